/*
 * Connects the six views of one notification row to the fields of the adapter's ViewHolder, and
 * later disconnects them. The constructor runs when ButterKnife.bind is called on a holder, and
 * unbind clears every field it set.
 */
package com.bravonia.marketing.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NotificationFragment.NotificationAdapter.ViewHolder target;

    /**
     * Each lookup is required. findRequiredViewAsType throws if source has no view with that id or
     * the view is of another class, and puts the quoted field name in the message. A layout that
     * drops or retypes one of these views therefore fails when the row is created.
     */
    public NotificationFragment$NotificationAdapter$ViewHolder_ViewBinding(NotificationFragment.NotificationAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.llDelete, "field 'llDelete'", LinearLayout.class);
        target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
    }

    /**
     * Only one call is allowed. The target field is read and then cleared before the views are, so
     * a second call finds null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        NotificationFragment.NotificationAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvDate = null;
        target.llMain = null;
        target.llDelete = null;
        target.fabNotification = null;
    }
}
