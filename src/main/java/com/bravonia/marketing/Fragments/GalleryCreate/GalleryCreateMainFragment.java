/*
 * Shows the logged-in user's gallery albums in a three-column grid, backed by a local DBFlow table
 * and refreshed from a web API. loadGallery first fills the grid from cached rows for the user and
 * batch. When online, it then fetches the list, rewrites the user's cached rows and re-reads them,
 * so the grid shows what is in the table. The inner adapter binds each album cell and opens an
 * album for editing or deletes it through the API, gating each action on the permission bean built
 * in onViewCreated. A named local broadcast triggers the same reload.
 */
package com.bravonia.marketing.Fragments.GalleryCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonObject;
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
import com.bravonia.marketing.response.DeleteAlbumResponse;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateMainFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;

    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;

    /**
     * Built in initComponent; while it exists, setData hands it each new list through addData
     * instead of creating another adapter.
     */
    GalleryCreateAdapter galleryAdapter;
    /**
     * Each loadDataFromDb query replaces this reference, so the adapter keeps pointing at the old
     * list until addData passes it the new one.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    /**
     * deviceWidth is the screen width as returned by Methods.getWidth. The adapter and its view
     * holders also read and overwrite it to size each cell to a third of it.
     */
    int deviceWidth = 0, imageHeight = 0, imageWidth = 0;
    private GridLayoutManager layoutManager;

    // Reloads the gallery when the local broadcast is received
    BroadcastReceiver GalleryCreateMainFragment_Br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so broadcasts sent under this name
        // reload the gallery for the fragment's whole lifetime rather than only while its view
        // exists.
        methods.Reg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity, "GalleryCreateMainFragment_Br");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_create_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initComponent, which dereferences the bound rv_gallery and
        // fb_create_query fields.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        deviceWidth = Methods.getWidth(mActivity);
        // Integer division, so a 1080 px wide screen gives 360 and a 1081 px one also gives 360.
        imageHeight = deviceWidth / 3;
        imageWidth = deviceWidth / 3;
        // Builds permissionBean from the user id and the fixed number 20184, the same value the
        // delete flow passes to setActivityLog. The click handlers read permissionBean to choose
        // between acting and showing the permission dialog. getUserId must parse as a long, or
        // this throws NumberFormatException.
        initializePermissionObj(Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), Long.parseLong("20184"));
        initComponent();
        setTitle();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the adapter and RecyclerView already exist when loadGallery
        // reaches setData.
        loadGallery();
    }

    void initComponent() {
        fb_create_query.setOnClickListener(this);
        // Three columns; each cell's size is fixed by the ViewHolder constructor to a third of the
        // screen width, not by its content.
        rv_gallery.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mActivity, 3);
        rv_gallery.setLayoutManager(layoutManager);
        // The adapter starts on the initial empty list; rows arrive later through setData and
        // addData.
        galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    /**
     * Reads only rows whose user id and batch id both match the login, so rows cached under
     * another batch stay in the table but are not shown.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select()
                .from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                .queryList();
    }

    public void loadGallery() {
        // Cached albums are put on screen first, whether or not the network call below happens or
        // succeeds.
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
            // Used only as a flag: a non-null result means the current user and batch already have
            // at least one cached row.
            final GalleryData_Table cachedAlbum = new Select()
                    .from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                    .querySingle();
            // Read only when the user source type id is "95". In that case the request sends this
            // profile's employee id instead of the login's academic id.
            TeacherProfile teacherProfile = new Select()
                    .from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            // The arguments are, in order: org group id, org id, the literal "0", batch id, 0, the
            // employee or academic id, and the user source type id. Each id passed through
            // Long.parseLong must hold a valid long.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().
                    getGalleryList(login_response_table.getOrgGroupId(), login_response_table.getOrgId(),
                            "0",
                            Long.parseLong(login_response_table.getBatchId()),
                            0L,
                            Long.parseLong(login_response_table.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login_response_table.getAcademicId()),
                            Long.parseLong(login_response_table.getUserSourceTypeId()),
                            new Callback<List<GalleryData_Table>>() {
                                @Override
                                public void success(List<GalleryData_Table> galleryData_tables, Response response) {
                                    // Clears every cached row of this user, whatever the batch. The clear is skipped only
                                    // when the current batch has no rows. It happens once the request has succeeded.
                                    if (cachedAlbum != null) {
                                        new Delete()
                                                .from(GalleryData_Table.class)
                                                .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                                .query();
                                    }
                                    // Here galleryData_tables is the callback parameter, which
                                    // shadows the field. When the server returns no albums,
                                    // nothing is saved, and the grid then shows whatever the
                                    // earlier delete left for this batch.
                                    if (galleryData_tables.size() > 0) {
                                        new Delete()
                                                .from(GalleryData_Table.class)
                                                .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                                .query();
                                        // Copies selected fields into fresh rows instead of saving
                                        // the server objects directly. Each row is stamped with
                                        // the login's user id and batch id, so loadDataFromDb's
                                        // filter finds it.
                                        for (int i = 0; i < galleryData_tables.size(); i++) {
                                            GalleryData_Table galleryData_table = new GalleryData_Table();
                                            galleryData_table.setCategoryName(galleryData_tables.get(i).getCategoryName());
                                            galleryData_table.setId(galleryData_tables.get(i).getId());
                                            galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                                            galleryData_table.setPhotoCount(galleryData_tables.get(i).getPhotoCount());
                                            galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                                            galleryData_table.setRemark(galleryData_tables.get(i).getRemark());
                                            galleryData_table.setUserId(login_response_table.getUserId());
                                            galleryData_table.setScopeSourceTypeId(galleryData_tables.get(i).getScopeSourceTypeId());
                                            galleryData_table.setBatchId(login_response_table.getBatchId());
                                            galleryData_table.save();
                                        }
                                    }
                                    // The grid is rebuilt from the table rather than from the
                                    // response, so it shows exactly the rows just saved for this
                                    // user and batch.
                                    loadDataFromDb();
                                    setData();
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure, the cached rows shown at the start of
                                    // loadGallery stay on screen.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Offline, only the cached rows loaded at the top of loadGallery are shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    private void setData() {
        // The creating branch runs only if setData is reached before initComponent has built the
        // adapter. Otherwise the existing adapter receives the new list.
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        mActivity.setTitle("Create Album", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown again after being hidden does not pass through onViewCreated, so its
        // title is restored here.
        if (!hidden) {
            setTitle();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fbtn_create_gallery:
                // Create needs getCreate() == 1. A null permissionBean also leads to the
                // permission dialog.
                if (permissionBean != null && permissionBean.getCreate() == 1) {
                    mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
                } else {
                    showAppPermissionDialog();
                }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unregistering is caught and only logged, so onDestroy still
            // completes.
            methods.UnReg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds album rows into square grid cells and runs the delete flow. It reads the outer
     * fragment's permissionBean and deviceWidth, and addData swaps its list wholesale rather than
     * editing it in place.
     */
    class GalleryCreateAdapter extends RecyclerView.Adapter<GalleryCreateAdapter.ViewHolder> {

        List<GalleryData_Table> list = new ArrayList<>();
        MainActivity mActivity;
        public boolean isGrid = false;
        /**
         * OrgGroupId is set from the logged-in user on each delete tap and read by the confirm
         * handler of the dialog.
         */
        String OrgGroupId = "", AlbumId = "";

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        public GalleryCreateAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
            this.list = list;
            this.mActivity = mActivity;
            // Sets the shared outer deviceWidth that onBindViewHolder and the ViewHolder
            // constructor use for image and cell size.
            deviceWidth = Methods.getWidth(mActivity);
        }

        public void addData(List<GalleryData_Table> list) {
            // Keeps the caller's list reference rather than copying it, then redraws every cell.
            // The list must not be null, because getItemCount calls size() on it.
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_new, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // An exception while binding one cell is caught and logged, so the rest of the grid
            // still renders.
            try {
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.rl_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Delete needs getDelete() == 1, and a confirmation dialog appears before
                        // the API call.
                        if (permissionBean != null && permissionBean.getDelete() == 1) {
                            OrgGroupId = mActivity.common_methods.getLoginUser(mActivity).getOrgGroupId();
                            mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), mActivity.getString(R.string.are_you_want_to_delete_album), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Passes the album id and the bind-time position.
                                    // getDeleteAlbum uses that position again on success to pick
                                    // which row to remove from the table.
                                    getDeleteAlbum(OrgGroupId, list.get(position).getId(), position);
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            showAppPermissionDialog();
                        }
                    }
                });
                holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                // A null photo path becomes an empty Uri; trimming keeps stray whitespace out of
                // the parsed Uri.
                Uri uri = Uri.parse(list.get(position).getPhotoPath() != null ? list.get(position).getPhotoPath().trim() : "");
                holder.ivGallery.setImageURI(uri);
                // Asks Fresco to decode the image to about a third of the screen width on each
                // side, e.g. 360 by 360 on a 1080 px screen, to match the cell rather than the
                // full image size.
                ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                        .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3)).build();
                // Passing the recycled view's old controller lets Fresco reuse it instead of
                // allocating a new one.
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setOldController(holder.ivGallery.getController())
                        .setImageRequest(imageRequest).build();
                holder.ivGallery.setController(controller);
                holder.rlMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opening an album needs getUpdate() == 1. Before the sub-fragment is
                        // pushed, the album id and trimmed name are also saved to preferences as
                        // AlbumId and AlbumName.
                        if (permissionBean != null && permissionBean.getUpdate() == 1) {
                            MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                            MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                            mActivity.pushFragmentDontIgnoreCurrent(GalleryCreateSubMainFragment.newInstance(list.get(position).getId(), list.get(position).getCategoryName() != null ? list.get(position).getCategoryName().trim() : "", list.get(position).getScopeSourceTypeId(), list.get(position).getRemark()), 3);
                        } else {
                            showAppPermissionDialog();
                        }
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
         * Each holder forces its cell to a square a third of the screen wide. The cast requires
         * rlMain's layout params to be GridLayoutManager params, otherwise the constructor throws
         * ClassCastException.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tvTitle)
            TextView tvTitle;
            @BindView(R.id.ivGallery)
            SimpleDraweeView ivGallery;
            @BindView(R.id.rlMain)
            RelativeLayout rlMain;
            @BindView(R.id.rl_delete)
            RelativeLayout rl_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
                lp.width = deviceWidth / 3;
                lp.height = deviceWidth / 3;
                rlMain.setLayoutParams(lp);
            }
        }

        /**
         * Sends the org group id and album id as a JSON body. On status "1" it logs the delete,
         * removes the table row matching the album's user and id, and reloads the list filtered by
         * user id alone, so this user's rows from every batch are then shown.
         */
        void getDeleteAlbum(String OrgGroupId, String AlbumId, final int pos) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                mActivity.methods.isProgressShow(mActivity);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("OrgGroupId", OrgGroupId);
                jsonObject.addProperty("AlbumId", AlbumId);
                WebApiClient.getInstance(mActivity).getWebApi()
                        .deleteGallaryAlbum(jsonObject, new Callback<DeleteAlbumResponse>() {
                            @Override
                            public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                                Common_Methods.getLoginUser(mActivity);
                                // Any other status leaves the table and the grid unchanged, but
                                // the server's status text is still shown below.
                                if (deleteAlbumResponse.getStatusId().equals("1")) {
                                    setActivityLog("Delete", "20184");
                                    new Delete()
                                            .from(GalleryData_Table.class)
                                            .where(GalleryData_Table_Table.UserId.eq(list.get(pos).getUserId()))
                                            .and(GalleryData_Table_Table.Id.eq(list.get(pos).getId()))
                                            .query();
                                    Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
                                    List<GalleryData_Table> galleryData_tables = new Select()
                                            .from(GalleryData_Table.class)
                                            .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                            .queryList();
                                    addData(galleryData_tables);
                                }
                                mActivity.methods.showSnackbar(mActivity.rl_main, deleteAlbumResponse.getStatusText());
                                mActivity.methods.isProgressHide();
                            }
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });

            } else {
                // Hides progress even though none was shown on this path, then reports the missing
                // connection.
                mActivity.methods.isProgressHide();
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }
}
