/*
 * Shows blog comments in a RecyclerView, one row_blog_comment_list row per item, and lets the
 * logged-in user delete their own comments. Each bind compares the comment's creator id with the
 * logged-in user's id. That comparison shifts the card right or left and decides whether a long
 * press offers a delete dialog. Confirming calls the web API. On a StatusId of "1" the adapter
 * removes the matching row from the local database table, drops the item from its list, logs the
 * action through the owning fragment and rebinds all rows. The list is shared by reference with
 * the caller through the constructor and addData.
 */
package com.bravonia.marketing.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.marketing.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BlogCommentList;
import com.bravonia.marketing.response.BlogCommentList_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListAdapter extends RecyclerView.Adapter<BlogCommentListAdapter.ViewHolder> {

    MainActivity mActivity;
    /**
     * Holds the caller's list itself, not a copy: the initial empty ArrayList is replaced in the
     * constructor, and a delete removes the item from the caller's list too.
     */
    List<BlogCommentList> list = new ArrayList<>();
    public boolean isGrid = false;
    BlogCommentListFragment mFragment;

    /**
     * The fragment is used only to log deletions; the activity supplies the context, the logged-in
     * user, dialogs and error handling.
     */
    public BlogCommentListAdapter(BlogCommentListFragment fragment, MainActivity activity, List<BlogCommentList> comments) {
        list = comments;
        mActivity = activity;
        mFragment = fragment;
    }

    /**
     * Returns the base adapter's default, so every row shares one view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference rather than appending to it, then redraws every row.
     */
    public void addData(List<BlogCommentList> comments) {
        list = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false builds layout params for it while leaving
        // attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Any exception in this bind, such as a null creator id, is caught at the end, which skips
        // the remaining steps for that row.
        try {
            Common_Methods methods = new Common_Methods(mActivity);
            // Read here for the margins only; the long-press listener reads the logged-in user
            // again when pressed.
            String loggedInUserId = methods.getLoginUser(mActivity).getUserId();
            // The cast requires the card's parent to give it margin layout params; the same object
            // is changed and then set back on the card.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.ll_comment.getLayoutParams();
            // Own comments are shifted to the right, others to the left
            if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(loggedInUserId)) {
                // These values are pixels: own comments get 80 at the start and 20 at the end,
                // others the mirror image of 20 and 80, so the on-screen size varies with screen
                // density.
                layoutParams.setMarginStart(80);
                layoutParams.setMarginEnd(20);
            } else {
                layoutParams.setMarginStart(20);
                layoutParams.setMarginEnd(80);
            }
            // Setting the params back requests a new layout pass with the changed margins.
            holder.ll_comment.setLayoutParams(layoutParams);

            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            // A failure reading the date is caught here, so the title and message already set stay
            // and the long-press listener is still attached.
            try {
                holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Every bind replaces any listener left on a recycled row, so each row acts on the
            // comment it now shows.
            holder.llMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Ownership is checked again at press time; for other users' comments no
                    // dialog appears, yet the press is still consumed by returning true.
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(methods.getLoginUser(mActivity).getUserId())) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Delete Comment?");
                        // Not cancelable, so the dialog closes only through OK or No.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure want to delete this comment?")
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // This local Methods shadows the outer Common_Methods and
                                        // is the one whose progress indicator the callbacks hide.
                                        Methods methods = new Methods(mActivity, mActivity);
                                        // Progress is shown before the connectivity check, so the
                                        // offline branch must hide it as well.
                                        methods.isProgressShow(mActivity);
                                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                                            // The item object is taken before the call, so the
                                            // callback removes this exact comment from the list.
                                            final BlogCommentList item = list.get(position);
                                            // Sends the organisation id and comment id; the result
                                            // comes back through success or failure.
                                            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBlogComment(login.getOrgId(), item.getBlogCommentId(), new Callback<JsonObject>() {
                                                @Override
                                                public void success(JsonObject jsonObject, Response response) {
                                                    methods.isProgressHide();
                                                    try {
                                                        // A missing StatusId gives a short toast; a StatusId
                                                        // other than "1" shows the server's StatusText, or a
                                                        // general message when there is none.
                                                        if (jsonObject.has("StatusId")) {
                                                            if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                                // The local copy is deleted only after the server
                                                                // confirms, matching on batch, organisation, blog
                                                                // and comment ids so rows of other blogs or
                                                                // organisations stay.
                                                                new Delete().from(BlogCommentList.class)
                                                                        .where(BlogCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
                                                                        .and(BlogCommentList_Table.OrdId.eq(login.getOrgId()))
                                                                        .and(BlogCommentList_Table.BlogId.eq(item.getBlogId()))
                                                                        .and(BlogCommentList_Table.BlogCommentId.eq(item.getBlogCommentId()))
                                                                        .query();
                                                                // Removing the item shifts every later item down by
                                                                // one. Rebinding all rows lets each listener capture
                                                                // its new position.
                                                                list.remove(item);
                                                                mFragment.setActivityLog("Delete","20099");
                                                                notifyDataSetChanged();
                                                            } else {
                                                                if (jsonObject.has("StatusText")) {
                                                                    new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null,
                                                                            jsonObject.get("StatusText").getAsString());
                                                                } else {
                                                                    new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                                }
                                                            }
                                                        } else {
                                                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                        }
                                                    } catch (Exception e) {
                                                        // Any error while reading the response or deleting
                                                        // locally is only printed; the progress indicator
                                                        // was already hidden.
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    // Hides progress before handing the Retrofit error
                                                    // to the activity for display.
                                                    methods.isProgressHide();
                                                    mActivity.errorType(error);
                                                }
                                            });
                                        } else {
                                            methods.isProgressHide();
                                            // Offline, no request is sent and a snackbar on the
                                            // activity's main layout asks the user to check the
                                            // connection.
                                            new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                        }
                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current list's size, so it follows any replacement through addData and any
        // removal after a delete.
        return list.size();
    }


    /**
     * Holds one row's views; ButterKnife fills them from the row in the constructor.
     */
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


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run in the constructor so the fields are set before the first bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
