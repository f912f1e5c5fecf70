/*
 * Wires the thirteen views of one fee row into the fields of a FeesAdapter.ViewHolder, and unbind
 * later clears them. The constructor finds each view by id under the row's root view and casts it
 * to the type the field declares. This includes two CardViews and three LinearLayout containers
 * besides the texts and the status icon. unbind drops the holder reference and nulls every field.
 * A second unbind throws, because the reference is already gone. The ViewHolder constructor reads
 * tvFeesStatus, feeCard and ivFeeStatus right after this constructor runs, so those lookups must
 * succeed first.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

public class FeesAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled, or null once unbind has run.
   */
  private FeesAdapter.ViewHolder target;

  public FeesAdapter$ViewHolder_ViewBinding(FeesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if source lacks the id or holds a view of another
    // type, so row_fees must contain every one of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFromDateTime = Utils.findRequiredViewAsType(source, R.id.tvFromDateTime, "field 'tvFromDateTime'", TextView.class);
    target.tvFeesStatus = Utils.findRequiredViewAsType(source, R.id.tvFeesStatus, "field 'tvFeesStatus'", TextView.class);
    target.tvPendingAmount = Utils.findRequiredViewAsType(source, R.id.tvPendingAmount, "field 'tvPendingAmount'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvToDateTime = Utils.findRequiredViewAsType(source, R.id.tvToDateTime, "field 'tvToDateTime'", TextView.class);
    target.ivFeeStatus = Utils.findRequiredViewAsType(source, R.id.ivFeeStatus, "field 'ivFeeStatus'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.llTo = Utils.findRequiredViewAsType(source, R.id.llTo, "field 'llTo'", LinearLayout.class);
    target.llFrom = Utils.findRequiredViewAsType(source, R.id.llFrom, "field 'llFrom'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    // feeCard is the card the adapter recolours by fee status. cardView is bound but only looked
    // up here.
    target.feeCard = Utils.findRequiredViewAsType(source, R.id.feeCard, "field 'feeCard'", CardView.class);
    target.tvFeeDuration = Utils.findRequiredViewAsType(source, R.id.tvFeeDuration, "field 'tvFeeDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvFeesStatus = null;
    target.tvPendingAmount = null;
    target.tvTotalAmount = null;
    target.tvToDateTime = null;
    target.ivFeeStatus = null;
    target.llMain = null;
    target.llTo = null;
    target.llFrom = null;
    target.cardView = null;
    target.feeCard = null;
    target.tvFeeDuration = null;
  }
}
