/*
 * Shows the last review step of creating a circular and sends the create request. The circular's
 * details arrive as a map plus an attachment list, either through setArguments or from the saved
 * instance state, and onCreateView copies them into text views before it loads the circular's
 * scope from the server. Scope rows and attachment rows each have a remove area that opens a
 * confirm dialog and then calls the server. Only a success status updates the shared list, the
 * adapter and the empty-state views. The create button also asks for confirmation, converts the
 * shown date for the server and, on success, returns to the circular list, and every request
 * carries the circularId shared from AddCircularPrimaryFragment.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.Fragments.circular_new.AddCircularPrimaryFragment.AttachmentBean;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.circular_new.CreateCircularResponse;
import com.bravonia.marketing.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.marketing.response.circular_new.GetCircularScopeResponse;
import com.bravonia.marketing.response.circular_new.GetCircularScopeResponse.GetCircularScopeList;
import com.bravonia.marketing.response.circular_new.RemoveCircularsScopeResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static com.bravonia.marketing.Fragments.circular_new.AddCircularPrimaryFragment.circularId;

/**
 * Two lists drive the two RecyclerViews: scopeList is filled from the server and attachmentList
 * comes from the caller. Both adapters read these fields directly by position and keep no copy of
 * their own.
 */
public class AddCircularTertiaryFragment extends BaseFragment {

    /**
     * Keyed by field name. onCreateView reads Title, Remarks, CircularStartingDate,
     * CircularTypeName and Assignee, and addCircular reads AssigneeId and CircularTypeId, calling
     * toString on each value, so every key must be present before those methods run.
     */
    HashMap<String, Object> circularObj;

    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;

    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;

    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;

    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;

    @BindView(R.id.actvScope)
    AppCompatTextView actvScope;

    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;

    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;

    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;

    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;

    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;

    @BindView(R.id.llMain)
    LinearLayout llMain;

    /**
     * Created only when the scope request returns a non-empty list. Row removal calls
     * notifyDataSetChanged on it, and removal can only start from a row that this adapter shows.
     */
    SelectedListAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list after a successful scope request; later
     * removals edit that list in place.
     */
    List<GetCircularScopeList> scopeList = new ArrayList<>();

    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    /**
     * Always created in onCreateView, but attached to rvAttachment only if attachments exist at
     * that moment.
     */
    AttachmentAdapter attachmentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setter call, so the details come back from the saved state.
        if (savedInstanceState != null) {
            circularObj = (HashMap<String, Object>) savedInstanceState.getSerializable("circularObj");
            // These unchecked casts rely on onSaveInstanceState having stored the same types under
            // the same keys.
            attachmentList = (ArrayList<AttachmentBean>) savedInstanceState.getSerializable("attachmentList");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values go through putSerializable, so the map's values and each AttachmentBean must
        // be serializable when the state is written.
        outState.putSerializable("circularObj", circularObj);
        outState.putSerializable("attachmentList", attachmentList);
    }

