/*
 * Connects the fields of a GalleryCreateSubMainFragment to the views with matching ids under a
 * given root view. Clicks on the scope button are routed to the fragment's selectScope through a
 * listener that filters rapid repeat clicks. The constructor does all of the binding in one pass.
 * unbind nulls the same fields, removes that click listener and may run only once: a second call
 * throws.
 */
package com.bravonia.marketing.Fragments.GalleryCreate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

public class GalleryCreateSubMainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private GalleryCreateSubMainFragment target;

  /**
   * Kept apart from target.btn_scope because unbind nulls that field but still needs the view
   * afterwards to detach its click listener.
   */
  private View btnScopeView;

  public GalleryCreateSubMainFragment_ViewBinding(final GalleryCreateSubMainFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.cvDelete = Utils.findRequiredViewAsType(source, R.id.cvDelete, "field 'cvDelete'", CardView.class);
    // Fetched as a plain View first so that one instance serves both the typed field and the click
    // listener; the description names both uses in case the lookup fails.
    View view = Utils.findRequiredView(source, R.id.btn_scope, "field 'btn_scope' and method 'selectScope'");
    target.btn_scope = Utils.castView(view, R.id.btn_scope, "field 'btn_scope'", Button.class);
    btnScopeView = view;
    // Using a debouncing listener means a quick double tap on the scope button leads to one
    // selectScope call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectScope();
      }
    });
    target.rv_gallery = Utils.findRequiredViewAsType(source, R.id.rv_gallery, "field 'rv_gallery'", RecyclerView.class);
    target.edt_title = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edt_title'", EditText.class);
    target.tv_choose_scope = Utils.findRequiredViewAsType(source, R.id.tv_choose_scope, "field 'tv_choose_scope'", TextView.class);
    target.btn_add_update = Utils.findRequiredViewAsType(source, R.id.btn_add_update, "field 'btn_add_update'", Button.class);
    // The field name and the layout id differ here: fb_create_query is bound to the view with id
    // fbtn_create_gallery.
    target.fb_create_query = Utils.findRequiredViewAsType(source, R.id.fbtn_create_gallery, "field 'fb_create_query'", FloatingActionButton.class);
    target.acetRemark = Utils.findRequiredViewAsType(source, R.id.acetRemark, "field 'acetRemark'", EditText.class);
    target.acsSourceType = Utils.findRequiredViewAsType(source, R.id.acsSourceType, "field 'acsSourceType'", AppCompatSpinner.class);
    target.rlOrganisation = Utils.findRequiredViewAsType(source, R.id.rlOrganisation, "field 'rlOrganisation'", RelativeLayout.class);
    target.acsOrganisation = Utils.findRequiredViewAsType(source, R.id.acsOrganisation, "field 'acsOrganisation'", AppCompatSpinner.class);
    target.actvOrganisationLabel = Utils.findRequiredViewAsType(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'", AppCompatTextView.class);
    target.llOrgLabel = Utils.findRequiredViewAsType(source, R.id.llOrgLabel, "field 'llOrgLabel'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GalleryCreateSubMainFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the null btnScopeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_delete = null;
    target.cvDelete = null;
    target.btn_scope = null;
    target.rv_gallery = null;
    target.edt_title = null;
    target.tv_choose_scope = null;
    target.btn_add_update = null;
    target.fb_create_query = null;
    target.acetRemark = null;
    target.acsSourceType = null;
    target.rlOrganisation = null;
    target.acsOrganisation = null;
    target.actvOrganisationLabel = null;
    target.llOrgLabel = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a link
    // back to the fragment through the anonymous listener.
    btnScopeView.setOnClickListener(null);
    btnScopeView = null;
  }
}
