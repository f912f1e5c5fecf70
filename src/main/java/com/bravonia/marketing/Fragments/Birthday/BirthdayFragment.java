/*
 * Shows today's birthdays for the signed-in account's batch and organisation, drawing from the
 * local table first and refreshing it from the server. onViewCreated sets up the adapter and then
 * calls loadData and loadBirthdays in that order, so stored rows appear before the network
 * answers. On success, loadBirthdays deletes the stored rows for the same batch and organisation,
 * saves the new ones under the login's keys and calls loadData again to redraw. birthdayList is
 * reassigned by every loadData and passed to the adapter.
 */
package com.bravonia.marketing.Fragments.Birthday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.BirthdayListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.BirthdayResponse;
import com.bravonia.marketing.response.BirthdayResponse_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Today's birthdays of the signed-in account's school and batch, students and employees alike.
 * The stored list is shown first, then fetched again and redrawn, as the other list screens do.
 */
public class BirthdayFragment extends BaseFragment {

    @BindView(R.id.rv_birthday)
    RecyclerView rv_birthday;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Starts empty so the adapter created in onViewCreated has a list before the first query.
     */
    List<BirthdayResponse> birthdayList = new ArrayList<>();
    BirthdayListAdapter birthdayListAdapter;

    public static BirthdayFragment newInstance() {
        return new BirthdayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_birthday, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.core_title_birthdays);
        setRecyclerItemDecorater(rv_birthday);
        rv_birthday.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        birthdayListAdapter = new BirthdayListAdapter(mActivity, birthdayList);
        rv_birthday.setAdapter(birthdayListAdapter);
        // Draws whatever was stored last time before the request below is sent.
        loadData();
        loadBirthdays();
    }

    /**
     * Reads the rows stored for the login's batch and school, the keys loadBirthdays saves them
     * under.
     */
    void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // The keys come from the login, not from the rows, which is how loadBirthdays tags each
        // row it saves.
        birthdayList = new Select().from(BirthdayResponse.class)
                .where(BirthdayResponse_Table.BatchId.eq(login.getBatchId()))
                .and(BirthdayResponse_Table.OrgId.eq(login.getOrgId()))
                .queryList();
        // A null or empty result hides the list and shows tvNoData, and the adapter keeps its
        // previous list.
        if (birthdayList != null && birthdayList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rv_birthday.setVisibility(View.VISIBLE);
            birthdayListAdapter.addData(birthdayList);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rv_birthday.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for today's day and month; a successful answer replaces the stored rows of this batch
     * and school.
     */
    void loadBirthdays() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                Calendar today = Calendar.getInstance();
                // Calendar.MONTH counts from zero, so March (2) is sent as "3". Neither value is
                // zero-padded, so the fifth day is sent as "5".
                String day = String.valueOf(today.get(Calendar.DAY_OF_MONTH));
                String month = String.valueOf(today.get(Calendar.MONTH) + 1);
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBirthdayList(login.getBatchId(), login.getOrgId(), day, month, "1", "1", new Callback<List<BirthdayResponse>>() {
                    @Override
                    public void success(List<BirthdayResponse> birthdayResponses, Response response) {
                        methods.isProgressHide();
                        try {
                            // The old rows of this batch and organisation are removed before the
                            // new ones are saved, so people the server no longer returns
                            // disappear. The delete also runs when the answer is null, which
                            // leaves the list empty.
                            new Delete().from(BirthdayResponse.class)
                                    .where(BirthdayResponse_Table.BatchId.eq(login.getBatchId()))
                                    .and(BirthdayResponse_Table.OrgId.eq(login.getOrgId())).query();
                            if (birthdayResponses != null) {
                                for (int i = 0; i < birthdayResponses.size(); i++) {
                                    // Each server row is copied into a new entity with five fields
                                    // plus the login's BatchId and OrgId, so loadData's query
                                    // finds it.
                                    BirthdayResponse row = new BirthdayResponse();
                                    row.setName(birthdayResponses.get(i).getName());
                                    row.setCategoryName(birthdayResponses.get(i).getCategoryName());
                                    row.setClassName(birthdayResponses.get(i).getClassName());
                                    row.setDateOfBirth(birthdayResponses.get(i).getDateOfBirth());
                                    row.setPhoto(birthdayResponses.get(i).getPhoto());
                                    row.setBatchId(login.getBatchId());
                                    row.setOrgId(login.getOrgId());
                                    row.save();
                                }
                            }
                            // The answer can arrive after the fragment has left its activity; the
                            // redraw is skipped then, but the rows are already saved for the next
                            // visit.
                            if (isAdded()) {
                                loadData();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle(R.string.core_title_birthdays);
        }
    }
}
