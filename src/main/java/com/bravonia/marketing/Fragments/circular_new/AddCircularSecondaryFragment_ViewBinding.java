/*
 * Finds the organisation, department, class and division pickers, the no-data and main layouts,
 * and the Next and not-authorised views of AddCircularSecondaryFragment in a root view. It assigns
 * them to the fragment's fields. Next and the not-authorised text also get debouncing click
 * listeners that call onNextClicked and onViewClicked, each passing the tapped view. All lookups
 * run in the constructor, which throws on a missing id or a wrong type. unbind clears the fields
 * and both listeners and fails if called a second time.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Binds the scope pickers of AddCircularSecondaryFragment; Next and the not-authorised text
 * call their handlers.
 */
public class AddCircularSecondaryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null after unbind, which guards against clearing twice.
   */
  private AddCircularSecondaryFragment target;

  /**
   * These views are also held here, although the fragment has fields for them, because unbind
   * nulls those fields before it detaches the listeners.
   */
  private View acbNextView;
  private View actvNoAuthorizeView;

  public AddCircularSecondaryFragment_ViewBinding(final AddCircularSecondaryFragment target, View source) {
    this.target = target;

    View view;
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.rvOrganisation = Utils.findRequiredViewAsType(source, R.id.rvOrganisation, "field 'rvOrganisation'", RecyclerView.class);
    target.llNoDataFound = Utils.findRequiredViewAsType(source, R.id.llNoDataFound, "field 'llNoDataFound'", LinearLayout.class);
    // For a view that is both a field and a click source, one lookup serves both purposes.
    // castView then checks the type, so a view of another class fails with a message naming the
    // field.
    view = Utils.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = Utils.castView(view, R.id.acbNext, "field 'acbNext'", AppCompatButton.class);
    acbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The lookup uses the id actvNoAuthorize, while errors are reported under the field name
    // actvNotAuthorise.
    view = Utils.findRequiredView(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise' and method 'onViewClicked'");
    target.actvNotAuthorise = Utils.castView(view, R.id.actvNoAuthorize, "field 'actvNotAuthorise'", AppCompatTextView.class);
    actvNoAuthorizeView = view;
    // Taps are debounced like those on Next, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvDepartment = Utils.findRequiredViewAsType(source, R.id.cvDepartment, "field 'cvDepartment'", CardView.class);
    target.acsDepartment = Utils.findRequiredViewAsType(source, R.id.acsDepartment, "field 'acsDepartment'", AppCompatSpinner.class);
    target.cvClass = Utils.findRequiredViewAsType(source, R.id.cvClass, "field 'cvClass'", CardView.class);
    target.acsClass = Utils.findRequiredViewAsType(source, R.id.acsClass, "field 'acsClass'", AppCompatSpinner.class);
    target.cvDivision = Utils.findRequiredViewAsType(source, R.id.cvDivision, "field 'cvDivision'", CardView.class);
    target.acsDivision = Utils.findRequiredViewAsType(source, R.id.acsDivision, "field 'acsDivision'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AddCircularSecondaryFragment target = this.target;
    // Calling unbind again after the first call throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acsOrganisation = null;
    target.rvOrganisation = null;
    target.llNoDataFound = null;
    target.acbNext = null;
    target.llMain = null;
    target.actvNotAuthorise = null;
    target.cvDepartment = null;
    target.acsDepartment = null;
    target.cvClass = null;
    target.acsClass = null;
    target.cvDivision = null;
    target.acsDivision = null;
    target.actvOrganisationLabel = null;

    // Listeners are detached through the binding's own references, since target.acbNext and
    // target.actvNotAuthorise were already set to null above.
    acbNextView.setOnClickListener(null);
    acbNextView = null;
    actvNoAuthorizeView.setOnClickListener(null);
    actvNoAuthorizeView = null;
  }
}
