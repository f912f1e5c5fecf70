/*
 * Connects the CreateHomeWork screen's views to its fields and routes taps on four of them to its
 * methods. The end-date row opens DateDialog, the attachment row calls selectAttachmentOption, and
 * the submit and delete buttons call createHomeWork and deleteClassWork. The constructor does all
 * lookups at once. unbind later clears every field and detaches the four listeners, after which
 * the binding cannot be reused.
 */
package com.bravonia.marketing.Fragments.homework;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateHomeWork_ViewBinding implements Unbinder {
    private CreateHomeWork target;

    /**
     * The clickable views are kept here, apart from the target's fields, so unbind can still reach
     * them to remove their listeners after it has nulled the fields.
     */
    private View llEndDateView;
    private View llAttachmentView;
    private View btnSubmitView;
    private View btnDeleteView;

    public CreateHomeWork_ViewBinding(final CreateHomeWork target, View source) {
        this.target = target;

        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
        target.etClassWork = Utils.findRequiredViewAsType(source, R.id.etClassWork, "field 'etClassWork'", EditText.class);
        target.etHomeWork = Utils.findRequiredViewAsType(source, R.id.etHomeWork, "field 'etHomeWork'", EditText.class);
        // findRequiredView fails at once if the layout lacks the view; castView then checks that
        // it is a LinearLayout before it is stored.
        View view = Utils.findRequiredView(source, R.id.llEndDate, "field 'llEndDate' and method 'DateDialog'");
        target.llEndDate = Utils.castView(view, R.id.llEndDate, "field 'llEndDate'", LinearLayout.class);
        llEndDateView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap does not open
        // two date dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.DateDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.llAttachment, "field 'llAttachment' and method 'selectAttachmentOption'");
        target.llAttachment = Utils.castView(view, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
        llAttachmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAttachmentOption();
            }
        });
        // The submit button is both stored as btn_submit and wired to createHomeWork through the
        // same debounced listener type.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'createHomeWork'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.createHomeWork();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'deleteClassWork'");
        target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
        btnDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteClassWork();
            }
        });
        // These four views are only assigned and get no listener, so unbind only needs to null
        // them.
        target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tvClass, "field 'tvClass'", TextView.class);
        target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CreateHomeWork target = this.target;
        // A second unbind throws here instead of failing later on the listener views, which are
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvEndDate = null;
        target.etClassWork = null;
        target.etHomeWork = null;
        target.llEndDate = null;
        target.llAttachment = null;
        target.btn_submit = null;
        target.btn_delete = null;
        target.cvDelete = null;
        target.tvSubject = null;
        target.tvClass = null;
        target.rvAttachment = null;

        // Listeners are removed so that a tap on a view still on screen no longer calls into the
        // CreateHomeWork instance after unbinding.
        llEndDateView.setOnClickListener(null);
        llEndDateView = null;
        llAttachmentView.setOnClickListener(null);
        llAttachmentView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnDeleteView.setOnClickListener(null);
        btnDeleteView = null;
    }
}
