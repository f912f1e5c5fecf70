/*
 * Shows one behaviour record read-only. The record arrives through setArguments or, after
 * recreation, from the saved state. onCreateView copies seven of its text values into the bound
 * text views.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.R;
import com.bravonia.marketing.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {


  @BindView(R.id.actvIdNo)
  AppCompatTextView actvIdNo;
  @BindView(R.id.actvStudentName)
  AppCompatTextView actvStudentName;
  @BindView(R.id.actvClass)
  AppCompatTextView actvClass;
  @BindView(R.id.actvType)
  AppCompatTextView actvType;
  @BindView(R.id.actvDate)
  AppCompatTextView actvDate;
  @BindView(R.id.actvTitle)
  AppCompatTextView actvTitle;
  @BindView(R.id.actvRemark)
  AppCompatTextView actvRemark;

  /**
   * Record being displayed. It must be non-null by the time onCreateView runs, since every getter
   * is called on it directly.
   */
  BehaviourSearchList_Table behaviourBean;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated fragment gets no setter call, so the record comes back from the saved state.
    if (savedInstanceState != null) {
      behaviourBean = savedInstanceState.getParcelable("behaviourBean");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saved under the same key onCreate reads, so both places must change together.
    outState.putParcelable("behaviourBean", behaviourBean);
  }

  /**
   * Overloads Fragment.setArguments(Bundle) instead of overriding it, so the framework's arguments
   * bundle is untouched. Call it before the view is created.
   */
  public void setArguments(BehaviourSearchList_Table behaviourBean) {
    this.behaviourBean = behaviourBean;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);
    // Fills the @BindView fields. It must come before the setText calls below, which read those
    // fields.
    ButterKnife.bind(this, view);

    actvIdNo.setText(behaviourBean.getIdNo());
    actvStudentName.setText(behaviourBean.getStudentName());
    actvClass.setText(behaviourBean.getClassDiv());
    actvType.setText(behaviourBean.getBehaviourTypeTitle());
    actvDate.setText(behaviourBean.getBehaviourDate());
    actvTitle.setText(behaviourBean.getBehaviourTitle());
    actvRemark.setText(behaviourBean.getBehaviourRemark());


    return view;
  }
}
