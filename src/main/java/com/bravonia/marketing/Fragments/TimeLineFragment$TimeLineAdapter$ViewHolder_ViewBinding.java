/*
 * Binds each view field of TimeLineAdapter.ViewHolder to its view in one row and clears those
 * fields again on unbind. The constructor runs when ButterKnife.bind(this, itemView) is called in
 * the ViewHolder constructor, so every field is set before that call returns. unbind works only
 * once per instance, because it drops the target before nulling the fields.
 */
package com.bravonia.marketing.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

/**
 * Each instance is tied to one holder and one inflated row, and it does all of its lookups in the
 * constructor rather than on demand.
 */
public class TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so that unbind can reach the holder's fields. Once unbind sets it to null, the
   * binding is spent.
   */
  private TimeLineFragment.TimeLineAdapter.ViewHolder target;

  public TimeLineFragment$TimeLineAdapter$ViewHolder_ViewBinding(
      TimeLineFragment.TimeLineAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source row's view tree for the id and casts the result to the given
    // class. A missing view or a view of another class makes findRequiredViewAsType throw, and the
    // quoted field name goes into the message. A row layout that lacks any of these 26 ids
    // therefore fails when the holder is created, not when it is bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", AppCompatTextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.tvReadMore, "field 'tvReadMore'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.fabNotification = Utils.findRequiredViewAsType(source, R.id.fabNotification, "field 'fabNotification'", ImageView.class);
    // The layout id is written llphotoview in lowercase while the field is llPhotoView. The id
    // must stay the same as the one in the holder's @BindView.
    target.llPhotoView = Utils.findRequiredViewAsType(source, R.id.llphotoview, "field 'llPhotoView'", LinearLayout.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", AppCompatImageView.class);
    target.llVideoView = Utils.findRequiredViewAsType(source, R.id.llVideoView, "field 'llVideoView'", RelativeLayout.class);
    target.videothumbcontainer = Utils.findRequiredViewAsType(source, R.id.videothumbcontainer, "field 'videothumbcontainer'", AppCompatImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.photoView1 = Utils.findRequiredViewAsType(source, R.id.photoView1, "field 'photoView1'", LinearLayout.class);
    target.photoView2 = Utils.findRequiredViewAsType(source, R.id.photoView2, "field 'photoView2'", LinearLayout.class);
    target.photoView3 = Utils.findRequiredViewAsType(source, R.id.photoView3, "field 'photoView3'", LinearLayout.class);
    target.photoView4 = Utils.findRequiredViewAsType(source, R.id.photoView4, "field 'photoView4'", LinearLayout.class);
    target.photoView1img1 = Utils.findRequiredViewAsType(source, R.id.photoView1img1, "field 'photoView1img1'", AppCompatImageView.class);
    target.photoView2img1 = Utils.findRequiredViewAsType(source, R.id.photoView2img1, "field 'photoView2img1'", AppCompatImageView.class);
    target.photoView2img2 = Utils.findRequiredViewAsType(source, R.id.photoView2img2, "field 'photoView2img2'", AppCompatImageView.class);
    target.photoView3img1 = Utils.findRequiredViewAsType(source, R.id.photoView3img1, "field 'photoView3img1'", AppCompatImageView.class);
    target.photoView3img2 = Utils.findRequiredViewAsType(source, R.id.photoView3img2, "field 'photoView3img2'", AppCompatImageView.class);
    target.photoView3img3 = Utils.findRequiredViewAsType(source, R.id.photoView3img3, "field 'photoView3img3'", AppCompatImageView.class);
    target.photoView4img1 = Utils.findRequiredViewAsType(source, R.id.photoView4img1, "field 'photoView4img1'", AppCompatImageView.class);
    target.photoView4img2 = Utils.findRequiredViewAsType(source, R.id.photoView4img2, "field 'photoView4img2'", AppCompatImageView.class);
    target.photoView4img3 = Utils.findRequiredViewAsType(source, R.id.photoView4img3, "field 'photoView4img3'", AppCompatImageView.class);
    target.photoView4img4 = Utils.findRequiredViewAsType(source, R.id.photoView4img4, "field 'photoView4img4'", AppCompatImageView.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rlMore, "field 'rlMore'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are cleared. A
    // second unbind therefore fails the check and throws instead of running again.
    TimeLineFragment.TimeLineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference taken in the constructor, so the holder no longer points at the
    // row's views through these fields.
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvReadMore = null;
    target.tvDate = null;
    target.llMain = null;
    target.fabNotification = null;
    target.llPhotoView = null;
    target.ivPhoto = null;
    target.llVideoView = null;
    target.videothumbcontainer = null;
    target.tvTime = null;
    target.photoView1 = null;
    target.photoView2 = null;
    target.photoView3 = null;
    target.photoView4 = null;
    target.photoView1img1 = null;
    target.photoView2img1 = null;
    target.photoView2img2 = null;
    target.photoView3img1 = null;
    target.photoView3img2 = null;
    target.photoView3img3 = null;
    target.photoView4img1 = null;
    target.photoView4img2 = null;
    target.photoView4img3 = null;
    target.photoView4img4 = null;
    target.rlMore = null;
  }
}
