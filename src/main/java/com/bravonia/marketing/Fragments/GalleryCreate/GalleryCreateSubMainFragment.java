/*
 * Runs a screen for creating or editing one photo album: it reads an album id, title, remark and
 * source type from its arguments, shows the album's photos in a grid, and lets the user choose a
 * source type, an organisation and a set of scopes before saving. Scope choices live in the shared
 * asgScope list, which network callbacks replace and which the create, save and scope-dialog paths
 * all read. Photos picked on the device are posted one at a time by UploadFileAsync, tagged with a
 * per-instance UUID, and each finished upload is recorded in arrFiles_main, which saving requires
 * to be non-empty. Album photo rows and scope rows are cached in DBFlow tables keyed by the
 * logged-in user, and a delete goes to the server first and then to the local table.
 */
package com.bravonia.marketing.Fragments.GalleryCreate;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Adapter.GalleryCreateDetailAdapter;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.CommonResponse;
import com.bravonia.marketing.response.CreateEditAlbumResponse;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table;
import com.bravonia.marketing.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.marketing.response.GalleryDetail_Table;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Scope;
import com.bravonia.marketing.response.ScopeGalary_Table;
import com.bravonia.marketing.response.ScopeGalary_Table_Table;
import com.bravonia.marketing.response.circular_new.OrganisationListResponse;
import com.bravonia.marketing.response.gallery.GetSourceTypeListResponse;
import com.bravonia.marketing.response.gallery.PhotoCategoryScopeListResponse;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.relex.photodraweeview.PhotoDraweeView;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateSubMainFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Album_id starts as "0" and Album_Name as empty until onCreate copies them from the
     * arguments; Album_id is later passed to Long.parseLong in getPhotoScopeList, so it is
     * expected to hold digits.
     */
    String Album_id = "0", Album_Name = "";
    @BindView(R.id.acsSourceType)
    AppCompatSpinner acsSourceType;
    @BindView(R.id.btn_add_update)
    Button btn_add_update;
    @BindView(R.id.cvDelete)
    CardView cvDelete;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.acetRemark)
    EditText acetRemark;
    @BindView(R.id.tv_choose_scope)
    TextView tv_choose_scope;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_scope)
    Button btn_scope;
    @BindView(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @BindView(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    /**
     * Holds the path of the most recent image chosen in onActivityResult, set only after the user
     * confirms the upload.
     */
    String strImageFile = "";
    GalleryCreateDetailAdapter galleryAdapter;

    /**
     * Used only by showProgress and endProgress for the upload dialog; the other network calls
     * show progress through methods.isProgressShow instead.
     */
    ProgressDialog progressDialog = null;
    /**
     * Built by setScopePojo from the scope rows stored as checked in the database, and null until
     * that method runs.
     */
    Scope[] scopes = null;
    String orgGroupId = "";
    /**
     * Set to a new random UUID in onCreate; it is sent with each upload and with the create/edit
     * request, and loadGallery uses it as the lookup key when the album has no name.
     */
    String UniqueText = "";
    /**
     * Scopes for the current source type or organisation; getPhotoScopeList replaces the whole
     * list on each success, and each entry's isChecked and isObsolete flags record whether it is
     * selected.
     */
    List<PhotoCategoryScopeListResponse.PhotoCategoryScopeList> asgScope = new ArrayList<>();
    /**
     * Rows shown in the grid: loadDataFromDb reassigns it, a successful upload appends to it, and
     * a successful delete removes matching rows from it.
     */
    List<GalaryAlbumDetail_Table> galleryData_tables = new ArrayList<>();
    Login_Response_Table login_response_table = null;
    /**
     * scopeTypeId is the id of the source type currently selected in the spinner and stays 0 until
     * a selection is reported; scopeSourceTypeId comes from the arguments, picks the spinner's
     * first selection, and its value -1 makes getScope count isChecked instead of isObsolete.
     */
    long scopeTypeId=0, scopeSourceTypeId = -1;

    /**
     * Gets the local path of every file whose upload task finished, whatever the server answered;
     * btn_add_update refuses to save while this list is empty.
     */
    ArrayList<String> arrFiles_main = new ArrayList<String>();
    @BindView(R.id.rlOrganisation)
    RelativeLayout rlOrganisation;
    @BindView(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @BindView(R.id.llOrgLabel)
    LinearLayout llOrgLabel;
    @BindView(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;
    private String Album_Remark = "";

    public GalleryCreateSubMainFragment() {
    }

    /**
     * Stores the four values in an argument Bundle under fixed keys so they survive fragment
     * re-creation; onCreate reads them back with the same keys.
     */
    public static GalleryCreateSubMainFragment newInstance(String Id, String categoryName, long scopeSourceTypeId, String remark) {
        GalleryCreateSubMainFragment fragment = new GalleryCreateSubMainFragment();
        Bundle args = new Bundle();
        args.putString("Album_id", Id);
        args.putString("title", categoryName);
        args.putString("remark", remark);
        args.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments() != null) {
                Album_id = getArguments().getString("Album_id");
                Album_Name = getArguments().getString("title");
                Album_Remark = getArguments().getString("remark");
                scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            }
        }
        // The login row is read once here for the user, org and org group ids used by deletes,
        // uploads and saving, though several methods still call getLoginUser again on their own.
        login_response_table = common_methods.getLoginUser(mActivity);
        orgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
        // Because onCreate draws a new UUID each time, a re-created fragment starts a new upload
        // session and no longer matches files uploaded under the old value.
        UniqueText = UUID.randomUUID().toString();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gallery_create_sub_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every call below reads the bound view fields.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        setTitle();
        // This, loadGallery and getScopeList each start an independent request, so their callbacks
        // may arrive in any order and each only touches its own part of the screen.
        getScopeListFromApi(common_methods.getLoginUser(mActivity).getOrgGroupId(), Album_id);
        // initcomponent gives the grid its layout manager, which must be in place before
        // loadGallery fills rv_gallery; when offline, loadGallery sets the adapter right away.
        initcomponent();
        loadGallery(Album_id, Album_Name);
        isToShowDeleteBtn();
        getScopeList();
    }

    /**
     * Hides the delete card until isToShowDeleteBtn finds selected rows, lays the photos out in a
     * three-column grid and pre-fills the title and remark from the arguments.
     */
    public void initcomponent() {
        cvDelete.setVisibility(View.GONE);
        btn_delete.setOnClickListener(this);
        fb_create_query.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        GridLayoutManager layoutManager
                = new GridLayoutManager(mActivity, 3);
        rv_gallery.setLayoutManager(layoutManager);

        edt_title.setText(Album_Name);

        acetRemark.setText(Album_Remark);


        btn_add_update.setOnClickListener(this);
    }

    /**
     * get scope list
     */
    void getScopeList() {
        // Any exception while building or sending the request is caught and printed, so the
        // spinner stays empty in that case.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getSourceTypeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), "API_KEY_PLACEHOLDER", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<GetSourceTypeListResponse>() {
                    @Override
                    public void success(GetSourceTypeListResponse perRes, Response response) {
                        methods.isProgressHide();
                        // Only statusCode 1 fills the spinner; any other code hides the progress
                        // indicator and leaves the spinner unchanged.
                        if (perRes.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<>();
                            // Titles are added in list order, so spinner position i always refers
                            // to sourceTypeList.get(i); the listener below relies on this.
                            for (int i = 0; i < perRes.sourceTypeList.size(); i++) {
                                tempList.add(perRes.sourceTypeList.get(i).title);
                            }

                            getScopeTypeSelected(tempList, perRes.sourceTypeList);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * fill the scope type spinner and handle its selection
     */
    void getScopeTypeSelected(ArrayList<String> tempList, final List<GetSourceTypeListResponse.SourceTypeList> sourceTypeList) {
        // Both spinner layouts use the same row resource; the adapter is rebuilt on every call, so
        // a repeated response replaces the earlier entries.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsSourceType.setAdapter(dataAdapter);

        // Preselects the entry whose id equals the id passed in; for example, if scopeSourceTypeId
        // is 7 and the third entry has id 7, position 2 is selected, and with no match the spinner
        // keeps position 0.
        for (int i = 0; i < sourceTypeList.size(); i++) {
            if (sourceTypeList.get(i).id == scopeSourceTypeId) {
                acsSourceType.setSelection(i);
                break;
            }
        }

        // This listener is what triggers the organisation and scope requests, so those requests
        // start only once the spinner reports a selection.
        acsSourceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the chosen id so getPhotoScopeList and get_Create_Edit_Album send it as
                // the scope source type.
                scopeTypeId = sourceTypeList.get(i).id;

                // For id 2021 scopes are fetched straight away using the logged-in user's own org
                // id and the organisation label stays hidden; for any other id the organisation
                // list is fetched and choosing an organisation then fetches its scopes.
                if (scopeTypeId == 2021) {
                    rlOrganisation.setVisibility(View.VISIBLE);
                    llOrgLabel.setVisibility(View.GONE);
                    actvOrganisationLabel.setVisibility(View.GONE);
                    getPhotoScopeList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgId()));
                } else {
                    llOrgLabel.setVisibility(View.VISIBLE);
                    actvOrganisationLabel.setVisibility(View.VISIBLE);
                    rlOrganisation.setVisibility(View.VISIBLE);
                    getOrganisation();
                }
                // Shows the chosen source type title both as the label text and as the hint on the
                // scope button, which is visible while no scope count is shown.
                tv_choose_scope.setText(sourceTypeList.get(i).title);
                btn_scope.setHint(sourceTypeList.get(i).title);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * get organisation list
     */
    void getOrganisation() {
        // Only HTTP 200 with a non-null list fills the organisation spinner; otherwise the spinner
        // keeps whatever it held before.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(final List<OrganisationListResponse> orgList, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (orgList != null) {
                                for (int i = 0; i < orgList.size(); i++) {
                                    tempList.add(orgList.get(i).sourceTitle);
                                }

                                // Spinner positions match orgList indexes because titles were
                                // added in the same order.
                                getOrganisationSelected(orgList, tempList);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get photo scope list
     */
    void getPhotoScopeList(long sourceTypeId) {
        // Sends a true flag, the org group id, the given source id, the album id as a long and the
        // current scopeTypeId; on success asgScope is replaced wholesale, so any scopes checked
        // earlier are dropped, and getScope refreshes the count on the scope button.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getPhotoCategoryScopeList(true, Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), sourceTypeId, Long.parseLong(Album_id), scopeTypeId, "API_KEY_PLACEHOLDER", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), new Callback<PhotoCategoryScopeListResponse>() {
                    @Override
                    public void success(PhotoCategoryScopeListResponse res, Response response) {
                        asgScope = res.photoCategoryScopeList;
                        methods.isProgressHide();
                        getScope();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * organisation spinner selection
     */
    void getOrganisationSelected(final List<OrganisationListResponse> orgList, ArrayList<String> tempList) {
        // Entries in tempList follow orgList order, so position i in the listener maps to
        // orgList.get(i).
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(dataAdapter);

        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every change of organisation refetches the scope list for that organisation's
                // sourceId, replacing asgScope again.
                getPhotoScopeList(orgList.get(i).sourceId);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Restores the header title and title bar each time the fragment becomes visible again after
     * being hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }

    public void isToShowDeleteBtn() {
        // Reads the selectedForDelete flag from the database for this album and user rather than
        // from galleryData_tables; the delete card is shown when at least one such row exists.
        List<GalaryAlbumDetail_Table> tempData = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.selectedForDelete.eq(true)).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId())).queryList();
        if (tempData.size() > 0) {
            cvDelete.setVisibility(View.VISIBLE);
        } else {
            cvDelete.setVisibility(View.GONE);
        }
    }

    /*Set title in to header*/
    public void setTitle() {
        // The second argument to setTitle is passed through to the activity as is.
        mActivity.setTitle("Create Album", 2);
        mActivity.hideTitleBar(false);

    }

    /**
     * Both the create and add/update paths require a non-blank title and at least one checked
     * scope; the add/update path also needs at least one finished upload in this session.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_create_gallery:
                mActivity.hideKeyboard();
                boolean scope = false;
                // Any checked entry in asgScope is enough; an empty asgScope leaves scope false
                // and blocks both actions.
                for (int i = 0; i < asgScope.size(); i++) {
                    if (asgScope.get(i).isChecked) {
                        scope = true;
                    }
                }

                // The title check runs first, so a missing title is reported even when no scope is
                // chosen either.
                if (!Methods.isValidString(edt_title.getText().toString())) {
                    methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                } else if (!scope) {
                    methods.showSnackbar(mActivity.rl_main, "Please choose any scope");
                } else {
                    // Only after both checks pass does the user get the dialog that leads to
                    // picking photos.
                    selectAttachmentOption();
                }
                break;
            case R.id.btn_add_update:
                try {
                    mActivity.hideKeyboard();
                    scope = false;
                    for (int i = 0; i < asgScope.size(); i++) {
                        if (asgScope.get(i).isChecked) {
                            scope = true;
                        }
                    }

                    if (!Methods.isValidString(edt_title.getText().toString())) {
                        methods.showSnackbar(mActivity.rl_main, "Please enter a title");
                    } else if (!scope) {
                        methods.showSnackbar(mActivity.rl_main, "Please choose any scope");
                    } else if (arrFiles_main.size() > 0) {
                        getCallUpadateCreateAlbum(true);
                    } else
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one photo");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.btn_delete:
                // The rows are queried once, before the dialog opens, and the same list is passed
                // to get_delete_photo when the user confirms.
                final List<GalaryAlbumDetail_Table> galaryAlbumDetail_tables = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.selectedForDelete.eq(true)).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId())).queryList();
                String str_alert = "";
                // Exactly one row uses the singular message; zero or two or more rows use the
                // plural one.
                if (galaryAlbumDetail_tables.size() == 1) {
                    str_alert = mActivity.getString(R.string.are_you_want_to_delete);
                } else {
                    str_alert = mActivity.getString(R.string.are_you_want_to_delete_plural);
                }

                mActivity.common_methods.showAlertDialog(mActivity, null, mActivity.getString(R.string.okay), mActivity.getString(R.string.cancel), str_alert, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dis, int paramInt) {

                        get_delete_photo(mActivity, galaryAlbumDetail_tables);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dis, int paramInt) {
                        dis.dismiss();
                    }
                });
                break;

        }
    }

    //delete photo from server
    public void get_delete_photo(final Context context, final List<GalaryAlbumDetail_Table> galaryAlbumDetail_tables) {
        try {
            String orgGroupId = common_methods.getLoginUser(mActivity).getOrgGroupId();
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < galaryAlbumDetail_tables.size(); i++) {
                JsonObject jobject = new JsonObject();
                jobject.addProperty("OrgGroupId", orgGroupId);
                jobject.addProperty("AlbumId", galaryAlbumDetail_tables.get(i).getAlbumId());
                jobject.addProperty("UniqueText", "");
                jobject.addProperty("FullFileName", galaryAlbumDetail_tables.get(i).getFileName() + galaryAlbumDetail_tables.get(i).getFileExtension());
                jsonArray.add(jobject);
            }

            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(context).getWebApi().getDeletePhoto(jsonArray, new Callback<CommonResponse>() {
                    @Override
                    public void success(CommonResponse get_commonResponse, Response response) {


                        // Only StatusId "101" counts as success and updates local state; the
                        // server's status text is shown in every case, success or not.
                        if (get_commonResponse.getStatusId().equals("101")) {
                            // Removes from the database the same rows that were sent, matched by
                            // the delete flag, album id and user id.
                            new Delete().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.selectedForDelete.eq(true)).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId())).query();

                            List<GalaryAlbumDetail_Table> remaining_tables = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.selectedForDelete.eq(false)).and(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_response_table.getUserId()))
                                    .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).queryList();
                            // Clears the long-press flag on the row objects still in the album
                            // after the delete.
                            for (int i = 0; i < remaining_tables.size(); i++) {
                                remaining_tables.get(i).setSelectedLongPressed(false);
                            }
                            // Walks backwards so removing index i does not shift entries not yet
                            // visited; rows match by file name ignoring case, and the break stops
                            // after the first match so each displayed row is removed at most once.
                            for (int i = galleryData_tables.size() - 1; i >= 0; i--) {
                                for (int j = 0; j < galaryAlbumDetail_tables.size(); j++) {
                                    if (galleryData_tables.get(i).getFileName().equalsIgnoreCase(galaryAlbumDetail_tables.get(j).getFileName())) {
                                        galleryData_tables.remove(i);
                                        break;
                                    }
                                }
                            }
                            // A new adapter is set instead of calling addData, so the grid shows
                            // the pruned list; the card is hidden because no rows remain selected.
                            galleryAdapter = new GalleryCreateDetailAdapter(mActivity, GalleryCreateSubMainFragment.this, galleryData_tables);
                            rv_gallery.setAdapter(galleryAdapter);
                            cvDelete.setVisibility(View.GONE);
                            // Sends a local broadcast under this action name so any listener for
                            // it can refresh.
                            methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                        }
                        methods.showSnackbar(mActivity.rl_main, get_commonResponse.getStatusText());
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects the current title, remark, session UUID and login ids and hands them to
     * get_Create_Edit_Album together with the scopes array and the caller flag.
     */
    public void getCallUpadateCreateAlbum(boolean isCalledFromSubmitBtn) {
        get_Create_Edit_Album(mActivity, Album_id, login_response_table.getOrgId(), acetRemark.getText().toString(), edt_title.getText().toString(), UniqueText, login_response_table.getUserId(), login_response_table.getOrgGroupId(), scopes, isCalledFromSubmitBtn);
    }

    /**
     * get scope list from api
     */
    void getScopeListFromApi(String OrgGroupId, String AlbumId) {

        // On success replaces every cached ScopeGalary_Table row for this user with the server's
        // list, copying org id, checked flag and title, then updates the scope button count.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance(mActivity).getWebApi_gson().empGallaryScopeList(OrgGroupId, AlbumId, new Callback<List<ScopeGalary_Table>>() {
                @Override
                public void success(List<ScopeGalary_Table> scopeGalary_tables, Response response) {
                    Login_Response_Table login_user = common_methods.getLoginUser(mActivity);
                    boolean isDeleted = false;
                    // This query only decides whether the delete below runs; an empty table skips
                    // it.
                    List<ScopeGalary_Table> table = new Select().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(login_user.getUserId())).queryList();
                    if (table != null && table.size() > 0)
                        isDeleted = true;

                    if (isDeleted)
                        new Delete().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(login_user.getUserId())).query();
                    // A null response list leaves the cache empty after the delete.
                    if (scopeGalary_tables != null) {
                        for (int i = 0; i < scopeGalary_tables.size(); i++) {
                            ScopeGalary_Table scopeGalary_table = new ScopeGalary_Table();
                            scopeGalary_table.setLogin_user_id(login_user.getUserId());
                            scopeGalary_table.setOrgId(scopeGalary_tables.get(i).getOrgId());
                            scopeGalary_table.setIsChecked(scopeGalary_tables.get(i).getIsChecked());
                            scopeGalary_table.setOrgTitle(scopeGalary_tables.get(i).getOrgTitle());
                            scopeGalary_table.save();
                        }
                    }

                    methods.isProgressHide();
                    getScope();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            methods.isProgressHide();
            // Offline, nothing is reloaded from the cache; only the message is shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * load gallery from api
     */
    public void loadGallery(final String album_id, String album_name) {

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = common_methods.getLoginUser(mActivity);
            final String unique = album_name.toString().length() == 0 ? UniqueText : album_name;
            WebApiClient.getInstance(getActivity()).getWebApi_gson()
                    .getGalleryCreateDetailList(login.getOrgGroupId(), album_id, unique
                            , new Callback<List<GalaryAlbumDetail_Table>>() {
                        @Override
                        public void success(List<GalaryAlbumDetail_Table> galleryDetails, Response response) {
                            // Deleting this user's rows for the album before inserting keeps a
                            // repeated load from duplicating them.
                            new Delete().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login.getUserId())).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(album_id)).query();
                            for (int i = 0; i < galleryDetails.size(); i++) {
                                GalaryAlbumDetail_Table galaryAlbumDetail_table = new GalaryAlbumDetail_Table();
                                galaryAlbumDetail_table.setFileExtension(galleryDetails.get(i).getFileExtension());
                                galaryAlbumDetail_table.setFileName(galleryDetails.get(i).getFileName());
                                galaryAlbumDetail_table.setFilePath(galleryDetails.get(i).getFilePath());
                                galaryAlbumDetail_table.setFileSize(galleryDetails.get(i).getFileSize());
                                // FullFileName is set from the file name alone, without adding the
                                // extension.
                                galaryAlbumDetail_table.setFullFileName(galleryDetails.get(i).getFileName());
                                galaryAlbumDetail_table.setLogin_user_id(login.getUserId());
                                galaryAlbumDetail_table.setAlbumId(album_id);
                                galaryAlbumDetail_table.setIsTemp(galleryDetails.get(i).getIsTemp());
                                galaryAlbumDetail_table.save();
                            }
                            // loadDataFromDb has to run before setData, because setData reads the
                            // galleryData_tables that it replaces.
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

            loadDataFromDb();
            setData();
        }
    }

    /**
     * create and edit album
     */
    public void get_Create_Edit_Album(final Context context, String AlbumId, String OrgId, String Remarks, String AlbumTitle, String UniqueText, String UserId, String OrgGroupId, Scope[] scope, final Boolean isCalledFromSubmitBtn) {
        // Builds the request body from the given values and the current scopeTypeId; note that the
        // session UUID is sent here so the server can link the uploaded temporary photos.
        final JsonObject jobject = new JsonObject();
        jobject.addProperty("AlbumId", AlbumId);
        jobject.addProperty("AlbumTitle", AlbumTitle);
        jobject.addProperty("UserId", UserId);
        jobject.addProperty("OrgGroupId", OrgGroupId);
        jobject.addProperty("OrgId", OrgId);
        jobject.addProperty("Remark", Remarks);
        jobject.addProperty("UniqueText", UniqueText);
        jobject.addProperty("ScopeSourceTypeId", scopeTypeId);

        JsonArray jsonArray = new JsonArray();
        // Adds one entry for every asgScope item, checked or not; for example two scopes with only
        // the second checked give a Scope array of IsChecked false then true, each tagged with the
        // same ScopeSourceTypeId.
        for (int h = 0; h < asgScope.size(); h++) {
            JsonObject obj = new JsonObject();
            obj.addProperty("IsChecked", asgScope.get(h).isChecked);
            obj.addProperty("ScopeSourceId", asgScope.get(h).id);
            obj.addProperty("ScopeSourceTypeId", scopeTypeId);
            jsonArray.add(obj);

        }
        jobject.add("Scope", jsonArray);

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(context).getWebApi().getCreateEditAlbum1(jobject, new Callback<CreateEditAlbumResponse>() {
                    @Override
                    public void success(final CreateEditAlbumResponse createEditAlbumResponse, Response response) {
                        try {
                            // Only HTTP 200 is acted on; the activity log entry is written before
                            // the StatusId is checked, so it is recorded even when the server
                            // rejects the album.
                            if (response.getStatus() == 200) {
                                setActivityLog("Save", "20184");
                                methods.isProgressHide();
                                // StatusId "-1" keeps the screen open and shows the server's
                                // status text in a dialog; any other StatusId broadcasts a refresh
                                // and leaves the screen.
                                if (!createEditAlbumResponse.getStatusId().equals("-1")) {
                                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                                    mActivity.onBackPressed();
                                } else {
                                    final AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity).setMessage(createEditAlbumResponse.getStatusText()).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    alertDialog.show();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call creates the adapter and attaches it to rv_gallery; later calls hand the
     * current list to addData. A null list does nothing.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateDetailAdapter(mActivity, GalleryCreateSubMainFragment.this, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);

            }
        }


    }

    /**
     * load data from db
     */
    void loadDataFromDb() {
        // Replaces galleryData_tables with every cached row for this user and album; rows added in
        // memory after an upload carry an empty album id and are not part of this query.
        final Login_Response_Table login_user = common_methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.login_user_id.eq(login_user.getUserId())).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(Album_id)).queryList();
    }

    /**
     * show the number of selected scopes on the scope button
     */
    void getScope() {
        // Counts isObsolete flags when a source type id was passed in, otherwise isChecked flags;
        // for example 3 selected of 5 gives "3 items selected", 1 gives "1 item selected", and 0
        // clears the text so the hint shows.
        common_methods.getLoginUser(mActivity);
        int selected = 0;
        if (scopeSourceTypeId != -1) {
            for (int i = 0; i < asgScope.size(); i++) {
                if (asgScope.get(i).isObsolete) {
                    selected++;
                }
            }
        } else {
            for (int i = 0; i < asgScope.size(); i++) {
                if (asgScope.get(i).isChecked) {
                    selected++;
                }
            }
        }
        btn_scope.setText(selected == 0 ? null : selected <= 1 ? selected + " item selected" : selected + " items selected");

    }


    /**
     * update selected scope type and save it to DB
     */

    public void setScopePojo() {
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).isChecked) {
                ScopeGalary_Table scopeTable = new Select().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(common_methods.getLoginUser(getActivity()).getUserId())).querySingle();

                if (scopeTable != null) {
                    scopeTable.setIsChecked(String.valueOf(true));
                    scopeTable.save();
                }

            }

        }

        // Copies every cached row stored as checked into a new scopes array, keeping each row's
        // checked flag and org id.
        List<ScopeGalary_Table> scope_tableList = new Select().from(ScopeGalary_Table.class).where(ScopeGalary_Table_Table.login_user_id.eq(common_methods.getLoginUser(getActivity()).getUserId())).and(ScopeGalary_Table_Table.IsChecked.eq(String.valueOf(true))).queryList();
        scopes = new Scope[scope_tableList.size()];
        for (int j = 0; j < scope_tableList.size(); j++) {
            scopes[j] = new Scope();
            scopes[j].setIsChecked(scope_tableList.get(j).getIsChecked());
            scopes[j].setOrgId(scope_tableList.get(j).getOrgId());
        }
    }

    //alert box for photo selection
    void selectAttachmentOption() {
        // Offers only "Photos", which calls selectImageFromGallery, and "Cancel"; the dialog can
        // also be dismissed by tapping outside.
        AlertDialog.Builder dialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        dialog.setCancelable(true);


        dialog.setNegativeButton("Photos", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });
        dialog.setMessage("Add Photos");
        dialog.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * onActivityResult acts only on this request code; results with other codes are ignored.
     */
    private static final int PICKFILE_RESULT_CODE = 1;

    //choose scopes from a multi-choice dialog
    @OnClick(R.id.btn_scope)
    void selectScope() {
        String[] names = null;
        boolean[] checkedItems = null;
        if (asgScope != null) {
            names = new String[asgScope.size()];
            checkedItems = new boolean[asgScope.size()];
            for (int i = 0; i < asgScope.size(); i++) {
                names[i] = asgScope.get(i).title;
                asgScope.get(i).isChecked = asgScope.get(i).isObsolete;
                checkedItems[i] = asgScope.get(i).isChecked;
            }
        }
        // The dialog appears only when there is at least one scope; with an empty or null list the
        // button does nothing.
        if (names != null && names.length > 0) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false).setMultiChoiceItems(names, checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int index, boolean checked) {
                    // Both flags are set together on every tap, and the dialog cannot be
                    // cancelled, so they stay equal once it closes with Done.
                    asgScope.get(index).isChecked = checked;
                    asgScope.get(index).isObsolete = checked;
                }
            }).setPositiveButton("Done", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    dialog.dismiss();
                    int checcked = 0;

                    for (int i = 0; i < asgScope.size(); i++) {
                        if (asgScope.get(i).isChecked) {
                            checcked++;
                        }
                    }

                    // Writes the count in the same format as getScope: null for zero, singular for
                    // one, plural otherwise.
                    btn_scope.setText(checcked == 0 ? null : checcked <= 1 ? checcked + " item selected" : checcked + " items selected");
                }
            }).show();
        }

    }

    //send image data to API
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<String> arrFiles = new ArrayList<String>();

        // Only RESULT_OK with PICKFILE_RESULT_CODE and non-null data goes on to the upload
        // confirmation.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case PICKFILE_RESULT_CODE:
                        if (resultCode == Activity.RESULT_OK) {
                            if (data != null) {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_uploadImageConfirmation).setPositiveButton("Upload", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();

                                        // The path is resolved only after the user presses Upload,
                                        // so cancelling leaves strImageFile unchanged.
                                        strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);

                                        arrFiles.add(strImageFile);
                                        // Each picked image gets its own task with a one-element
                                        // list and position 0, so each upload shows its own
                                        // progress dialog.
                                        new UploadFileAsync(arrFiles, UniqueText, Album_id, orgGroupId, 0).execute();
                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }).show();

                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * upload file async...
     */
    public class UploadFileAsync extends AsyncTask<String, String, String> {
        String OrgGroupId = "", AlbumId = "", UniqueText = "";
        HttpURLConnection conn = null;
        String filePath = null;
        ArrayList<String> arrFiles = new ArrayList<String>();
        RelativeLayout rel_image_name;
        int pos = 0;

        public UploadFileAsync(ArrayList<String> arrFiles, String UniqueText, String AlbumId, String OrgGroupId, int pos) {
            this.arrFiles = arrFiles;
            this.UniqueText = UniqueText;
            this.AlbumId = AlbumId;
            this.OrgGroupId = OrgGroupId;
            this.pos = pos;
            System.out.println("uniqueText" + UniqueText + "<<Album_id>>" + Album_id + "<<OrgGroupId>>" + this.OrgGroupId);
        }

        @Override
        protected void onPreExecute() {
            // The progress dialog is shown only for position 0.
            if (pos == 0) {
                showProgress();
            }
            // filePath stays null for an empty list, which makes doInBackground return "C0".
            if (arrFiles.size() > 0) {
                filePath = arrFiles.get(pos);
            }
        }

        @Override
        protected String doInBackground(String... urls) {

            if (filePath == null)
                return "C0";

            String resFromServer = "Executed";
            String crlf = "\r\n";
            String twoHyphens = "--";
            // Each part starts with "--" plus this boundary and CRLF, and the body ends with "--"
            // boundary "--" CRLF, as the multipart/form-data format requires.
            String boundary = "*****";
            FileInputStream fileInputStream = null;
            DataOutputStream outputStream = null;
            File file;
            try {
                file = new File(filePath);
                if (!file.exists()) {
                    return resFromServer;
                }
                String upLoadServerUri = "";
                try {
                    // The upload URL is built from the host URL stored for the current org group
                    // with the uploadphoto path appended.
                    upLoadServerUri = common_methods.getHostUrl(mActivity, common_methods.getCurrentUser_OrgGrpId_without_Login(mActivity)) + "/api/utility/uploadphoto";
                    System.out.println("upLoadServerUri" + upLoadServerUri);
                    fileInputStream = new FileInputStream(file);
                    URL serverUrl = new URL(upLoadServerUri);
                    // The connection is wrapped by Firebase Performance so this request is
                    // measured like other network calls.
                    conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(serverUrl.openConnection());
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);

                    outputStream = new DataOutputStream(conn.getOutputStream());
                    outputStream.writeBytes(twoHyphens + boundary + crlf);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgGroupId\"" + crlf);
                    outputStream.writeBytes(crlf);
                    outputStream.writeBytes(OrgGroupId);
                    outputStream.writeBytes(crlf);

                    // Upload POST Data
                    outputStream.writeBytes(twoHyphens + boundary + crlf);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"AlbumId\"" + crlf);
                    outputStream.writeBytes(crlf);
                    outputStream.writeBytes(AlbumId);
                    outputStream.writeBytes(crlf);

                    // Upload POST Data
                    outputStream.writeBytes(twoHyphens + boundary + crlf);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + crlf);
                    outputStream.writeBytes(crlf);
                    outputStream.writeBytes(UniqueText);

                    outputStream.writeBytes(crlf);

                    // Upload POST Data
                    outputStream.writeBytes(twoHyphens + boundary + crlf);

                    // This header is written as UTF-8 bytes, while writeBytes on the other lines
                    // writes only the low byte of each character.
                    outputStream.write(("Content-Disposition: form-data; name=\"UploadedFile\";" + "filename=\"" + file.getName() + "\"" + crlf).getBytes("UTF-8"));
                    outputStream.writeBytes(crlf);

                    // The buffer is the smaller of the bytes available and 5 MiB (5 × 1024 × 1024
                    // = 5,242,880); for example a 2 MB file gets a 2 MB buffer, while a 12 MB file
                    // is sent in 5 MiB chunks. An empty file gives a zero-length buffer and no
                    // file bytes are written.
                    int bufferSize = Math.min(fileInputStream.available(), 5 * 1024 * 1024);

                    byte[] buffer = new byte[bufferSize];

                    // Read file
                    int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead);

                        fileInputStream.available();
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }
                    outputStream.writeBytes(crlf);
                    outputStream.writeBytes(twoHyphens + boundary + twoHyphens + crlf);

                    // getResponseCode completes the request and waits for the server; the body is
                    // then read line by line into result.
                    int serverResponseCode = conn.getResponseCode();
                    conn.getResponseMessage();
                    BufferedInputStream is = null;
                    StringBuffer sb = new StringBuffer();
                    String result = null;
                    try {
                        is = new BufferedInputStream(conn.getInputStream());
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));
                        String inputLine = "";
                        while ((inputLine = br.readLine()) != null) {
                            sb.append(inputLine);
                        }
                        result = sb.toString();
                        System.out.println("result" + result);
                    } catch (Exception e) {
                        Log.i("ErrorTag", "Error reading InputStream");
                        result = null;
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception e) {
                                Log.i("ErrorTag", "Error closing InputStream");
                            }
                        }
                    }

                    fileInputStream.close();

                    outputStream.flush();
                    outputStream.close();

                    /*get response Data*/
                    if (serverResponseCode == HttpURLConnection.HTTP_OK) {
                        JSONObject jobj = new JSONObject(result);
                        if (jobj.has("StatusText")) {
                            resFromServer = jobj.get("StatusId").toString();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return e.getLocalizedMessage();
                } finally {
                    // These closes run whether or not the upload succeeded, and the connection is
                    // always disconnected.
                    try {
                        if (fileInputStream != null) fileInputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (outputStream != null) outputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (conn != null) conn.disconnect();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }
            return resFromServer;
        }

        @Override
        protected void onPostExecute(String serverResponseMessage) {

            try {
                // The dialog is closed before the result is handled, whatever the outcome.
                endProgress();

                // The path is added to arrFiles_main before the response is checked, so failed
                // uploads also count toward the save check.
                if (arrFiles.get(pos) != null) {
                    arrFiles_main.add(arrFiles.get(pos));
                }

                System.out.println("arrFiles_main >>>>" + arrFiles_main.size() + "arrFiles >>>>" + arrFiles.size());
                if (serverResponseMessage != null) {
                    // "101" means success: an in-memory row marked as temporary with an empty
                    // album id is appended to the grid.
                    if (serverResponseMessage.equalsIgnoreCase("101")) {
                        GalaryAlbumDetail_Table galaryAlbumDetail_table = new GalaryAlbumDetail_Table();
                        galaryAlbumDetail_table.setAlbumId("");
                        // Extension is taken from the last dot and name from the last slash; for
                        // example "/sdcard/DCIM/p1.jpg" gives extension ".jpg" and name "p1.jpg".
                        galaryAlbumDetail_table.setFileExtension(filePath.substring(filePath.lastIndexOf(".")));
                        galaryAlbumDetail_table.setFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                        galaryAlbumDetail_table.setFileSize("");
                        galaryAlbumDetail_table.setFullFileName(filePath.substring(filePath.lastIndexOf("/") + 1));
                        galaryAlbumDetail_table.setFilePath(filePath);
                        galaryAlbumDetail_table.setIsTemp(String.valueOf(true));
                        galaryAlbumDetail_table.setLogin_user_id(login_response_table.getUserId());
                        galaryAlbumDetail_table.setSelectedForDelete(false);
                        galaryAlbumDetail_table.setSelectedLongPressed(false);

                        galleryData_tables.add(galaryAlbumDetail_table);
                        setData();
                    } else if (serverResponseMessage.contains("==") && !serverResponseMessage.split("==")[0].equalsIgnoreCase("101")) {
                       Toast.makeText(mActivity, serverResponseMessage.split("==")[1], Toast.LENGTH_SHORT).show();
                    } else if (!serverResponseMessage.contains("=="))
                       Toast.makeText(mActivity, serverResponseMessage, Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onProgressUpdate(String... values) {
            // Replaces the upload dialog's text with the first value passed.
            progressDialog.setMessage(values[0]);
        }
    }

    //dialog box for image uploading
    /*
     * show Dialog for uploading
	 */
    void showProgress() {
        // Each call creates a new non-cancellable spinner dialog and overwrites the field, so
        // endProgress closes only the most recent one.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /*
     * Dismiss Progress bar
	 */
    void endProgress() {
        // Dismisses only a dialog that exists and is still showing, so calling it twice is
        // harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }

    /**
     * image and slider view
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

        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            // Replaces the list and calls notifyDataSetChanged so the pager re-reads getCount.
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null photo path becomes an empty Uri, so that page stays blank instead of
            // throwing; non-null paths are trimmed.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            // Passes the view's current controller so Fresco can reuse it when building the new
            // one.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(
                    new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(
                                String id,
                                ImageInfo imageInfo,
                                Animatable anim) {
                            super.onFinalImageSet(id, imageInfo, anim);

                            // When no image info is delivered there is nothing to size, so the
                            // view keeps its current scale.
                            if (imageInfo == null) {
                                return;
                            }
                            // Gives the zoomable view the real image dimensions so its scaling
                            // fits the loaded picture.
                            photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                        }


                    });

            photoDraweeView.setController(controller.build());

            try {
                // The view fills the page; a failure to add it is printed and the view is still
                // returned.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }


            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison is
            // enough.
            return view == object;
        }
    }

}
