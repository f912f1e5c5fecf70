/*
 * Shows dashboard tiles in a RecyclerView and turns a tap on a tile into navigation. Each tile's
 * image comes from a drawable resource id stored in its model. The click handler switches on the
 * tile's item id string and pushes the matching fragment onto MainActivity with the value 3,
 * without ignoring the current fragment. An id that matches no case does nothing. The login user
 * passed to the constructor supplies the ids for the call history screen.
 */
package com.bravonia.marketing.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.Marketing.AcitivityPlanFragment;
import com.bravonia.marketing.Fragments.Marketing.AddContactBookFragment;
import com.bravonia.marketing.Fragments.Marketing.AddDSRFragment;
import com.bravonia.marketing.Fragments.Marketing.EmpTripSummaryFragment;
import com.bravonia.marketing.Fragments.Marketing.EmployeeCallHistoryFragment;
import com.bravonia.marketing.Fragments.Marketing.FollowpPlanFragment;
import com.bravonia.marketing.Fragments.Marketing.FollowupSummaryFragment;
import com.bravonia.marketing.Fragments.Marketing.MarketingCallFragment;
import com.bravonia.marketing.Fragments.Marketing.MarketingEmployeeListFragment;
import com.bravonia.marketing.Fragments.Marketing.MarketingSchoolListFragment;
import com.bravonia.marketing.Fragments.Marketing.NearbySchoolFragment;
import com.bravonia.marketing.Fragments.Marketing.OverAllEmpSummaryFragment;
import com.bravonia.marketing.Fragments.Marketing.PhotoUploadFragment;
import com.bravonia.marketing.Fragments.Marketing.ReviewPlanFragment;
import com.bravonia.marketing.Fragments.Marketing.SelectContactBookFragment;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.MarketingDashboardModel;

import java.util.ArrayList;
import java.util.List;

public class MarketingDashBoardAdapter extends RecyclerView.Adapter<MarketingDashBoardAdapter.ViewHolder> {

MainActivity mActivity;
public boolean isGrid = false;
/**
 * Held by reference, not copied; getItemCount and every click read it directly.
 */
List<MarketingDashboardModel> list;
/**
 * Used only to build the call history screen for the signed-in user.
 */
Login_Response_Table userBean;
List<TripLog_Table> tripLogTables = new ArrayList<>();

@Override
public int getItemViewType(int position)
{
    return super.getItemViewType(position);

}


public MarketingDashBoardAdapter(MainActivity mActivity, Login_Response_Table userBean, List<MarketingDashboardModel> list) {
    this.list = list;
    this.mActivity = mActivity;
    this.userBean = userBean;
}

@Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_marketing, parent, false);
    return new ViewHolder(view);
}

@Override
public void onBindViewHolder(final ViewHolder holder, final int position) {
    try {
        // Logs the tile's drawable id at error level on every bind.
        Log.e("TAG-", "" + list.get(position).getDrawable_img());
        // The model holds a drawable resource id, which is loaded directly into the image view.
        holder.sdv_image.setImageResource(list.get(position).getDrawable_img());

        // The listener captures position at bind time and reads the tile at that index when
        // tapped.
        holder.rl_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dashboard item id opens its screen
                switch (list.get(position).getItem_id()) {

                    case "30725":
                        // A lead source id that was never saved defaults to "0", as does a stored
                        // "0"; either way the selection screen opens first, and any other value
                        // goes straight to the add screen.
                        if(mActivity.getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).getString("PREF_SELECTED_LEAD_SOURCE_ID", "0").equalsIgnoreCase("0")){
                            mActivity.pushFragmentDontIgnoreCurrent(new SelectContactBookFragment(), 3);
                        } else {
                            mActivity.pushFragmentDontIgnoreCurrent(new AddContactBookFragment(), 3);
                        }
                    break;

                    case "30519":
                        mActivity.pushFragmentDontIgnoreCurrent(new MarketingCallFragment(), 3);
                    break;

                    case "30231":
                        MarketingSchoolListFragment schoolListFragment = new MarketingSchoolListFragment();
                        // The school list gets five string arguments, with "fromMe" second and the
                        // rest empty.
                        schoolListFragment.setArguments("", "fromMe","","","");
                        mActivity.pushFragmentDontIgnoreCurrent(schoolListFragment, 3);
                    break;

                    case "30521":
                        mActivity.pushFragmentDontIgnoreCurrent(new NearbySchoolFragment(), 3);
                    break;

                    case "30522":
                        mActivity.pushFragmentDontIgnoreCurrent(new MarketingEmployeeListFragment(), 3);
                    break;

                    case "30523":
                        mActivity.pushFragmentDontIgnoreCurrent(new AcitivityPlanFragment(), 3);
                    break;

                    case "30524":
                        mActivity.pushFragmentDontIgnoreCurrent(new AddDSRFragment(), 3);
                    break;

                    case "30525":
                        mActivity.pushFragmentDontIgnoreCurrent(new ReviewPlanFragment(), 3);
                    break;

                    case "30527":
                        // The call history opens for the constructor's user, with that user's id,
                        // source id and "fromUser".
                        mActivity.pushFragmentDontIgnoreCurrent(EmployeeCallHistoryFragment.newInstance(userBean.getUserId(), userBean.getUserSourceId(), "fromUser"), 3);
                    break;

                    case "30570":
                        FollowpPlanFragment followpPlanFragment = new FollowpPlanFragment();
                        // The follow-up plan receives empty strings, nulls and 0 for its six
                        // arguments.
                        followpPlanFragment.setArguments("", "","",null,0,null);
                        mActivity.pushFragmentDontIgnoreCurrent(followpPlanFragment, 3);
                    break;

                    case "30571":
                        mActivity.pushFragmentDontIgnoreCurrent(new FollowupSummaryFragment(), 3);
                    break;

                    case "30565":
                        mActivity.pushFragmentDontIgnoreCurrent(new OverAllEmpSummaryFragment(), 3);
                    break;

                    case "30566":
                        mActivity.pushFragmentDontIgnoreCurrent(new PhotoUploadFragment(), 3);
                    break;

                    case "30569":
                        mActivity.pushFragmentDontIgnoreCurrent(new EmpTripSummaryFragment(), 3);
                    break;
                }

            }
        });
    } catch (Exception e) {
        e.printStackTrace();
    }


}

@Override
public int getItemCount() {
    // One row per model; no header or footer rows are added.
    return list.size();
}

class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.sdv_image)
    ImageView sdv_image;
    @BindView(R.id.rl_main)
    FrameLayout rl_main;

    public ViewHolder(View itemView) {
        super(itemView);

        // Fills sdv_image and rl_main by id; the lookup throws if the row layout lacks either of
        // them.
        ButterKnife.bind(this, itemView);
    }

}


}
