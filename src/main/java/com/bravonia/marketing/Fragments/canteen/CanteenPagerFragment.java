/*
 * Shows a canteen menu as a vertical list with one card per day, and each card holds a nested list
 * of that day's menu rows. The caller passes the days through setArguments before the view is
 * created. onCreateView binds the views and starts getDetailFromDB, which reads each day's rows
 * from the local database off the main thread into pageList. Back on the main thread it installs
 * CanteenAdapter or shows the empty-state layout. CanteenAdapter highlights the card whose date
 * matches today, and the list scrolls to it; each card gets a DetailAdapter over that day's rows.
 */
package com.bravonia.marketing.Fragments.canteen;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.canteen.CanteenDateDetail_Table;
import com.bravonia.marketing.response.canteen.CanteenWeekDetail_Table;
import com.bravonia.marketing.response.canteen.CanteenWeekDetail_Table_Table;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CanteenPagerFragment extends BaseFragment {

    @BindView(R.id.rvCanteen)
    RecyclerView rvCanteen;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    Login_Response_Table userBean;

    long canteenId, breakId;
    List<CanteenDateDetail_Table> dayList = new ArrayList<>();
    List<CanteenDetailBean> pageList = new ArrayList<>();

    /**
     * This overload only stores fields and is separate from the Bundle-based
     * Fragment.setArguments. It must run before onCreateView, because getDetailFromDB iterates
     * dayList; if it is never called, the list stays empty and the no-data layout shows.
     */
    public void setArguments(long canteenId, long breakId, List<CanteenDateDetail_Table> dayList) {
        this.canteenId = canteenId;
        this.breakId = breakId;
        this.dayList = dayList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_canteen_pager, container, false);
        // Binding must come before any use of rvCanteen or llNoDataFound, which are null until
        // then.
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);

        rvCanteen.setLayoutManager(new LinearLayoutManager(mActivity));
        setRecyclerItemDecorater(rvCanteen);

        getDetailFromDB();

        return view;
    }

    void getDetailFromDB() {
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // This runs on the main thread before the background pass, so a repeated load
                // starts from an empty pageList instead of appending duplicate pages.
                pageList.clear();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // There is one page per dayList entry, in the same order, even for a day with no
                // menu rows. For example, three days give three pages, and a day without rows gets
                // an empty menuList.
                for (int i = 0; i < dayList.size(); i++) {
                    // Selects the menu rows whose refDateVal equals the day's id converted to an
                    // Integer.
                    List<CanteenWeekDetail_Table> menuList = new Select().from(CanteenWeekDetail_Table.class)
                            .where(CanteenWeekDetail_Table_Table.refDateVal.eq(Integer.valueOf(dayList.get(i).getIdVal())))
                            .queryList();
                    CanteenDetailBean bean = new CanteenDetailBean();
                    bean.date = dayList.get(i).getMenudate();
                    bean.menuList = menuList;
                    pageList.add(bean);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // pageList is empty only when dayList was, so the empty-state layout means no days
                // were passed, not that the days lacked menus.
                if (pageList != null && pageList.size() > 0) {
                    rvCanteen.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);
                    rvCanteen.setAdapter(new CanteenAdapter(pageList));

                    // Scroll to today's menu
                    String today = getToday();
                    // The loop does not stop at a match, so if several pages carry today's date
                    // the last one wins. For pages 0 to 2 with only page 2 matching, it scrolls to
                    // position 2. A page whose date fails to parse is logged and skipped.
                    for (int i = 0; i < pageList.size(); i++) {
                        Date date = null;
                        try {
                            date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(pageList.get(i).date);
                            String _date = SDF_MMM_SPACE_DD_COMA_YYYY.format(date);
                            if (today.equalsIgnoreCase(_date)) {
                                rvCanteen.getLayoutManager().scrollToPosition(i);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    rvCanteen.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
            }
        };
        asyncTask.execute();
    }

    class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.ViewHolder> {

        List<CanteenDetailBean> detailList;

        public CanteenAdapter(List<CanteenDetailBean> detailList) {
            this.detailList = detailList;
        }

        @NonNull
        @Override
        public CanteenAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CanteenAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CanteenAdapter.ViewHolder holder, int position) {
            List<CanteenWeekDetail_Table> dayMenuList = detailList.get(position).menuList;
            // The day name comes from the first menu row, so a day with no rows shows an empty
            // name.
            holder.actvDayName.setText(dayMenuList.isEmpty() ? "" : dayMenuList.get(0).getDays());
            try {
                // The stored date is parsed and written back in the same pattern for display. It
                // is also formatted with SDF_MMM_SPACE_DD_COMA_YYYY, the form compared against
                // getToday.
                Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(detailList.get(position).date);
                String _date = SDF_MMM_SPACE_DD_COMA_YYYY.format(date);
                String date_SDF_DD_SLASH_MM_SLASH_YYYY = SDF_DD_SLASH_MM_SLASH_YYYY.format(date);
                holder.actvMenuDate.setText(String.valueOf(date_SDF_DD_SLASH_MM_SLASH_YYYY));

                String today = getToday();
                // Both branches set colours because a recycled holder keeps whatever its previous
                // binding set.
                if (today.equalsIgnoreCase(_date)) {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.color_alphaOrange));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.color_alphaPurple));
                } else {
                    holder.cvDayMenu.setCardBackgroundColor(getResources().getColor(R.color.bg_gray));
                    holder.rvDetail.setBackgroundColor(getResources().getColor(R.color.white));
                }
            } catch (Exception e) {
                holder.actvMenuDate.setText(detailList.get(position).date);
            }
            // The nested list gets a fresh layout manager and DetailAdapter on every bind, so a
            // recycled card never shows another day's rows.
            holder.rvDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            holder.rvDetail.setAdapter(new DetailAdapter(detailList.get(position).menuList));
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvDayName)
            AppCompatTextView actvDayName;
            @BindView(R.id.actvMenuDate)
            AppCompatTextView actvMenuDate;
            @BindView(R.id.rvDetail)
            RecyclerView rvDetail;
            @BindView(R.id.cvDayMenu)
            CardView cvDayMenu;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Lists one day's menu records, one row per record, showing its title, break and item text.
     */
    class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {

        List<CanteenWeekDetail_Table> detailList;

        public DetailAdapter(List<CanteenWeekDetail_Table> detailList) {
            this.detailList = detailList;
        }

        @NonNull
        @Override
        public DetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DetailAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DetailAdapter.ViewHolder holder, int position) {
            holder.actvTitle.setText(detailList.get(position).getTitle());
            holder.actvBreak.setText(detailList.get(position).getBreak());
            holder.actvItem.setText(detailList.get(position).getItem());
        }

        @Override
        public int getItemCount() {
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvBreak)
            AppCompatTextView actvBreak;
            @BindView(R.id.actvItem)
            AppCompatTextView actvItem;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Holds one day's page: date is the raw menudate string from dayList, and menuList holds the
     * rows matched to that day's id.
     */
    class CanteenDetailBean {

        String date;
        List<CanteenWeekDetail_Table> menuList = new ArrayList<>();
    }
}
