/*
 * Shows the signed-in user's organization's useful links in a list, drawn first from the local
 * DBFlow table and then refreshed from the web API. loadData reads the rows whose OrgId matches,
 * sorts them, and switches between the empty-state text and the list. loadUsefulLinks fetches the
 * links from the server, replaces the organization's stored rows, and calls loadData again so the
 * list shows what is now in the database. The search button runs SearchList, which filters
 * linkList by title and tag in the background and swaps in a new adapter. Views are bound in
 * onViewCreated, which runs before onActivityCreated starts loading.
 */
package com.bravonia.marketing.Fragments.UsefulLinks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.UsefulLinksAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.UsefulLinks;
import com.bravonia.marketing.response.UsefulLinks_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulLinksFragment extends BaseFragment {

    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;

    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    @BindView(R.id.etName)
    EditText etName;

    @BindView(R.id.etCat)
    EditText etCat;
    /**
     * Holds the full, unfiltered list for the current organization. loadData replaces it, and
     * SearchList reads it as its source.
     */
    List<UsefulLinks> linkList = new ArrayList<>();
    /**
     * Reused for every search. It is cleared at the start of each run, so it holds only the latest
     * matches.
     */
    List<UsefulLinks> linkListSearch = new ArrayList<>();
    UsefulLinksAdapter usefulLinksAdapter;
    private RecyclerView.LayoutManager layoutManager;

    public static UsefulLinksFragment newInstance() {
        return new UsefulLinksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_link, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Links", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts with the empty initial list, because nothing has been loaded yet at
        // this point in the lifecycle.
        usefulLinksAdapter = new UsefulLinksAdapter(mActivity, linkList);
        rv_circular.setAdapter(usefulLinksAdapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown before the network call, so the screen is filled at once and stays
        // filled when offline.
        loadData();
        loadUsefulLinks();
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View v) {
        mActivity.hideKeyboard();
        new SearchList().execute();
    }
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            // Rows are read only for the logged-in user's OrgId. If there is no login, nothing on
            // screen changes.
            linkList = new Select()
                    .from(UsefulLinks.class)
                    .where(UsefulLinks_Table.OrgId.eq(login.getOrgId()))
                    .queryList();
            // Sorts in descending order of idVal, so ids 3, 7 and 5 are shown as 7, 5, 3.
            if (linkList != null && linkList.size() > 0)
                Collections.sort(linkList, new Comparator<UsefulLinks>() {
                    public int compare(UsefulLinks one, UsefulLinks other) {
                        return Long.valueOf(other.getIdVal()).compareTo(Long.valueOf(one.getIdVal()));
                    }
                });
            // The list is shown only when at least one row exists. An empty or null result shows
            // the "no data" text instead.
            if (linkList != null) {
                if (linkList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    // linkList now refers to the freshly queried list, so an existing adapter
                    // receives it through addData.
                    if (usefulLinksAdapter==null) {
                        usefulLinksAdapter = new UsefulLinksAdapter(mActivity, linkList);
                        rv_circular.setAdapter(usefulLinksAdapter);
                    } else usefulLinksAdapter.addData(linkList);
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    public void loadUsefulLinks() {
        try {
            // The progress indicator is shown only when a request will actually be made. Offline,
            // a snackbar appears, the method returns, and the cached list is left as it is.
            if (ConnectionUtil.isInternetAvailable(getActivity())) methods.isProgressShow(mActivity);
            else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                return;
            }
            try {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulLinks(
                        login.getOrgId(), new Callback<List<UsefulLinks>>() {
                            @Override
                            public void success(List<UsefulLinks> usefulLinks, Response response) {
                                // The organization's stored rows are deleted before saving, so
                                // links removed on the server do not linger locally.
                                new Delete().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).query();
                                for (int i = 0; i < usefulLinks.size(); i++) {
                                    // The response items are stamped with the OrgId, because
                                    // loadData filters on that column and would not find them
                                    // otherwise.
                                    usefulLinks.get(i).setOrgId(login.getOrgId());
                                    usefulLinks.get(i).save();
                                }
                                // Reloads from the database rather than using the response
                                // directly, so sorting and empty-state handling go through a
                                // single path.
                                loadData();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the progress indicator is hidden and the error is
                                // passed to the activity. The list already on screen stays as it
                                // was.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Restores this screen's title bar when the fragment is shown again after being
            // hidden.
            mActivity.setTitle("Useful Links", 2);
            mActivity.hideTitleBar(false);
        }
    }

    class SearchList extends AsyncTask<String, Void, String> {
        /**
         * The input lengths and lower-cased texts are captured in onPreExecute on the UI thread,
         * because doInBackground must not read the EditTexts.
         */
        int nameLen = 0, catLen = 0;
        String nameTxt = "", catTxt = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();
            catLen = etCat.getText().toString().trim().length();
        }

        @Override
        protected String doInBackground(String... voids) {
            linkListSearch.clear();
            for (int i = 0; i < linkList.size(); i++) {
                // When both fields are filled, a link matches if either test passes. For example,
                // name "pay" with category "hr" keeps a link titled "Payroll" that is tagged
                // "finance". With both fields empty, nothing is added.
                if (nameLen > 0 && catLen > 0) {
                    if (linkList.get(i).getTitle().toLowerCase().contains(nameTxt) || linkList.get(i).getLinkTag().toLowerCase().contains(catTxt)) linkListSearch.add(linkList.get(i));
                } else if (nameLen > 0) {
                    if (linkList.get(i).getTitle().toLowerCase().contains(nameTxt)) linkListSearch.add(linkList.get(i));
                } else if (catLen > 0) {
                    if (linkList.get(i).getLinkTag().toLowerCase().contains(catTxt)) linkListSearch.add(linkList.get(i));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Matches found: only they are shown. Text entered but nothing matched: an empty
            // adapter and the "no data" text. No text at all: the full linkList is restored.
            if (linkListSearch.size() > 0) {
                usefulLinksAdapter = new UsefulLinksAdapter(mActivity, linkListSearch);
                rv_circular.setAdapter(usefulLinksAdapter);
                tvNoData.setVisibility(linkListSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(linkListSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else if (catLen > 0 || nameLen > 0) {
                usefulLinksAdapter = new UsefulLinksAdapter(mActivity, linkListSearch);
                rv_circular.setAdapter(usefulLinksAdapter);
                tvNoData.setVisibility(linkListSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(linkListSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                usefulLinksAdapter = new UsefulLinksAdapter(mActivity, linkList);
                rv_circular.setAdapter(usefulLinksAdapter);
                tvNoData.setVisibility(linkList.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(linkList.size() == 0 ? View.GONE : View.VISIBLE);
            }
            methods.isProgressHide();

        }
    }

}