    /**
     * Must be called before the view is created, because onCreateView reads circularObj and
     * attachmentList directly. The references are stored exactly as given.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AttachmentBean> attachmentList) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        ButterKnife.bind(this, view);
        // Sets the header, shows the title bar and calls drawerdisable(true). onHiddenChanged
        // repeats the first two steps when the fragment becomes visible again.
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // get returns null for a missing key, so each of these toString calls throws if its key is
        // absent.
        actvTitle.setText(circularObj.get("Title").toString());
        actvRemarks.setText(circularObj.get("Remarks").toString());
        actvDate.setText(circularObj.get("CircularStartingDate").toString());
        actvCircularType.setText(circularObj.get("CircularTypeName").toString());
        actvAssignee.setText(circularObj.get("Assignee").toString());
        attachmentAdapter = new AttachmentAdapter();
        // Example: with two attachments the header and list are shown and the adapter is attached.
        // With zero, both are hidden and rvAttachment gets no adapter.
        if (attachmentList.size() > 0) {
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
        // Scope loads only when a connection is available. Offline, the scope section keeps the
        // visibility its layout gives it, and only a snackbar appears.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return view;
    }

    @OnClick(R.id.btnCreate)
    public void onNextClicked(View v) {
        // The connection is checked before the confirm dialog opens and is not checked again when
        // Create is tapped.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.alert_createCircular)
                    .setMessage(R.string.alert_createCircularMsg)
                    .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            addCircular();
                        }
                    })
                    .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Builds the create request from the map's ids, the logged-in user's group, batch and user
     * ids, and the title, remarks and date shown on screen.
     */
    void addCircular() {
        try {
            String date = actvDate.getText().toString().trim();
            // Reads the shown date as dd/MM/yyyy and rewrites it as yyyy-MM-dd for the server, so
            // the same day moves from day-first to year-first order. Text that does not parse
            // throws before the progress dialog opens or any request is sent, and the catch below
            // only logs the exception.
            String serverDate = new SimpleDateFormat("yyyy-MM-dd").format(new SimpleDateFormat("dd/MM/yyyy").parse(date));
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson().createCircular(
                    Long.parseLong(circularObj.get("AssigneeId").toString()),
                    0, Long.parseLong(circularObj.get("CircularTypeId").toString()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    actvRemarks.getText().toString().trim(),
                    serverDate,
                    circularId,
                    actvTitle.getText().toString().trim(),
                    circularId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<CreateCircularResponse>() {
                        @Override
                        public void success(CreateCircularResponse circularResponse, Response response) {
                            // A statusId of either 1 or 11 counts as success: the activity is
                            // logged, a toast is shown and the stack pops back to the circular
                            // list. Any other id shows statusText instead, and the progress dialog
                            // is hidden in both cases.
                            if (circularResponse.statusId == 1 || circularResponse.statusId == 11) {
                                Toast.makeText(mActivity, "Circular Created Successfully", Toast.LENGTH_SHORT).show();
                                setActivityLog("Save", "20086");
                                mActivity.popBackToCircularListFragment();
                            } else
                                methods.showSnackbar(mActivity.rl_main, circularResponse.statusText);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // errorType receives the Retrofit error. The progress dialog is hidden
                            // afterwards so it does not stay open after a failed request.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Loads the scope entries stored for circularId on the server and switches the screen between
     * the scope list and the no-scope message.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularScope(
                    true,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    circularId,
                    "YOUR_TOKEN_KEY",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetCircularScopeResponse>() {
                        @Override
                        public void success(GetCircularScopeResponse circularResponse, Response response) {
                            // Only statusCode 1 replaces scopeList. A non-empty list gets a new
                            // adapter each time. An empty list hides the header and list and shows
                            // actvNoCircularAdded. Any other code keeps the old list and shows the
                            // server's message.
                            if (circularResponse.statusCode == 1) {
                                scopeList = circularResponse.getCircularScopeList;
                                if (scopeList.size() > 0) {
                                    actvScope.setVisibility(View.VISIBLE);
                                    rvSelectedList.setVisibility(View.VISIBLE);
                                    actvNoCircularAdded.setVisibility(View.GONE);
                                    adapter = new SelectedListAdapter();
                                    rvSelectedList.setAdapter(adapter);
                                } else {
                                    actvScope.setVisibility(View.GONE);
                                    rvSelectedList.setVisibility(View.GONE);
                                    actvNoCircularAdded.setVisibility(View.VISIBLE);
                                }
                            } else
                                methods.showSnackbar(mActivity.rl_main, circularResponse.message);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the one-element array built by a scope row. The entry at position is removed locally
     * only after the server answers with statusCode 1.
     */
    void removeSelectedAssignee(int position, JsonArray ja) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().removeSelectedCircularScope(ja, new Callback<RemoveCircularsScopeResponse>() {
                    @Override
                    public void success(RemoveCircularsScopeResponse removeCircularsScopeResponse, Response response) {
                        // The progress dialog is hidden first, so it closes in both the success
                        // branch and the error-status branch.
                        methods.isProgressHide();
                        if (removeCircularsScopeResponse.statusCode == 1) {
                            // Example: with three scope entries, removing position 1 leaves two
                            // and the list stays visible. Removing the last remaining entry
                            // switches the screen to actvNoCircularAdded.
                            scopeList.remove(position);
                            // A full refresh rebinds every row, so each remove listener picks up
                            // its row's new position after the shift.
                            adapter.notifyDataSetChanged();
                            if (scopeList.size() > 0) {
                                actvScope.setVisibility(View.VISIBLE);
                                rvSelectedList.setVisibility(View.VISIBLE);
                                actvNoCircularAdded.setVisibility(View.GONE);
                            } else {
                                actvScope.setVisibility(View.GONE);
                                rvSelectedList.setVisibility(View.GONE);
                                actvNoCircularAdded.setVisibility(View.VISIBLE);
                            }
                        } else
                            methods.showSnackbar(mActivity.rl_main, removeCircularsScopeResponse.message);

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows scopeList directly, one row per entry with its source type and source name. Because it
     * holds no copy, every change to scopeList must be followed by a notify call.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvType.setText(scopeList.get(position).sourceType);
            holder.actvTitle.setText(scopeList.get(position).source);
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a one-object JSON array that names the entry by SourceId and
                    // SourceTypeId, together with the group id, the user id and circularId as
                    // TempCircularId. Nothing is sent until the user confirms in the dialog.
                    JsonArray ja = new JsonArray();
                    JsonObject jo = new JsonObject();
                    jo.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    jo.addProperty("SourceId", scopeList.get(position).sourceId);
                    jo.addProperty("SourceTypeId", scopeList.get(position).sourceTypeId);
                    jo.addProperty("TempCircularId", circularId);
                    jo.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                    jo.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
                    ja.add(jo);
                    openDeleteScopeCnfrmDialog(position, ja);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields through the matching ViewBinding
         * class. It looks the ids up only inside this row's view.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;

            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            @BindView(R.id.actvType)
            AppCompatTextView actvType;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Only the positive button calls removeSelectedAssignee. Abort just dismisses the dialog,
     * leaving both the local list and the server unchanged.
     */
    void openDeleteScopeCnfrmDialog(int position, JsonArray ja) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.alert_deleteScope)
                .setMessage(R.string.alert_deleteScopeMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeSelectedAssignee(position, ja);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Asks the server to delete an uploaded file by its full name, sent with circularId as
     * UniqueText and CircularId as 0. The progress dialog opens before the request is built.
     */
    void deleteAttachment(int position, String fileName) {
        methods.isProgressShow(mActivity);
        JsonArray ja = new JsonArray();
        JsonObject jo = new JsonObject();
        jo.addProperty("CircularId", 0);
        jo.addProperty("FullFileName", fileName);
        jo.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jo.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jo.addProperty("UniqueText", circularId);
        jo.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        ja.add(jo);

        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(ja, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse deleteCircularAttachmentResponse, Response response) {
                methods.isProgressHide();
                if (deleteCircularAttachmentResponse.statusCode == 1) {
                    // On success the entry is removed here, and the same index is broadcast as
                    // AttachmentRemovalPosition under the action CircularPrimary_BR. This lets any
                    // local receiver for that action drop the same index from its own list.
                    attachmentList.remove(position);
                    Intent intent = new Intent("CircularPrimary_BR");
                    intent.putExtra("AttachmentRemovalPosition", position);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                    // Example: removing the only attachment hides the header and list, while with
                    // two left they stay visible. The adapter is refreshed after the visibility
                    // switch and rebinds every row, so each click listener gets its new index.
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        actvAttachment.setVisibility(View.VISIBLE);
                    } else {
                        rvAttachment.setVisibility(View.GONE);
                        actvAttachment.setVisibility(View.GONE);
                    }
                    attachmentAdapter.notifyDataSetChanged();
                } else
                    Toast.makeText(mActivity, deleteCircularAttachmentResponse.message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * fileName is read from the row at click time and passed through unchanged, so the request
     * names the same file the row showed.
     */
    void openDeleteAtchmntCnfrmDialog(int position, String fileName) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAttachment(position, fileName);
                    }
                })
                .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Shows attachmentList directly. Each row shows the file name, its remove area starts the
     * confirm-then-delete flow, and tapping the card offers apps that can open the attachment's
     * uri.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {
        public AttachmentAdapter() {
        }

        @NonNull
        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new AttachmentAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AttachmentAdapter.ViewHolder viewHolder, final int i) {
            viewHolder.actvAttachmentName.setText(attachmentList.get(i).getFileName());
            viewHolder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index i was captured at bind time. It stays correct because every
                    // removal refreshes the whole list.
                    openDeleteAtchmntCnfrmDialog(i, attachmentList.get(i).getFileName());
                }
            });
            viewHolder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Wraps the view intent for the attachment's uri in a chooser. If no
                        // activity can take it, ActivityNotFoundException leads to a toast, and
                        // any other exception is only logged.
                        Intent intent = Intent.createChooser(getViewImageIntent(attachmentList.get(i).uri), "Open File");
                        mActivity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        /**
         * Bound in the constructor through the matching ViewBinding class. Ids are looked up only
         * inside this row's view, so the rlRemove id used by both row layouts does not clash.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvAttachment)
            CardView cvAttachment;

            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;

            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
