/*
 * Shows a list of behaviour records fetched from a web API for a date range, which defaults to the
 * last month, with a floating menu that opens a search filter dialog or the create screen.
 * getBehaviourList sends the filter kept in behaviourTypeId and idNo together with the dates, then
 * installs a fresh BehaviourListAdapter or shows the no-data view. Rows expand one at a time, and
 * an expanded row calls getAttachment, which refills the shared attachmentList and gives that
 * row's nested list a new AttachmentAdapter. Create, edit and delete are gated by permissionBean,
 * and a confirmed delete removes the row locally only after the server reports success.
 */
package com.bravonia.marketing.Fragments.createBehavior;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BehaviourSearchList_Table;
import com.bravonia.marketing.response.BehaviourType_Table;
import com.bravonia.marketing.response.DeleteAlbumResponse;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on inherited members that are not declared here, such as mActivity, methods,
 * permissionBean, the two date formatters, setTitle, openDatePicker, openOrDownloadFile and
 * setActivityLog.
 */
public class CreateBehaviorListFragment extends BaseFragment {
    /**
     * Logged-in user, read in onCreateView. Its user, org group and batch ids are parsed as longs
     * for requests, so they must hold numeric text.
     */
    Login_Response_Table userBean;
    @BindView(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @BindView(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @BindView(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @BindView(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * Slide-in animation played on llMenuMain each time the menu opens.
     */
    Animation fab_open;
    /**
     * Tracks whether the floating menu is shown; only animateFAB flips it.
     */
    boolean isFabOpen = false;
    /**
     * Behaviour types for the filter spinner. This stays null until getTypeList succeeds with a
     * non-empty list, and it is then reused for every later search without fetching again.
     */
    List<BehaviourType_Table> typeList;
    /**
     * Type filter sent with every list request, where 0 selects all types. It persists between
     * requests, so a refresh through callWs keeps the last selected type.
     */
    long behaviourTypeId = 0;
    /**
     * ID number filter. It is set only when Apply is pressed and is then sent with every later
     * list request, including the refreshes from callWs.
     */
    String idNo = "";
    /**
     * Adapter of the current list. It is replaced on each successful non-empty load, and
     * deleteBehaviour uses it to drop a row.
     */
    BehaviourListAdapter adapter;
    AttachmentAdapter attachmentAdapter;

    /**
     * Attachments shown in the nested list. Every AttachmentAdapter instance reads this one list,
     * and getAttachment clears and refills it on each response.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);
        // Views must be bound before anything below uses them, including rvBehaviourList for its
        // layout manager.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behavior);

        // userBean has to be loaded before the permission setup and the first request, because
        // both parse its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Sets up permissionBean for this user; the same literal is passed to setActivityLog after
        // a delete.
        initializePermissionObj(Long.parseLong(userBean.getUserId()), Long.parseLong("20126"));
        // The first load covers the month up to today. On a new instance the type filter is 0 and
        // idNo is empty.
        callWs();

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible again, the title is restored and the list is
        // reloaded with the default month range, not with the dates last chosen in the filter
        // dialog.
        if (!hidden) {
            setTitle(R.string.header_behavior);
            callWs();
        }
    }

    /**
     * Builds the default range from one month before now up to now, formatted with
     * SDF_YYYY_HYPHEN_MM_HYPHEN_DD. Calendar.add clamps the day, so on the 31st of a month that
     * follows a 30-day month, the start is the 30th of that earlier month.
     */
    void callWs() {
        Calendar to_calObj = Calendar.getInstance();
        Calendar from_calObj = Calendar.getInstance();
        from_calObj.add(Calendar.MONTH, -1);

        String from = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(from_calObj.getTime());
        String to = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(to_calObj.getTime());
        getBehaviourList(from, to);
    }

    /**
     * Toggles the floating menu. Closing hides the menu and the overlay and makes both items
     * unclickable, so the invisible menu ignores taps. Opening reverses this and plays fab_open.
     * The fab, the overlay and both menu items all call this method, so choosing a menu item also
     * closes the menu.
     */
    void animateFAB() {

        if (isFabOpen) {

            llMenuMain.setVisibility(View.INVISIBLE);
            llAddBehaviour.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llAddBehaviour.setClickable(true);
            llSearch.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * llBlure is visible only while the menu is open, so tapping it always closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onMenuClicked(View view) {
        animateFAB();
    }

    /**
     * The type list is fetched only when none is held yet. getTypeList opens the dialog itself
     * once the list arrives, and no dialog opens if the response is empty or not HTTP 200.
     */
    @OnClick(R.id.llSearch)
    public void onSearchClicked(View view) {
        animateFAB();
        if (typeList != null && typeList.size() > 0) {
            openFilterDialog();
        } else {
            getTypeList();
        }
    }

    /**
     * The create screen opens only when getCreate() equals 1. A missing permissionBean or any
     * other value shows the permission dialog instead.
     */
    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View view) {
        animateFAB();
        if (permissionBean != null && permissionBean.getCreate() == 1)
            mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
        else
            showAppPermissionDialog();
    }


    /**
     * Adapter for the behaviour rows. isExpand holds one flag per record, parallel to
     * listResponseList, and both must keep the same length; delete keeps them in step.
     */
    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {
        List<BehaviourSearchList_Table> listResponseList;
        boolean[] isExpand;

        public BehaviourListAdapter(List<BehaviourSearchList_Table> listResponseList) {
            this.listResponseList = listResponseList;

            // Every flag starts false, which is Java's default for a new array and is also set
            // again by the loop, so a freshly loaded list shows every row collapsed.
            isExpand = new boolean[listResponseList.size()];

            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_create_behaviour_list, parent, false));
        }

        //Deleting a behaviour from the list

        public void delete(int position) {
            // Removes the record and then closes the gap in isExpand. With flags [F,T,F] and
            // position 0, arraycopy gives [T,F,F] and copyOf trims it to [T,F], so the expanded
            // row stays expanded at its new index.
            listResponseList.remove(position);
            System.arraycopy(isExpand, position + 1, isExpand, position, isExpand.length - position - 1);
            isExpand = Arrays.copyOf(isExpand, isExpand.length - 1);
            // A full refresh rebinds every row. This matters because each row's listeners captured
            // its position as a final value when the row was bound.
            notifyDataSetChanged();
        }

        //ViewHolder class for behaviour list
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.cvBehaviourInfo)
            CardView cvBehaviourInfo;
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.actvDate)
            AppCompatTextView actvDate;
            @BindView(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @BindView(R.id.slDetail)
            SwipeLayout slDetail;
            @BindView(R.id.acbEdit)
            AppCompatButton acbEdit;
            @BindView(R.id.acbDelete)
            AppCompatButton acbDelete;
            @BindView(R.id.llBehaviour)
            LinearLayout llBehaviour;
            @BindView(R.id.llExpand)
            LinearLayout llExpand;
            @BindView(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @BindView(R.id.actvClass)
            AppCompatTextView actvClass;
            @BindView(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @BindView(R.id.rvAttachment)
            RecyclerView rvAttachment;
            @BindView(R.id.pbAttachment)
            ProgressBar pbAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Fills the row's texts, then either expands the row and loads its attachments or hides
         * the detail section, and wires the click listeners for this position.
         */
        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getBehaviourDate());
            holder.actvIdNo.setText(listResponseList.get(position).getIdNo());
            holder.actvTitle.setText(listResponseList.get(position).getBehaviourTitle());
            holder.actvType.setText(listResponseList.get(position).getBehaviourTypeTitle());
            holder.actvStudentName.setText(listResponseList.get(position).getStudentName());
            holder.actvClass.setText(listResponseList.get(position).getClassDiv());
            holder.actvRemark.setText(listResponseList.get(position).getBehaviourRemark());

            // An expanded row replays the expand animation and fetches its attachments again on
            // every bind, so each notifyDataSetChanged sends a new request for that row.
            if (isExpand[position]) {
                expand(holder.llExpand);

                // The nested list starts hidden; getAttachment shows it only if the response
                // yields at least one attachment.
                holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
                holder.rvAttachment.setVisibility(View.GONE);

                // behaviourId must be numeric text, or Long.parseLong throws during binding.
                getAttachment(Long.parseLong(listResponseList.get(position).getBehaviourId())
                        , holder.rvAttachment, holder.pbAttachment);
            } else {
                holder.llExpand.setVisibility(View.GONE);
            }

            // Accordion behaviour: tapping a header flips that row's flag and clears every other
            // flag, so at most one row is expanded. For example, with three rows and row 1 open,
            // tapping row 1 gives [F,F,F], and tapping row 2 gives [F,F,T].
            holder.llBehaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position)
                            isExpand[i] = !isExpand[i];
                        else
                            isExpand[i] = false;
                    }
                    notifyDataSetChanged();
                }
            });

            // A tap on the card outside its header opens the record on its own screen.
            holder.cvBehaviourInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateBehaviourDetailFragment detailFragment = new CreateBehaviourDetailFragment();
                    detailFragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(detailFragment, 3);
                }
            });

            //Deleting a behaviour from list
            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The swipe panel closes before the dialog opens, and the delete permission is
                    // checked only after the user confirms.
                    holder.slDetail.close();
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage(R.string.alert_deleteBehaviourMsg)
                            .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The request runs only when getDelete() is 1; otherwise the
                                    // permission dialog is shown and nothing is sent.
                                    if (permissionBean != null && permissionBean.getDelete() == 1) {
                                        deleteBehaviour(position, Long.parseLong(listResponseList.get(position).getBehaviourId()));
                                    } else {
                                        showAppPermissionDialog();
                                    }

                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

            //Editing a behaviour
            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike delete, edit checks permission at once. The record is handed to
                    // CreateBehaviourAddFragment, the same screen the create button opens without
                    // a record.
                    holder.slDetail.close();
                    if (permissionBean != null && permissionBean.getUpdate() == 1) {
                        CreateBehaviourAddFragment editFragment = new CreateBehaviourAddFragment();
                        editFragment.setArguments(listResponseList.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(editFragment, 3);
                    } else {
                        showAppPermissionDialog();
                    }
                }
            });
        }

        /**
         * Grows v from a height of 1 pixel to its measured height, and sets WRAP_CONTENT on the
         * last frame so later content changes can still resize it.
         */
        void expand(final View v) {
            v.measure(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // targetHeight is in pixels, and the duration below divides it by density, so 300 px
            // at density 2.0 expands over 150 ms.
            final int targetHeight = v.getMeasuredHeight();

            v.getLayoutParams().height = 1;
            v.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Intermediate frames scale the height linearly; halfway through a 300 px
                    // target, the height is 150.
                    v.getLayoutParams().height = interpolatedTime == 1
                            ? LinearLayout.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    v.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Expansion speed of 1dp/ms
            a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        /**
         * Shrinks v from its current measured height toward zero and hides it with GONE on the
         * final frame. The duration follows the same pixels-divided-by-density rule as expand.
         */
        void collapse(final View v) {
            final int initialHeight = v.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        v.setVisibility(View.GONE);
                    } else {
                        // With a 200 px start at interpolatedTime 0.25, the height becomes 200 -
                        // 50 = 150.
                        v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        v.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            // Collapse speed of 1dp/ms
            a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
            v.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }
    }

    /**
     * Adapter for the nested attachment list. It holds no list of its own and reads the fragment's
     * attachmentList at bind time, so its contents follow the latest getAttachment response.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        public AttachmentAdapter() {

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            // The remove control in the row layout is hidden, so attachments here can only be
            // opened.
            holder.rlRemove.setVisibility(View.GONE);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the stored file path and the fixed "Behaviour" argument to
                    // openOrDownloadFile.
                    openOrDownloadFile(attachmentList.get(position).getUri(), "Behaviour");
                }
            });
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }
    }

    /**
     * Fetches the attachments of one behaviour and shows them in the given row's nested list.
     * pbAttachment is hidden when the call ends, whether it succeeds or fails. With no connection,
     * only a snackbar is shown and the progress bar is left as it is.
     */
    void getAttachment(long behaviorId, final RecyclerView rvAttachment, final ProgressBar pbAttachment) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            //make a call to the url
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getBehaviourAttachmentList(behaviorId, Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", "", Long.parseLong(userBean.getUserId()), new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse behaviourResponse, Response response) {
                            try {

                                //hiding progress
                                pbAttachment.setVisibility(View.GONE);
                                // The shared list is always cleared, and only statusCode 1
                                // refills it.
                                attachmentList.clear();
                                // Any statusCode other than 1 leaves the list empty, which keeps
                                // the nested list hidden below.
                                if (behaviourResponse.statusCode == 1) {
                                    //Adding the attachments to the list
                                    if (behaviourResponse.behaviourAttachmentList.size() > 0) {
                                        //now looping through all the elements of the json array
                                        for (int i = 0; i < behaviourResponse.behaviourAttachmentList.size(); i++) {
                                            AttachmentBean aBean = new AttachmentBean();
                                            aBean.setFileName(behaviourResponse.behaviourAttachmentList.get(i).fullFileName);
                                            aBean.setUri(behaviourResponse.behaviourAttachmentList.get(i).filePath);
                                            aBean.setNew(false);
                                            attachmentList.add(aBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while copying, such as a null attachment list, is
                                // logged, and the items added before it are kept.
                                e.printStackTrace();
                            }
                            // This check runs even after an exception. A new AttachmentAdapter is
                            // attached on each response instead of an existing one being notified.
                            if (attachmentList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                attachmentAdapter = new AttachmentAdapter();
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                rvAttachment.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            pbAttachment.setVisibility(View.GONE);
                            // The error goes to the activity's errorType handler, and the nested
                            // list stays hidden as it was set during bind.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Deletes one behaviour on the server. Only when getStatusId() equals "1" does it remove the
     * row from the adapter, log the action and switch to the empty view if no rows are left. Any
     * other status just hides the progress dialog and leaves the list unchanged.
     */
    void deleteBehaviour(final int position, long behaviourId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .deleteBehaviour_new(behaviourId, Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteAlbumResponse>() {
                        @Override
                        public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                            methods.isProgressHide();
                            if (deleteAlbumResponse.getStatusId().equals("1")) {
                                // position is the adapter index captured when the row was bound;
                                // delete then shifts the later rows and their flags down by one.
                                adapter.delete(position);
                                setActivityLog("Delete", "20126");
                                if (adapter.getItemCount() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rvBehaviourList.setVisibility(View.VISIBLE);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvBehaviourList.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the behaviour types for the org group, stores them in typeList and opens the filter
     * dialog, but only for HTTP 200 with at least one type. The progress dialog is hidden on both
     * success and failure, and the surrounding catch logs anything thrown while the request is
     * being started.
     */
    void getTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getBehaviourTypeList(userBean.getOrgGroupId(), new Callback<List<BehaviourType_Table>>() {
                            @Override
                            public void success(List<BehaviourType_Table> behaviourTypes, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    if (behaviourTypes.size() > 0) {
                                        typeList = behaviourTypes;
                                        openFilterDialog();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the filter dialog: an ID number field, a type spinner whose first entry means all
     * types, and from/to date fields prefilled with the last month. Apply converts the shown dates
     * to the request format and reloads through getBehaviourList, while Cancel resets only the
     * type filter. typeList must be non-null, and both callers ensure this.
     */
    void openFilterDialog() {
        final Dialog filterDialog = new Dialog(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.dialog_create_behaviour_list, null);
        filterDialog.setContentView(view);

        // The window attributes are changed after setContentView, so the dialog spans the full
        // width and wraps its content height.
        WindowManager.LayoutParams lp = filterDialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        filterDialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetIdNo = view.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsType = view.findViewById(R.id.acsType);
        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        AppCompatButton acbCancel = view.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = view.findViewById(R.id.acbApply);

        ArrayList<String> list = new ArrayList<>();
        // The "- All -" entry shifts every type down by one spinner index, and onItemSelected
        // undoes that shift.
        list.add("- All -");
        for (int i = 0; i < typeList.size(); i++) {
            list.add(typeList.get(i).getBehaviourTypeTitle());
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(mActivity,
                R.layout.row_paytype_spinner,
                list);
        typeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(typeAdapter);


        // TYPE_NULL blocks keyboard input, so the date text is set by openDatePicker instead of
        // being typed.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // Uses the same one-month default as callWs but with the display formatter. Every time the
        // dialog opens it starts from this default, not from the last applied range.
        Calendar to_calObj = Calendar.getInstance();
        Calendar from_calObj = Calendar.getInstance();
        from_calObj.add(Calendar.MONTH, -1);

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(from_calObj.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(to_calObj.getTime()));

        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index 0 means all types, with id 0. Index i maps to typeList.get(i - 1), so
                // spinner entry 2 selects the second type. The field is written as soon as an
                // entry is selected, before Apply.
                if (i == 0) {
                    behaviourTypeId = 0;
                } else {
                    behaviourTypeId = Long.parseLong(typeList.get(i - 1).getBehaviourTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dates are parsed with SDF_DD_SLASH_MM_SLASH_YYYY and re-formatted with
                // SDF_YYYY_HYPHEN_MM_HYPHEN_DD, the same formatter callWs uses for its requests.
                try {
                    String from = acetFromDate.getText().toString().trim();
                    String to = acetToDate.getText().toString().trim();

                    Date from_date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(from);
                    String from_dbStr = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(from_date);

                    Date to_date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(to);
                    String to_dbStr = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(to_date);

                    // idNo is stored in the field, so it also applies to later refreshes from
                    // callWs.
                    idNo = acetIdNo.getText().toString().trim();

                    filterDialog.dismiss();
                    getBehaviourList(from_dbStr, to_dbStr);
                } catch (Exception e) {
                    // A parse failure closes the dialog without reloading and shows the exception
                    // message in a toast.
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only behaviourTypeId is reset; idNo keeps its last applied value.
                behaviourTypeId = 0;
                filterDialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        filterDialog.show();
    }

    /**
     * Requests the records between the two dates, already in request format, using the current
     * behaviourTypeId, idNo, the user's batch id and the user id. A non-empty HTTP 200 result gets
     * a new BehaviourListAdapter. An empty result, any other status, a failure, no connection or
     * an exception shows llNoDataFound instead.
     */
    void getBehaviourList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                //making a http request to the url
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getBehaviourSearchList(behaviourTypeId, fromDate, idNo, Long.parseLong(userBean.getOrgGroupBatchId()), toDate, Long.parseLong(userBean.getUserId()), new Callback<List<BehaviourSearchList_Table>>() {
                            @Override
                            public void success(List<BehaviourSearchList_Table> listResponseList, Response response) {
                                if (response.getStatus() == 200) {
                                    if (listResponseList.size() > 0) {
                                        rvBehaviourList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // A new adapter replaces the old one instead of updating
                                        // it, so every row starts collapsed after a reload.
                                        adapter = new BehaviourListAdapter(listResponseList);
                                        rvBehaviourList.setAdapter(adapter);
                                    } else {
                                        rvBehaviourList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvBehaviourList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // The progress dialog is hidden only after the views are switched,
                                // on both status branches.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rvBehaviourList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // This is also reached when parsing a userBean id throws before the request starts,
            // after the progress dialog may already have been shown, so it is hidden here.
            methods.isProgressHide();
            e.printStackTrace();
            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds one attachment's display name and path; isNew is set to false for every entry built
     * from a server response here.
     */
    class AttachmentBean {
        boolean isNew;
        String uri;
        String fileName;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }
}
