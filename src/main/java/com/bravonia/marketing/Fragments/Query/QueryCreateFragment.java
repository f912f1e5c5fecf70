/*
 * Screen for raising a new query. The user picks a category from a spinner filled from the local
 * database rows for the logged-in user, types a title and message, and taps submit. Submit sends
 * these, with the user's organisation ids, to the web API. On view creation the views are bound,
 * the title is set, the click listener is attached and the spinner is loaded. Selecting a spinner
 * item stores its category id in Query_cat_id, which onClick reads later. A server reply of "1"
 * shows success, broadcasts an update to the query list and goes back; any other reply shows a
 * generic error.
 */
package com.bravonia.marketing.Fragments.Query;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table;
import com.bravonia.marketing.response.QueryCategoryRespo_Table_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QueryCreateFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.edt_title)
    AppCompatEditText edt_title;

    @BindView(R.id.edt_comment)
    AppCompatEditText edt_comment;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.acsQuery)
    AppCompatSpinner acsQuery;

    private String query_id;
    private String mParam2;
    /**
     * Category id sent with the request. It starts empty and is replaced only when the spinner
     * reports a selection whose id is not null, so a submit before any selection callback sends
     * the empty string.
     */
    String Query_cat_id="";
    String select_query_prompt = "Select Query Type";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_query, container, false);

    }

    /**
     * Puts query_id in the argument bundle under the same key onCreate looks for, so the value
     * survives the system recreating the fragment.
     */
    public static QueryCreateFragment newInstance(String query_id) {
        QueryCreateFragment fragment = new QueryCreateFragment();
        Bundle args = new Bundle();
        args.putString("query_id", query_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built without newInstance, so both the bundle
        // and the key are checked; otherwise query_id stays null.
        if (getArguments() != null) {
            if (getArguments().containsKey("query_id")) {
                query_id = getArguments().getString("query_id");
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run before any view field is touched, because the fields below stay null until the
        // binding assigns them.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Create Query", 2);

        btn_submit.setOnClickListener(this);

        // Called after binding because it fills acsQuery.
        setCategoryDataFromTable();

    }

    public void setCategoryDataFromTable() {

        // Loads only the categories stored under the current login user id. An empty result leaves
        // the spinner without an adapter.
        setQueryCategory(new Select().from(QueryCategoryRespo_Table.class)
                .where(QueryCategoryRespo_Table_Table.Login_UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).queryList());

    }



    /**
     * Checks connectivity, shows the progress indicator, then posts the query asynchronously; the
     * callback hides the indicator on both success and failure. With no connection only a snackbar
     * is shown and no indicator is started.
     */
    public void get_Query_Create(Context context, String OrgGrpBatchId, String QueryCatId, String Title, String Remark, String UserId, String OrgGrpId, String OrgId) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
               methods.isProgressShow(getActivity());
                WebApiClient.getInstance(context).getWebApi_gson().getQueryCreate(OrgGrpBatchId, QueryCatId, Title, Remark, UserId, OrgGrpId, OrgId, new Callback<String>() {
                    @Override
                    public void success(String result_value, Response response) {
                        // A non-200 status shows no message and only hides the progress indicator
                        // below.
                        if (response.getStatus() == 200) {
                            if (result_value.equals("1")) {
                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.you_have_succes));
                                // Sent before leaving the screen so the list screen can refresh.
                                methods.send_Loc_BroadCast("QueryListFragment_Br_Update",mActivity);
                                mActivity.onBackPressed();

                            } else {
                                methods.showSnackbar(mActivity.rl_main, mActivity.getString(R.string.something_went_wrong));
                            }

                        }
                        methods.isProgressHide();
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
            // Only exceptions thrown while starting the request reach this catch; the callbacks
            // run later, outside this try.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        // The title is checked before the message, so each tap reports only the first empty field.
        // The category is not checked, so Query_cat_id may still be empty when sent.
        if (v.getId() == R.id.btn_submit) {
            if (!methods.isValidString(edt_title.getText().toString())) {
                methods.showSnackbar(mActivity.rl_main, "Please enter a title");
            } else if (!methods.isValidString(edt_comment.getText().toString())) {
                methods.showSnackbar(mActivity.rl_main, "Please enter a message");
            }
            else {

                // The login record is read at submit time, and it supplies every id except the
                // category.
                Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);

                get_Query_Create(mActivity, login_response_table.getOrgGroupBatchId(),
                        Query_cat_id, edt_title.getText().toString(), edt_comment.getText().toString(), login_response_table.getUserId(), login_response_table.getOrgGroupId(), login_response_table.getOrgId());

            }
        }
    }

    private void setQueryCategory(final List<QueryCategoryRespo_Table> categoryList) {

        try {
            mActivity.hideKeyboard();

            // With an empty list the spinner is left untouched and Query_cat_id stays empty.
            if (categoryList.size() > 0) {
                // ArrayAdapter renders each category with its toString() in the row layout, for
                // both the closed spinner and the dropdown.
                ArrayAdapter adapter = new ArrayAdapter<>(mActivity,
                        R.layout.row_paytype_spinner, categoryList);
                adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
                acsQuery.setAdapter(adapter);
                // Position 0 is selected so the spinner starts on the first category; its
                // selection listener normally reports that position once laid out, which sets
                // Query_cat_id.
                acsQuery.setSelection(0);
                acsQuery.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(
                                    AdapterView<?> parent,
                                    View view,
                                    int position,
                                    long id) {
                                // A null id keeps the previously stored value, so Query_cat_id can
                                // differ from the category shown.
                                if (categoryList.get(position).getQueryCategoryId() != null) {
                                    Query_cat_id = categoryList.get(position).getQueryCategoryId();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
