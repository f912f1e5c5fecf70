/*
 * Shows the saved signed-in accounts as a swipeable list where each row has a photo, a name, a tap
 * area that makes that account current, and a delete button. Tapping a row moves the current-user
 * flag in the local Login_Response_Table store from the old account to the tapped one, then resets
 * the fragments to the dashboard. Delete asks for confirmation and logs the action through the
 * owning fragment. It then calls the unregister web service with the account's user id and the
 * stored push token. When that call succeeds, it clears that user's local tables, picks another
 * signed-in account or restarts MainActivity, and asks the fragment to reload.
 */
package com.bravonia.marketing.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.DB.BRAVONIA_DB;
import com.bravonia.marketing.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.marketing.Fragments.ManageAccountFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.MyPreferences;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.Login_Response_Table_Table;
import com.bravonia.marketing.response.ManageAccData;
import com.bravonia.marketing.response.RegisterResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ManageAccountsAdapter extends RecyclerSwipeAdapter<ManageAccountsAdapter.ViewHolder> {
MainActivity mActivity;
ManageAccountFragment mf;
public boolean isGrid = false;
/**
 * Tracks which swipe rows are open; bindView at the end of onBindViewHolder registers every bound
 * row, and the delete flow removes a row from it.
 */
protected SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);

/**
 * Replaced as a whole by addData and shortened by the delete flow; getItemCount and every bind
 * read it directly.
 */
List<ManageAccData> list = new ArrayList<>();

/**
 * The default avatar is decoded once here and shared by every row that has no usable photo.
 */
Bitmap icon = null;

@Override
public int getItemViewType(int position)
{
    return super.getItemViewType(position);

}

boolean isOpenSwipeLayout = false;



public ManageAccountsAdapter(MainActivity mActivity, List<ManageAccData> list, ManageAccountFragment mf) {
    this.list = list;
    this.mf = mf;
    this.mActivity=mActivity;
    icon = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_user_default);

}

/**
 * Keeps the caller's list object itself rather than a copy, then redraws every row.
 */
public void addData(List<ManageAccData> manageAccountList) {

    this.list = manageAccountList;
    notifyDataSetChanged();
}

    @Override
public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.manage_account, parent, false);
    return new ViewHolder(view);

}

