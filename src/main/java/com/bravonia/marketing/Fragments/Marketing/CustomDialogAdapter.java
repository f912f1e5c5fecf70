/*
 * Shows a record's extra contacts as rows in a dialog list, each row with a numbered pair of
 * labels, the person's name and the number. Tapping a number first checks call permission. It then
 * restarts a timer kept in static fields of MarketingSchoolListFragment, stores the tapped contact
 * there and dials it. The adapter keeps the caller's list object itself, so that list's size
 * decides the row count.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.R;
import com.bravonia.marketing.response.MoreInfoContactDetails;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CustomDialogAdapter extends RecyclerView.Adapter<CustomDialogAdapter.ViewHolder> {

  List<MoreInfoContactDetails> moreInfoContactNumbers;
  /**
   * Used as a Context for the permission check and the call, and cast to Activity for the
   * permission request, so an Activity must be passed.
   */
  Context mActivity;

  public CustomDialogAdapter(
      Context mActivity, List<MoreInfoContactDetails> moreInfoContactNumbers) {

    this.moreInfoContactNumbers = moreInfoContactNumbers;
    this.mActivity = mActivity;
  }

  @Override
  public int getItemViewType(int position) {
    // Returns the default type, so every row uses the single layout inflated below.
    return super.getItemViewType(position);
  }

  @Override
  public CustomDialogAdapter.ViewHolder onCreateViewHolder(
      ViewGroup parent, int viewsType) {

    // attachToRoot is false because RecyclerView attaches the row itself.
    View view =
        LayoutInflater.from(parent.getContext())
            .inflate(R.layout.marketing_custom_dialog_detail, parent, false);

    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(
      final CustomDialogAdapter.ViewHolder holder, final int position) {

    try {
      // Labels are numbered from 2: position 0 shows "Contact Person Name 2 : " and position 3
      // shows "Contact Number 5 : ".
      holder.txtPersonName.setText("Contact Person Name " + (position + 2) + " : ");
      holder.txtContactNumber.setText("Contact Number " + (position + 2) + " : ");

      holder.tvCntctNumber.setText(moreInfoContactNumbers.get(position).getContactNumber());
      holder.tvCntctPrsonName.setText(moreInfoContactNumbers.get(position).getContactPersonName());

      // Each bind sets a new listener, so a reused holder dials the contact at the position it was
      // last bound to.
      holder.tvCntctNumber.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View view) {

              // Without CALL_PHONE the permission is requested and the tap returns before the
              // timer restarts or the contact is recorded.
              if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE)
                  != PackageManager.PERMISSION_GRANTED) {
                // The answer comes to the activity's permission callback with request code 1.
                // Because of the return below, the user must tap again after granting.
                ActivityCompat.requestPermissions(
                    (Activity) mActivity, new String[] {Manifest.permission.CALL_PHONE}, 1);
                return;
              }

              // Restart the shared timer that counts seconds since the call was placed
              if (MarketingSchoolListFragment.timer != null) {
                MarketingSchoolListFragment.timer.cancel();
                MarketingSchoolListFragment.timer = new Timer();
                MarketingSchoolListFragment.i = 0;
                TimerTask o =
                    new TimerTask() {
                      @Override
                      public void run() {
                        MarketingSchoolListFragment.i++;
                        Log.e("TAG-", "" + MarketingSchoolListFragment.i);
                      }
                    };
                // The first tick comes after one second and then one every second, so i holds
                // about the whole seconds since the tap. Cancelling the old Timer first leaves
                // only one counter running.
                MarketingSchoolListFragment.timer.schedule(o, 1000, 1000);
              } else {
                // With no timer yet, a new one starts from zero in the same way.
                MarketingSchoolListFragment.timer = new Timer();
                MarketingSchoolListFragment.i = 0;
                TimerTask o =
                    new TimerTask() {
                      @Override
                      public void run() {
                        MarketingSchoolListFragment.i++;

                        Log.e("TAG-", "" + MarketingSchoolListFragment.i);
                      }
                    };
                MarketingSchoolListFragment.timer.schedule(o, 1000, 1000);
              }

              // These static fields pick the contact that onResume logs the call for.
              MarketingSchoolListFragment.moreInfoContactDetails =
                  moreInfoContactNumbers.get(position);
              MarketingSchoolListFragment.fromMoreInfo = true;

              Intent intent =
                  new Intent(
                      Intent.ACTION_CALL,
                      Uri.parse(
                          "tel:" + moreInfoContactNumbers.get(position).getContactNumber()));

              // ACTION_CALL places the call directly instead of opening the dialer, which is why
              // CALL_PHONE is checked first.
              mActivity.startActivity(intent);
            }
          });

    } catch (Exception e) {
      // Any exception while binding is only printed, so the row may be left partly filled.
      e.printStackTrace();
    }
  }

  @Override
  public int getItemCount() {
    // The count always matches the list given to the constructor, including any later changes made
    // to that same list.
    return moreInfoContactNumbers.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtPersonName)
    TextView txtPersonName;

    @BindView(R.id.txtContactNumber)
    TextView txtContactNumber;

    @BindView(R.id.tv_cntct_prson_name_custom_dialog)
    TextView tvCntctPrsonName;

    @BindView(R.id.tv_cntct_number_custom_dialog)
    TextView tvCntctNumber;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the four annotated fields through the generated binding class.
      ButterKnife.bind(this, itemView);
    }
  }
}
