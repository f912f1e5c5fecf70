/*
 * Binds the views of the leave-request layout into CreateMyLeaveFragment's fields with
 * ButterKnife, and sends clicks on eight of them to the fragment's handler methods. The
 * constructor looks up each id under the given root view and casts it to the field's widget type.
 * For each clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that calls the fragment. unbind must follow the constructor exactly
 * once: it nulls the fragment's view fields and detaches those listeners, and a second call
 * throws.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateMyLeaveFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null here means the binding has already
     * been released.
     */
    private CreateMyLeaveFragment target;

    /**
     * Each private View field holds one view that got a click listener, kept only so unbind can
     * remove that listener later; views bound purely as fragment fields are not stored here.
     */
    private View view2131362294;

    private View view2131362299;

    private View view2131362300;

    private View view2131362290;

    private View view2131362298;

    private View view2131362522;

    private View view2131363124;

    private View view2131362153;

    /**
     * source is the root of the inflated layout. Each lookup below throws if its id is absent or
     * the view is not the expected class, and the quoted text names the field or method in the
     * message, so a layout change fails at bind time rather than later as a null.
     */
    public CreateMyLeaveFragment_ViewBinding(final CreateMyLeaveFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.acetReportDate, "field 'acetReportDate' and method 'onReportDateClicked'");
        target.acetReportDate = Utils.castView(view, R.id.acetReportDate, "field 'acetReportDate'", AppCompatEditText.class);
        view2131362294 = view;
        // The debouncing listener drops a click that arrives before the last accepted click's
        // re-enable post has run on the main thread, and that state is shared by all such
        // listeners, so a quick double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReportDateClicked(p0);
            }
        });
        // The spinners, the time row and the available-leave box are bound as fields only and get
        // no click handling from this class.
        target.acsLeavePeriod = Utils.findRequiredViewAsType(source, R.id.acsLeavePeriod, "field 'acsLeavePeriod'", AppCompatSpinner.class);
        target.acsLeaveType = Utils.findRequiredViewAsType(source, R.id.acsLeaveType, "field 'acsLeaveType'", AppCompatSpinner.class);
        target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.acetFromTime, "field 'acetFromTime' and method 'onFromTimeClicked'");
        target.acetFromTime = Utils.castView(view, R.id.acetFromTime, "field 'acetFromTime'", AppCompatEditText.class);
        view2131362299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromTimeClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acetToTime, "field 'acetToTime' and method 'onToTimeClicked'");
        target.acetToTime = Utils.castView(view, R.id.acetToTime, "field 'acetToTime'", AppCompatEditText.class);
        view2131362300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToTimeClicked(p0);
            }
        });
        target.acetAvailableLeave = Utils.findRequiredViewAsType(source, R.id.acetAvailableLeave, "field 'acetAvailableLeave'", AppCompatEditText.class);
        view = Utils.findRequiredView(source, R.id.acetFromDate, "field 'acetFromDate' and method 'onFromDateClicked'");
        target.acetFromDate = Utils.castView(view, R.id.acetFromDate, "field 'acetFromDate'", AppCompatEditText.class);
        view2131362290 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFromDateClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acetToDate, "field 'acetToDate' and method 'onToDateClicked'");
        target.acetToDate = Utils.castView(view, R.id.acetToDate, "field 'acetToDate'", AppCompatEditText.class);
        view2131362298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onToDateClicked(p0);
            }
        });
        target.acetNoOfLeave = Utils.findRequiredViewAsType(source, R.id.acetNoOfLeave, "field 'acetNoOfLeave'", AppCompatEditText.class);
        target.acetLeaveReason = Utils.findRequiredViewAsType(source, R.id.acetLeaveReason, "field 'acetLeaveReason'", AppCompatEditText.class);
        // The attachment card is both a field and a click target; the clicked view is passed
        // through unchanged to selectAttachmentOption.
        view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
        target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
        view2131362522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAttachmentOption(p0);
            }
        });
        target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
        target.actvTitleLeavePeriod = Utils.findRequiredViewAsType(source, R.id.actvTitleLeavePeriod, "field 'actvTitleLeavePeriod'", AppCompatTextView.class);
        target.actvTitleLeaveType = Utils.findRequiredViewAsType(source, R.id.actvTitleLeaveType, "field 'actvTitleLeaveType'", AppCompatTextView.class);
        // The search-reason and create buttons are bound for clicks only; the fragment has no
        // field for them, so the stored views are the only references this class keeps.
        view = Utils.findRequiredView(source, R.id.acibSearchReason, "method 'onSearchReasonClicked'");
        view2131363124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchReasonClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.acbCreateLeave, "method 'onCreateLeaveClicked'");
        view2131362153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateLeaveClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local and nulls the field before clearing anything, so any later call
        // finds null and throws instead of clearing twice.
        CreateMyLeaveFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the fragment from holding the old view tree; fragment code
        // that reads them after unbind will see null.
        target.acetReportDate = null;
        target.acsLeavePeriod = null;
        target.acsLeaveType = null;
        target.llTime = null;
        target.acetFromTime = null;
        target.acetToTime = null;
        target.acetAvailableLeave = null;
        target.acetFromDate = null;
        target.acetToDate = null;
        target.acetNoOfLeave = null;
        target.acetLeaveReason = null;
        target.cvAttachment = null;
        target.actvAttachment = null;
        target.rvAttachment = null;
        target.actvTitleLeavePeriod = null;
        target.actvTitleLeaveType = null;

        // Every listener captures the fragment, so removing it breaks the link from view back to
        // fragment. These stored views are never null here, because the constructor's lookups
        // throw rather than return null.
        view2131362294.setOnClickListener(null);
        view2131362294 = null;
        view2131362299.setOnClickListener(null);
        view2131362299 = null;
        view2131362300.setOnClickListener(null);
        view2131362300 = null;
        view2131362290.setOnClickListener(null);
        view2131362290 = null;
        view2131362298.setOnClickListener(null);
        view2131362298 = null;
        view2131362522.setOnClickListener(null);
        view2131362522 = null;
        view2131363124.setOnClickListener(null);
        view2131363124 = null;
        view2131362153.setOnClickListener(null);
        view2131362153 = null;
    }
}
