/*
 * Connects LeaveListingDetailFragment's fields to views in its layout and wires its approve and
 * abort buttons to the fragment's onApprovedClicked and onAbortClicked. The constructor fills each
 * field, and for the two buttons also keeps the found view in a field of its own. unbind nulls the
 * fragment's fields and then uses those kept views to detach the click listeners. One binding can
 * be unbound once; a second call throws.
 */
package com.bravonia.marketing.Fragments.leaveListing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveListingDetailFragment_ViewBinding implements Unbinder {
    private LeaveListingDetailFragment target;
    /**
     * Approve button view, kept here so unbind can still remove its listener after the fragment's
     * acbApproved field has been nulled.
     */
    private View view7f090017;
    /**
     * Abort button view, kept for the same reason as the approve view above.
     */
    private View view7f09000f;

    /**
     * target is final because both anonymous click listeners capture it and call its handlers.
     */
    public LeaveListingDetailFragment_ViewBinding(final LeaveListingDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class; the
        // quoted text names the field in that message.
        target.actvFromDate = Utils.findRequiredViewAsType(source, R.id.actvFromDate, "field 'actvFromDate'", AppCompatTextView.class);
        target.actvToDate = Utils.findRequiredViewAsType(source, R.id.actvToDate, "field 'actvToDate'", AppCompatTextView.class);
        target.actvNoOfLeave = Utils.findRequiredViewAsType(source, R.id.actvNoOfLeave, "field 'actvNoOfLeave'", AppCompatTextView.class);
        target.actvReportDate = Utils.findRequiredViewAsType(source, R.id.actvReportDate, "field 'actvReportDate'", AppCompatTextView.class);
        target.actvLeaveType = Utils.findRequiredViewAsType(source, R.id.actvLeaveType, "field 'actvLeaveType'", AppCompatTextView.class);
        target.actvLeaveReason = Utils.findRequiredViewAsType(source, R.id.actvLeaveReason, "field 'actvLeaveReason'", AppCompatTextView.class);
        target.actvStatus = Utils.findRequiredViewAsType(source, R.id.actvStatus, "field 'actvStatus'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.llFromTime = Utils.findRequiredViewAsType(source, R.id.llFromTime, "field 'llFromTime'", LinearLayout.class);
        target.actvFromTime = Utils.findRequiredViewAsType(source, R.id.actvFromTime, "field 'actvFromTime'", AppCompatTextView.class);
        target.llToTime = Utils.findRequiredViewAsType(source, R.id.llToTime, "field 'llToTime'", LinearLayout.class);
        target.actvToTime = Utils.findRequiredViewAsType(source, R.id.actvToTime, "field 'actvToTime'", AppCompatTextView.class);
        target.actvAttachmentTitle = Utils.findRequiredViewAsType(source, R.id.actvAttachmentTitle, "field 'actvAttachmentTitle'", AppCompatTextView.class);
        target.actvEmployeeCode = Utils.findRequiredViewAsType(source, R.id.actvEmployeeCode, "field 'actvEmployeeCode'", AppCompatTextView.class);
        target.actvActionBy = Utils.findRequiredViewAsType(source, R.id.actvActionBy, "field 'actvActionBy'", AppCompatTextView.class);
        target.actvEmployeeName = Utils.findRequiredViewAsType(source, R.id.actvEmployeeName, "field 'actvEmployeeName'", AppCompatTextView.class);
        target.acetLeaveRemark = Utils.findRequiredViewAsType(source, R.id.acetLeaveRemark, "field 'acetLeaveRemark'", AppCompatEditText.class);
        target.cvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.cvLeaveRemark, "field 'cvLeaveRemark'", LinearLayout.class);
        target.llLeaveRemark = Utils.findRequiredViewAsType(source, R.id.llLeaveRemark, "field 'llLeaveRemark'", LinearLayout.class);
        target.actvLeaveRemark = Utils.findRequiredViewAsType(source, R.id.actvLeaveRemark, "field 'actvLeaveRemark'", AppCompatTextView.class);
        // The button is first found as a plain View so that one reference can be cast into the
        // field, stored for unbind and given a listener; the text names both the field and its
        // handler for the error.
        View view = Utils.findRequiredView(source, R.id.acbApproved, "field 'acbApproved' and method 'onApprovedClicked'");
        target.acbApproved = Utils.castView(view, R.id.acbApproved, "field 'acbApproved'", AppCompatButton.class);
        view7f090017 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // one fast double tap reaches onApprovedClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onApprovedClicked(p0);
            }
        });
        // The same view variable is reused for the abort button, with the same lookup, cast, store
        // and listener steps as approve.
        view = Utils.findRequiredView(source, R.id.acbAbort, "field 'acbAbort' and method 'onAbortClicked'");
        target.acbAbort = Utils.castView(view, R.id.acbAbort, "field 'acbAbort'", AppCompatButton.class);
        view7f09000f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAbortClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LeaveListingDetailFragment target = this.target;
        // A null target means unbind has already run, so a repeat call throws rather than touching
        // the cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvFromDate = null;
        target.actvToDate = null;
        target.actvNoOfLeave = null;
        target.actvReportDate = null;
        target.actvLeaveType = null;
        target.actvLeaveReason = null;
        target.actvStatus = null;
        target.rvAttachment = null;
        target.llFromTime = null;
        target.actvFromTime = null;
        target.llToTime = null;
        target.actvToTime = null;
        target.actvAttachmentTitle = null;
        target.actvEmployeeCode = null;
        target.actvActionBy = null;
        target.actvEmployeeName = null;
        target.acetLeaveRemark = null;
        target.cvLeaveRemark = null;
        target.llLeaveRemark = null;
        target.actvLeaveRemark = null;
        target.acbApproved = null;
        target.acbAbort = null;

        // The listeners are removed from the stored views so a late click cannot call into a
        // fragment whose fields are now null.
        view7f090017.setOnClickListener(null);
        view7f090017 = null;
        view7f09000f.setOnClickListener(null);
        view7f09000f = null;
    }
}
