/*
 * Shows album photos as a grid of square Fresco images, each a third of the device width, and runs
 * a multi-select delete mode over them. A long press sets every item's selection-mode flag and
 * rebinds all rows. In that mode a tap toggles the row's checkbox, and the checkbox listener
 * writes the choice to the item and to the stored row matched by file path and logged-in user,
 * then asks the fragment to update its delete button. Outside the mode a tap opens GalleryActivity
 * instead. get_delete_photo posts the chosen items in one request and, on status "101", deletes
 * their stored rows, drops them from list_main and refreshes the grid.
 */
package com.bravonia.marketing.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.marketing.GalleryActivity;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.BravoniaApplication;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CommonResponse;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateDetailAdapter extends RecyclerView.Adapter<GalleryCreateDetailAdapter.ViewHolder>{
    public boolean isGrid = false;

    public Common_Methods common_methods = null;

    MainActivity mActivity;

    /**
     * Items are bound straight from this list and their flags are changed in place. The
     * constructor and addData keep the caller's list itself rather than a copy.
     */
    List<GalaryAlbumDetail_Table> list_main = new ArrayList<>();

    /**
     * Read once at construction; a third of it sets both the cell side and the decode size, e.g. a
     * width of 1080 gives 360.
     */
    int deviceWidth = 0;

    String OrgGrpId = "";

    GalleryCreateSubMainFragment galleryCreateSubMainFragment = null;

    /**
     * Captured once and used to scope the stored-row lookup in the checkbox listener to the
     * current user.
     */
    String login_user_id = "";

    public GalleryCreateDetailAdapter(MainActivity mContext, GalleryCreateSubMainFragment galleryCreateSubMainFragment, List<GalaryAlbumDetail_Table>
                                      list_main) {
        this.list_main = list_main;
        this.mActivity = mContext;
        this.galleryCreateSubMainFragment = galleryCreateSubMainFragment;
        this.OrgGrpId = "";
        this.login_user_id = Common_Methods.getLoginUser(mActivity).getUserId();
        this.deviceWidth = Methods.getWidth(mActivity);
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to the base adapter, so every row shares one view type and the single layout
        // inflated below.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and rebinds every row. Passing the same list, as the long-press
     * handler and the delete callback do, just forces a full refresh.
     */
    public void addData(List<GalaryAlbumDetail_Table> list_main) {
        this.list_main = list_main;
        notifyDataSetChanged();
    }

    @Override
    public GalleryCreateDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        // Inflating with the parent but not attaching gives the root layout params generated by
        // the RecyclerView, which the ViewHolder then casts to GridLayoutManager.LayoutParams.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_sub_category, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            // The old listener is removed before setChecked, so restoring a recycled row's state
            // does not fire the previous item's listener and write its database row.
            holder.cb_isSelectForDelete.setOnCheckedChangeListener(null);
            holder.cb_isSelectForDelete.setChecked(list_main.get(position).isSelectedForDelete());
            // The overlay follows the stored flag, so a recycled row never keeps the previous
            // item's shading.
            holder.fr_overlay.setVisibility(list_main.get(position).isSelectedForDelete() ? View.VISIBLE : View.GONE);

            holder.cb_isSelectForDelete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // position is the value captured at bind time. The item at that index gets the
                    // new state.
                    list_main.get(position).setSelectedForDelete(isChecked);

                    // keep the stored row's delete selection in sync
                    GalaryAlbumDetail_Table galaryAlbumDetail_table = new Select().from(GalaryAlbumDetail_Table.class)
                            .where(GalaryAlbumDetail_Table_Table.FilePath.eq(list_main.get(position).getFilePath()))
                            .and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_user_id))
                            .querySingle();

                    // If no stored row matches the path and user, only the in-memory item changes.
                    if(galaryAlbumDetail_table != null) {
                        galaryAlbumDetail_table.setSelectedForDelete(isChecked);
                        galaryAlbumDetail_table.save();
                    }


                    // Runs after every toggle so the fragment can re-check whether any item is
                    // still selected.
                    galleryCreateSubMainFragment.isToShowDeleteBtn();
                }
            });

            holder.tvTitle.setVisibility(View.GONE);

            Uri uri = null;

            if(list_main.get(position).getIsTemp().equalsIgnoreCase("true")) {
                File  file = new File(list_main.get(position).getFilePath().trim());

                uri = Uri.fromFile(file);
            } else {
                uri = Uri.parse(list_main.get(position).getFilePath() == null ? "" : list_main.get(position).getFilePath().trim());
            }

            holder.ivGallery.setImageURI(uri);

            // Decodes at cell size instead of full resolution, e.g. 360x360 on a 1080-wide screen.
            // setOldController lets the recycled view reuse its existing controller.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                    .build();

            PipelineDraweeController controller = (PipelineDraweeController)
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(holder.ivGallery.getController())
                            .setImageRequest(request)
                            .build();

            holder.ivGallery.setController(controller);

            // Checkboxes appear only while the item is in selection mode.
            if (list_main.get(position).getSelectedLongPressed()) {
                holder.cb_isSelectForDelete.setVisibility(View.VISIBLE);
            } else {
                holder.cb_isSelectForDelete.setVisibility(View.GONE);
            }

            holder.rlMain.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Turns on selection mode for every item and rebinds all rows. The pressed
                    // item is marked only by a tap, so its box shows what is stored.
                    addData(list_main);

                    // The checkbox still shows this row's bound state at this point, because the
                    // rebind requested by addData runs later, not inside this call.
                    if (holder.cb_isSelectForDelete.isChecked())
                        holder.fr_overlay.setVisibility(View.VISIBLE);
                    else
                        holder.fr_overlay.setVisibility(View.GONE);

                    // switch every item into selection mode
                    for (int i = 0; i < list_main.size(); i++) {
                        list_main.get(i).setSelectedLongPressed(true);
                    }

                    notifyDataSetChanged();
                    // Returning false leaves the long press unconsumed, so for a touch Android
                    // also delivers the click below on release. By then the flags are set, so that
                    // click takes the toggle branch.
                    return false;
                }
            });

            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Outside selection mode the tap opens GalleryActivity, passing the album id,
                    // bind-time position, source screen, temp flag and file path as extras.
                    if (!list_main.get(position).getSelectedLongPressed()) {
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        intent.putExtra("ID", list_main.get(position).getAlbumId());
                        intent.putExtra("POSITION", position);
                        intent.putExtra("FROM_WHERE", BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN);
                        intent.putExtra("isTemp", list_main.get(position).getIsTemp());
                        intent.putExtra("tempURI", list_main.get(position).getFilePath());
                        mActivity.startActivity(intent);
                    } else {
                        // Toggling the checkbox fires the listener set during bind, which persists
                        // the choice and notifies the fragment. The overlay is updated here
                        // directly because no rebind follows.
                        holder.cb_isSelectForDelete.setChecked(!holder.cb_isSelectForDelete.isChecked());

                        if (holder.cb_isSelectForDelete.isChecked())
                            holder.fr_overlay.setVisibility(View.VISIBLE);
                        else
                            holder.fr_overlay.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list_main.size();
    }

    /**
     * Sends one delete request covering every entry in delete_list. On success every entry in
     * delete_list is removed locally.
     */
    public void get_delete_photo(Context context, List<GalaryAlbumDetail_Table> delete_list, int position) {
        try {
            // Read once; every entry in the request carries the same org group id.
            String orgGrpId = Common_Methods.getLoginUser(mActivity).getOrgGroupId();

            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < delete_list.size(); i++) {
                JsonObject jsonObject = new JsonObject();

                jsonObject.addProperty("OrgGroupId", orgGrpId);
                jsonObject.addProperty("AlbumId", delete_list.get(i).getAlbumId());
                jsonObject.addProperty("UniqueText", "");
                // Name and extension are joined with no separator, so the extension must carry its
                // own dot, e.g. "img01" + ".jpg" gives "img01.jpg".
                jsonObject.addProperty("FullFileName", delete_list.get(i).getFileName() + delete_list.get(i).getFileExtension());

                jsonArray.add(jsonObject);


            }

            // When offline nothing is sent and no progress indicator is shown; only the snackbar
            // message appears.
            if (ConnectionUtil.isInternetAvailable(context)) {
                // Shown before the request and hidden in both the success and failure callbacks.
                galleryCreateSubMainFragment.methods.isProgressShow(mActivity);

                WebApiClient.getInstance(context).getWebApi().getDeletePhoto(jsonArray, new Callback<CommonResponse>() {
                    @Override
                    public void success(CommonResponse s, Response response) {
                        // Status "101" is the only result that removes the stored rows and the list
                        // items. The server's status text is shown in every case.
                        if (s.getStatusId().equals("101")) {
                            System.out.println("list_main.size() >>>>> " + list_main.size());
                            // The user is looked up again when the response arrives rather than
                            // taken from login_user_id.
                            Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);

                            for (int i = 0; i < delete_list.size(); i++) {
                                String filePath = delete_list.get(i).getFilePath();

                                GalaryAlbumDetail_Table galaryAlbumDetail_table = new Select().from(GalaryAlbumDetail_Table.class)
                                        .where(GalaryAlbumDetail_Table_Table.FilePath.eq(filePath))
                                        .and(GalaryAlbumDetail_Table_Table.login_user_id.eq(userData.getUserId()))
                                        .querySingle();

                                if(galaryAlbumDetail_table != null) {
                                    galaryAlbumDetail_table.delete();
                                }

                                // Walking backwards keeps the indices still to be visited valid
                                // after each removal. Every list entry with the same path is
                                // removed, including duplicates. A null path skips this loop, but
                                // the stored-row lookup above still runs.
                                for (int j = list_main.size() - 1; j >= 0; j--) {
                                    if (filePath != null && filePath.equals(list_main.get(j).getFilePath())) {
                                        list_main.remove(j);
                                    }
                                }
                            }

                            // A single refresh after all removals, rather than one per deleted
                            // item.
                            addData(list_main);
                        }

                        // The status text is shown whether or not the status was "101".
                        galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, s.getStatusText());
                        galleryCreateSubMainFragment.methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        galleryCreateSubMainFragment.methods.isProgressHide();
                        // On failure the rows and list stay as they were; only the error is passed
                        // to the activity.
                        mActivity.errorType(error);
                    }
                });
            } else {
                galleryCreateSubMainFragment.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            // Any exception while building or sending the request is only printed; no progress
            // indicator stays shown, since it is raised only just before the call.
            e.printStackTrace();
        }
    }

    /**
     * Non-static so its constructor can read the adapter's deviceWidth.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        @BindView(R.id.cb_isSelectForDelete)
        CheckBox cb_isSelectForDelete;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.fr_overlay)
        FrameLayout fr_overlay;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Forces a square cell of a third of the device width, e.g. 1080 gives 360x360. The
            // cast assumes the list uses a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            layoutParams.width = deviceWidth / 3;
            layoutParams.height = deviceWidth / 3;
            rlMain.setLayoutParams(layoutParams);
        }
    }
}
