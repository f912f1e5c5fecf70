/*
 * Lists behaviour search results and can delete a result first on the server and then in the local
 * database. Rows reuse the row_behaviour_list layout with the indicator hidden, and tapping a row
 * pushes a BehaviourViewFragment built from "Edit Behaviour" and the tapped record.
 * getDeleteBehaviour sends the behaviour and group ids through WebApiClient. On status 1 it
 * deletes the matching local BehaviourSearchList_Table row, reloads the current user's rows and
 * hands them to addData. The MainActivity passed in supplies the progress view, snackbar, error
 * handling and navigation.
 */
package com.bravonia.marketing.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BehaviourSearchList_Table;
import com.bravonia.marketing.response.BehaviourSearchList_Table_Table;
import com.bravonia.marketing.response.DeleteAlbumResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourSearchListAdapter extends RecyclerView.Adapter<BehaviourSearchListAdapter.ViewHolder> {

    MainActivity mActivity;
    List<BehaviourSearchList_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    String OrgGroupId="";
    /**
     * Keeps the caller's list reference; the bind, count and delete code all read this same list
     * until addData replaces it.
     */
    public BehaviourSearchListAdapter(MainActivity mActivity, List<BehaviourSearchList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws every row; getDeleteBehaviour also calls it with the
     * rows reloaded from the database after a delete.
     */
    public void addData(List<BehaviourSearchList_Table> newList) {
        list = newList;
        notifyDataSetChanged();
    }


    @Override
    public BehaviourSearchListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_behaviour_list, viewGroup, false);
        return new BehaviourSearchListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BehaviourSearchListAdapter.ViewHolder viewHolder, final int i) {
        try {
            // Hidden on every bind because this list shows no positive or negative marker, unlike
            // BehaviourListAdapter, which inflates the same layout.
            viewHolder.iv_indicator.setVisibility(View.GONE);
            viewHolder.tv_date_value.setText(list.get(i).getBehaviourDate());
            viewHolder.tv_behaviour_value.setText(list.get(i).getBehaviourTypeTitle());
            viewHolder.tv_title_value.setText(list.get(i).getBehaviourTitle());
            viewHolder.tv_remark_value.setText(list.get(i).getBehaviourRemark());


            // Set again on each bind so that a reused holder opens the record at the position it
            // currently shows.
            viewHolder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance("Edit Behaviour", String.valueOf(list.get(i))), 3);


                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @BindView(R.id.tv_date_value)
        TextView tv_date_value;
        @BindView(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;
        @BindView(R.id.tv_title_value)
        TextView tv_title_value;
        @BindView(R.id.tv_remark_value)
        TextView tv_remark_value;
        @BindView(R.id.iv_indicator)
        ImageView iv_indicator;
        @BindView(R.id.tv_id_no_value)
        TextView tv_id_no_value;
        @BindView(R.id.tv_student_name_value)
        TextView tv_student_name_value;
        @BindView(R.id.tv_class_value)
        TextView tv_class_value;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * pos must index the record in list that behaviourId belongs to, because the success callback
     * reads list.get(pos) to choose the local row to delete.
     */
    void getDeleteBehaviour(String behaviourId,String orgGroupId,final int pos) {
        // Without a connection no request is sent: the progress view is hidden and a snackbar asks
        // the user to check the connection.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress view is shown before the call and hidden on both the success and the
            // failure path.
            mActivity.methods.isProgressShow(mActivity);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("BehaviourId", behaviourId);
            jsonObject.addProperty("OrgGroupId", orgGroupId);

            // The callbacks of this Retrofit Callback run on the main thread, so they update the
            // adapter and the snackbar directly.
            WebApiClient.getInstance(mActivity).getWebApi().deleteBehaviour(jsonObject
                    , new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse result, Response response) {
                    Login_Response_Table loginResponse = Common_Methods.getLoginUser(mActivity);

                    // Only status "1" triggers the local delete and reload; any other status falls
                    // through to the snackbar with the server's status text.
                    if (result.getStatusId().equals("1")) {

                        // Matches both the item's login user id and its behaviour id, so a row
                        // with the same behaviour id stored for another user is kept.
                        new Delete().from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(list.get(pos).getLoginUserId()))
                                .and(BehaviourSearchList_Table_Table.BehaviourId.eq(list.get(pos).getBehaviourId())).query();
                        loginResponse = Common_Methods.getLoginUser(mActivity);
                        // Rather than removing one element, the whole list is reloaded from the
                        // database for the logged-in user's id, and addData redraws all rows.
                        addData(new Select().from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(loginResponse.getUserId())).queryList());

                    }

                    // The server's status text is shown whether or not the delete succeeded, and
                    // only then is progress hidden.
                    mActivity.methods.showSnackbar(mActivity.rl_main, result.getStatusText());
                    mActivity.methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // On a network or HTTP error the progress view is hidden first, and the error
                    // is then handed to the activity's errorType.
                    mActivity.methods.isProgressHide();
                    mActivity.errorType(error);

                }
            });

        } else {
            mActivity.methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }
}
