/*
 * Binds the seven views of one attendance-list row to the fields of a
 * MakeAttendanceAdapter.ViewHolder, and later clears them. The constructor looks up each id inside
 * the given row view. The lookup must find a view of the stated type for every field. unbind sets
 * every field back to null so the holder drops its references to the views, and it can succeed
 * only once per binding.
 */
package com.bravonia.marketing.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravonia.marketing.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MakeAttendanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. Null after unbind, which is how a repeated unbind is detected.
   */
  private MakeAttendanceAdapter.ViewHolder target;

  public MakeAttendanceAdapter$ViewHolder_ViewBinding(MakeAttendanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is only used to describe the failure when the id is missing or the
    // view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.cbAtt = Utils.findRequiredViewAsType(source, R.id.cbAtt, "field 'cbAtt'", CheckBox.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.acivUser = Utils.findRequiredViewAsType(source, R.id.acivUser, "field 'acivUser'", CircleImageView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tvIdNo, "field 'tvIdNo'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MakeAttendanceAdapter.ViewHolder target = this.target;
    // A second unbind fails loudly here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRollNo = null;
    target.llMain = null;
    target.cbAtt = null;
    target.iv_more = null;
    target.acivUser = null;
    target.tvIdNo = null;
  }
}
