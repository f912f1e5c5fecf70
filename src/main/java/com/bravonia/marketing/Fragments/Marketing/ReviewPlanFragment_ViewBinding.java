/*
 * Wires the views of a review-plan screen into fields of ReviewPlanFragment and later clears them.
 * The constructor looks up each view by id inside the given root view with ButterKnife's
 * Utils.findRequiredViewAsType and stores it straight into the fragment's fields. The fragment's
 * fields are usable only between that constructor and unbind(). unbind() may run once: it releases
 * every field it set and marks this binding as spent.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class ReviewPlanFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; set to null by unbind(), which also marks the binding
     * as already cleared.
     */
    private ReviewPlanFragment target;

    /**
     * source must be the inflated root that contains every id below; a missing id or a view of
     * another type makes the lookup fail here instead of leaving a null field.
     */
    public ReviewPlanFragment_ViewBinding(ReviewPlanFragment target, View source) {
        this.target = target;

        // The quoted text only names the field in the error raised by a failed lookup.
        target.fabSearch = Utils.findRequiredViewAsType(source, R.id.fabSearchReview, "field 'fabSearch'", FloatingActionButton.class);
        target.rViewActivity = Utils.findRequiredViewAsType(source, R.id.rcycler_view_activity, "field 'rViewActivity'", RecyclerView.class);
        // Both calendar-side views are bound as AppCompatEditText, so the matching fragment fields
        // must accept that type.
        target.tvLeftSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_left_side, "field 'tvLeftSide'", AppCompatEditText.class);
        target.ll_to_date = Utils.findRequiredViewAsType(source, R.id.ll_to_date, "field 'll_to_date'", LinearLayout.class);
        target.ll_from_date = Utils.findRequiredViewAsType(source, R.id.ll_from_date, "field 'll_from_date'", LinearLayout.class);
        target.tvRightSide = Utils.findRequiredViewAsType(source, R.id.tv_cal_view_right_side, "field 'tvRightSide'", AppCompatEditText.class);
        target.statusNoTotal = Utils.findRequiredViewAsType(source, R.id.statusNoTotal, "field 'statusNoTotal'", AppCompatTextView.class);
        target.statusDurationTotal = Utils.findRequiredViewAsType(source, R.id.statusDurationTotal, "field 'statusDurationTotal'", AppCompatTextView.class);
        target.planDurationTotal = Utils.findRequiredViewAsType(source, R.id.planDurationTotal, "field 'planDurationTotal'", AppCompatTextView.class);
        target.managerlayout = Utils.findRequiredViewAsType(source, R.id.managerlayout, "field 'managerlayout'", LinearLayout.class);
        target.leaveStatus = Utils.findRequiredViewAsType(source, R.id.leaveStatus, "field 'leaveStatus'", AppCompatTextView.class);
        target.txtWSR = Utils.findRequiredViewAsType(source, R.id.txtWSR, "field 'txtWSR'", AppCompatTextView.class);
        target.txtEmp = Utils.findRequiredViewAsType(source, R.id.txtEmp, "field 'txtEmp'", AppCompatTextView.class);
        target.ivFollowup = Utils.findRequiredViewAsType(source, R.id.ivFollowup, "field 'ivFollowup'", AppCompatImageView.class);
        target.ivFollowupSummary = Utils.findRequiredViewAsType(source, R.id.ivFollowupSummary, "field 'ivFollowupSummary'", AppCompatImageView.class);
        // The previous and next date controls are looked up as image views, not text views,
        // despite their field names.
        target.txtDatePrevious = Utils.findRequiredViewAsType(source, R.id.txtDatePrevious, "field 'txtDatePrevious'", AppCompatImageView.class);
        target.txtDateNext = Utils.findRequiredViewAsType(source, R.id.txtDateNext, "field 'txtDateNext'", AppCompatImageView.class);
        target.switchWSR = Utils.findRequiredViewAsType(source, R.id.switchWSR, "field 'switchWSR'", Switch.class);
        target.ivWorkStatus = Utils.findRequiredViewAsType(source, R.id.ivWorkStatus, "field 'ivWorkStatus'", AppCompatImageView.class);
        // Field names and ids differ here: txtemployeeName binds R.id.employeeName and
        // txtemployeeCode binds R.id.employeeCode.
        target.txtemployeeName = Utils.findRequiredViewAsType(source, R.id.employeeName, "field 'txtemployeeName'", AppCompatTextView.class);
        target.txtemployeeCode = Utils.findRequiredViewAsType(source, R.id.employeeCode, "field 'txtemployeeCode'", AppCompatTextView.class);
    }

    /**
     * Call once, when the fragment's view is torn down; a second call throws.
     */
    @Override
    public void unbind() {
        // Copying to a local and clearing this.target before the nulling makes any repeat call hit
        // the null check and throw IllegalStateException.
        ReviewPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field back to null lets the fragment stop holding views of a layout that no
        // longer exists; the list mirrors the constructor one for one.
        target.fabSearch = null;
        target.rViewActivity = null;
        target.tvLeftSide = null;
        target.ll_to_date = null;
        target.ll_from_date = null;
        target.tvRightSide = null;
        target.statusNoTotal = null;
        target.statusDurationTotal = null;
        target.planDurationTotal = null;
        target.managerlayout = null;
        target.leaveStatus = null;
        target.txtWSR = null;
        target.txtEmp = null;
        target.ivFollowup = null;
        target.ivFollowupSummary = null;
        target.txtDatePrevious = null;
        target.txtDateNext = null;
        target.switchWSR = null;
        target.ivWorkStatus = null;
        target.txtemployeeName = null;
        target.txtemployeeCode = null;
    }
}
