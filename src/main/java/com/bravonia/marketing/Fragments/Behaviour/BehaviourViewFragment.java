/*
 * Lists the logged-in user's behaviour records, refreshing them from the server when a connection
 * is available. onViewCreated sets up the RecyclerView, reads the login user and calls
 * get_Behaviour_Category. A successful response replaces that user's stored rows with the
 * downloaded ones. Success, failure and no connection each end in setCategoryDataFromTable, which
 * reads stored rows and passes them to setAdapter. The list therefore shows only what is in the
 * database, so earlier rows still appear offline or after a failed request.
 */
package com.bravonia.marketing.Fragments.Behaviour;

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
import com.bravonia.marketing.Adapter.BehaviourListAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Behaviour_Table;
import com.bravonia.marketing.response.Behaviour_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourViewFragment extends BaseFragment {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @BindView(R.id.rv_behaviour_list)
    RecyclerView rv_behaviour_list;

    @BindView(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    /**
     * Created in onViewCreated as a vertical, non-reversed layout.
     */
    LinearLayoutManager layoutManager = null;

    /**
     * Logged-in user, set in onViewCreated before the request starts; the callbacks and
     * setCategoryDataFromTable read its user id and batch id.
     */
    Login_Response_Table login_response_table;


    public BehaviourViewFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment BehaviourViewFragment.
     */

    public static BehaviourViewFragment newInstance() {

        return new BehaviourViewFragment();

    }


    public static BehaviourViewFragment newInstance(String param1, String param2) {
        BehaviourViewFragment fragment = new BehaviourViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_behaviour_list, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        setRecyclerItemDecorater(rv_behaviour_list);
        mActivity.setTitle("Behaviour", 2);
        rv_behaviour_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_behaviour_list.setLayoutManager(layoutManager);

        login_response_table = Common_Methods.getLoginUser(mActivity);
        // The login user's source id and group batch id are the request parameters.
        get_Behaviour_Category(login_response_table.getUserSourceId(), login_response_table.getOrgGroupBatchId());


    }

    public void get_Behaviour_Category(String UserSourceId, String OrgGroupBatchId) {
        try {

            // Without a connection no request is made; a message is shown and the list is built
            // from stored rows alone.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // The callbacks run after this method has returned, which is why the progress
                // indicator is hidden inside them rather than here.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourCategory(UserSourceId, OrgGroupBatchId, new Callback<List<Behaviour_Table>>() {
                    @Override
                    public void success(List<Behaviour_Table> behaviour_table_list, Response response) {

                        List<Behaviour_Table> behaviourList = new Select().from(Behaviour_Table.class)
                                .where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId()))
                                .queryList();

                        // Deletion runs only when this user already has stored rows, and it
                        // removes that user's rows for every batch, not just the current one.
                        Boolean ishave_data = behaviourList != null && behaviourList.size() > 0 ? true : false;
                        if (ishave_data) {
                            new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).query();
                        }

                        String userId = login_response_table.getUserId();
                        // Each downloaded item is copied into a fresh row along with the login
                        // user's id and batch id, the two values setCategoryDataFromTable filters
                        // on; with 3 items returned, 3 rows are saved and then listed.
                        for (int i = 0; i < behaviour_table_list.size(); i++) {
                            Behaviour_Table behaviour = new Behaviour_Table();

                            behaviour.setBehaviourId(behaviour_table_list.get(i).getBehaviourId());
                            behaviour.setBehaviourDate(behaviour_table_list.get(i).getBehaviourDate());
                            behaviour.setBehaviourIndicatorTitle(behaviour_table_list.get(i).getBehaviourIndicatorTitle());
                            behaviour.setBehaviourRemark(behaviour_table_list.get(i).getBehaviourRemark());
                            behaviour.setBehaviourTitle(behaviour_table_list.get(i).getBehaviourTitle());
                            behaviour.setBehaviourTypeTitle(behaviour_table_list.get(i).getBehaviourTypeTitle());
                            behaviour.setLogin_UserId(userId);
                            behaviour.setBatchId(login_response_table.getBatchId());

                            behaviour.save();
                        }

                        setCategoryDataFromTable();
                        methods.isProgressHide();

                    }

                    @Override
                    public void failure(RetrofitError retrofitError) {

                        // On failure the error is reported, and the list still shows whatever rows
                        // were stored earlier.
                        methods.isProgressHide();
                        mActivity.errorType(retrofitError);
                        setCategoryDataFromTable();

                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                setCategoryDataFromTable();

            }

        } catch (Exception e) {
            // An exception while starting the request is only printed; the list is not filled in
            // that case.
            e.printStackTrace();

        }

    }

    public void setCategoryDataFromTable() {

        // Rows must match both the user id and the current batch id; passing false to orderBy
        // sorts them by BehaviourId in descending order.
        List<Behaviour_Table> behaviour_list = new Select().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(login_response_table.getUserId())).and(Behaviour_Table_Table.BatchId.eq(login_response_table.getBatchId())).orderBy(Behaviour_Table_Table.BehaviourId, false).queryList();

        System.out.println("Behaviour list >>>>" + behaviour_list.size());
        setAdapter(behaviour_list);

    }

    public void setAdapter(List<Behaviour_Table> behaviour_list) {
        rv_behaviour_list.setAdapter(new BehaviourListAdapter(mActivity, behaviour_list));
        // An empty list shows the no-data text and any rows hide it; a new adapter is set on each
        // call, so the whole list is rebuilt.
        if (behaviour_list.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        } else {
            tv_no_data_found.setVisibility(View.GONE);
        }

    }

}
