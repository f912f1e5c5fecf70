/*
 * Connects the fourteen text views of one result row to the fields of a ResultAdapter.ViewHolder
 * and clears them again on unbind. The constructor finds each view by id under the row's root and
 * stores it on the holder. unbind nulls every field and refuses a second call. No listeners are
 * attached, so the holder reference is the only state kept between the two calls.
 */
package com.bravonia.marketing.Fragments.myeTest;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class TestResultFragment$ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
    private TestResultFragment.ResultAdapter.ViewHolder target;

    /**
     * Each lookup is required, so a row layout that lacks one of these ids, or uses a different
     * view class for it, makes construction throw with the quoted field name. The holder's
     * constructor reaches this code through ButterKnife.bind.
     */
    public TestResultFragment$ResultAdapter$ViewHolder_ViewBinding(TestResultFragment.ResultAdapter.ViewHolder target, View source) {
        this.target = target;

        target.actvName = Utils.findRequiredViewAsType(source, R.id.actvName, "field 'actvName'", AppCompatTextView.class);
        target.actvCode = Utils.findRequiredViewAsType(source, R.id.actvCode, "field 'actvCode'", AppCompatTextView.class);
        target.actvClass = Utils.findRequiredViewAsType(source, R.id.actvClass, "field 'actvClass'", AppCompatTextView.class);
        target.actvRollNo = Utils.findRequiredViewAsType(source, R.id.actvRollNo, "field 'actvRollNo'", AppCompatTextView.class);
        target.actvTest = Utils.findRequiredViewAsType(source, R.id.actvTest, "field 'actvTest'", AppCompatTextView.class);
        target.actvSubject = Utils.findRequiredViewAsType(source, R.id.actvSubject, "field 'actvSubject'", AppCompatTextView.class);
        target.actvTotalQuestions = Utils.findRequiredViewAsType(source, R.id.actvTotalQuestions, "field 'actvTotalQuestions'", AppCompatTextView.class);
        target.actvAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvAttemptedQuestions, "field 'actvAttemptedQuestions'", AppCompatTextView.class);
        target.actvNotAttemptedQuestions = Utils.findRequiredViewAsType(source, R.id.actvNotAttemptedQuestions, "field 'actvNotAttemptedQuestions'", AppCompatTextView.class);
        target.actvSkippedQuestions = Utils.findRequiredViewAsType(source, R.id.actvSkippedQuestions, "field 'actvSkippedQuestions'", AppCompatTextView.class);
        target.actvRightQuestions = Utils.findRequiredViewAsType(source, R.id.actvRightQuestions, "field 'actvRightQuestions'", AppCompatTextView.class);
        target.actvWrongQuestions = Utils.findRequiredViewAsType(source, R.id.actvWrongQuestions, "field 'actvWrongQuestions'", AppCompatTextView.class);
        target.actvTotalMarks = Utils.findRequiredViewAsType(source, R.id.actvTotalMarks, "field 'actvTotalMarks'", AppCompatTextView.class);
        target.actvScoredMarks = Utils.findRequiredViewAsType(source, R.id.actvScoredMarks, "field 'actvScoredMarks'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        TestResultFragment.ResultAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actvName = null;
        target.actvCode = null;
        target.actvClass = null;
        target.actvRollNo = null;
        target.actvTest = null;
        target.actvSubject = null;
        target.actvTotalQuestions = null;
        target.actvAttemptedQuestions = null;
        target.actvNotAttemptedQuestions = null;
        target.actvSkippedQuestions = null;
        target.actvRightQuestions = null;
        target.actvWrongQuestions = null;
        target.actvTotalMarks = null;
        target.actvScoredMarks = null;
    }
}
