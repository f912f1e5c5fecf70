/*
 * Lists the comments and remarks on a query as cards, and lets a comment be deleted after
 * confirmation. Each bind compares the comment's creator with the logged-in user to choose the
 * card's margins. showAlertDialog asks for confirmation and, on OK, calls get_comment_Delete with
 * the row's position. That method calls the web API and, when the server answers 1, removes the
 * row from the list, redraws the list and deletes the comment from the local table.
 */
package com.bravonia.marketing.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table;
import com.bravonia.marketing.response.QueryCommentRemarkList_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    List<QueryCommentRemarkList_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;

    public CommentListAdapter(MainActivity mActivity, List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in a new list and redraws every row. get_comment_Delete passes the same list back
     * after removing a row.
     */
    public void addData(List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_comments, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Margins are set on every bind, in both branches, because holders are reused. A card rebound
     * for another user's comment must not keep the earlier margins.
     */
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        try {
            String LoginnUserId ="";
            new Common_Methods(mActivity);

            LoginnUserId = Common_Methods.getLoginUser(mActivity).getUserId();
            viewHolder.tvTitle.setText(list.get(position).getUserName());
            viewHolder.tvMessage.setText(list.get(position).getRemark());
            viewHolder.tvDate.setText(list.get(position).getCreatedDateTime());

            // The margin values below are raw pixels, not density-scaled.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewHolder.ll_comment.getLayoutParams();

            // Own comments are indented from the start, others from the end
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(LoginnUserId))
            {
                params.setMarginStart(80);
                params.setMarginEnd(20);
            }else
            {
                params.setMarginStart(20);
                params.setMarginEnd(80);
            }

            // Setting the params again is what applies the changed margins to the layout.
            viewHolder.ll_comment.setLayoutParams(params);


        } catch (Exception e) {
            // A missing login user or creator id throws above. The row then keeps whatever was
            // already set on it.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor or to the latest addData call.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.ib_delete)
        ImageView ib_delete;

        @BindView(R.id.ll_comment)
        CardView ll_comment;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }


    /**
     * Builds the dialog on the UI thread, so it can be called from any thread. Only OK sends the
     * delete request, using the position captured when the dialog was built. Because the dialog is
     * not cancelable, the back key does not close it either, only its buttons.
     */
    public void showAlertDialog(MainActivity activity, String title, String positiveButtonText, String negativeButtonText, String message, int position) {

        try {

            final String finalTitle = title;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // alert dialog
                    AlertDialog.Builder alertadd = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

                    //if title is valid then set the title for the dialog
                    if (finalTitle != null && Methods.isValidString(finalTitle)) {
                        alertadd.setTitle(title);
                    }

                    //set if can cancel from out side touch
                    alertadd.setCancelable(false);

                    //set dialog message and button handler
                    alertadd.setMessage(message).setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    // Reads the comment id at position when OK is pressed, and
                                    // passes position on so the response can be checked against
                                    // the same row.
                                    get_comment_Delete(mActivity, Common_Methods.getLoginUser(mActivity).getOrgId(), list.get(position).getQueryCommentId(),position);

                                }
                            }
                    )
                            .setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the activity's progress dialog before the request and hides it in both callbacks.
     * Without a network it only shows a snackbar.
     */
    public void get_comment_Delete(Context mContext, String OrgId, final String QueryCommentID, final int position) {

        try {
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                mActivity.methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mContext).getWebApi_gson().getQueryRemarkCommentDelete(OrgId, QueryCommentID, new Callback<String>() {

                    public void success(String result_value, Response response) {
                        // A non-200 status only hides the progress dialog. A body other than 1
                        // shows a generic error.
                        if (response.getStatus() == 200) {
                            if (result_value.trim().equals("1")) {
                                if (list != null && list.get(position).getQueryCommentId() != null) {
                                    // Removes the row only if the comment at position still has
                                    // the deleted id. If the list changed in the meantime, neither
                                    // the row nor the local record is removed.
                                    if (list.get(position).getQueryCommentId().equals(QueryCommentID)) {
                                        list.remove(position);
                                        addData(list);

                                        // Deletes the local copy as well, so the local table
                                        // matches the server.
                                        new Delete().from(QueryCommentRemarkList_Table.class)
                                                .where(QueryCommentRemarkList_Table_Table.QueryCommentId.eq(QueryCommentID))
                                                .query();

                                    }
                                }
                            } else {
                                mActivity.methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                            }
                        }
                        mActivity.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
              mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
