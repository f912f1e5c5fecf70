/*
 * Connects CreateBehaviourAddFragment to its inflated form layout. The constructor fills nineteen
 * view fields on the fragment and gives nine views debounced click listeners, each forwarding to
 * one handler on the fragment. Three of the clickable views also fill fields. The other six are
 * reached only through this class, which keeps all nine so unbind can detach their listeners.
 * unbind may run only once per instance.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class CreateBehaviourAddFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. A null value makes a second unbind fail.
   */
  private CreateBehaviourAddFragment target;

  /**
   * Each of these nine fields holds a view that received a click listener. unbind dereferences all
   * of them without checks, so the constructor must set every one.
   */
  private View acetDateClick;
  private View cvAttachmentClick;
  private View nsvAttachmentClick;
  private View llGalleryClick;
  private View llCameraClick;
  private View llDocumentClick;
  private View llCancelClick;
  private View acibSearchIdNoClick;
  private View acbAddBehaviourClick;

  public CreateBehaviourAddFragment_ViewBinding(final CreateBehaviourAddFragment target,
                                                View source) {
    this.target = target;

    // Field names match the layout ids except llSingleId, which reads R.id.llIdSingle; renaming
    // either side must keep this pairing.
    target.cbIdMultiple = Utils.findRequiredViewAsType(source, R.id.cbIdMultiple, "field 'cbIdMultiple'", AppCompatCheckBox.class);
    // Every required lookup throws IllegalStateException naming the field when the id is missing
    // or the view has another type. The first missing view stops the constructor before later
    // fields are set.
    target.llMultipleId = Utils.findRequiredViewAsType(source, R.id.llMultipleId, "field 'llMultipleId'", LinearLayout.class);
    target.acetIdNoMultiple = Utils.findRequiredViewAsType(source, R.id.acetIdNoMultiple, "field 'acetIdNoMultiple'", AppCompatEditText.class);
    target.llSingleId = Utils.findRequiredViewAsType(source, R.id.llIdSingle, "field 'llSingleId'", LinearLayout.class);
    target.acetIdNo = Utils.findRequiredViewAsType(source, R.id.acetIdNo, "field 'acetIdNo'", AppCompatEditText.class);
    target.acetName = Utils.findRequiredViewAsType(source, R.id.acetName, "field 'acetName'", AppCompatEditText.class);
    target.acetClass = Utils.findRequiredViewAsType(source, R.id.acetClass, "field 'acetClass'", AppCompatEditText.class);
    target.actvTypeTitle = Utils.findRequiredViewAsType(source, R.id.actvTypeTitle, "field 'actvTypeTitle'", AppCompatTextView.class);
    target.acsType = Utils.findRequiredViewAsType(source, R.id.acsType, "field 'acsType'", AppCompatSpinner.class);
    View view;
    // acetDate is both stored and clickable, so one lookup feeds the cast field and the listener.
    // The description string names both uses for the failure message.
    view = Utils.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = Utils.castView(view, R.id.acetDate, "field 'acetDate'", AppCompatEditText.class);
    acetDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", AppCompatEditText.class);
    // Clicks on the card go to selectAttachmentOption. Clicks on nsvAttachment below go to a
    // different method, OnAttachmentClicked.
    view = Utils.findRequiredView(source, R.id.cvAttachment, "field 'cvAttachment' and method 'selectAttachmentOption'");
    target.cvAttachment = Utils.castView(view, R.id.cvAttachment, "field 'cvAttachment'", CardView.class);
    cvAttachmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAttachmentOption(p0);
      }
    });
    target.actvAttachment = Utils.findRequiredViewAsType(source, R.id.actvAttachment, "field 'actvAttachment'", AppCompatTextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rvAttachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.nsvAttachment, "field 'nsvAttachment' and method 'OnAttachmentClicked'");
    target.nsvAttachment = Utils.castView(view, R.id.nsvAttachment, "field 'nsvAttachment'", NestedScrollView.class);
    nsvAttachmentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAttachmentClicked(p0);
      }
    });
    // These three cards are only stored. The gallery, camera and document clicks are bound
    // separately through llGallery, llCamera and llDocument, which have no fragment fields.
    target.cvGallery = Utils.findRequiredViewAsType(source, R.id.cvGallery, "field 'cvGallery'", CardView.class);
    target.cvCamera = Utils.findRequiredViewAsType(source, R.id.cvCamera, "field 'cvCamera'", CardView.class);
    target.cvDocument = Utils.findRequiredViewAsType(source, R.id.cvDocument, "field 'cvDocument'", CardView.class);
    // There is no cast because only the listener needs this view, and the description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.llGallery, "method 'OnGalleryClicked'");
    llGalleryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnGalleryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCamera, "method 'OnCameraClicked'");
    llCameraClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCameraClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDocument, "method 'OnDocumentClicked'");
    llDocumentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnDocumentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCancel, "method 'OnCancelClicked'");
    llCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCancelClicked(p0);
      }
    });
    // The search button's view is not stored on the fragment. Its only effect is routing clicks to
    // onSearchIdNoClicked.
    view = Utils.findRequiredView(source, R.id.acibSearchIdNo, "method 'onSearchIdNoClicked'");
    acibSearchIdNoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchIdNoClicked(p0);
      }
    });
    // The handler is called by its exact name, onAddBehariourClicked, so renaming it on the
    // fragment requires renaming it here.
    view = Utils.findRequiredView(source, R.id.acbAddBehaviour, "method 'onAddBehariourClicked'");
    acbAddBehaviourClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBehariourClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateBehaviourAddFragment target = this.target;
    // The target is read into a local before clearing the field, so the rest of this method still
    // works on it while a repeat call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment outlive its view hierarchy without holding the old
    // views.
    target.cbIdMultiple = null;
    target.llMultipleId = null;
    target.acetIdNoMultiple = null;
    target.llSingleId = null;
    target.acetIdNo = null;
    target.acetName = null;
    target.acetClass = null;
    target.actvTypeTitle = null;
    target.acsType = null;
    target.acetDate = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.cvAttachment = null;
    target.actvAttachment = null;
    target.rvAttachment = null;
    target.nsvAttachment = null;
    target.cvGallery = null;
    target.cvCamera = null;
    target.cvDocument = null;

    // Listener removal covers all nine kept views, including the six without fragment fields. This
    // way no view keeps the fragment reachable through its listener.
    acetDateClick.setOnClickListener(null);
    acetDateClick = null;
    cvAttachmentClick.setOnClickListener(null);
    cvAttachmentClick = null;
    nsvAttachmentClick.setOnClickListener(null);
    nsvAttachmentClick = null;
    llGalleryClick.setOnClickListener(null);
    llGalleryClick = null;
    llCameraClick.setOnClickListener(null);
    llCameraClick = null;
    llDocumentClick.setOnClickListener(null);
    llDocumentClick = null;
    llCancelClick.setOnClickListener(null);
    llCancelClick = null;
    acibSearchIdNoClick.setOnClickListener(null);
    acibSearchIdNoClick = null;
    acbAddBehaviourClick.setOnClickListener(null);
    acbAddBehaviourClick = null;
  }
}
