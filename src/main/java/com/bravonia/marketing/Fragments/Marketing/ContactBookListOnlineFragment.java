/*
 * Shows the logged-in user's contact book as a scrolling list of labelled text rows fetched from
 * the web API, with an empty-state text when nothing can be shown. onCreateView binds the views,
 * sets up the screen chrome and a vertical LinearLayoutManager, then calls
 * getContactBookListOnline. That method sends an asynchronous request and, on a successful
 * non-empty reply, copies the items into contactBookMasterGetLists and attaches a new
 * ContentAdater over that same list. onHiddenChanged redraws from that cached list without a new
 * request, and ContentAdater fills or hides each labelled line per row and opens the edit screen
 * from the row's edit icon.
 */
package com.bravonia.marketing.Fragments.Marketing;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.ContactBookListResponse;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ContactBookListOnlineFragment extends BaseFragment {

    /**
     * Filled by ButterKnife.bind in onCreateView, so both views are null until then;
     * getContactBookListOnline and onHiddenChanged rely on them being set.
     */
    @BindView(R.id.rvContactInfoList)
    RecyclerView rvContactInfoList;
    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    private LinearLayoutManager layoutManager;
    /**
     * Cache of the last non-empty successful reply; it is cleared and refilled in place rather
     * than replaced, and handed by reference to each new ContentAdater, so the adapter reads this
     * same list object.
     */
    ArrayList<ContactBookListResponse.ContactBookMasterGetList> contactBookMasterGetLists = new ArrayList<>();
    /**
     * Rebuilt each time data is shown instead of being updated through notify calls.
     */
    ContactBookListOnlineFragment.ContentAdater contentAdater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view=inflater.inflate(R.layout.fragment_contact_book, container, false);
        // Must run before any use of rvContactInfoList or no_data_found.
        ButterKnife.bind(this, view);
        // The same three chrome calls are repeated in onHiddenChanged, so the title and drawer
        // state come back when the fragment is shown again.
        mActivity.setTitle("Contact Info List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContactInfoList.setLayoutManager(layoutManager);
        // Fetches on every view creation; the reply arrives later, so the view is returned before
        // any rows exist.
        getContactBookListOnline();

        return view;
    }

    /**
     * Needs the views bound. Outcomes: offline shows a snackbar and leaves visibility as it was;
     * status 1 with items shows the list; status 1 with no items, any other status, a network
     * failure or an exception while sending shows no_data_found.
     */
    void getContactBookListOnline(){

        try {
            // When offline, no progress indicator is shown and no request is made.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Both callbacks and the catch block hide the indicator again.
                methods.isProgressShow(mActivity);
                // The request is keyed on the login user's source id; if reading the stored user
                // or its id throws, the catch block below handles it.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);

                // Retrofit delivers success or failure later through this Callback, outside this
                // try block, so an exception thrown inside a callback is not caught by the catch
                // below.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getContactBookMasterGet(loginUser.getUserSourceId(),
                                new Callback<ContactBookListResponse>() {
                                    @Override
                                    public void success(ContactBookListResponse contactBookListResponse, Response response) {

                                        methods.isProgressHide();
                                        // Only a status code of exactly 1 counts as success.
                                        if (contactBookListResponse.statusCode==1L){
                                            if (contactBookListResponse.contactBookMasterGetLists.size()>0) {
                                                rvContactInfoList.setVisibility(View.VISIBLE);
                                                no_data_found.setVisibility(View.GONE);
                                                // Clearing first keeps the cache equal to this reply
                                                // alone; without it a repeated fetch would append
                                                // duplicates. E.g. a cache of 5 items and a reply of
                                                // 3 leaves 3.
                                                contactBookMasterGetLists.clear();
                                                contactBookMasterGetLists.addAll(contactBookListResponse.contactBookMasterGetLists);
                                                contentAdater = new ContentAdater(contactBookMasterGetLists);
                                                rvContactInfoList.setAdapter(contentAdater);
                                            }else {
                                                // This path and the ones below hide the list but
                                                // leave contactBookMasterGetLists as it was, so
                                                // onHiddenChanged can still show rows from an
                                                // earlier fetch.
                                                rvContactInfoList.setVisibility(View.GONE);
                                                no_data_found.setVisibility(View.VISIBLE);
                                            }
                                        }else {
                                            rvContactInfoList.setVisibility(View.GONE);
                                            no_data_found.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {

                                        // The activity handles the raw RetrofitError before the
                                        // indicator is hidden.
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        rvContactInfoList.setVisibility(View.GONE);
                                        no_data_found.setVisibility(View.VISIBLE);

                                    }
                                });

            } else {
                // Anchors the snackbar to the activity's rl_main layout.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            // Only exceptions thrown while starting the request land here; the screen falls back
            // to the empty state as in the failure callback.
            e.printStackTrace();
            methods.isProgressHide();
            rvContactInfoList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on both hide and show, since hidden is not checked; each time it reapplies the chrome
     * and redraws from the cached list without a new request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        mActivity.setTitle("Contact Info List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // E.g. after a fetch of 4 contacts, showing the fragment again builds an adapter over
        // those 4; with an empty cache, no_data_found is shown.
        if (contactBookMasterGetLists.size()>0) {
            rvContactInfoList.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
            contentAdater = new ContentAdater(contactBookMasterGetLists);
            rvContactInfoList.setAdapter(contentAdater);
        }else {
            rvContactInfoList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-static inner class so rows can reach mActivity when opening the edit screen; it only
     * reads the list it is given.
     */
    public class ContentAdater extends RecyclerView.Adapter<ContactBookListOnlineFragment.ContentAdater.ViewHolder> {

        public boolean isGrid = false;
        List<ContactBookListResponse.ContactBookMasterGetList> list = new ArrayList<>();

        /**
         * Keeps the caller's list object rather than a copy, so it shares contents with
         * contactBookMasterGetLists.
         */
        public ContentAdater(List<ContactBookListResponse.ContactBookMasterGetList> list) {
            this.list = list;
        }

        /**
         * Returns the default type, so there is a single view type and onCreateViewHolder ignores
         * viewType.
         */
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ContactBookListOnlineFragment.ContentAdater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent for layout params but not attached, because the RecyclerView
            // attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_info, parent, false);
            // The ViewHolder constructor binds all fifteen row views, so a row layout missing one
            // of the ids fails here.
            return new ContactBookListOnlineFragment.ContentAdater.ViewHolder(view);
        }

        /**
         * Recycled holders keep the visibility set for their previous item, which is why every
         * branch sets visibility both ways.
         */
        @Override
        public void onBindViewHolder(final ContactBookListOnlineFragment.ContentAdater.ViewHolder holder, final int position) {

            // LeadSourceName and Remark are checked for null only. Every other text field is
            // treated as empty when null. Empty fields hide their line.
            try {

                if (list.get(position).LeadSourceName!=null){
                    holder.txtLeadSource.setVisibility(View.VISIBLE);
                    // Each line is HTML: a label in color #0090ff followed by the value inserted
                    // as-is, so any markup characters in the value are parsed rather than shown
                    // literally.
                    holder.txtLeadSource.setText(Html.fromHtml("<font color=#0090ff>Lead Source : </font> " + list.get(position).LeadSourceName));
                }else {
                    holder.txtLeadSource.setVisibility(View.GONE);
                }

                // An empty but non-null Remark still shows its line with only the label.
                if (list.get(position).Remark!=null){
                    holder.txtRemark.setVisibility(View.VISIBLE);
                    holder.txtRemark.setText(Html.fromHtml("<font color=#0090ff>Remark : </font> " + list.get(position).Remark));
                }else {
                    holder.txtRemark.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(list.get(position).ContactPerson)) {
                    holder.txtContactPerson.setVisibility(View.GONE);
                } else {
                    holder.txtContactPerson.setVisibility(View.VISIBLE);
                    holder.txtContactPerson.setText(Html.fromHtml("<font color=#0090ff>Contact Person : </font> " + list.get(position).ContactPerson));
                }

                if (TextUtils.isEmpty(list.get(position).ContactMobileNo)) {
                    holder.txtContactNumber.setVisibility(View.GONE);
                } else {
                    holder.txtContactNumber.setVisibility(View.VISIBLE);
                    holder.txtContactNumber.setText(Html.fromHtml("<font color=#0090ff>Contact Number : </font> " + list.get(position).ContactMobileNo));
                }

                if (TextUtils.isEmpty(list.get(position).ContactEmail)) {
                    holder.txtContactEmail.setVisibility(View.GONE);
                } else {
                    holder.txtContactEmail.setVisibility(View.VISIBLE);
                    holder.txtContactEmail.setText(Html.fromHtml("<font color=#0090ff>Contact Email : </font> " + list.get(position).ContactEmail));
                }

                if (TextUtils.isEmpty(list.get(position).ContactCompany)) {
                    holder.txtCompanyContact.setVisibility(View.GONE);
                } else {
                    holder.txtCompanyContact.setVisibility(View.VISIBLE);
                    // The label reads Company Contact while the value is ContactCompany.
                    holder.txtCompanyContact.setText(Html.fromHtml("<font color=#0090ff>Company Contact : </font> " + list.get(position).ContactCompany));
                }

                if (TextUtils.isEmpty(list.get(position).ContactDesignation)) {
                    holder.txtDesignation.setVisibility(View.GONE);
                } else {
                    holder.txtDesignation.setVisibility(View.VISIBLE);
                    holder.txtDesignation.setText(Html.fromHtml("<font color=#0090ff>Contact Designation : </font> " + list.get(position).ContactDesignation));
                }
                // txtAddress shows Address1 and txtAddress1 shows Address2; keep that pairing if
                // views or fields are renamed.
                if (TextUtils.isEmpty(list.get(position).Address1)) {
                    holder.txtAddress.setVisibility(View.GONE);
                } else {
                    holder.txtAddress.setVisibility(View.VISIBLE);
                    holder.txtAddress.setText(Html.fromHtml("<font color=#0090ff>Address1 : </font> " + list.get(position).Address1));
                }
                if (TextUtils.isEmpty(list.get(position).Address2)) {
                    holder.txtAddress1.setVisibility(View.GONE);
                } else {
                    holder.txtAddress1.setVisibility(View.VISIBLE);
                    holder.txtAddress1.setText(Html.fromHtml("<font color=#0090ff>Address2 : </font> " + list.get(position).Address2));
                }
                if (TextUtils.isEmpty(list.get(position).AreaName)) {
                    holder.txtArea.setVisibility(View.GONE);
                } else {
                    holder.txtArea.setVisibility(View.VISIBLE);
                    holder.txtArea.setText(Html.fromHtml("<font color=#0090ff>Area : </font> " + list.get(position).AreaName));
                }
                if (TextUtils.isEmpty(list.get(position).CityName)) {
                    holder.txtCity.setVisibility(View.GONE);
                } else {
                    holder.txtCity.setVisibility(View.VISIBLE);
                    holder.txtCity.setText(Html.fromHtml("<font color=#0090ff>City : </font> " + list.get(position).CityName));
                }
                if (TextUtils.isEmpty(list.get(position).StateName)) {
                    holder.txtState.setVisibility(View.GONE);
                } else {
                    holder.txtState.setVisibility(View.VISIBLE);
                    holder.txtState.setText(Html.fromHtml("<font color=#0090ff>State : </font> " + list.get(position).StateName));
                }
                if (TextUtils.isEmpty(list.get(position).CountryName)) {
                    holder.txtcountry.setVisibility(View.GONE);
                } else {
                    holder.txtcountry.setVisibility(View.VISIBLE);
                    holder.txtcountry.setText(Html.fromHtml("<font color=#0090ff>Country : </font> " + list.get(position).CountryName));
                }
                if (TextUtils.isEmpty(list.get(position).Website)) {
                    // INVISIBLE rather than GONE, so an empty website still takes up its line's
                    // space in the row.
                    holder.txtWebSite.setVisibility(View.INVISIBLE);
                } else {
                    holder.txtWebSite.setVisibility(View.VISIBLE);
                    holder.txtWebSite.setText(Html.fromHtml("<font color=#0090ff>WebSite : </font> " + list.get(position).Website));
                }

                // A new listener is set on each bind, so a recycled row opens the item it now
                // shows; the position is the one captured at bind time.
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EditContactBookOnlineFragment editContactBookOnlineFragment = new EditContactBookOnlineFragment();
                        // Hands the whole row item to the edit fragment through its setArguments
                        // overload before the activity pushes it.
                        editContactBookOnlineFragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(editContactBookOnlineFragment, 3);

                    }
                });

            } catch (Exception e) {

                // Any exception while filling a row is logged and the row stays as far as it was
                // filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the shared list's current size.
            return list.size();
        }

        //------------------ ViewHolder-------------------------------------- //
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.txtLeadSource)
            AppCompatTextView txtLeadSource;
            @BindView(R.id.txtContactPerson)
            AppCompatTextView txtContactPerson;
            @BindView(R.id.txtContactNumber)
            AppCompatTextView txtContactNumber;
            @BindView(R.id.txtContactEmail)
            AppCompatTextView txtContactEmail;
            @BindView(R.id.txtCompanyContact)
            AppCompatTextView txtCompanyContact;
            @BindView(R.id.txtDesignation)
            AppCompatTextView txtDesignation;
            @BindView(R.id.txtAddress)
            AppCompatTextView txtAddress;
            @BindView(R.id.txtAddress1)
            AppCompatTextView txtAddress1;
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.txtArea)
            AppCompatTextView txtArea;
            @BindView(R.id.txtCity)
            AppCompatTextView txtCity;
            @BindView(R.id.txtState)
            AppCompatTextView txtState;
            @BindView(R.id.txtWebSite)
            AppCompatTextView txtWebSite;
            @BindView(R.id.txtcountry)
            AppCompatTextView txtcountry;
            @BindView(R.id.ivEdit)
            AppCompatImageView ivEdit;


            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @BindView fields below through the ViewHolder binding class, which
                // also checks each view's class.
                ButterKnife.bind(this, itemView);

            }

        }
    }

}
