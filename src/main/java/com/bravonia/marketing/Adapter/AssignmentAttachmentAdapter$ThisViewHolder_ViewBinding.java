/*
 * Wires a ThisViewHolder to its row: the constructor finds the attachment-name text and the
 * attachment container in the inflated view by id and stores them in the holder's fields, and
 * unbind clears both. findRequiredViewAsType fails with an error naming the field if either view
 * is missing or is of another type.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding implements Unbinder {
    private AssignmentAttachmentAdapter.ThisViewHolder target;

    @UiThread
    public AssignmentAttachmentAdapter$ThisViewHolder_ViewBinding(AssignmentAttachmentAdapter.ThisViewHolder target, View source) {
        this.target = target;

        target.tvAttachmentName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvAttachmentName'", TextView.class);
        target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AssignmentAttachmentAdapter.ThisViewHolder target = this.target;
        // A second call to unbind finds target already null and throws here instead of clearing
        // the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAttachmentName = null;
        target.llAttachment = null;
    }
}
