/*
 * Shows every stored contact-book record as a scrollable list of labelled text rows, each with an
 * edit button. When the view is created, and again on each hide or show change, the fragment reads
 * all ContactBook_Table rows from the local database. If there are any, it hands them to a new
 * ContentAdater and shows the RecyclerView; if the query returns nothing, it shows the no-data
 * message instead. The adapter fills each row's labels from the record at that position and hides
 * labels for missing values. Its edit icon opens EditContactBookFragment with that record.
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

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;

import java.util.ArrayList;
import java.util.List;

public class ContactBookListFragment extends BaseFragment {

    @BindView(R.id.no_data_found)
    AppCompatTextView no_data_found;
    /**
     * Replaced by a new adapter each time the list is reloaded. It stays null until a load finds
     * at least one record.
     */
    ContentAdater contentAdater;
    @BindView(R.id.rvContactInfoList)
    RecyclerView rvContactInfoList;

    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_book, container, false);
        // Fills rvContactInfoList and no_data_found. This must run before those views are used
        // below, or they are still null.
        ButterKnife.bind(this, view);
        // The same title, title-bar and drawer setup is repeated in onHiddenChanged, so this state
        // is reapplied whenever the fragment's hidden state changes.
        mActivity.setTitle("Contact Info List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvContactInfoList.setLayoutManager(layoutManager);

        // Loads all records synchronously, with no where or orderBy clause, so the row order is
        // whatever the database returns.
        List<ContactBook_Table> Kaamkajlist = new Select().from(ContactBook_Table.class).queryList();

        // An empty table leaves no adapter attached and shows the no-data message in place of the
        // list. With, say, three records, the RecyclerView shows three rows.
        if (Kaamkajlist.size() > 0) {
            rvContactInfoList.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
            contentAdater = new ContentAdater(Kaamkajlist);
            rvContactInfoList.setAdapter(contentAdater);
        } else {
            rvContactInfoList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }

        return view;
    }

    /**
     * Runs both when hiding (hidden true) and when showing (hidden false), so the title setup and
     * a fresh query happen in each case. It relies on the views bound in onCreateView.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.setTitle("Contact Info List", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Re-reading the table here picks up any records changed since the last load.
        List<ContactBook_Table> Kaamkajlist = new Select().from(ContactBook_Table.class).queryList();

        if (Kaamkajlist.size() > 0) {
            rvContactInfoList.setVisibility(View.VISIBLE);
            no_data_found.setVisibility(View.GONE);
            contentAdater = new ContentAdater(Kaamkajlist);
            rvContactInfoList.setAdapter(contentAdater);
        } else {
            // If the table has become empty, the previous adapter stays attached, but the
            // RecyclerView is hidden.
            rvContactInfoList.setVisibility(View.GONE);
            no_data_found.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter over a fixed list of records. It never re-queries the database, so changes need a
     * new adapter, which the fragment builds on each reload.
     */
    public class ContentAdater extends RecyclerView.Adapter<ContentAdater.ViewHolder> {
        /**
         * The empty initial list is replaced by the constructor argument. That argument must not
         * be null, because getItemCount calls size on it.
         */
        List<ContactBook_Table> list = new ArrayList<>();
        public boolean isGrid = false;

        public ContentAdater(List<ContactBook_Table> list) {
            this.list = list;
        }

        /**
         * Defers to the default, so every row has the same view type and onCreateViewHolder
         * ignores viewType.
         */
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ContentAdater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with parent for layout parameters but not attached, because RecyclerView
            // attaches the row itself.
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact_info, parent, false);
            return new ContentAdater.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Lead source and remark are null-checked; email, company, addresses and website treat
            // null as empty. The other fields call equalsIgnoreCase directly, so a null there
            // throws and is printed below. In that case the fields after it in that row are not set.
            try {
                // Each label is set to visible or gone on every bind because holders are reused.
                // Without the reset, a label hidden for one record would stay hidden for the next
                // record bound to that holder.
                if (list.get(position).getLeadSourceName() != null) {
                    holder.txtLeadSource.setVisibility(View.VISIBLE);
                    // Html.fromHtml renders the label prefix in the #0090ff colour, followed by
                    // the plain value, for example "Lead Source : " and then the source name.
                    holder.txtLeadSource.setText(Html.fromHtml("<font color=#0090ff>Lead Source : </font> " + list.get(position).getLeadSourceName()));
                } else {
                    holder.txtLeadSource.setVisibility(View.GONE);
                }

                if (list.get(position).getRemark() != null) {
                    holder.txtRemark.setVisibility(View.VISIBLE);
                    holder.txtRemark.setText(Html.fromHtml("<font color=#0090ff>Remark : </font> " + list.get(position).getRemark()));
                } else {
                    holder.txtRemark.setVisibility(View.GONE);
                }

                // Comparing against an empty string with equalsIgnoreCase is a plain emptiness
                // test. A value made only of spaces still counts as present and is shown.
                if (list.get(position).getContactPerson().equalsIgnoreCase("")) {
                    holder.txtContactPerson.setVisibility(View.GONE);
                } else {
                    holder.txtContactPerson.setVisibility(View.VISIBLE);
                    holder.txtContactPerson.setText(Html.fromHtml("<font color=#0090ff>Contact Person : </font> " + list.get(position).getContactPerson()));
                }

                if (list.get(position).getContactMobileNo().equalsIgnoreCase("")) {
                    holder.txtContactNumber.setVisibility(View.GONE);
                } else {
                    holder.txtContactNumber.setVisibility(View.VISIBLE);
                    holder.txtContactNumber.setText(Html.fromHtml("<font color=#0090ff>Contact Number : </font> " + list.get(position).getContactMobileNo()));
                }

                if (TextUtils.isEmpty(list.get(position).getContactEmail())) {
                    holder.txtContactEmail.setVisibility(View.GONE);
                } else {
                    holder.txtContactEmail.setVisibility(View.VISIBLE);
                    holder.txtContactEmail.setText(Html.fromHtml("<font color=#0090ff>Contact Email : </font> " + list.get(position).getContactEmail()));
                }
                if (TextUtils.isEmpty(list.get(position).getContactCompany())) {
                    holder.txtCompanyContact.setVisibility(View.GONE);
                } else {
                    holder.txtCompanyContact.setVisibility(View.VISIBLE);
                    holder.txtCompanyContact.setText(Html.fromHtml("<font color=#0090ff>Company Contact : </font> " + list.get(position).getContactCompany()));
                }

                if (list.get(position).getContactDesignation().equalsIgnoreCase("")) {
                    holder.txtDesignation.setVisibility(View.GONE);
                } else {
                    holder.txtDesignation.setVisibility(View.VISIBLE);
                    holder.txtDesignation.setText(Html.fromHtml("<font color=#0090ff>Contact Designation : </font> " + list.get(position).getContactDesignation()));
                }
                if (TextUtils.isEmpty(list.get(position).getAddress1())) {
                    holder.txtAddress.setVisibility(View.GONE);
                } else {
                    holder.txtAddress.setVisibility(View.VISIBLE);
                    holder.txtAddress.setText(Html.fromHtml("<font color=#0090ff>Address1 : </font> " + list.get(position).getAddress1()));
                }
                if (TextUtils.isEmpty(list.get(position).getAddress2())) {
                    holder.txtAddress1.setVisibility(View.GONE);
                } else {
                    holder.txtAddress1.setVisibility(View.VISIBLE);
                    holder.txtAddress1.setText(Html.fromHtml("<font color=#0090ff>Address2 : </font> " + list.get(position).getAddress2()));
                }
                if (list.get(position).getAreaName().equalsIgnoreCase("")) {
                    holder.txtArea.setVisibility(View.GONE);
                } else {
                    holder.txtArea.setVisibility(View.VISIBLE);
                    holder.txtArea.setText(Html.fromHtml("<font color=#0090ff>Area : </font> " + list.get(position).getAreaName()));
                }
                if (list.get(position).getCityName().equalsIgnoreCase("")) {
                    holder.txtCity.setVisibility(View.GONE);
                } else {
                    holder.txtCity.setVisibility(View.VISIBLE);
                    holder.txtCity.setText(Html.fromHtml("<font color=#0090ff>City : </font> " + list.get(position).getCityName()));
                }
                if (list.get(position).getStateName().equalsIgnoreCase("")) {
                    holder.txtState.setVisibility(View.GONE);
                } else {
                    holder.txtState.setVisibility(View.VISIBLE);
                    holder.txtState.setText(Html.fromHtml("<font color=#0090ff>State : </font> " + list.get(position).getStateName()));
                }
                if (list.get(position).getCountryName().equalsIgnoreCase("")) {
                    holder.txtcountry.setVisibility(View.GONE);
                } else {
                    holder.txtcountry.setVisibility(View.VISIBLE);
                    holder.txtcountry.setText(Html.fromHtml("<font color=#0090ff>Country : </font> " + list.get(position).getCountryName()));
                }
                if (TextUtils.isEmpty(list.get(position).getWebsite())) {
                    // Unlike the other labels, an empty website makes the view INVISIBLE rather
                    // than GONE, so it still takes up its space in the row.
                    holder.txtWebSite.setVisibility(View.INVISIBLE);
                } else {
                    holder.txtWebSite.setVisibility(View.VISIBLE);
                    holder.txtWebSite.setText(Html.fromHtml("<font color=#0090ff>WebSite : </font> " + list.get(position).getWebsite()));
                }
                // A new listener is set on every bind, replacing the one left by the holder's
                // previous record.
                holder.ivEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // open the edit screen for this contact
                        EditContactBookFragment fragment = new EditContactBookFragment();
                        // position is the index captured at bind time, and the list is read again
                        // on click. Since this adapter never changes its list, the lookup yields
                        // the record that was bound to this row.
                        fragment.setArguments(list.get(position));
                        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);

                    }

                });
            } catch (Exception e) {
                // Errors are only printed, so a bad record leaves its row partly filled instead of
                // stopping the whole list.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of records loaded when this adapter was built.
            return list.size();
        }

        /**
         * Keeps the fifteen row views, so each bind updates them without searching the row layout
         * again.
         */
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
            @BindView(R.id.txtRemark)
            AppCompatTextView txtRemark;
            @BindView(R.id.ivEdit)
            AppCompatImageView ivEdit;

            public ViewHolder(final View itemView) {
                super(itemView);
                // Fills the fields above through the matching view-binding class. A row layout
                // missing any of their ids fails here.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
