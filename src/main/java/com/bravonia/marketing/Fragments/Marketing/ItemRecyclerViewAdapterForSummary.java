/*
 * Lists remark entries with the sub-activity title, item and remark, each with a delete icon.
 * Deleting sends the adapter's flag and the row's RemarkId to the server's activity-status delete
 * call, showing a progress indicator while the call is under way. Only when the response's
 * statusCode is 1 is the entry removed from the local list and the whole list redrawn. With no
 * connection, a snackbar appears and nothing is sent.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.activityLog.GetActivityLogResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ItemRecyclerViewAdapterForSummary extends RecyclerView.Adapter<ItemRecyclerViewAdapterForSummary.ItemViewHolder> {
    private final List<RemarkListResponse.ActivityRemarkStatusGetList> arrayList;
    MainActivity mActivity;
    private Context context;
    /**
     * Passed as given to every delete request.
     */
    String flag = "0";

    public ItemRecyclerViewAdapterForSummary(String flag, Context context, List<RemarkListResponse.ActivityRemarkStatusGetList> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.flag = flag;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_summary, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        // deleteRemark needs mActivity, and it is set here before any delete icon can be tapped.
        mActivity = MainActivity.getInstance();
        final RemarkListResponse.ActivityRemarkStatusGetList expandedListText = arrayList.get(position);
        holder.subActivityyTitle.setText(expandedListText.SubActivityTitle);
        holder.tvItem.setText(expandedListText.StatusItem);
        holder.tvRemark.setText(expandedListText.StatusRemark);


        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row leaves the local list only once the server confirms the delete.
                deleteRemark(flag, expandedListText);
            }
        });


    }

    /**
     * Sends the delete request if a connection is available and returns at once. The callback
     * methods run later, outside this try block.
     */
    private void deleteRemark(String flag, final RemarkListResponse.ActivityRemarkStatusGetList remarkListResponse) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is hidden on success, on failure and in the catch block,
                // so every path started here closes it.
                mActivity.methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getActivityStatusDelete(flag, remarkListResponse.RemarkId, new Callback<GetActivityLogResponse>() {
                    @Override
                    public void success(GetActivityLogResponse marketingFollowUpResponse, Response response) {
                        mActivity.methods.isProgressHide();
                        // A statusCode of 1 removes the row, and any other code leaves the list as it is.
                        if (marketingFollowUpResponse.statusCode == 1) {
                            Log.e("TAG-", "Delete");
                            // remove(Object) drops the first element equal to the row, and
                            // redrawing the whole list is needed because ids and view types are
                            // positions, which all shift after a removal.
                            arrayList.remove(remarkListResponse);
                            notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // The error is handed to the activity before the indicator is hidden.
                        mActivity.errorType(error);
                        mActivity.methods.isProgressHide();
                    }
                });
            } else {
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Hides the indicator if starting the request throws after it was shown.
            mActivity.methods.isProgressHide();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes for every row below a removed entry.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so a holder is reused only for the same position.
        return position;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView subActivityyTitle, tvItem, tvRemark;
        private AppCompatImageView iv_delete;

        public ItemViewHolder(View itemView) {
            super(itemView);
            subActivityyTitle = itemView.findViewById(R.id.tv_sub_activity_title);
            tvItem = itemView.findViewById(R.id.tvItem);
            tvRemark = itemView.findViewById(R.id.tvRemark);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }
}
