/*
 * Shows gallery albums as a RecyclerView grid of square cells, each with a title and a Fresco
 * image. The device width is read once in the constructor and sizes every cell and every decoded
 * image at half that width. Tapping a cell stores the album id and name in preferences and opens
 * that album's detail fragment. addData swaps in a new list and redraws all rows.
 */
package com.bravonia.marketing.Adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bravonia.marketing.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.response.GalleryData_Table;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder>{

    MainActivity mActivity;
    List<GalleryData_Table> list = new ArrayList<>();
    public boolean isGrid = false;
    /**
     * Half of this value is the side of each square cell and of the image decode size. For a width
     * of 1081, the integer division gives 540.
     */
    int deviceWidth = 0;
    public GalleryAdapter(MainActivity activity, List<GalleryData_Table> list) {
        this.list = list;
        this.mActivity = activity;
        deviceWidth = Methods.getWidth(activity);
    }


    @Override
    public int getItemViewType(int position) {
        // Default type for every position, so one layout serves all rows.
        return super.getItemViewType(position);
    }

    public void addData(List<GalleryData_Table> list){
        // The list reference is replaced rather than merged, and notifyDataSetChanged rebinds
        // every visible row.
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;

        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            // The create-query button is hidden on every bind, so no row shows it.
            holder.btn_create_query.setVisibility(View.GONE);
            holder.tvTitle.setText(list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());

            // A null photo path is parsed as an empty Uri. The controller built below then
            // replaces the one set by setImageURI.
            Uri uri = Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim());
            holder.ivGallery.setImageURI(uri);

            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(deviceWidth / 2, deviceWidth / 2))
                    .build();

            // Passing the holder's current controller lets Fresco reuse it for the recycled view.
            // The ResizeOptions make the pipeline decode near cell size instead of at full
            // resolution.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGallery.getController())
                    .setImageRequest(request)
                    .build();

            holder.ivGallery.setController(controller);


            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // AlbumId and AlbumName are saved to preferences before the detail
                        // fragment is pushed, and the name is trimmed the same way as the title.
                        MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                        MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName() == null ? "" : list.get(position).getCategoryName().trim());
                        mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(),
                                list.get(position).getCategoryName() != null? list.get(position).getCategoryName().trim():"",
                                list.get(position).getScopeSourceTypeId(),list.get(position).getRemark()), 3);

                    } catch (Exception e) {
                        e.printStackTrace();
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

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.ivGallery)
        SimpleDraweeView ivGallery;

        @BindView(R.id.rlMain)
        RelativeLayout rlMain;

        @BindView(R.id.btn_create_query)
        ImageButton btn_create_query;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires the RecyclerView to use a GridLayoutManager. The holder reads the
            // adapter's deviceWidth, already set by the constructor, to make the cell square.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            layoutParams.width = deviceWidth / 2;
            layoutParams.height = deviceWidth / 2;
            rlMain.setLayoutParams(layoutParams);
        }
    }
}
