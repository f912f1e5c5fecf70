/*
 * Looks up MainActivity's layout views by id, typed as the class each field expects, and stores
 * them in the activity's fields; unbind later clears them. Every field bound in the constructor is
 * set back to null in unbind, and a second unbind fails because the target reference is cleared
 * first. The lookups go through ButterKnife's required-view helper, which fails with an exception
 * when an id is missing from the inflated layout or the view has another type. A layout change
 * that removes or retypes any of these ids therefore breaks the activity at bind time, not later
 * at use.
 */
package com.bravonia.marketing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Convenience form that searches the whole window, through its decor view, for every id below.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The string passed with each lookup names the field, so a failure message points at the field
   * that could not be bound.
   */
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
    target.view_pager_full_screen = Utils.findRequiredViewAsType(source, R.id.view_pager_full_screen, "field 'view_pager_full_screen'", ViewPager.class);
    // Field and id names differ here: navigationView is found under nav_view.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.ib_clearAll = Utils.findRequiredViewAsType(source, R.id.ib_clearAll, "field 'ib_clearAll'", ImageView.class);
    target.rvTotalCount = Utils.findRequiredViewAsType(source, R.id.rvTotalCount, "field 'rvTotalCount'", RelativeLayout.class);
    target.txtTotalCount = Utils.findRequiredViewAsType(source, R.id.txtTotalCount, "field 'txtTotalCount'", AppCompatTextView.class);
    target.ib_displaySummary = Utils.findRequiredViewAsType(source, R.id.ib_displaySummary, "field 'ib_displaySummary'", ImageView.class);
    target.ib_trip_screen = Utils.findRequiredViewAsType(source, R.id.ib_trip_screen, "field 'ib_trip_screen'", ImageView.class);
    target.ib_followpPlan = Utils.findRequiredViewAsType(source, R.id.ib_followpPlan, "field 'ib_followpPlan'", ImageView.class);
    target.ib_dashboard = Utils.findRequiredViewAsType(source, R.id.ib_dashboard, "field 'ib_dashboard'", ImageView.class);
    target.ib_timeLine = Utils.findRequiredViewAsType(source, R.id.ib_timeLine, "field 'ib_timeLine'", ImageView.class);
    // These buttons are typed as ImageButton while the entries above use ImageView, so the layout
    // must declare matching view classes.
    target.ib_refresh = Utils.findRequiredViewAsType(source, R.id.ib_refresh, "field 'ib_refresh'", ImageButton.class);
    target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
    target.ib_detail = Utils.findRequiredViewAsType(source, R.id.ib_detail, "field 'ib_detail'", ImageButton.class);
    // drawer is looked up under the id drawer_layout.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.ib_drawer = Utils.findRequiredViewAsType(source, R.id.ib_drawer, "field 'ib_drawer'", ImageButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.txtPoweredBy = Utils.findRequiredViewAsType(source, R.id.txtPoweredBy, "field 'txtPoweredBy'", TextView.class);
    // devlopedImage and ivBanner need AppCompatImageView, not a plain ImageView.
    target.devlopedImage = Utils.findRequiredViewAsType(source, R.id.devlopedImage, "field 'devlopedImage'", AppCompatImageView.class);
    target.txtDevelopedBy = Utils.findRequiredViewAsType(source, R.id.txtDevelopedBy, "field 'txtDevelopedBy'", TextView.class);
    target.flBanner = Utils.findRequiredViewAsType(source, R.id.flBanner, "field 'flBanner'", FrameLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.ivBanner, "field 'ivBanner'", AppCompatImageView.class);
    target.llAdMain = Utils.findRequiredViewAsType(source, R.id.llAdMain, "field 'llAdMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of reaching released fields.
    this.target = null;

    target.rl_main = null;
    target.tv_close = null;
    target.view_pager_full_screen = null;
    target.navigationView = null;
    target.ib_clearAll = null;
    target.rvTotalCount = null;
    target.txtTotalCount = null;
    target.ib_displaySummary = null;
    target.ib_trip_screen = null;
    target.ib_followpPlan = null;
    target.ib_dashboard = null;
    target.ib_timeLine = null;
    target.ib_refresh = null;
    target.ib_back = null;
    target.ib_detail = null;
    target.drawer = null;
    target.ib_drawer = null;
    target.tv_title = null;
    target.rl_title = null;
    target.txtPoweredBy = null;
    target.devlopedImage = null;
    target.txtDevelopedBy = null;
    target.flBanner = null;
    target.ivBanner = null;
    target.llAdMain = null;
  }
}
