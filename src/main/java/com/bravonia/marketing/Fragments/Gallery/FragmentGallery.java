/*
 * Shows the logged-in user's photo albums as a three-column grid of square cells and opens an
 * album's detail screen when a cell is tapped. When the view is created, the grid and its adapter
 * are built on the field list, and loadGallery then runs from onActivityCreated. loadGallery first
 * displays the albums cached in the local database for the user and batch. If the device is
 * online, it also requests the list from the web API, replaces the cached rows and reloads the
 * grid from the database. The field list is the shared state: loadDataFromDb replaces it and
 * setData hands it to the adapter.
 */
package com.bravonia.marketing.Fragments.Gallery;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGallery extends BaseFragment {

    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;

    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    GalleryAdapter galleryAdapter;
    int deviceWidth = 0;
    int imageHeight = 0;
    int imageWidth = 0;
    private GridLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragmentallery, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // Cell size is a third of the screen width; a 1080-pixel-wide device gives 360 by 360
        // cells.
        deviceWidth = Methods.getWidth(mActivity);
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        initComponent();
        setTitle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the view is bound and the adapter already exists when the
        // data arrives.
        loadGallery();
    }

    void initComponent() {
        rv_gallery.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mActivity, 3);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    void loadDataFromDb() {
        Login_Response_Table stud = Common_Methods.getLoginUser(mActivity);
        // Assigns a new list to the field, so the adapter keeps showing the old list until setData
        // passes this one on.
        galleryData_tables = new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(stud.getUserId())).and(GalleryData_Table_Table.BatchId.eq(stud.getBatchId())).queryList();
        if (galleryData_tables != null && galleryData_tables.size() > 0) {
            // newest albums first
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table q1, GalleryData_Table q2) {
                    // Sorts by id in descending order; ids 3, 7 and 5 come out as 7, 5, 3.
                    return Long.valueOf(q2.getId()).compareTo(Long.valueOf(q1.getId()));
                }
            });
        }

    }

    public void loadGallery() {
        // Cached albums appear at once, before the network answer, and they stay on screen when
        // the device is offline.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table stud = Common_Methods.getLoginUser(mActivity);
            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(stud.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(stud.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false).queryList();
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table q1, GalleryData_Table q2) {
                    return Long.valueOf(q2.getId()).compareTo(Long.valueOf(q1.getId()));
                }
            });
            // The teacher profile is only read when the source type is "95", and then it supplies
            // the employee id.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            // source type "95" is a teacher, who is identified by employee id instead of academic id
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryListV2(
                    stud.getOrgGroupId(),
                    stud.getOrgId(),
                    "0",
                    Long.parseLong(stud.getBatchId()),
                    0L,
                    Long.parseLong(stud.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : stud.getAcademicId()),
                    Long.parseLong(stud.getUserSourceTypeId()),
                    new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> galleryDtos, Response response) {
                            // The cache is only replaced on status 200; on any other status the
                            // rows already stored are shown again unchanged.
                            if (response.getStatus() == 200) {
                                // Deletes the user's rows for every batch, but the new rows are
                                // all saved under the current batch id, so albums cached for other
                                // batches are lost.
                                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(stud.getUserId())).query();
                                for (int i = 0; i < galleryDtos.size(); i++) {
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(galleryDtos.get(i).getCategoryName());
                                    galleryData_table.setId(galleryDtos.get(i).getId());
                                    galleryData_table.setPhotoByte(galleryDtos.get(i).getPhotoByte());
                                    galleryData_table.setPhotoCount(galleryDtos.get(i).getPhotoCount());
                                    galleryData_table.setPhotoPath(galleryDtos.get(i).getPhotoPath());
                                    // User and batch come from the logged-in user rather than the
                                    // response, so loadDataFromDb can find these rows with its
                                    // filter.
                                    galleryData_table.setUserId(stud.getUserId());
                                    galleryData_table.setScopeSourceTypeId(galleryDtos.get(i).getScopeSourceTypeId());
                                    galleryData_table.setRemark(galleryDtos.get(i).getRemark());
                                    galleryData_table.setBatchId(stud.getBatchId());
                                    galleryData_table.save();
                                }
                            }

                            // Reloads from the database instead of using the response directly, so
                            // the grid shows the same filtered and sorted rows as the offline
                            // path.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The cached albums loaded earlier stay visible, and the activity
                            // reports the error.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }

    }

    private void setData() {
        // The adapter normally exists from initComponent, so this usually swaps the list and
        // redraws the whole grid.
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A hidden fragment does not get onViewCreated again, so the title is restored when it is
        // shown again.
        if (!hidden) {
            setTitle();
        }
    }

    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
        MainActivity mActivity;
        List<GalleryData_Table> list = new ArrayList<>();
        public boolean isGrid = false;
        int deviceWidth = 0;

        public GalleryAdapter(MainActivity context, List<GalleryData_Table> list) {
            // Keeps a reference to the caller's list without copying it, so later changes to that
            // list show through until the next notify.
            this.list = list;
            mActivity = context;
            deviceWidth = Methods.getWidth(mActivity);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the list instead of appending to it, and refreshes every row.
         */
        public void addData(List<GalleryData_Table> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            try {
                // The query button in the row layout is never shown in this grid.
                holder.btn_create_query.setVisibility(View.GONE);
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

                // A null photo path becomes an empty Uri, so the cell loads no image instead of
                // throwing.
                Uri uri = Uri.parse(list.get(position).getPhotoPath() != null ? list.get(position).getPhotoPath().trim() : "");
                holder.ivGallery.setImageURI(uri);
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                        .build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.ivGallery.getController())
                        .setImageRequest(imageRequest)
                        .build();
                holder.ivGallery.setController(controller);
                holder.rlMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Album id and name are also written to preferences before the detail
                            // fragment is pushed with the same values.
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(
                                    list.get(position).getId(),
                                    list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "",
                                    list.get(position).getScopeSourceTypeId(),
                                    list.get(position).getRemark()
                            ), 3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            } catch (Exception e) {
                // Any failure while binding is only logged, which leaves the row partly filled.
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The list is never null here: the constructor gets the field's initial list, and
            // addData is only called with a non-null list.
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.ivGallery)
            SimpleDraweeView ivGallery;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;
            @BindView(R.id.btn_create_query)
            AppCompatImageView btn_create_query;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // square cells, three per row
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
                params.width = deviceWidth / 3;
                params.height = deviceWidth / 3;
                rlMain.setLayoutParams(params);
            }
        }
    }
}
