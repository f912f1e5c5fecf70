/*
 * Shows the signed-in user's bus route. It fetches route info from the web API, replaces the
 * cached rows with the result and then fills the screen from the local database. Because of this,
 * the cached data is shown even when the device is offline or a call fails. Once a cached route is
 * found, its bus route id drives a second fetch for the stop list, which is cached and read back
 * the same way into a RecyclerView. The steps run in a chain: onCreateView, getRouteInfo,
 * setInfoFromDB, getRouteDetail, setInfoDetailFromDB. userBean and busRoutId carry the keys from
 * one step to the next.
 */
package com.bravonia.marketing.Fragments.myRouteInfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.marketing.response.myRouteInfo.MyRouteDetail_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteDetail_Table_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.marketing.response.myRouteInfo.MyRouteMaster_Table;
import com.bravonia.marketing.response.myRouteInfo.MyRouteMaster_Table_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyRoutInfoFragment extends BaseFragment {

    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.actvRouteCode)
    AppCompatTextView actvRouteCode;
    @BindView(R.id.actvRouteNumber)
    AppCompatTextView actvRouteNumber;
    @BindView(R.id.actvBusRoute)
    AppCompatTextView actvBusRoute;
    @BindView(R.id.actvRouteRemarks)
    AppCompatTextView actvRouteRemarks;
    @BindView(R.id.actvDriverName)
    AppCompatTextView actvDriverName;
    @BindView(R.id.actvDriverMo)
    AppCompatTextView actvDriverMo;
    @BindView(R.id.actvConductorName)
    AppCompatTextView actvConductorName;
    @BindView(R.id.actvConductorMo)
    AppCompatTextView actvConductorMo;
    @BindView(R.id.actvVehicleNo)
    AppCompatTextView actvVehicleNo;
    @BindView(R.id.actvPickUpLocation)
    AppCompatTextView actvPickUpLocation;
    @BindView(R.id.actvDropLocation)
    AppCompatTextView actvDropLocation;
    @BindView(R.id.rvRoute)
    RecyclerView rvRoute;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The signed-in user, set in onCreateView. Its id strings are parsed to long for every request
     * and query, so a non-numeric id throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Bus route id of the cached route that setInfoFromDB last showed. getRouteDetail and
     * setInfoDetailFromDB both key on it, so it must be set before they run.
     */
    long busRoutId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_rout_info, container, false);
        // Binding must come first, because the layout manager below and every later view update go
        // through the bound fields.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_myRouteInfo);

        // Loaded before getRouteInfo, because every request and query reads ids from it.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvRoute.setLayoutManager(new LinearLayoutManager(mActivity));

        getRouteInfo();

        return view;
    }

    /**
     * Without a connection, this shows a snackbar and goes straight to the cache. With one, it
     * shows a progress indicator that each callback hides.
     */
    void getRouteInfo() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getMyRouteInfo(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<MyRouteInfoResponse>() {
                        @Override
                        public void success(MyRouteInfoResponse routeResponse, Response response) {
                            methods.isProgressHide();
                            // Only statusCode 1 changes the cache. Any other code shows the server
                            // message in a dialog and keeps the old rows.
                            if (routeResponse.statusCode == 1) {

                                // Deletes the old route rows for this batch, group and user before
                                // inserting, so rows under these keys hold only the latest
                                // response.
                                new Delete()
                                        .from(MyRouteMaster_Table.class)
                                        .where(MyRouteMaster_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(MyRouteMaster_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(MyRouteMaster_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .query();

                                // Each route in the list becomes one row. The org and user ids
                                // come from userBean, not from the response, so the select that
                                // follows, using the same ids, finds them. An empty list leaves no
                                // rows, and the no-data view is shown.
                                for (int i = 0; i < routeResponse.myRouteInfoList.size(); i++) {
                                    MyRouteMaster_Table myRouteMaster_table = new MyRouteMaster_Table();
                                    myRouteMaster_table.setBusRouteId(routeResponse.myRouteInfoList.get(i).busRouteId);
                                    myRouteMaster_table.setConductorMobileNo(routeResponse.myRouteInfoList.get(i).conductorMobileNo);
                                    myRouteMaster_table.setConductorName(routeResponse.myRouteInfoList.get(i).conductorName);
                                    myRouteMaster_table.setDriverMobileNo(routeResponse.myRouteInfoList.get(i).driverMobileNo);
                                    myRouteMaster_table.setDriverName(routeResponse.myRouteInfoList.get(i).driverName);
                                    myRouteMaster_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    myRouteMaster_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    myRouteMaster_table.setRemark(routeResponse.myRouteInfoList.get(i).remark);
                                    myRouteMaster_table.setRouteCode(routeResponse.myRouteInfoList.get(i).routeCode);
                                    myRouteMaster_table.setRouteNumber(routeResponse.myRouteInfoList.get(i).routeNumber);
                                    myRouteMaster_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    myRouteMaster_table.setVehicle(routeResponse.myRouteInfoList.get(i).vehicle);
                                    myRouteMaster_table.setBusRoute(routeResponse.myRouteInfoList.get(i).busRoute);
                                    myRouteMaster_table.setPickupLocation(routeResponse.myRouteInfoList.get(i).pickupLocation);
                                    myRouteMaster_table.setDropLocation(routeResponse.myRouteInfoList.get(i).dropLocation);
                                    myRouteMaster_table.save();
                                }

                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(routeResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                            // Runs after both the success and the error-status branches, so the
                            // screen matches what the cache holds.
                            setInfoFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On a network or HTTP failure, the cached data is shown before the
                            // error is reported.
                            setInfoFromDB();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setInfoFromDB();
        }
    }

    /**
     * Reads the first cached route for the user's ids, or null if there is none. When a route is
     * found, this fills the header views and starts the detail fetch with its bus route id.
     * Otherwise it hides the main layout and shows the no-data layout.
     */
    void setInfoFromDB() {
        MyRouteMaster_Table myRouteMaster_table = new Select()
                .from(MyRouteMaster_Table.class)
                .where(MyRouteMaster_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(MyRouteMaster_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(MyRouteMaster_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .querySingle();

        if (myRouteMaster_table != null) {
            llMain.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);

            actvRouteCode.setText(myRouteMaster_table.getRouteCode());
            // Concatenating with an empty string turns the route number into a String before it is
            // set as text.
            actvRouteNumber.setText(myRouteMaster_table.getRouteNumber() + "");
            actvBusRoute.setText(myRouteMaster_table.getBusRoute());
            actvRouteRemarks.setText(myRouteMaster_table.getRemark());
            actvDriverName.setText(myRouteMaster_table.getDriverName());
            actvDriverMo.setText(myRouteMaster_table.getDriverMobileNo());
            actvConductorName.setText(myRouteMaster_table.getConductorName());
            actvConductorMo.setText(myRouteMaster_table.getConductorMobileNo());
            actvVehicleNo.setText(myRouteMaster_table.getVehicle());
            actvPickUpLocation.setText(myRouteMaster_table.getPickupLocation());
            actvDropLocation.setText(myRouteMaster_table.getDropLocation());

            busRoutId = myRouteMaster_table.getBusRouteId();
            // The detail request is chained here, so it runs only when a cached route exists and
            // busRoutId has just been set.
            getRouteDetail();
        } else {
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does for the stop list of busRoutId what getRouteInfo does for the route. Online, it
     * replaces the cached detail rows and reloads the list. Offline or on failure, it shows what
     * is cached.
     */
    void getRouteDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getMyRouteDetail(busRoutId, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_KEY", Long.parseLong(userBean.getUserId()), new Callback<MyRouteDetailResponse>() {
                        @Override
                        public void success(MyRouteDetailResponse detailResponse, Response response) {
                            methods.isProgressHide();
                            if (detailResponse.statusCode == 1) {

                                // Old detail rows are deleted by batch id and bus route id before
                                // the new ones are saved.
                                new Delete()
                                        .from(MyRouteDetail_Table.class)
                                        .where(MyRouteDetail_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(MyRouteDetail_Table_Table.BusRouteId.eq(busRoutId))
                                        .query();

                                for (int i = 0; i < detailResponse.myRouteInfoGridList.size(); i++) {
                                    MyRouteDetail_Table myRouteDetail_table = new MyRouteDetail_Table();
                                    // The route id and user ids are copied into each row, so
                                    // setInfoDetailFromDB can select the rows back by user, batch
                                    // and route.
                                    myRouteDetail_table.setBusRouteId(busRoutId);
                                    myRouteDetail_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    myRouteDetail_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    myRouteDetail_table.setUserId(Long.parseLong(userBean.getUserId()));

                                    myRouteDetail_table.setDropTime(detailResponse.myRouteInfoGridList.get(i).dropTime);
                                    myRouteDetail_table.setPickupTime(detailResponse.myRouteInfoGridList.get(i).pickupTime);
                                    myRouteDetail_table.setName(detailResponse.myRouteInfoGridList.get(i).name);
                                    myRouteDetail_table.save();
                                }

                                // The list is read back only after every row is saved. On any
                                // other status, only the dialog is shown.
                                setInfoDetailFromDB();

                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(detailResponse.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            setInfoDetailFromDB();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setInfoDetailFromDB();
        }
    }

    /**
     * Selects the cached stops by user, batch and bus route id and sets a new adapter each time.
     * An empty result gives an adapter with no rows.
     */
    void setInfoDetailFromDB(){
        List<MyRouteDetail_Table> routeDetailList = new Select()
                .from(MyRouteDetail_Table.class)
                .where(MyRouteDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(MyRouteDetail_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(MyRouteDetail_Table_Table.BusRouteId.eq(busRoutId))
                .queryList();
        if (routeDetailList != null){
            rvRoute.setAdapter(new RouteAdapter(routeDetailList));
        }
    }

    /**
     * Adapter over a fixed list of cached stops. Each row shows the name, pickup time and drop
     * time at its position.
     */
    class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.ViewHolder> {
        List<MyRouteDetail_Table> infoList;

        public RouteAdapter(List<MyRouteDetail_Table> infoList) {
            this.infoList = infoList;
        }

        @Override
        public RouteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, since RecyclerView attaches rows
            // itself.
            return new RouteAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_route_info, parent, false));
        }

        @Override
        public void onBindViewHolder(RouteAdapter.ViewHolder holder, int position) {
            holder.actvDropTime.setText(infoList.get(position).getDropTime());
            holder.actvName.setText(infoList.get(position).getName());
            holder.actvPickupTime.setText(infoList.get(position).getPickupTime());
        }

        @Override
        public int getItemCount() {
            return infoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.actvPickupTime)
            AppCompatTextView actvPickupTime;
            @BindView(R.id.actvDropTime)
            AppCompatTextView actvDropTime;

            public ViewHolder(View itemView) {
                super(itemView);

                // Binding in the constructor means each holder looks up its text views once and
                // reuses them when rows are recycled.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
