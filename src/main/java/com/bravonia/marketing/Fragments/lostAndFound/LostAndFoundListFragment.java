/*
 * Shows lost-and-found records for a date range in a list, with a dialog to change the range.
 * onCreateView loads the range from one month ago to today, and the filter button opens a dialog
 * whose apply button checks the dates and calls getLostAndFoundRegister again. That call fetches
 * records from the web API and, on success, stores them in lostFoundRegisterList and installs a
 * new LostAndFoundAdapter, which reads that shared field for every row. Tapping a row's image
 * opens the full-image screen with a shared-element transition.
 */
package com.bravonia.marketing.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.lostAndFound.GetLostRegisterResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {

    @BindView(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Holds the last non-empty result; the adapter reads it directly, so it must be set before an
     * adapter is attached, and an empty response leaves the previous list here while the list view
     * is hidden.
     */
    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;

    /**
     * The API call receives year-month-day text and the dialog shows day/month/year text; the
     * apply button converts one into the other.
     */
    final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);
        ButterKnife.bind(this, view);

        // Sets the host activity's drawer, title and title bar for this screen; onHiddenChanged
        // repeats the title part when the fragment is shown again.
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
        mActivity.hideTitleBar(false);

        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));

        /*Get today date*/
        Calendar today = Calendar.getInstance();
        // The default range ends today and starts one calendar month back; Calendar clamps the day
        // when the earlier month is shorter, so a 31st becomes that month's last day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        getLostAndFoundRegister(SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime()), SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(today.getTime()));
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_lostAndFound), 2);
            mActivity.hideTitleBar(false);
        }
    }

    @OnClick(R.id.fabFilter)
    public void onFilterClicked(View view) {
        openFilterDialog();
    }

    /**
     * Builds a new dialog on each open, prefilled with the same default range as onCreateView, so
     * earlier filter choices are not kept.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_lost_and_found_filter, null);
        dialog.setContentView(dialogView);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The params object made above is replaced by the window's own attributes; only width and
        // height change, and they take effect through setAttributes after the content view is set.
        lp = dialog.getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetFromDate = dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = dialogView.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the keyboard from typing into the date fields, so their text comes from
        // the prefilled values or from openDatePicker.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        /*Get today date*/
        Calendar today = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(today.getTime()));

        final AppCompatButton acbAbort = dialogView.findViewById(R.id.acbAbort);
        final AppCompatButton acbApplyCriteria = dialogView.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    // Text that does not match day/month/year makes parse throw, which lands in
                    // the catch below.
                    Date parsedFromDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String fromAPI = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedFromDate);
                    Date parsedToDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String toAPI = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(parsedToDate);

                    // before alone would reject a one-day range, because both dates parse to
                    // midnight of the same day and are equal; comparing the API strings admits
                    // that case. A from date later than the to date keeps the dialog open and
                    // shows a toast.
                    if (parsedFromDate.before(parsedToDate) || fromAPI.equals(toAPI)) {
                        dialog.dismiss();
                        /*Get Lost and found data*/
                        getLostAndFoundRegister(fromAPI, toAPI);
                    } else
                        Toast.makeText(mActivity, R.string.alert_invalidDate, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any failure closes the dialog and shows the exception message; the
                    // empty-string prefix turns a null message into the text null instead of
                    // throwing.
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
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

        dialog.show();
    }

    /**
     * Strict check: equal dates return false, and a null argument throws inside the try and also
     * returns false.
     */
    boolean isValidDate(Date dateFrom, Date dateTo) {
        try {
            if (dateFrom.before(dateTo))
                return true;
            else
                return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    void getLostAndFoundRegister(String dateFrom, String dateTo) {
        try {
            // Without a connection no request is made and a snackbar is shown, so the list keeps
            // whatever it showed before.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Sends the range with the logged-in user's org group id and user id, both parsed
                // from strings to long; a non-numeric id throws into the outer catch, which only
                // logs it.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                        getLostAndFoundRegisterList(dateFrom,
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                                dateTo,
                                "YOUR_API_SECRET",
                                Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                                new Callback<GetLostRegisterResponse>() {
                                    @Override
                                    public void success(GetLostRegisterResponse registerResponse, Response response) {
                                        try {
                                            // Results arrive through this callback; the progress
                                            // shown above is hidden first on every success path,
                                            // the catch included.
                                            methods.isProgressHide();
                                            // Only statusCode 1 with at least one record shows the
                                            // list; any other status or an empty list switches to
                                            // the no-data view.
                                            if (registerResponse.statusCode == 1) {
                                                if (registerResponse.lostFoundRegisterList.size() > 0) {
                                                    rvLostAndFoundList.setVisibility(View.VISIBLE);
                                                    llNoDataFound.setVisibility(View.GONE);
                                                    // The field is assigned before the adapter is
                                                    // created because the adapter reads it for its count
                                                    // and its rows.
                                                    lostFoundRegisterList = registerResponse.lostFoundRegisterList;
                                                    adapter = new LostAndFoundAdapter();
                                                    rvLostAndFoundList.setAdapter(adapter);
                                                } else {
                                                    rvLostAndFoundList.setVisibility(View.GONE);
                                                    llNoDataFound.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                rvLostAndFoundList.setVisibility(View.GONE);
                                                llNoDataFound.setVisibility(View.VISIBLE);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            methods.isProgressHide();
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // Network or server errors hide the progress and pass the
                                        // error to the activity's errorType.
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    LostAndFoundAdapter adapter;

    /**
     * Inner class, so it can read lostFoundRegisterList and mActivity; each successful load builds
     * a new instance instead of notifying the old one.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder> {

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.ivLostThing)
            SimpleDraweeView ivLostThing;
            @BindView(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate;
            @BindView(R.id.actvItemType)
            AppCompatTextView actvItemType;
            @BindView(R.id.actvDesc)
            AppCompatTextView actvDesc;

            public ViewHolder(View itemView) {
                super(itemView);

                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed with attachToRoot false, so the row gets layout params from the
            // RecyclerView, which adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found, parent, false));
        }

        @Override
        public void onBindViewHolder(final LostAndFoundAdapter.ViewHolder holder, final int position) {
            // position is fixed at bind time and is also captured by the click listener below.
            holder.actvFoundDate.setText(lostFoundRegisterList.get(position).foundDate);
            holder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            holder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);

            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(Uri.parse(lostFoundRegisterList.get(position).itemPhotoURL));
            // Passing the current controller lets Fresco reuse it for a recycled row instead of
            // building a fresh one.
            builder.setOldController(holder.ivLostThing.getController());
            builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                }
            });
            holder.ivLostThing.setController(builder.build());

            holder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the photo URL under the ImageUrl key.
                    Intent intent = new Intent(mActivity, FullImageViewActivity.class);
                    intent.putExtra("ImageUrl", lostFoundRegisterList.get(position).itemPhotoURL);
                    /*Add animation*/
                    String transitionName = getString(R.string.transition_string);
                    // The tapped image is the shared element; the transition name must match the
                    // transitionName of a view in the opened screen for the animation to connect.
                    ActivityOptionsCompat options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity,
                                    holder.ivLostThing,   // The view which starts the transition
                                    transitionName    // The transitionName of the view we’re transitioning to
                            );
                    ActivityCompat.startActivity(mActivity, intent, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the records stored by the last non-empty load.
            return lostFoundRegisterList.size();
        }
    }
}
