/*
 * Shows images full screen in a swipeable ViewPager, one zoomable PhotoDraweeView per page, loaded
 * through Fresco. onCreate reads the ID, POSITION, FROM_WHERE, isTemp and tempURI extras. It then
 * either wraps the single tempURI file in an in-memory GalaryAlbumDetail_Table row, or queries
 * DBFlow for the logged-in user's rows. One of two near-identical adapters is attached, and the
 * pager jumps to the requested page. Each page resizes itself once Fresco reports the decoded
 * image size. The close button ends the activity.
 */
package com.bravonia.marketing;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.marketing.response.GalleryDetail_Table;
import com.bravonia.marketing.response.GalleryDetail_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryActivity extends CommonActivity implements View.OnClickListener {

    @BindView(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    @BindView(R.id.tv_close)
    public TextView tv_close;
    /**
     * Only one of these two adapters is created in a launch, chosen by isTemp and then by
     * from_where; the other stays null.
     */
    DraweePagerAdapter draweePagerAdapter;
    DraweePagerAdapterCreateGallary draweePagerAdapterCreateGallary;
    /**
     * Starts empty and is replaced wholesale by the query result in loadDataFromDb.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();
    List<GalaryAlbumDetail_Table> galleryData_tables_create = new ArrayList<>();
    String id = "";
    /**
     * Compared to "true" without regard to case, so "TRUE" also selects the single-file path.
     */
    String isTemp="";
    String tempUri="";
    /**
     * Page to open on; it stays 0 when the POSITION extra is absent.
     */
    int position = 0;
    /**
     * Only an exact match with BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN reads album rows;
     * any other value, including the default, reads GalleryDetail_Table.
     */
    String from_where = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws when the
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_gallery);
        // Binding has to follow setContentView so the ids exist; tv_close is used on the next
        // line.
        ButterKnife.bind(this);

        tv_close.setOnClickListener(this);

        Intent intent = getIntent();
        // Each extra is read only when present, so a missing one keeps the field default declared
        // above.
        if (intent != null) {
            if (intent.hasExtra("ID")) {
                id = intent.getStringExtra("ID");
            }
            if (intent.hasExtra("POSITION")) {
                position = intent.getIntExtra("POSITION", 0);
            }
            if (intent.hasExtra("FROM_WHERE")) {
                from_where = intent.getStringExtra("FROM_WHERE");
            }
            if (intent.hasExtra("isTemp")) {
                isTemp = intent.getStringExtra("isTemp");
            }
            if (intent.hasExtra("tempURI")) {
                tempUri = intent.getStringExtra("tempURI");
            }
        }
        // The temp path builds one record in memory and never touches the database; ID and
        // FROM_WHERE are ignored here.
        if(isTemp.equalsIgnoreCase("true"))
        {
            galleryData_tables_create=new ArrayList<>();
            GalaryAlbumDetail_Table galleryData_table = new GalaryAlbumDetail_Table();
            galleryData_table.setAlbumId("");
            // For "/storage/pics/a.jpg" the extension is ".jpg" and the name is "a.jpg". With no
            // "/", lastIndexOf gives -1, so +1 takes the whole string. The extension step needs a
            // "." somewhere in the string.
            galleryData_table.setFileExtension(tempUri.substring(tempUri.lastIndexOf(".")));
            galleryData_table.setFileName(tempUri.substring(tempUri.lastIndexOf("/")+1));
            galleryData_table.setFileSize("");
            galleryData_table.setFullFileName(tempUri.substring(tempUri.lastIndexOf("/")+1));
            galleryData_table.setFilePath(tempUri);
            galleryData_table.setIsTemp(String.valueOf(true));
            galleryData_table.setLogin_user_id(Common_Methods.getLoginUser(GalleryActivity.this).getUserId());
            galleryData_table.setSelectedForDelete(false);
            galleryData_table.setSelectedLongPressed(false);
            galleryData_tables_create.add(galleryData_table);
            setData_Create_Gallary();
        }
        else
        {
            loadDataFromDb(id, from_where);
        }

    }

    /**
     * The first call creates and attaches the adapter; later calls hand the new list to the
     * existing adapter. In both cases the pager then moves to position, which ViewPager clamps
     * into the range of available pages.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
            view_pager_full_screen.setCurrentItem(position);
        }
    }

    private void setData_Create_Gallary() {
        if (galleryData_tables != null) {
            if (draweePagerAdapterCreateGallary == null) {
                draweePagerAdapterCreateGallary = new DraweePagerAdapterCreateGallary(galleryData_tables_create);
                view_pager_full_screen.setAdapter(draweePagerAdapterCreateGallary);
            } else {
                draweePagerAdapterCreateGallary.addData(galleryData_tables_create);
            }
            view_pager_full_screen.setCurrentItem(position);
        }
    }

    /**
     * Both queries filter by the logged-in user's id and by ID_val, and sort descending on the id
     * column. The result list replaces the field, and the matching setData method is then called.
     */
    void loadDataFromDb(String ID_val, String from_where) {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(GalleryActivity.this);
        // The album-row branch pairs with setData_Create_Gallary; the else branch pairs with
        // setData.
        if (from_where.equals(BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN)) {
            galleryData_tables_create = new Select().from(GalaryAlbumDetail_Table.class)
                    .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId()))
                    .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(ID_val))
                    .orderBy(GalaryAlbumDetail_Table_Table.AlbumId, false)
                    .queryList();
            setData_Create_Gallary();
        } else {
            galleryData_tables = new Select().from(GalleryDetail_Table.class)
                    .where(GalleryDetail_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(ID_val))
                    .orderBy(GalleryDetail_Table_Table.Id, false)
                    .queryList();
            setData();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_close) {
            finish();
        }
    }

    /**
     * Pages for GalleryDetail_Table rows; the image comes from getPhotoPath. The adapter keeps the
     * list it is given by reference.
     */
    public class DraweePagerAdapter extends PagerAdapter {

        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> data) {
            this.galleryData_tables = data;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages that leave the pager's offscreen window are dropped and rebuilt from the list
            // when revisited.
            container.removeView((View) object);
        }

        /**
         * Swaps the list and refreshes the count. PagerAdapter's default getItemPosition reports
         * every page unchanged, so pages already built keep their current images.
         */
        public void addData(List<GalleryDetail_Table> carouseTableList) {
            this.galleryData_tables = carouseTableList;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path is turned into an empty URI rather than passed to Uri.parse.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            controller.setOldController(photoDraweeView.getController());
            // When the final image arrives, its width and height are passed to the view so zoom
            // and fit use the real image size. A null ImageInfo leaves the view as it is.
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());

            try {
                // Any failure while adding is only printed; the view is still returned as the page
                // key.
                container.addView(photoDraweeView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }

    /**
     * Same paging logic as DraweePagerAdapter, but for album rows, taking the image from
     * getFilePath. This includes the single temp-file row built in onCreate.
     */
    public class DraweePagerAdapterCreateGallary extends PagerAdapter {

        List<GalaryAlbumDetail_Table> galleryData_Create_tables = new ArrayList<>();

        public DraweePagerAdapterCreateGallary(List<GalaryAlbumDetail_Table> data) {
            this.galleryData_Create_tables = data;
        }

        @Override
        public int getCount() {
            return galleryData_Create_tables.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void addData(List<GalaryAlbumDetail_Table> carouseTableList) {
            // Replaces the list reference; as above, already-built pages are not rebuilt.
            this.galleryData_Create_tables = carouseTableList;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // Null file paths become an empty URI.
            controller.setUri(Uri.parse(galleryData_Create_tables.get(position).getFilePath() == null ? "" : galleryData_Create_tables.get(position).getFilePath().trim()));
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                    // Sizes the zoomable view to the decoded image once Fresco delivers it.
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());

            try {
                // Errors are printed and the page view is returned regardless.
                container.addView(photoDraweeView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }
    }

}
