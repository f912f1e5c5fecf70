/*
 * Looks up the ten views of one list row by id, stores them in the row holder's fields, and clears
 * them again on unbind. The constructor does every lookup at once, so a row layout that lacks an
 * id, or holds a view of the wrong class there, fails when the row is created instead of at first
 * use. Each binding may be unbound only once, because unbind nulls its own target reference and a
 * second call throws.
 */
package com.bravonia.marketing.Fragments.attendanceDashboard;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target;

  public HomeworkClassWorkAssignedNotAssingedListFragment$TaskDashboardAdapter$ViewHolder_ViewBinding(HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtOrgId = Utils.findRequiredViewAsType(source, R.id.txtOrgId, "field 'txtOrgId'", AppCompatTextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtClass, "field 'txtClass'", AppCompatTextView.class);
    target.txtId = Utils.findRequiredViewAsType(source, R.id.txtId, "field 'txtId'", AppCompatTextView.class);
    target.txtEmployeeName = Utils.findRequiredViewAsType(source, R.id.txtEmployeeName, "field 'txtEmployeeName'", AppCompatTextView.class);
    target.txtContact = Utils.findRequiredViewAsType(source, R.id.txtContact, "field 'txtContact'", AppCompatTextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtSubject, "field 'txtSubject'", AppCompatTextView.class);
    target.txtviewSubject = Utils.findRequiredViewAsType(source, R.id.txtviewSubject, "field 'txtviewSubject'", AppCompatTextView.class);
    // viewSubject and viewvaluesubject are fetched as plain View because the adapter only toggles
    // their visibility and never sets text on them.
    target.viewSubject = Utils.findRequiredView(source, R.id.viewSubject, "field 'viewSubject'");
    target.viewvaluesubject = Utils.findRequiredView(source, R.id.viewvaluesubject, "field 'viewvaluesubject'");
  }

  @Override
  public void unbind() {
    HomeworkClassWorkAssignedNotAssingedListFragment.TaskDashboardAdapter.ViewHolder target = this.target;
    // The target reference doubles as the bound flag: after the first unbind it is null, so a
    // repeated call fails loudly instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.txtOrgId = null;
    target.txtClass = null;
    target.txtId = null;
    target.txtEmployeeName = null;
    target.txtContact = null;
    target.txtSubject = null;
    target.txtviewSubject = null;
    target.viewSubject = null;
    target.viewvaluesubject = null;
  }
}
