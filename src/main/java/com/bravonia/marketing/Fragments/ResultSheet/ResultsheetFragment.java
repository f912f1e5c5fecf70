/*
 * Shows the logged-in user's result sheets for their batch in a vertical list, reading the local
 * database cache first and then refreshing it from the web API when online. loadResultSheets
 * drives the flow: loadDataFromDb fills sheetList, setData hands that list to the adapter and
 * switches between the list and the no-data text, and the server callback rewrites the cache and
 * repeats both steps. The adapter draws unread rows in bold, and a tap marks the row read in the
 * database before opening or downloading its file. initComponent must run before any load, because
 * setData uses the bound RecyclerView.
 */
package com.bravonia.marketing.Fragments.ResultSheet;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.ResultSheets;
import com.bravonia.marketing.response.ResultSheets_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ResultsheetFragment extends BaseFragment {

    @BindView(R.id.rv_circular)
    RecyclerView rv_circular;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Shared with the adapter by reference: the adapter's list is this same list object, so
     * reassigning sheetList only reaches the screen through setData.
     */
    List<ResultSheets> sheetList = new ArrayList<>();
    ResultSheetAdapter sheetAdapter;

    public ResultsheetFragment() {
    }

    public static ResultsheetFragment newInstance() {
        return new ResultsheetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_resultSheet);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The views are bound in onViewCreated, which runs before this. initComponent must run
        // before loadResultSheets because setData relies on rv_circular and the adapter.
        super.onActivityCreated(savedInstanceState);
        initComponent();
        loadResultSheets();
    }

    /**
     * If no user is logged in, sheetList keeps its previous contents. Rows come newest
     * first, since Id is ordered descending.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            // Only rows matching both the user's UserId and BatchId are loaded, so cached rows
            // from another batch stay hidden.
            sheetList = new Select().from(ResultSheets.class)
                    .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(ResultSheets_Table.Id, false).queryList();
        }
    }

    public void loadResultSheets() {
        loadDataFromDb();
        setData();

        // When offline, only the cached rows shown just above stay on screen, and a snackbar
        // reports the missing connection.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            final ResultSheets newestCachedSheet = new Select()
                    .from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(login.getUserId()))
                    .and(ResultSheets_Table.BatchId.eq(login.getBatchId()))
                    .orderBy(ResultSheets_Table.Id, false)
                    .querySingle();

            // The request runs asynchronously; success rebuilds the cache and redraws the list,
            // and failure hides the progress indicator and passes the error to the activity.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultSheetList(login.getBatchId(), "0",
                    login.getOrgId(), login.getUserSourceId(),
                    new Callback<List<ResultSheets>>() {
                        @Override
                        public void success(final List<ResultSheets> fetchedSheets, Response response) {
                            if (fetchedSheets != null) {
                                // This server list is shown only briefly, because loadDataFromDb
                                // below replaces sheetList with the rebuilt cache.
                                sheetList = fetchedSheets;
                            }
                            // The old rows are read before the delete so their Read flags can be
                            // copied over; this query filters on UserId only, so it covers every
                            // batch.
                            final List<ResultSheets> cachedRows = new Select().from(ResultSheets.class)
                                    .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                                    .queryList();
                            // The condition is always true, so every cached row for this user, in
                            // any batch, is deleted before the server rows are saved.
                            if ("0".equals("0")) {
                                new Delete().from(ResultSheets.class)
                                        .where(ResultSheets_Table.UserId.eq(login.getUserId()))
                                        .query();
                            }
                            // If the server returned null, nothing is saved after the delete, so
                            // the reload below yields an empty list and the no-data text shows.
                            if (fetchedSheets != null) {
                                for (int i = 0; i < fetchedSheets.size(); i++) {
                                    // A fresh row is built instead of saving the server object.
                                    // UserId and BatchId come from the login, and Read is carried
                                    // over from the cached row with the same Id, or 0 if none.
                                    ResultSheets resultSheets = new ResultSheets();

                                    resultSheets.setUserId(login.getUserId());
                                    resultSheets.setDownloadPath("");
                                    resultSheets.setId(fetchedSheets.get(i).getId());
                                    resultSheets.setExamDate(fetchedSheets.get(i).getExamDate());
                                    resultSheets.setFilePath(fetchedSheets.get(i).getFilePath());
                                    resultSheets.setTitle(fetchedSheets.get(i).getTitle());
                                    int read = 0;
                                    // Every cached row is checked, and the last match wins.
                                    // Example: cached Id "5" with Read 1 gives the new row Read 1,
                                    // while a new Id "9" has no match and keeps 0.
                                    for (ResultSheets old : cachedRows) {
                                        if (TextUtils.equals(old.getId(), fetchedSheets.get(i).getId())) {
                                            read = old.getRead();
                                        }
                                    }
                                    resultSheets.setRead(read);
                                    resultSheets.setBatchId(login.getBatchId());
                                    resultSheets.save();
                                }
                            }
                            // Reloading from the database shows the saved rows in descending Id
                            // order rather than in server order.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the cached rows drawn before the request stay visible.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * A null or empty list hides the RecyclerView and shows tvNoData. Otherwise the list goes to
     * the adapter: addData replaces the adapter's list and redraws, or a new adapter is created if
     * none exists yet.
     */
    private void setData() {
        if (sheetList != null) {
            if (sheetAdapter == null) {
                sheetAdapter = new ResultSheetAdapter(mActivity, sheetList);
                rv_circular.setAdapter(sheetAdapter);
            } else {
                sheetAdapter.addData(sheetList);
            }
            if (sheetList.size() == 0) {
                rv_circular.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                rv_circular.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            rv_circular.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs before the first load, so the adapter starts with the empty initial sheetList.
     * setHasFixedSize tells the RecyclerView that content changes do not alter its own size.
     */
    public void initComponent() {
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        sheetAdapter = new ResultSheetAdapter(mActivity, sheetList);
        rv_circular.setAdapter(sheetAdapter);
    }

    /**
     * Sets the title again each time the fragment becomes visible after being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_resultSheet);
        }
    }

    /**
     * Draws one card per result sheet. Its list is the same object the fragment passed in, and it
     * is never a copy.
     */
    class ResultSheetAdapter extends RecyclerView.Adapter<ResultSheetAdapter.ViewHolder> {
        List<ResultSheets> list = new ArrayList<>();
        public boolean isGrid = false;
        MainActivity mActivity;
        String storeDir = "";

        public ResultSheetAdapter(MainActivity mActivity, List<ResultSheets> list) {
            this.list = list;
            this.mActivity = mActivity;
            // storeDir is the external storage root, then the app name, then a trailing separator.
            storeDir = Environment.getExternalStorageDirectory() + File.separator +
                    mActivity.getString(R.string.app_name) + File.separator;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Swaps in the caller's list reference and redraws every row; no diffing is done.
         */
        public void addData(List<ResultSheets> newList) {
            list = newList;
            notifyDataSetChanged();
        }

        @Override
        public ResultSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_resultsheet_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // If binding throws, the row keeps whatever a recycled view last showed.
            try {
                // Read 1 gives a normal typeface. Any other value, including 0 for an unseen
                // sheet, gives bold.
                holder.actvName.setTypeface(null, list.get(position).getRead() == 1 ? Typeface.NORMAL : Typeface.BOLD);
                String title = list.get(position).getTitle();
                holder.actvName.setText(title != null ? title.trim() : "");

                // The listener keeps the position from bind time, so list.get(position) refers to
                // whichever row sat there when the card was bound.
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The title turns normal right away, before the database update, so the
                        // tap shows at once.
                        holder.actvName.setTypeface(null, Typeface.NORMAL);
                        setActivityLog("Download", "20180");
                        // Re-reads the row from the database by Id and current user, so the Read
                        // flag is checked against the stored value rather than the list copy.
                        ResultSheets model = new Select().from(ResultSheets.class)
                                .where(ResultSheets_Table.Id.eq(list.get(position).getId()))
                                .and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();

                        // Only the first tap writes: it sets Read to 1, clears DownloadPath,
                        // saves, and puts the saved row into the list, so later rebinds keep the
                        // normal typeface.
                        if (model.getRead() == 0) {
                            model.setRead(1);
                            model.setDownloadPath("");
                            model.save();
                            list.set(position, model);
                            notifyDataSetChanged();
                        }
                        openOrDownloadFile(list.get(position).getFilePath(), "ResultSheet");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * The constructor binds actvName and llMain from the row view through ButterKnife.bind,
         * which fills them using ResultsheetFragment$ResultSheetAdapter$ViewHolder_ViewBinding.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvName)
            AppCompatTextView actvName;
            @BindView(R.id.llMain)
            CardView llMain;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
