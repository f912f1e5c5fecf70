/*
 * Binds the widgets of an older leave-application layout into LeaveCreateFragment_Old with
 * ButterKnife, and sends clicks on ten of them to its methods. The constructor resolves each id
 * under the root view and casts it to the field's type. For clickable views it stores the view and
 * attaches a DebouncingOnClickListener that calls the fragment. Several buttons share one handler:
 * three date buttons go to DateDialog and two time buttons go to timeDialog, each receiving the
 * clicked Button so the fragment can tell which one fired. unbind releases the fields and
 * listeners and may run only once.
 */
package com.bravonia.marketing.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class LeaveCreateFragment_Old_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses the null to detect a repeated call.
     */
    private LeaveCreateFragment_Old target;

    /**
     * Each private View field keeps one clickable view only so unbind can detach its listener;
     * field-only widgets are not stored here.
     */
    private View view2131362046;

    private View view2131362048;

    private View view2131362036;

    private View view2131362039;

    private View view2131362041;

    private View view2131362044;

    private View view2131362038;

    private View view2131362924;

    private View view2131362153;

    private View view2131362223;

    /**
     * source must contain every id used below. A missing id or a view of the wrong class throws
     * during construction, and the message quotes the field or method description given with each
     * lookup.
     */
    public LeaveCreateFragment_Old_ViewBinding(final LeaveCreateFragment_Old target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnReportDate, "field 'btnReportDate' and method 'DateDialog'");
        target.btnReportDate = Utils.castView(view, R.id.btnReportDate, "field 'btnReportDate'", Button.class);
        view2131362046 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // castParam casts the clicked view to Button for DateDialog's parameter and throws
                // with a message naming doClick and DateDialog if it is not one. Here it is always
                // the same view that was cast to Button just above.
                target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
        target.btnLeaveType = Utils.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'", Button.class);
        view2131362048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // setClassList takes no argument, so the clicked view is discarded and the
                // leave-type button only triggers the list.
                target.setClassList();
            }
        });
        // The from-date and to-date buttons reuse DateDialog along with the report-date button.
        // The fragment has to branch on the Button it is given, for example by comparing it with
        // btnFromDate or btnToDate.
        view = Utils.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
        target.btnFromDate = Utils.castView(view, R.id.btnFromDate, "field 'btnFromDate'", Button.class);
        view2131362036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
        target.btnToDate = Utils.castView(view, R.id.btnToDate, "field 'btnToDate'", Button.class);
        view2131362039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog(Utils.castParam(p0, "doClick", 0, "DateDialog", 0, Button.class));
            }
        });
        // The from-time and to-time buttons share timeDialog in the same way, with the clicked
        // Button identifying which time is being set.
        view = Utils.findRequiredView(source, R.id.btnFromTime, "field 'btnFromTime' and method 'timeDialog'");
        target.btnFromTime = Utils.castView(view, R.id.btnFromTime, "field 'btnFromTime'", Button.class);
        view2131362041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        // The time rows and their labels are bound as fields only, with no click handling from
        // this class.
        target.rl_to_time = Utils.findRequiredViewAsType(source, R.id.rl_to_time, "field 'rl_to_time'", RelativeLayout.class);
        target.rl_from_time = Utils.findRequiredViewAsType(source, R.id.rl_from_time, "field 'rl_from_time'", RelativeLayout.class);
        target.tv_from_time = Utils.findRequiredViewAsType(source, R.id.tv_from_time, "field 'tv_from_time'", TextView.class);
        target.tv_to_time = Utils.findRequiredViewAsType(source, R.id.tv_to_time, "field 'tv_to_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btnToTime, "field 'btnToTime' and method 'timeDialog'");
        target.btnToTime = Utils.castView(view, R.id.btnToTime, "field 'btnToTime'", Button.class);
        view2131362044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.timeDialog(Utils.castParam(p0, "doClick", 0, "timeDialog", 0, Button.class));
            }
        });
        // btnAvailableLeave is a Button, but it is bound only as a field, so clicking it calls
        // nothing from here.
        target.btnAvailableLeave = Utils.findRequiredViewAsType(source, R.id.btnAvailableLeave, "field 'btnAvailableLeave'", Button.class);
        view = Utils.findRequiredView(source, R.id.btnLeavePeriod, "field 'btnLeavePeriod' and method 'selectLeavePeriod'");
        target.btnLeavePeriod = Utils.castView(view, R.id.btnLeavePeriod, "field 'btnLeavePeriod'", Button.class);
        view2131362038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLeavePeriod();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSelReasons, "field 'tvSelReasons' and method 'setReasonsList'");
        target.tvSelReasons = Utils.castView(view, R.id.tvSelReasons, "field 'tvSelReasons'", TextView.class);
        view2131362924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setReasonsList();
            }
        });
        target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.etLeaveReason, "field 'etLeaveReason'", EditText.class);
        target.etNoOfLeave = Utils.findRequiredViewAsType(source, R.id.etNoOfLeave, "field 'etNoOfLeave'", EditText.class);
        // submitData receives no view, and the debouncing listener keeps a fast double tap from
        // calling it twice in a row.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitData'");
        target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
        view2131362153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitData();
            }
        });
        target.llAttFiles = Utils.findRequiredViewAsType(source, R.id.llAttFiles, "field 'llAttFiles'", LinearLayout.class);
        // The attachment row is bound for clicks only; the fragment gets no field for it, and the
        // stored view exists only so unbind can reach its listener.
        view = Utils.findRequiredView(source, R.id.llAttachment, "method 'selectAttachmentOption'");
        view2131362223 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAttachmentOption();
            }
        });
    }

    @Override
    public void unbind() {
        // Takes the target into a local and nulls the field before clearing, so any later unbind
        // call throws instead of repeating the work.
        LeaveCreateFragment_Old target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from keeping references to the released layout;
        // fragment code reading them afterwards gets null.
        target.btnReportDate = null;
        target.btnLeaveType = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.btnFromTime = null;
        target.rl_to_time = null;
        target.rl_from_time = null;
        target.tv_from_time = null;
        target.tv_to_time = null;
        target.btnToTime = null;
        target.btnAvailableLeave = null;
        target.btnLeavePeriod = null;
        target.tvSelReasons = null;
        target.etLeaveReason = null;
        target.etNoOfLeave = null;
        target.btnSubmit = null;
        target.llAttFiles = null;

        // Each listener holds the fragment through the captured target, so clearing all ten breaks
        // those references. None of these views can be null here, since the constructor throws
        // rather than storing a missing view.
        view2131362046.setOnClickListener(null);
        view2131362046 = null;
        view2131362048.setOnClickListener(null);
        view2131362048 = null;
        view2131362036.setOnClickListener(null);
        view2131362036 = null;
        view2131362039.setOnClickListener(null);
        view2131362039 = null;
        view2131362041.setOnClickListener(null);
        view2131362041 = null;
        view2131362044.setOnClickListener(null);
        view2131362044 = null;
        view2131362038.setOnClickListener(null);
        view2131362038 = null;
        view2131362924.setOnClickListener(null);
        view2131362924 = null;
        view2131362153.setOnClickListener(null);
        view2131362153 = null;
        view2131362223.setOnClickListener(null);
        view2131362223 = null;
    }
}
