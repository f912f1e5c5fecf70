/*
 * Shows one circular: its title, type, date, remarks and assignee, taken from the circular passed
 * in, plus two lists of scope rows and attachments. When online, it fetches both lists from the
 * web API, replaces this circular's stored rows with the reply, and redraws from the local
 * database. Offline, it draws straight from the rows stored earlier. The circular must be handed
 * in through setArguments or restored from saved state before the view is built. Tapping an
 * attachment opens the local copy if a file already exists in a per-user, per-circular folder;
 * otherwise a background task downloads it and shows progress in a notification.
 */
package com.bravonia.marketing.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.circular_new.Circular_New_Table;
import com.bravonia.marketing.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.marketing.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.marketing.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.marketing.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.marketing.response.circular_new.GetCircularScopeResponse;
import com.bravonia.marketing.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods from its base class for the title bar, snackbars, progress display
 * and error handling.
 */
public class CircularDetail_New_Fragment extends BaseFragment {
    @BindView(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @BindView(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @BindView(R.id.cvScope)
    CardView cvScope;
    @BindView(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @BindView(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @BindView(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @BindView(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @BindView(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    /**
     * The circular being shown. Every query, request and folder path below is keyed by its id, so
     * it must be non-null by the time onCreateView runs.
     */
    Circular_New_Table circularBean;
    ScopeAdapter adapter;
    AttachmentAdapter attachmentAdapter;
    /**
     * The lists the two adapters read from. Each load swaps in a whole new list and attaches a
     * fresh adapter, which makes the view redraw from it.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated fragment gets no setter call, so the circular comes back from the saved state.
        if (savedInstanceState != null) {
            circularBean = (Circular_New_Table) savedInstanceState.getSerializable("circularBean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putSerializable requires Circular_New_Table to be Serializable. onCreate reads the value
        // back under the same key.
        outState.putSerializable("circularBean", circularBean);
    }

    /**
     * This overload takes a circular instead of a Bundle and only stores it in a field. It must be
     * called before the view is created.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        // Must run before any field marked with BindView is used below; until then those fields
        // are null.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        // With nested scrolling off, both lists scroll along with the page around them instead of
        // on their own.
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);


        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvDate.setText(circularBean.getStartDate());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());

        // Online, each request refreshes the stored rows and then calls its matching load method.
        // Offline, rows stored on an earlier visit are shown; if there are none, both sections
        // stay hidden.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        return view;
    }

    /**
     * Reads this circular's stored scope rows. The card is shown only when at least one row
     * exists; a null or empty result hides the whole card.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> getCircularScopeList_tables = new Select().from(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();
        if (getCircularScopeList_tables != null && getCircularScopeList_tables.size() > 0) {
            scopeList = getCircularScopeList_tables;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * Reads this circular's stored attachments. The heading and the list are shown or hidden
     * together, depending on whether any row exists.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list = new Select().from(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();
        if (list != null && list.size() > 0) {
            attachmentList = list;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the attachment list for this circular. Any reply from the server first deletes this
     * circular's stored rows, and only then is the status checked. So a status other than 1
     * empties the store, shows the server's message, and leaves the screen as it was.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            // If the group or user id is not numeric, Long.parseLong throws before the request is
            // sent, and the catch below only logs it.
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentList(circularBean.getCircularId(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "API_PASSWORD_PLACEHOLDER", circularBean.getCircularId(), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeCircularAttachmentListResponse>() {
                @Override
                public void success(GetEmployeeCircularAttachmentListResponse circularResponse, Response response) {
                    methods.isProgressHide();
                    SQLite.delete(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId())).execute();
                    if (circularResponse.statusCode == 1) {
                        if (circularResponse.employeeCircularAttachmentList.size() > 0) {
                            for (int i = 0; i < circularResponse.employeeCircularAttachmentList.size(); i++) {
                                // Each item from the reply is copied into a new row tagged with
                                // this circular's id, which is the key the load query filters on.
                                EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                table.setFileExtension(circularResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                table.setFileName(circularResponse.employeeCircularAttachmentList.get(i).fileName);
                                table.setFilePath(circularResponse.employeeCircularAttachmentList.get(i).filePath);
                                table.setFileSize(circularResponse.employeeCircularAttachmentList.get(i).fileSize);
                                table.setFullFileName(circularResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                table.setIsTemp(circularResponse.employeeCircularAttachmentList.get(i).isTemp);
                                table.setCircularId(circularBean.getCircularId());

                                table.save();
                            }
                        }
                        // Redraws from the database, not from the reply, so the online and offline
                        // paths share one way of drawing.
                        loadAttachment();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // On failure the stored rows are left alone and the activity reports the
                    // error.
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uses the same refresh pattern as the attachment request: delete, refill, reload. It works on
     * the scope rows, sending the circular id as a string and a false flag.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            long uid = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularScope(false, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), String.valueOf(circularBean.getCircularId()), "API_PASSWORD_PLACEHOLDER", uid, new Callback<GetCircularScopeResponse>() {
                @Override
                public void success(GetCircularScopeResponse circularResponse, Response response) {
                    methods.isProgressHide();
                    SQLite.delete(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId())).execute();
                    if (circularResponse.statusCode == 1) {
                        if (circularResponse.getCircularScopeList.size() > 0) {
                            for (int i = 0; i < circularResponse.getCircularScopeList.size(); i++) {
                                GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                                table.setTempCircularId(circularResponse.getCircularScopeList.get(i).tempCircularId);
                                // Source and type ids are stored as strings, whatever their type
                                // in the reply.
                                table.setSourceId(String.valueOf(circularResponse.getCircularScopeList.get(i).sourceId));
                                table.setSource(circularResponse.getCircularScopeList.get(i).source);
                                table.setSourceTypeId(String.valueOf(circularResponse.getCircularScopeList.get(i).sourceTypeId));
                                table.setSourceType(circularResponse.getCircularScopeList.get(i).sourceType);
                                table.setClassDepartment(circularResponse.getCircularScopeList.get(i).classDepartment);
                                table.setCode(circularResponse.getCircularScopeList.get(i).code);
                                table.setRollNo(circularResponse.getCircularScopeList.get(i).rollNo);
                                table.setOrgName(circularResponse.getCircularScopeList.get(i).orgName);
                                table.setCircularId(circularBean.getCircularId());

                                table.save();
                            }
                        }
                        // Runs even when the list is empty, so a circular with no scope rows ends
                        // up with the scope card hidden.
                        loadCircularScope();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, circularResponse.message);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads scopeList from the fragment on each call, so it always shows whatever list that field
     * currently holds.
     */
    class ScopeAdapter extends RecyclerView.Adapter<CircularDetail_New_Fragment.ScopeAdapter.ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.actvTitle.setText(scopeList.get(position).getSource());
            // The row layout has a remove control, but it is always hidden here, so scope rows are
            // read-only on this screen.
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @BindView(R.id.actvType)
            AppCompatTextView actvType;
            @BindView(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View v) {
                super(v);
                // Fills the three annotated fields from the row view.
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Shows each attachment's name and size, with an icon that tells whether a local copy is
     * already on disk.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<CircularDetail_New_Fragment.AttachmentAdapter.ViewHolder> {

        /**
         * A shared working path. onBindViewHolder and downloadOrViewAttachment each rebuild it
         * from the start before using it.
         */
        String storeDir = "";

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // For example, with app name A, user 7 and circular 12, this gives the external
            // storage root followed by A/7/Circular/12.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name) + File.separator + Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator + circularBean.getCircularId();
            // The local name is the part of the server path after its last slash, so
            // .../docs/plan.pdf gives plan.pdf. A path with no slash is used whole, because
            // lastIndexOf returns -1 and substring then starts at 0.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String path = storeDir + "/" + fileName;
            File targetFile = new File(path);
            // An existing file gets the view icon; a missing one gets the download icon.
            if (targetFile.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the icon button do the same thing. The icon switches to view at once,
            // before any download has finished.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured when this row was bound.
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        /**
         * Builds the folder path one level at a time. mkdir makes only a single directory, so each
         * parent has to exist before the next level is created. Once the folders are in place, it
         * opens the local file if present, or else starts a download into that folder.
         */
        void downloadOrViewAttachment(int position) {
            storeDir = Environment.getExternalStorageDirectory() + File.separator + getString(R.string.app_name);
            File fileStoreDirectory = new File(storeDir);
            if (!fileStoreDirectory.exists()) {
                fileStoreDirectory.mkdir();
            }
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            File fileStoreUser = new File(storeDir);
            if (!fileStoreUser.exists()) {
                fileStoreUser.mkdir();
            }
            storeDir = storeDir + File.separator + "Circular";
            File fileStoreType = new File(storeDir);
            if (!fileStoreType.exists()) {
                fileStoreType.mkdir();
            }
            storeDir = storeDir + File.separator + circularBean.getCircularId();
            File fileStoreId = new File(storeDir);
            if (!fileStoreId.exists()) {
                fileStoreId.mkdir();
            }

            // Uses the same naming rule as onBindViewHolder, so this checks the same file the icon
            // was chosen from.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String path = storeDir + "/" + fileName;
            File targetFile = new File(path);
            if (targetFile.exists()) {
                try {
                    mActivity.startActivity(getViewImageIntent(targetFile.getAbsolutePath()));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The full server path is used as the URL. The file is written to storeDir plus
                // fileName, the same path checked above, so the next tap opens it instead of
                // downloading again.
                new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir).execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @BindView(R.id.actvSize)
            AppCompatTextView actvSize;
            @BindView(R.id.rlDownload)
            RelativeLayout rlDownload;
            @BindView(R.id.cvAttachment)
            CardView cvAttachment;
            @BindView(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }

    /**
     * Downloads one file to filePath/fileName off the main thread and reports the result as a
     * string code. The code is 1 when done, 0 when the server's status is not 200, -1 when the
     * folder can't be made, and -2 on any exception.
     */
    class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        String fileName = "", fileUrl = "", filePath = "";

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            // The builder created here is updated by onProgressUpdate and onPostExecute, so those
            // two depend on this having run first.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Circular Attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }
            // Tapping the notification opens the path the download is about to write, so after a
            // successful download it opens the new file.
            String path = filePath + "/" + fileName;
            Intent intent = getViewImageIntent(path);
            PendingIntent pIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pIntent);
            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... string) {
            URL url = null;
            try {
                // Spaces are turned into %20 so a name with spaces still makes a valid URL; a/my
                // file.pdf becomes a/my%20file.pdf. No other characters are encoded.
                url = new URL(string[0].replaceAll(" ", "%20"));
                HttpURLConnection c = null;
                InputStream in = null;
                FileOutputStream outputStream = null;
                try {
                    // Tries again to create the target folder. If it still doesn't exist
                    // afterwards, the task returns -1 without connecting.
                    File fileStoreDirectory = new File(filePath);
                    if (!fileStoreDirectory.exists()) {
                        fileStoreDirectory.mkdir();
                    }

                    if (fileStoreDirectory.exists()) {
                        // Wraps the connection so Firebase Performance Monitoring can record the
                        // request.
                        c = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 returns 0 before a file is created.
                        if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            in = c.getInputStream();
                            outputStream = new FileOutputStream(filePath + "/" + fileName);

                            // getContentLength gives -1 when the server sends no length, and then
                            // no progress is published.
                            int fileLength = c.getContentLength();

                            byte[] buffer = new byte[1024];
                            long total = 0;
                            int count;
                            while ((count = in.read(buffer)) != -1) {
                                total += count;
                                if (fileLength > 0) {
                                    // With a 2048-byte file, the first 1024-byte read gives 1024 *
                                    // 100 / 2048 = 50. total is a long, so total * 100 does not
                                    // overflow for large files.
                                    publishProgress("" + (int) ((total * 100) / fileLength));
                                }
                                outputStream.write(buffer, 0, count);
                            }
                            in.close();
                            outputStream.flush();
                            outputStream.close();
                        } else {
                            return "0";
                        }
                        // Reached only after the whole body has been written and both streams
                        // closed.
                        return "1";
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A part-written file would later be opened as if it were whole.
                    if (outputStream != null) {
                        new File(filePath + "/" + fileName).delete();
                    }
                    return "-2";
                } finally {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                    if (c != null) {
                        c.disconnect();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }
        }

        @Override
        protected void onProgressUpdate(String... string) {
            // string[0] is the percentage from 0 to 100 sent by doInBackground.
            mBuilder.setProgress(100, Integer.parseInt(string[0]), false);
            // Every download uses notification id 0, so updates from a later download replace the
            // notification of an earlier one.
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String string) {
            // Runs on the main thread, hides the progress that onPreExecute showed, and then turns
            // the result code into a notification change and a toast.
            methods.isProgressHide();
            // Only 1 keeps the notification. Every other code cancels it, so tapping to open is
            // possible only after a full download.
            if (string.equalsIgnoreCase("1")) {
                //Change notification details upon successful download
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (string.equalsIgnoreCase("0")) {
                //Cancel download notification on server file not found
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (string.equalsIgnoreCase("-1")) {
                //Cancel download notification on can not create new file
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                //Cancel download notification on error
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
