/*
 * Binds a division row's card and check box from the row view into a ViewHolder, and clears them
 * again on unbind. The constructor must run before the holder's fields are used, and unbind may
 * succeed only once.
 */
package com.bravonia.marketing.Fragments.Alert;

import android.view.View;
import android.widget.CheckBox;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AlertFragment$DivListAdapter$ViewHolder_ViewBinding implements Unbinder {
	private AlertFragment.DivListAdapter.ViewHolder target;

	public AlertFragment$DivListAdapter$ViewHolder_ViewBinding(AlertFragment.DivListAdapter.ViewHolder target,
															   View source) {
		this.target = target;

		target.carddiv = Utils.findRequiredViewAsType(source,
				R.id.carddiv, "field 'carddiv'", CardView.class);
		target.chkDiv = Utils.findRequiredViewAsType(source,
				R.id.chkDiv, "field 'chkDiv'", CheckBox.class);
	}

	@Override
	public void unbind() {
		AlertFragment.DivListAdapter.ViewHolder target = this.target;
		// A second unbind finds target already nulled and throws, so the fields are never cleared
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.carddiv = null;
		target.chkDiv = null;
	}
}
