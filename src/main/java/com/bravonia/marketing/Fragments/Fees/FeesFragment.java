/*
 * Shows the logged-in user's fees in a vertical list, or a no-data text when there are none.
 * loadData reads that user's fee rows from the local database, sorts them by end date and hands
 * them to the adapter. loadFees asks the server for the fees, replaces that user's stored rows
 * with the response, and then calls loadData again, so the list is filled only from the database.
 * Both run from onActivityCreated, after the views are bound in onViewCreated, and cached rows are
 * shown before the request returns.
 */
package com.bravonia.marketing.Fragments.Fees;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.FeesAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Fees;
import com.bravonia.marketing.response.Fees_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    FeesAdapter feesAdapter;

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Starts empty so the adapter built in onViewCreated has a list; loadData later replaces this
     * reference with the query result.
     */
    List<Fees> feesDataTableList = new ArrayList<>();
    /**
     * Used only to parse end dates for sorting; it expects day, month and four-digit year
     * separated by slashes.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    public FeesFragment() {
        // Required empty public constructor
    }


    public static FeesFragment newInstance() {
        return  new FeesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the view setup below, or rv_circular and tvNoData would still be null.
        ButterKnife.bind(this,view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee",2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        feesAdapter = new FeesAdapter(mActivity,feesDataTableList);
        rv_circular.setAdapter(feesAdapter);


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows appear first; loadFees then refreshes them from the server, and each step
        // relies on the views bound in onViewCreated.
        loadData();
        loadFees();
    }

    private void loadData(){
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // With no logged-in user nothing is queried, and the list and no-data text keep their
        // current visibility.
        if(login_response_table!=null){
            // The query returns rows newest idVal first; the sort below is stable, so rows with
            // equal end dates keep that order.
            feesDataTableList = new Select().from(Fees.class)
                    .where(Fees_Table.UserId.eq(login_response_table.getUserId()))
                    .orderBy(Fees_Table.idVal, false).queryList();
            if(feesDataTableList!=null){
                // Order by end date, earliest first
                Collections.sort(feesDataTableList, new Comparator<Fees>() {
                    @Override
                    public int compare(Fees lhs, Fees rhs) {
                        try {
                            // Each comparison parses both dates again; if either fails to parse,
                            // the pair counts as equal and keeps its order.
                            return sdf.parse(lhs.getEndDate()).compareTo(sdf.parse(rhs.getEndDate()));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }
                });
                // Shows the list if any rows exist; an existing adapter gets the new list through
                // addData instead of being replaced.
                if(feesDataTableList.size()>0){
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    if(feesAdapter==null){
                        feesAdapter = new FeesAdapter(mActivity,feesDataTableList);
                        rv_circular.setAdapter(feesAdapter);
                    }else{
                        feesAdapter.addData(feesDataTableList);
                    }

                }else{
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }

            }else{
                // A null query result is handled the same way as an empty one.
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }



    public void loadFees(){
        try {
            // When offline, no request is made and only a snackbar appears; any cached rows from
            // loadData stay on screen.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                // The progress indicator shown here is hidden on success, on failure, or if
                // building the request throws.
                methods.isProgressShow(mActivity);
                try {
                    final com.bravonia.marketing.response.Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getFees(login_response_table.getBatchId(),login_response_table.getUserSourceId(),
                            new Callback<List<Fees>>() {
                        @Override
                        public void success(List<Fees> fetchedFees, Response response) {

                            // Only this user's stored fees are deleted before the new ones are
                            // inserted, so three old rows and two fetched rows leave two.
                            new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login_response_table.getUserId())).query();
                            for (int i = 0; i < fetchedFees.size(); i++) {
                                // Only the fields listed below are copied, and the local UserId is
                                // set on each row so that loadData's UserId filter finds it.
                                Fees fee = new Fees();
                                fee.setUserId(login_response_table.getUserId());
                                fee.setFeeName(fetchedFees.get(i).getFeeName());
                                fee.setAmount(fetchedFees.get(i).getAmount());
                                fee.setEndDate(fetchedFees.get(i).getEndDate());
                                fee.setPendingAmount(fetchedFees.get(i).getPendingAmount());
                                fee.setStartDate(fetchedFees.get(i).getStartDate());
                                fee.setStatus(fetchedFees.get(i).getStatus());
                                fee.setFeeDuration(fetchedFees.get(i).getFeeDuration());
                                fee.save();
                            }
                                // Reads the database again so the screen shows the rows just
                                // saved.
                                loadData();
                                methods.isProgressHide();


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType( error);
                        }
                    });
                }catch (Exception e){
                    methods.isProgressHide();
                    e.printStackTrace();
                }

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar each time the fragment is shown again after being
        // hidden.
        if(!hidden){
            mActivity.setTitle("Fee",2);
            mActivity.hideTitleBar(false);
        }
    }
}
