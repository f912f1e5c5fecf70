/*
 * Lists the MIS reports the logged-in user may open. onCreateView sets up the RecyclerView and
 * calls getMisDashboardPermission, which asks the web API for the list using the user's org group
 * id and user id. On success the list is stored in a field that both checkForNoData and MisAdapter
 * read, either the empty-state layout or the list is shown, and a new adapter is attached. Tapping
 * a row's title pushes MISDetailFragment with that row's id.
 */
package com.bravonia.marketing.Fragments.mis;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.bravonia.marketing.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {
    MisAdapter adapter;
    /**
     * Set only by a successful response and null before then; the adapter and checkForNoData read
     * this field directly.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;

    @BindView(R.id.rvMis)
    RecyclerView rvMis;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvMis);

        // The request is asynchronous, so the RecyclerView has no adapter until success runs.
        getMisDashboardPermission();

        return rootView;
    }

    void getMisDashboardPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The ids are parsed from the login user's text values; a parse failure lands in
                // the outer catch, which hides the progress shown just above.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_PASSWORD_PLACEHOLDER", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetMisPermissionResponse>() {
                    @Override
                    public void success(GetMisPermissionResponse perRes, Response response) {
                        try {
                            // A null list makes checkForNoData throw; the catch below then hides
                            // the progress, and no adapter is attached.
                            mISDashboardPermissionList = perRes.mISDashboardPermissionList;
                            checkForNoData();
                            // A new adapter is made for each response; it keeps no copy of the
                            // list and reads the field on every call.
                            adapter = new MisAdapter();
                            rvMis.setAdapter(adapter);
                            methods.isProgressHide();
                        } catch (Exception e) {
                            e.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                // Offline, no request is sent and the screen keeps its layout as inflated.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }

    }

    /**
     * Needs a non-null list. Afterwards exactly one of the two views is visible; for example, zero
     * entries shows llNoDataFound and hides rvMis.
     */
    void checkForNoData(){
        if(mISDashboardPermissionList.size() > 0){
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);
        }
    }

    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        @Override
        public MisAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // The row's title comes from the entry at the same position in the shared list.
            holder.actvMisTitle.setText(mISDashboardPermissionList.get(position).title);

            holder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MISDetailFragment fragment = new MISDetailFragment();
                    // The row's id becomes the detail fragment's taskId, which is then sent with
                    // the fee-receipt request.
                    fragment.setArguments(mISDashboardPermissionList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mISDashboardPermissionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
