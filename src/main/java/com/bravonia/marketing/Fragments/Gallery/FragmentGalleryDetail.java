/*
 * Shows the photos of one gallery in a three-column grid and in a full-screen pager hosted by the
 * activity, reading from a local DBFlow cache and refreshing it from the web API. onCreate reads
 * the arguments set by newInstance, and onViewCreated binds the views, settles the title and
 * builds both adapters over the same list. onActivityCreated then picks the fetch path. If the
 * gallery row is already cached for the logged-in user and batch, loadGallery runs directly;
 * otherwise loadGalleryList first refreshes the gallery rows and then calls loadGallery on
 * success. Each load replaces the galleryData_tables field with a fresh query, and setData passes
 * that new list to both adapters.
 */
package com.bravonia.marketing.Fragments.Gallery;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.GalleryDetailAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.GalleryData_Table;
import com.bravonia.marketing.response.GalleryData_Table_Table;
import com.bravonia.marketing.response.GalleryDetail_Table;
import com.bravonia.marketing.response.GalleryDetail_Table_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener {
    /**
     * Bundle key for the gallery id; the other arguments use literal keys, which newInstance and
     * onCreate must keep in step.
     */
    private static final String GALLERY_ID = "Id";

    @BindView(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;

    @BindView(R.id.btnDwonloadAll)
    Button btnDwonloadAll;
    @BindView(R.id.txtCategroyName)
    AppCompatTextView txtCategroyName;


    /**
     * Filled from the arguments in onCreate; onViewCreated may replace categoryName with the
     * cached name or with the fallback "Gallery".
     */
    String id, categoryName, remark;

    @BindView(R.id.txtRemark)
    AppCompatTextView txtRemark;


    /**
     * Photos currently shown. loadDataFromDb replaces this reference with a new list, so the
     * adapters see new rows only after setData passes the list on.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

    private GridLayoutManager layoutManager;

    GalleryDetailAdapter galleryAdapter;

    long scopeSourceTypeId;

    /**
     * Packs the gallery id, title, remark and scope source type id into the arguments bundle so
     * they survive fragment recreation; onCreate reads them back with the same keys.
     */
    public static FragmentGalleryDetail newInstance(String galleryId, String title, long scopeSourceTypeId, String remark) {
        FragmentGalleryDetail fragmentGalleryDetail = new FragmentGalleryDetail();
        Bundle args = new Bundle();
        args.putString(GALLERY_ID, galleryId);
        args.putString("title", title);
        args.putString("remark", remark);
        args.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        fragmentGalleryDetail.setArguments(args);
        return fragmentGalleryDetail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the four fields keep their defaults: null strings and 0.
        if (getArguments() != null) {
            id = getArguments().getString(GALLERY_ID);
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.gallery_detail, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);

        btnDwonloadAll.setOnClickListener(this);


        // Only an empty title, not a null one, triggers a lookup of the cached gallery row for
        // this id and user to take its category name.
        if ("".equals(categoryName)) {
            GalleryData_Table galleryData_table = new Select().from(GalleryData_Table.class)
                    .where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            if (galleryData_table != null) {
                categoryName = galleryData_table.getCategoryName();
            }
        }

        // If the title is still null or empty after the lookup, for example because no row was
        // cached, the header falls back to "Gallery".
        if (categoryName == null || categoryName.equals("")) {
            categoryName = "Gallery";
        }

        txtCategroyName.setText(categoryName);
        // A remark that is only whitespace counts as absent and hides the view.
        if (remark != null && remark.trim().length() > 0) {
            txtRemark.setVisibility(View.VISIBLE);
            txtRemark.setText(remark);
        } else {
            txtRemark.setVisibility(View.GONE);
        }

        // initComponent needs the bound views and the final categoryName, so it runs after both
        // are set.
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The detail icon belongs to the activity, so it is hidden here to keep it from showing
        // after this fragment is gone.
        mActivity.ib_detail.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // A cached row for this gallery id, batch and user decides the path. onActivityCreated
        // runs after onViewCreated, so the adapters already exist when the loads call setData.
        GalleryData_Table album = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.Id.eq(id))
                .and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();

        // Example: a gallery not yet in the cache goes through loadGalleryList, which saves the
        // gallery rows and then calls loadGallery on success.
        if (album != null) {
            loadGallery();
        } else {
            loadGalleryList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // ib_detail is shown only while this fragment is visible and its remark has non-blank
        // text; hiding the fragment always hides it.
        if (!hidden) {
            setTitle();
            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server for galleries newer than the largest cached id, then saves the returned
     * galleries to this user's cache.
     */
    void loadGalleryList() {
        // When offline nothing is fetched or loaded here, and only a snackbar is shown.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);

            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false)
                    .queryList();

            // Sorts by id in descending order so that index 0 holds the largest id. For example,
            // cached ids 3, 9 and 5 give max "9"; with no cached rows max stays "0".
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table o1, GalleryData_Table o2) {
                    return Long.valueOf(o2.getId()).compareTo(Long.valueOf(o1.getId()));
                }
            });
            String max = "0";
            if (galleryData_tables != null && galleryData_tables.size() > 0) {
                max = String.valueOf(galleryData_tables.get(0).getId());
            }

            // Queried by user id alone; its employee id is used only when UserSourceTypeId is
            // "95".
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            // The batch id, the chosen employee or academic id and UserSourceTypeId are parsed
            // with Long.parseLong, so a non-numeric value throws NumberFormatException before the
            // request is sent.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryListV2(login_response_table.getOrgGroupId(), login_response_table.getOrgId(), max,
                    Long.parseLong(login_response_table.getBatchId()),
                    0L,
                    Long.parseLong(login_response_table.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId()
                            : login_response_table.getAcademicId()),
                    Long.parseLong(login_response_table.getUserSourceTypeId()), new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> galleryData_tables, Response response) {
                            // Returned rows are saved only on status 200. Each replaces any cached
                            // row of this user with the same id, and saved rows take user and batch
                            // from the login.
                            if (response.getStatus() == 200) {
                                for (int i = 0; i < galleryData_tables.size(); i++) {
                                    new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId())).and(GalleryData_Table_Table.Id.eq(galleryData_tables.get(i).getId())).query();
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(galleryData_tables.get(i).getCategoryName());
                                    galleryData_table.setId(galleryData_tables.get(i).getId());
                                    galleryData_table.setPhotoByte(galleryData_tables.get(i).getPhotoByte());
                                    galleryData_table.setPhotoCount(galleryData_tables.get(i).getPhotoCount());
                                    galleryData_table.setPhotoPath(galleryData_tables.get(i).getPhotoPath());
                                    galleryData_table.setUserId(login_response_table.getUserId());
                                    galleryData_table.setScopeSourceTypeId(galleryData_tables.get(i).getScopeSourceTypeId());
                                    galleryData_table.setRemark(galleryData_tables.get(i).getRemark());
                                    galleryData_table.setBatchId(login_response_table.getBatchId());
                                    galleryData_table.save();
                                }
                            }
                            // Whatever the status, the detail list is reloaded and shown.
                            // loadGallery then reloads it again and fetches the photos for this
                            // gallery.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                            loadGallery();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // On failure the spinner is hidden and the activity handles the error;
                            // loadGallery is not called, so no photos are fetched.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds the grid with three columns and both adapters over the current list, and routes the
     * activity's close text to this fragment's onClick.
     */
    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);

        galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName);
        rlGalleryDetail.setAdapter(galleryAdapter);

        // The full-screen pager belongs to the activity; it shares this fragment's list and is
        // shown or hidden through GetVisibleViewPager.
        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);

        mActivity.tv_close.setOnClickListener(this);
    }


    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // If no user is logged in, the list is left unchanged. Otherwise it is replaced by the
        // cached photos for this gallery id, user and batch.
        if (login != null) {
            galleryData_tables = new Select().from(GalleryDetail_Table.class)
                    .where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false)
                    .queryList();

        }
    }

    /**
     * Shows the cached photos first, so the grid is filled even when offline. When online it then
     * fetches the full photo list for the gallery and refreshes the cache and the views.
     */
    public void loadGallery() {

        loadDataFromDb();
        setData();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryDetailList(login.getOrgGroupId(),
                    login.getOrgId(), id, new Callback<List<GalleryDetail_Table>>() {
                        @Override
                        public void success(List<GalleryDetail_Table> list, Response response) {
                            // Unlike loadGalleryList, no status check is made. The cache for this
                            // user and gallery is cleared before saving, and this delete does not
                            // filter by batch, while loadDataFromDb does.
                            new Delete().from(GalleryDetail_Table.class)
                                    .where(GalleryDetail_Table_Table.UserId.eq(login.getUserId()))
                                    .and(GalleryDetail_Table_Table.Id.eq(id))
                                    .query();
                            // Each row is saved under the gallery id and the login's user and
                            // batch; only the photo bytes, name and path come from the server row.
                            for (int i = 0; i < list.size(); i++) {
                                GalleryDetail_Table galleryDetail_table = new GalleryDetail_Table();
                                galleryDetail_table.setPhotoByte(list.get(i).getPhotoByte());
                                galleryDetail_table.setPhotoName(list.get(i).getPhotoName());
                                galleryDetail_table.setPhotoPath(list.get(i).getPhotoPath());
                                galleryDetail_table.setId(id);
                                galleryDetail_table.setUserId(login.getUserId());
                                galleryDetail_table.setBatchId(login.getBatchId());
                                galleryDetail_table.save();
                            }
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Shows or hides the activity's full-screen pager and close text together; onClick hides both
     * when tv_close is tapped.
     */
    public void GetVisibleViewPager(boolean isToVisible) {
        if (isToVisible) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        } else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }

    DraweePagerAdapter draweePagerAdapter;

    /**
     * Creates each adapter only when none exists; otherwise it passes the current list through
     * addData, which the pager adapter uses to replace its reference and redraw.
     */
    private void setData() {

        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryDetailAdapter(mActivity, this, galleryData_tables, categoryName);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else
                galleryAdapter.addData(galleryData_tables);
        }

        if (galleryData_tables != null) {

            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else
                draweePagerAdapter.addData(galleryData_tables);
        }
    }

    public void setTitle() {
        // Sets the activity title to "Gallery", passing 2, and shows the title bar. It runs again
        // whenever the fragment is shown after being hidden.
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onClick(View v) {
        // The download button and the activity's close text both route here.
        switch (v.getId()) {
            case R.id.btnDwonloadAll:
                // For each photo with a non-empty path, one delayed call to the adapter's
                // downloadFile is scheduled. On API 23 and up with permission held the delay is
                // 1000 ms then 2000 ms, or 3 seconds in all; below API 23 it is 2000 ms.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    if (galleryData_tables.get(i).getPhotoPath() != null && !galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (checkPermission()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                galleryAdapter.downloadFile();
                                            }
                                        }, 2000);
                                    }
                                }, 1000);

                            } else {
                                // Without permission a request is made for each such photo, and no
                                // download is scheduled for it.
                                requestPermission();
                            }
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    galleryAdapter.downloadFile();
                                }
                            }, 2000);

                        }
                    }
                }
                break;
            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
        }


    }

    /**
     * Page adapter for the full-screen viewer. Each page is a zoomable PhotoDraweeView for one
     * photo, and the list reference is shared with the fragment until addData replaces it.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Replaces the list and calls notifyDataSetChanged so the pager redraws with the new
         * count.
         */
        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built for each page. destroyItem removes it again, and
            // isViewFromObject relies on this same view being returned.
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty Uri; a non-null path is trimmed of surrounding
            // whitespace first.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            // Passing the view's current controller lets Fresco reuse it rather than build a fresh
            // one.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    // Without image info the view keeps its current size.
                    if (imageInfo == null) {
                        return;
                    }
                    // Giving the view the image's width and height lets it scale and zoom against
                    // the true size.
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // A failure in addView is only logged; the view is still returned as the page key.
                container.addView(photoDraweeView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The identity check works because instantiateItem returns the page view itself.
            return view == object;
        }
    }
}
