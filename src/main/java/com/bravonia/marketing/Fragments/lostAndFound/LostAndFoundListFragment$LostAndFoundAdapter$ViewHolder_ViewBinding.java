/*
 * Attaches a list row's image view and three text views to its holder's fields, looked up by id in
 * the row view; unbind nulls the same fields and fails if run twice.
 */
package com.bravonia.marketing.Fragments.lostAndFound;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.marketing.R;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target;

    @UiThread
    public LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder_ViewBinding(LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a row layout
        // without these four views fails when the holder is created.
        target.ivLostThing = Utils.findRequiredViewAsType(source, R.id.ivLostThing, "field 'ivLostThing'", SimpleDraweeView.class);
        target.actvFoundDate = Utils.findRequiredViewAsType(source, R.id.actvFoundDate, "field 'actvFoundDate'", AppCompatTextView.class);
        target.actvItemType = Utils.findRequiredViewAsType(source, R.id.actvItemType, "field 'actvItemType'", AppCompatTextView.class);
        target.actvDesc = Utils.findRequiredViewAsType(source, R.id.actvDesc, "field 'actvDesc'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the check above instead of
        // touching a released holder.
        this.target = null;

        target.ivLostThing = null;
        target.actvFoundDate = null;
        target.actvItemType = null;
        target.actvDesc = null;
    }
}