@Override
public void onBindViewHolder(final ViewHolder holder, final int position) {
    // The default icon is set before any decoding because holders are recycled; without it, a row
    // with no photo would keep the previous row's picture.
    try {
        // A null or empty photo skips decoding and shows the default icon.
        holder.ivUser.setImageBitmap(icon);
        String photo = list.get(position).getPhoto();
        if (photo != null && photo.toString().length() > 0) {
        // If decoding returns null, the default icon stays.
        Bitmap bitmap = mf.common_methods.StringToBitMap(photo);
        if (bitmap != null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // setClipToOutline exists only from API 21, so on older devices the photo is shown without
        // clipping.
        holder.ivUser.setClipToOutline(true);
        }
            holder.ivUser.setImageBitmap(bitmap);
        }
    }
         }catch (Exception e){
    e.printStackTrace();
}

    try {
        // The listeners capture position as it was at bind time and read the list at that index
        // when tapped.
        holder.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Switch the current user to the tapped account
                    Login_Response_Table loginUserData = Common_Methods.getLoginUser(mActivity);
                    // The old current account is cleared and saved before the tapped one is set,
                    // so no two rows are left flagged as current.
                    loginUserData.setCurrentUser(false);
                    loginUserData.save();

                    Login_Response_Table tappedLoginUserData = new Select()
                            .from(Login_Response_Table.class)
                            .where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    tappedLoginUserData.setCurrentUser(true);
                    tappedLoginUserData.save();

                    mActivity.clearBackStackFragmets();
                    mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // An empty name is shown as it is; any other name is trimmed, so "  Sales  " is shown as
        // "Sales".
        holder.tvUserName.setText(list.get(position).getName().isEmpty()?list.get(position).getName():list.get(position).getName().trim());

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                builder.setMessage("Are you sure you want to remove this account?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The activity log entry is written before the connectivity check,
                                // so it is recorded even when the removal is then refused offline.
                                mf.setActivityLog("Remove Account", "30444");

                                // Removal depends on the server call; offline, only a notice is
                                // shown and no local data changes.
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {

                                    Methods methods = new Methods(mActivity.getApplicationContext(),mActivity);
                                    // The progress indicator shown here is hidden in both the
                                    // success and failure callbacks.
                                    methods.isProgressShow(mActivity);

                                    String userIdRM = list.get(position).getUserId();
                                    // The push token stored in preferences is sent along with the
                                    // user id to the unregister call.
                                    String gcmToken = MyPreferences.getPref( mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
                                    WebApiClient.getInstance(mActivity).getWebApi_gson().get_Login_User_UnRegister(userIdRM,gcmToken, new Callback<RegisterResponse>() {

                                        @Override
                                        public void success(RegisterResponse responseData, Response response) {

                                            // This user's local tables are cleared only after the
                                            // server has answered with success.
                                            BRAVONIA_DB.truncateAllTable(mActivity, list.get(position).getUserId());

                                            methods.isProgressHide();

                                            // Make another logged-in account current, or restart if none is left
                                            List<Login_Response_Table> checkUserActiveLocal = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();

                                            if (checkUserActiveLocal != null) {
                                                if (checkUserActiveLocal.size() > 0) {
                                                    // The current account stays current while it is still
                                                    // signed in. Otherwise the same IsLogout filter as the
                                                    // list above gives the first match, marked current.
                                                    Login_Response_Table userData = Common_Methods.getLoginUser(mActivity);
                                                    if (userData == null)
                                                        userData = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
                                                    userData.setCurrentUser(true);
                                                    userData.save();
                                                    mActivity.setUserData();
                                                } else {

                                                    // With no signed-in account left, MainActivity is
                                                    // started again and the current instance finishes.
                                                    Intent i = new Intent(mActivity, MainActivity.class);
                                                    mActivity.startActivity(i);
                                                    mActivity.finish();

                                                }
                                            } else {

                                                Intent i = new Intent(mActivity, MainActivity.class);
                                                mActivity.startActivity(i);
                                                mActivity.finish();

                                            }

                                            // The row is removed by its bind-time index only after
                                            // the account switch or restart has begun; loadData
                                            // then has the fragment refresh its data.
                                            list.remove(position);
                                            // Dropping this row's swipe layout from the manager
                                            // and closing all items keeps a recycled holder from
                                            // appearing swiped open.
                                            mItemManger.removeShownLayouts(holder.swipe);
                                            mItemManger.closeAllItems();
                                            mf.loadData();

                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            // On failure, only the progress indicator and the
                                            // error handling run; local tables and the list stay
                                            // as they were.
                                            mActivity.errorType(error);
                                        }
                                    });

                                } else {
                                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    builder.setMessage("You are currently offline. An internet connection is required to remove accounts.")
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });

                                    androidx.appcompat.app.AlertDialog alert = builder.create();
                                    alert.show();

                                }
                                // The confirmation dialog closes in both branches right after the
                                // request starts or the offline notice appears; the network result
                                // arrives later in the callbacks.
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                androidx.appcompat.app.AlertDialog builderDialog = builder.create();
                builderDialog.show();

            }
        });
    }catch (Exception e)
    {
        e.printStackTrace();
    }
    // bindView runs outside the try blocks, so every row is registered with the swipe manager even
    // when binding its content failed.
    mItemManger.bindView(holder.swipe, position);
}

@Override
public int getItemCount() {
    return list.size();
}

@Override
public int getSwipeLayoutResourceId(int position) {
    // Every row uses the same swipe layout id, so the position argument does not change the
    // result.
    return R.id.swipe;
}

/**
 * The fields are not private so that the binding class can assign and clear them.
 */
class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.swipe)
    SwipeLayout swipe;
    @BindView(R.id.llDelete)
    LinearLayout delete;
    @BindView(R.id.ivUser)
    ImageView ivUser;
    @BindView(R.id.llUser)
    LinearLayout llUser;

    public ViewHolder(View itemView) {
        super(itemView);
        // Fills the five fields by id; the lookup throws if the row layout lacks any of them.
        ButterKnife.bind(this, itemView);
    }

}

}
