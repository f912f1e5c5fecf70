/*
 * Shows the comments on a news item as cards using row_blog_comment_list. Each card is shifted
 * toward the end side when the logged-in user wrote it, and toward the start side otherwise. A
 * long press on the author's own comment opens a confirm dialog. If the device is online, it then
 * asks the web API to delete the comment. On a StatusId of "1" it removes the matching row from
 * the local DBFlow table, then from the list, and redraws. Other server replies become an alert or
 * a toast. Network failures go to the activity's error handler after the progress indicator is
 * hidden.
 */
package com.bravonia.marketing.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.NewsCommentList;
import com.bravonia.marketing.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder> {
    /**
     * Holds the caller's list object as passed. list.remove after a delete therefore also removes
     * the item from the list the caller holds.
     */
    List<NewsCommentList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        this.list = list;
        this.mActivity = mActivity;

    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    public void addData(List<NewsCommentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_blog_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            new Common_Methods(mActivity);
            // The logged-in user id is read once per bind and compared with each comment's creator
            // id.
            String loggedInUserId = Common_Methods.getLoginUser(mActivity).getUserId();

            // Both branches set both margins because holders are recycled. Otherwise a row reused
            // for another user's comment would keep the old offsets. The values are pixels: 80 at
            // the start and 20 at the end pushes your own comments toward the end side.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // The id match ignores case. A null creator id throws here; the outer catch prints it
            // and leaves the row without text or a long-press listener.
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(loggedInUserId)) {
                params.setMarginStart(80);
                params.setMarginEnd(20);
            } else {
                params.setMarginStart(20);
                params.setMarginEnd(80);
            }
            // Setting the params back applies the changed margins to the card.
            holder.ll_comment.setLayoutParams(params);

            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());

            // The author check runs again at press time against the current login user, not the id
            // read at bind time.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Delete Comment?");
                        // Not cancelable, so only OK or No closes the dialog.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure want to delete this comment?")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // When offline, no request is made and only a snackbar is
                                        // shown on the activity's main layout.
                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                            // Kept final so both callbacks can hide the same
                                            // progress indicator they started.
                                            final Methods methods = new Methods(mActivity, mActivity);
                                            methods.isProgressShow(mActivity);
                                            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                                            // The item is captured before the async call. The
                                            // later removal targets that object, even if positions
                                            // change while the request is in flight.
                                            final NewsCommentList item = list.get(position);
                                            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteNewsComment(login.getOrgId(), item.getNewsCommentId(), new Callback<JsonObject>() {
                                                @Override
                                                public void success(JsonObject jsonObject, Response response) {
                                                    methods.isProgressHide();

                                                    try {

                                                        if (jsonObject.has("StatusId")) {
                                                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                                // The local row is matched on four values: the
                                                                // user's org group batch id, org id, news id and
                                                                // comment id. Only that comment's cached row is
                                                                // deleted.
                                                                new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId())).and(NewsCommentList_Table.OrdId.eq(login.getOrgId())).and(NewsCommentList_Table.NewsId.eq(item.getNewsId())).and(NewsCommentList_Table.NewsCommentId.eq(item.getNewsCommentId())).query();
                                                                list.remove(item);
                                                                // A full refresh is used instead of an item-removed
                                                                // notice. Every row is rebound, so listeners pick up
                                                                // the shifted positions.
                                                                notifyDataSetChanged();
                                                            } else {
                                                                // Any StatusId other than "1" shows the server's
                                                                // StatusText if present, otherwise a fixed apology.
                                                                if (jsonObject.has("StatusText")) {
                                                                    Methods methods = new Methods(mActivity);
                                                                    methods.showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                                                                } else {
                                                                    new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                                }
                                                            }

                                                        } else {
                                                            // A reply without StatusId only shows a short toast;
                                                            // the list and database stay unchanged.
                                                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    // The progress indicator is hidden before the error
                                                    // is passed to the activity. It does not stay on
                                                    // screen after a failed call.
                                                    methods.isProgressHide();
                                                    mActivity.errorType(error);
                                                }
                                            });
                                        } else {
                                            Methods methods = new Methods(mActivity);
                                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                        }
                                    }
                                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    // The long press is always consumed, even when the user is not the author and
                    // no dialog opens.
                    return true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public int getItemCount() {
        // A null list would throw here, since neither the constructor nor addData checks it.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @BindView(R.id.tvMessage)
        AppCompatTextView tvMessage;
        @BindView(R.id.tvDate)
        AppCompatTextView tvDate;

        @BindView(R.id.llMain)
        LinearLayout llMain;
        @BindView(R.id.ll_comment)
        CardView ll_comment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
