/*
 * Connects each view field of an AddLeadMasterFragment to the view with the matching id under a
 * given root view, and later releases those fields. The constructor looks up every id and casts it
 * to the field's declared type. unbind clears the same fields and drops the target. unbind may
 * follow the constructor only once, because a second call throws.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.R;

/**
 * Implementing ButterKnife's Unbinder lets the owner release these bindings through that interface
 * without knowing this class.
 */
public class AddLeadMasterFragment_ViewBinding implements Unbinder {
   /**
    * The fragment whose fields were filled. It becomes null once unbind has run, and that null is
    * how a repeated unbind is detected.
    */
   private AddLeadMasterFragment target;

   /**
    * source must already contain every id below. Utils.findRequiredViewAsType fails if a view is
    * absent or has another type, and the quoted description names the field in that failure.
    */
   public AddLeadMasterFragment_ViewBinding(AddLeadMasterFragment target, View source) {
      this.target = target;

      // The layout id nestedsvLeadMaster differs from the field name nvLeadMaster. The description
      // string uses the field name, so a failure points at the field rather than the id.
      target.nvLeadMaster = Utils.findRequiredViewAsType(source, R.id.nestedsvLeadMaster, "field 'nvLeadMaster'", NestedScrollView.class);
      target.spnrLeadAffiliation = Utils.findRequiredViewAsType(source, R.id.spnrLeadAffiliation, "field 'spnrLeadAffiliation'", Spinner.class);
      target.fabAddCntctDetail = Utils.findRequiredViewAsType(source, R.id.fabAddCntctDetail, "field 'fabAddCntctDetail'", FloatingActionButton.class);
      target.spnrLeadStatus = Utils.findRequiredViewAsType(source, R.id.spnrLeadStatus, "field 'spnrLeadStatus'", Spinner.class);
      target.spnrLeadSource = Utils.findRequiredViewAsType(source, R.id.spnrLeadSource, "field 'spnrLeadSource'", Spinner.class);
      target.spnrLeadOwnerEmp = Utils.findRequiredViewAsType(source, R.id.spnrLeadOwnerEmp, "field 'spnrLeadOwnerEmp'", Spinner.class);
      target.acetWebsite = Utils.findRequiredViewAsType(source, R.id.acetWebsite, "field 'acetWebsite'", AppCompatEditText.class);
      target.spnrVCPName = Utils.findRequiredViewAsType(source, R.id.spnrVCPName, "field 'spnrVCPName'", Spinner.class);
      target.spnrInfrastructure = Utils.findRequiredViewAsType(source, R.id.spnrInfrastructure, "field 'spnrInfrastructure'", Spinner.class);
      target.acetNextFolloupDate = Utils.findRequiredViewAsType(source, R.id.acetNextFolloupDate, "field 'acetNextFolloupDate'", AppCompatEditText.class);
      target.llNextFollwoupDate = Utils.findRequiredViewAsType(source, R.id.llNextFollwoupDate, "field 'llNextFollwoupDate'", LinearLayout.class);
      target.acetLeadDate = Utils.findRequiredViewAsType(source, R.id.acetLeadDate, "field 'acetLeadDate'", AppCompatEditText.class);
      target.llLeadDate = Utils.findRequiredViewAsType(source, R.id.llLeadDate, "field 'llLeadDate'", LinearLayout.class);
      target.acetTitle = Utils.findRequiredViewAsType(source, R.id.acetTitle, "field 'acetTitle'", AppCompatEditText.class);
      target.acetFollowupRemark = Utils.findRequiredViewAsType(source, R.id.acetFollowupRemark, "field 'acetFollowupRemark'", AppCompatEditText.class);
      target.btnSaveLeadDetail = Utils.findRequiredViewAsType(source, R.id.btnSaveLeadDetail, "field 'btnSaveLeadDetail'", Button.class);
      target.btnClearLeadDetail = Utils.findRequiredViewAsType(source, R.id.btnClearLeadDetail, "field 'btnClearLeadDetail'", Button.class);
      target.spnrCountry = Utils.findRequiredViewAsType(source, R.id.spnrCountry, "field 'spnrCountry'", Spinner.class);
      target.spnrState = Utils.findRequiredViewAsType(source, R.id.spnrState, "field 'spnrState'", Spinner.class);
      target.acetDistrict = Utils.findRequiredViewAsType(source, R.id.acetDistrict, "field 'acetDistrict'", AppCompatEditText.class);
      target.acetCityName = Utils.findRequiredViewAsType(source, R.id.acetCityName, "field 'acetCityName'", AppCompatEditText.class);
      target.acetAreaName = Utils.findRequiredViewAsType(source, R.id.acetAreaName, "field 'acetAreaName'", AppCompatEditText.class);
      target.acetStreetDetail = Utils.findRequiredViewAsType(source, R.id.acetStreetDetail, "field 'acetStreetDetail'", AppCompatEditText.class);
      target.acetZipCode = Utils.findRequiredViewAsType(source, R.id.acetZipCode, "field 'acetZipCode'", AppCompatEditText.class);
      target.acetPhoneNo = Utils.findRequiredViewAsType(source, R.id.acetPhoneNo, "field 'acetPhoneNo'", AppCompatEditText.class);
      target.acetCntctPrsn = Utils.findRequiredViewAsType(source, R.id.acetCntctPrsn, "field 'acetCntctPrsn'", AppCompatEditText.class);
      target.acetCntctDesignation = Utils.findRequiredViewAsType(source, R.id.acetCntctDesignation, "field 'acetCntctDesignation'", AppCompatEditText.class);
      target.acetCntctMobNo = Utils.findRequiredViewAsType(source, R.id.acetCntctMobNo, "field 'acetCntctMobNo'", AppCompatEditText.class);
      target.acetCntctEmail = Utils.findRequiredViewAsType(source, R.id.acetCntctEmail, "field 'acetCntctEmail'", AppCompatEditText.class);
   }

   @Override
   public void unbind() {
      // Copying the field to a local lets the null check and the clearing below work on the same
      // reference after this.target is set to null.
      AddLeadMasterFragment target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Cleared before the fields so that any later unbind call reaches the exception above.
         this.target = null;

         // Nulls every field the constructor set, so the fragment keeps no references to these
         // views. Any field added to the constructor needs a matching line here.
         target.nvLeadMaster = null;
         target.spnrLeadAffiliation = null;
         target.fabAddCntctDetail = null;
         target.spnrLeadStatus = null;
         target.spnrLeadSource = null;
         target.spnrLeadOwnerEmp = null;
         target.acetWebsite = null;
         target.spnrVCPName = null;
         target.spnrInfrastructure = null;
         target.acetNextFolloupDate = null;
         target.llNextFollwoupDate = null;
         target.acetLeadDate = null;
         target.llLeadDate = null;
         target.acetTitle = null;
         target.acetFollowupRemark = null;
         target.btnSaveLeadDetail = null;
         target.btnClearLeadDetail = null;
         target.spnrCountry = null;
         target.spnrState = null;
         target.acetDistrict = null;
         target.acetCityName = null;
         target.acetAreaName = null;
         target.acetStreetDetail = null;
         target.acetZipCode = null;
         target.acetPhoneNo = null;
         target.acetCntctPrsn = null;
         target.acetCntctDesignation = null;
         target.acetCntctMobNo = null;
         target.acetCntctEmail = null;
      }
   }
}
