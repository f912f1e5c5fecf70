/*
 * Shows a per-user list of extra student profile sections, fetched from the server and cached in
 * the local database. getStudentMoreDetail posts the login user's ids. On success, a background
 * task rewrites the cached list and detail rows, and then getDataFromDB reads them back into the
 * adapter. When the call fails or there is no connection, the screen falls back straight to
 * whatever is cached. The adapter renders only titles, and tapping a row opens the detail screen
 * keyed by that row's idVal, which links list rows to their detail rows.
 */
package com.bravonia.marketing.Fragments.Login;

import android.os.AsyncTask;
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

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.marketing.response.studentprofile.StudentMoreProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {
    @BindView(R.id.rv_stumorelist)
    RecyclerView rv_stumorelist;

    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Logged-in user, loaded in onCreateView. Every query and request here reads its ids, so it
     * must be set before getStudentMoreDetail or getDataFromDB runs.
     */
    Login_Response_Table userBean;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView=inflater.inflate(R.layout.fragment_myprofile_more_info_fragment__student, container, false);
        // Binding comes before the fetch, since the callbacks and getDataFromDB touch the bound
        // views.
        ButterKnife.bind(this, rootView);
        userBean= Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        getStudentMoreDetail();

        return rootView;
    }
    /**
     * Restores the header title whenever the fragment becomes visible again after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            setTitle(R.string.header_moreStuInfo);
        }
    }
    /**
     * Builds the request body from the login user's batch, org group, org and user ids. StudentId
     * is filled from the user's source id, not the user id.
     */
    JsonObject getJsonCall(){

        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("BatchId",userBean.getBatchId());
        jsonObject.addProperty("OrgGroupId",userBean.getOrgGroupId());
        jsonObject.addProperty("OrgId",userBean.getOrgId());
        jsonObject.addProperty("StudentId",userBean.getUserSourceId());
        jsonObject.addProperty("TokenKey","YOUR_TOKEN_KEY");

        jsonObject.addProperty("UserId",userBean.getUserId());
        return jsonObject;
    }
    /**
     * Every path ends in getDataFromDB, so the list is built from the database and never straight
     * from the response.
     */
    public void getStudentMoreDetail(){
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    // Parsing happens here, so the background task only copies fields that are
                    // already parsed.
                    StudentMoreProfileResponse studentMoreProfileResponse=new Gson().fromJson(jsonObject.toString(),StudentMoreProfileResponse.class);
                    methods.isProgressHide();
                    // The spinner is hidden after parsing and shown again in onPreExecute. It
                    // stays up through the database writes and is hidden in onPostExecute.
                    AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                            methods.isProgressShow(mActivity);
                        }
                        @Override
                        protected Void doInBackground(Void... voids) {
                            // Old list rows for this user are deleted whatever the status code. A
                            // response with a statusCode other than 1 therefore leaves this user's
                            // cache empty, and the no-data panel is shown.
                            new Delete().from(StudentMoreProfileListTable.class)
                                    .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();

                            if (studentMoreProfileResponse.statusCode==1)
                            {
                               if (studentMoreProfileResponse.configurationList.size()>0){
                                // Each configuration becomes one list row tagged with the user id.
                                // The row is saved first so that its idVal can be read and copied
                                // onto its detail rows. For example, two configurations with three
                                // and one details give two list rows and four detail rows.
                                for (int k=0;k<studentMoreProfileResponse.configurationList.size();k++){
                                    StudentMoreProfileListTable studentMoreProfileListTable=new StudentMoreProfileListTable();
                                    studentMoreProfileListTable.setDisplayTitle(studentMoreProfileResponse.configurationList.get(k).displayTitle);
                                    studentMoreProfileListTable.setUserId(userBean.getUserId());
                                    studentMoreProfileListTable.save();
                                    // Detail rows already holding this idVal are removed before
                                    // the new ones are written, so a repeated idVal does not
                                    // collect duplicate details.
                                    new Delete().from(StudentMoreProfileDetailTable.class)
                                    .where(StudentMoreProfileDetailTable_Table.idVal
                                            .eq(studentMoreProfileListTable.getIdVal())).query();
                                    for (int I=0;I<studentMoreProfileResponse.configurationList.get(k).studentProfileDetailsList.size();I++){
                                        StudentMoreProfileDetailTable studentMoreProfileDetailTable=new StudentMoreProfileDetailTable();
                                        studentMoreProfileDetailTable.setIdVal(studentMoreProfileListTable.getIdVal());
                                        studentMoreProfileDetailTable.setDisplayTitle(studentMoreProfileResponse.configurationList.get(k).studentProfileDetailsList.get(I).displayTitle);
                                        studentMoreProfileDetailTable.setDisplayValue(studentMoreProfileResponse.configurationList.get(k).studentProfileDetailsList.get(I).displayValue);
                                        studentMoreProfileDetailTable.save();
                                    }
                                }
                               }
                            }
                            return null;
                        }
                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            methods.isProgressHide();
                            // Runs on the main thread after the writes finish, so the adapter sees
                            // the fresh rows.
                            getDataFromDB();
                        }
                    };
                    asyncTask.execute();

                }

                @Override
                public void failure(RetrofitError error) {
                    mActivity.errorType(error);
                    methods.isProgressHide();
                    // The no-data panel is shown first. getDataFromDB then switches back to the
                    // list if cached rows exist.
                    rv_stumorelist.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    getDataFromDB();
                }
            });

        }else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            getDataFromDB();
        }

    }
    /**
     * Reads the cached list rows for the login user. With at least one row, it shows the recycler
     * with a new layout manager and adapter; with none, it shows the no-data panel.
     */
    void getDataFromDB(){
        List<StudentMoreProfileListTable> studentMoreProfileListTableList=new ArrayList<>();
        studentMoreProfileListTableList=new Select().from(StudentMoreProfileListTable.class).where(StudentMoreProfileListTable_Table.userId
                .eq(userBean.getUserId())).queryList();
        if (studentMoreProfileListTableList.size()>0){
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_stumorelist.setAdapter(new StuMoreProfileAdaptor(studentMoreProfileListTableList));
        }else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);
        }
    }
    /**
     * Renders each cached list row as its title and opens the detail fragment for it on tap. It
     * keeps the list it was given and does not reload it.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder>
    {
        List<StudentMoreProfileListTable> configurationLists;

        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationLists)
        {
            this.configurationLists=configurationLists;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_list,parent,false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MoreStudentInfoDetailFragment fragment=new MoreStudentInfoDetailFragment();
                    // The detail fragment receives the row's title and idVal, the key its detail
                    // rows were saved under.
                    fragment.setArguments(configurationLists.get(position).getDisplayTitle(),configurationLists.get(position).getIdVal());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                }
            });
        }
        @Override
        public int getItemCount() {
            return configurationLists.size();
        }
        /**
         * Holds the title text and the clickable row container, which ButterKnife binds through
         * the generated view binding.
         */
        class ViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.llClass)
            LinearLayout llClass;

            @BindView(R.id.actvconfigName)
            AppCompatTextView actvconfigName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
