/*
 * Lets the signed-in user send one alert to chosen divisions of their batch by any mix of SMS,
 * email and notification. After the views are bound, onActivityCreated fetches the division list
 * for the user's batch and hands it to DivListAdapter. The adapter's chkState array records which
 * rows are ticked, and the "all" box and the rows keep each other in step. Pressing submit runs
 * ValidateDiv and asks for confirmation; sendAlert then posts the JSON array built by JSonCall,
 * with one object per ticked division, and on a success status clear resets the form. The adapter
 * field stays null until the list request returns at least one division, so validation and the all
 * box both check for it.
 */
package com.bravonia.marketing.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.SimpleDividerWhiteItemDecoration;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.alert.DivListResponse;
import com.bravonia.marketing.response.alert.DivSendAlert;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertFragment extends BaseFragment {

	@BindView(R.id.accbSms)
	AppCompatCheckBox accbSms;
	@BindView(R.id.accbEmail)
	AppCompatCheckBox accbEmail;
	@BindView(R.id.accbNoti)
	AppCompatCheckBox accbNoti;
	@BindView(R.id.rv_div)
	RecyclerView rv_div;
	@BindView(R.id.etMsg)
	AppCompatEditText etMsg;
	@BindView(R.id.btn_msg_submit)
	AppCompatTextView btn_msg_submit;
	@BindView(R.id.alert_rel)
	LinearLayout alert_rel;
	@BindView(R.id.etSubject)
	AppCompatEditText etSubject;
	@BindView(R.id.tilSubject)
	TextInputLayout tilSubject;
	@BindView(R.id.tvSubject)
	AppCompatTextView tvSubject;
	@BindView(R.id.tilMessage)
	TextInputLayout tilMessage;
	@BindView(R.id.accbAll)
	CheckBox accbAll;

	/**
	 * The signed-in user; its org, batch, org group and user ids go into every alert object, and
	 * it is reloaded in onActivityCreated.
	 */
	Login_Response_Table userBean;
	String OrgGroupId = "";

	public AlertFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		userBean = common_methods.getLoginUser(mActivity);
		// methods drives the progress dialog and the snackbars used by the request callbacks and
		// by validation below.
		methods = new Methods(mActivity);
		return inflater.inflate(R.layout.fragment_alert, container, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Binding here fills every @BindView field, and onActivityCreated relies on it having run
		// first.
		ButterKnife.bind(this, view);
		setTitle(R.string.header_alert);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
		rv_div.setHasFixedSize(true);
		rv_div.addItemDecoration(new SimpleDividerWhiteItemDecoration(mActivity));
		// The reloaded user's batch id decides which divisions are requested.
		userBean = common_methods.getLoginUser(mActivity);
		getDivList(userBean.getBatchId());

		// The subject field is shown only while email is ticked, which matches ValidateDiv
		// demanding a subject only in that case.
		accbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					tilSubject.setVisibility(View.VISIBLE);
					tvSubject.setVisibility(View.VISIBLE);
				} else {
					tilSubject.setVisibility(View.GONE);
					tvSubject.setVisibility(View.GONE);
				}
			}
		});
		// A click listener is used rather than a checked-change listener, so accbAll.setChecked
		// calls from row clicks and from clear() update the box without rewriting every row's
		// state; only a user tap on the box ticks or unticks all rows.
		accbAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Before the division list arrives there is no adapter, so a tap then only toggles
				// the box.
				if (adapter != null)
					adapter.setAll(accbAll.isChecked());
			}
		});


	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// The fragment can be hidden and shown again without being recreated, so the title is
		// restored each time it becomes visible.
		if (!hidden)
			setTitle(R.string.header_alert);
	}

	/**
	 * Created on a successful, non-empty division response; null until then.
	 */
	DivListAdapter adapter;

	/**
	 * Requests the divisions and shows the list only when the call returns status 200 with at
	 * least one entry; every other outcome hides it, including no connection. The submit button is
	 * wired at the end whether or not the request was made.
	 */
	public void getDivList(String batchid) {
		if (ConnectionUtil.isInternetAvailable(mActivity)) {
			methods.isProgressShow(mActivity);
			WebApiClient.getInstance(mActivity).getWebApi_gson().getDivList(userBean.getBatchId(), new Callback<List<DivListResponse>>() {
				@Override
				public void success(final List<DivListResponse> result, Response response) {
					if (response.getStatus() == 200) {

						// An empty result leaves adapter unchanged and only hides the list.
						if (result.size() > 0) {
							rv_div.setVisibility(View.VISIBLE);
							adapter = new DivListAdapter(result, mActivity);
							rv_div.setAdapter(adapter);
						} else rv_div.setVisibility(View.GONE);


					} else
						rv_div.setVisibility(View.GONE);
					// The progress dialog is hidden on both the success and the failure path.
					methods.isProgressHide();
				}

				@Override
				public void failure(RetrofitError error) {
					methods.isProgressHide();
					mActivity.errorType(error);
					rv_div.setVisibility(View.GONE);
				}
			});
		} else {
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			rv_div.setVisibility(View.GONE);
		}

		btn_msg_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Nothing is sent unless validation passes and the user then confirms with Yes.
				if (ValidateDiv()) {
					new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage("Are you sure want to send this Alert?")
							.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialogInterface, int i) {
									sendAlert();
								}
							}).setNegativeButton("No", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface, int i) {
							dialogInterface.dismiss();
						}
					}).show();
				}
			}
		});
	}

	/**
	 * Posts all selected divisions in one request. adapter is non-null here because submit only
	 * gets this far after ValidateDiv found a ticked division in it.
	 */
	private void sendAlert() {
		methods.isProgressShow(mActivity);
		WebApiClient.getInstance(mActivity).getWebApi_Header().getDivSendalert(adapter.JSonCall(), new Callback<DivSendAlert>() {
			@Override
			public void success(final DivSendAlert result, Response response) {
				methods.isProgressHide();
				// The server's message is shown whatever its status. Only statusCode 1, after the
				// user taps Ok, logs the save and resets the form, so a failed send keeps the
				// input for another try.
				new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(result.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if (result.statusCode == 1) {
							setActivityLog("Save", "30103");
							clear();
						}
					}
				}).show();

			}

			@Override
			public void failure(RetrofitError error) {
				methods.isProgressHide();
				mActivity.errorType(error);
			}
		});
	}

	/**
	 * Checks in order: at least one channel, then a non-blank subject if email is ticked, then a
	 * non-blank message, then at least one ticked division, showing a snackbar for the first rule
	 * that fails. Example: with SMS ticked and a message of two spaces, trim leaves length 0, so
	 * the result is "Please enter valid message" and false.
	 */
	public boolean ValidateDiv() {
		boolean isvalid = false;

		if (!accbSms.isChecked() && !accbEmail.isChecked() && !accbNoti.isChecked()) {
			methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
		} else {
			if (accbEmail.isChecked()) {
				if (etSubject.getText().toString().trim().length() > 0) {
					if (etMsg.getText().toString().trim().length() > 0) {
						if (adapter != null && adapter.isDivSelected())
							isvalid = true;
						else
							methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
					} else {
						methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
					}
				} else {
					methods.showSnackbar(mActivity.rl_main, "Please enter valid subject");
				}
			} else {
				if (etMsg.getText().toString().trim().length() > 0) {
					if (adapter != null && adapter.isDivSelected())
						isvalid = true;
					else
						methods.showSnackbar(mActivity.rl_main, "Please select at least one division");
				} else {
					methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
				}
			}
		}
		return isvalid;
	}

	/**
	 * Unticking accbEmail also fires its listener, which hides the subject field. Unticking
	 * accbAll does not touch the rows, so clearAll resets them separately.
	 */
	public void clear() {
		etMsg.setText("");
		etSubject.setText("");
		accbSms.setChecked(false);
		accbEmail.setChecked(false);
		accbNoti.setChecked(false);
		accbAll.setChecked(false);
		adapter.clearAll();
	}

	/**
	 * Division rows. Ticks are kept in chkState by row position rather than in the views, because
	 * a recycled CheckBox is reused for a different row.
	 */
	public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {

		List<DivListResponse> list = new ArrayList<>();
		MainActivity mActivity;
		boolean[] chkState;

		public class ViewHolder extends RecyclerView.ViewHolder {
			@BindView(R.id.chkDiv)
			CheckBox chkDiv;
			@BindView(R.id.carddiv)
			CardView carddiv;

			public ViewHolder(final View itemView) {
				super(itemView);
				ButterKnife.bind(this, itemView);

			}
		}

		/**
		 * chkState gets one false entry per division, so it lines up with list by index.
		 */
		public DivListAdapter(List<DivListResponse> list, MainActivity mActivity) {
			this.list = list;
			this.mActivity = mActivity;
			chkState = new boolean[list.size()];
			for (int i = 0; i < chkState.length; i++) {
				chkState[i] = false;
			}
		}

		/**
		 * Stops at the first ticked row; an all-false or empty array gives false.
		 */
		public boolean isDivSelected() {
			boolean isvalue = false;
			for (int i = 0; i < chkState.length; i++) {
				if (chkState[i]) {
					isvalue = true;
					break;
				}
			}
			return isvalue;
		}

		/**
		 * Walks chkState in row order and collects the matching division ids; for example, ticks
		 * [false, true, true] over divisions with ids 4, 7 and 9 give [7, 9].
		 */
		public List<Long> getDivSelected() {
			List<Long> DivId = new ArrayList<>();
			for (int i = 0; i < chkState.length; i++) {
				if (chkState[i]) {
					DivId.add(list.get(i).divisionId);
				}
			}
			return DivId;
		}

		public void setAll(boolean status) {
			for (int i = 0; i < chkState.length; i++) {
				chkState[i] = status;
			}
			// notifyDataSetChanged rebinds each visible row so its CheckBox shows the new state.
			notifyDataSetChanged();
		}

		public void clearAll() {
			for (int i = 0; i < chkState.length; i++) {
				chkState[i] = false;
			}
			notifyDataSetChanged();
		}

		/**
		 * Builds the request body with one JSON object per ticked division, each carrying the same
		 * message, subject, channel flags and user ids. With divisions 7 and 9 ticked, the array
		 * has two objects that differ only in DivisionId. The subject is sent even when email is
		 * not ticked.
		 */
		public JsonArray JSonCall() {
			JsonArray jsonArray = new JsonArray();
			String Msg = etMsg.getText().toString();
			String subject = etSubject.getText().toString();
			List<Long> DivId = getDivSelected();
			for (int i = 0; i < DivId.size(); i++) {
				JsonObject jsonObject = new JsonObject();
				jsonObject.addProperty("OrgId", userBean.getOrgId());
				jsonObject.addProperty("BatchId", userBean.getBatchId());
				jsonObject.addProperty("DivisionId", DivId.get(i));
				jsonObject.addProperty("AlertMessage", Msg);
				jsonObject.addProperty("AlertSubject", subject);
				jsonObject.addProperty("IsEmail", accbEmail.isChecked());
				jsonObject.addProperty("IsSMS", accbSms.isChecked());
				jsonObject.addProperty("IsNotification", accbNoti.isChecked());
				jsonObject.addProperty("OrgGroupId", userBean.getOrgGroupId());
				jsonObject.addProperty("UserId", userBean.getUserId());
				jsonObject.addProperty("TokenKey", "YOUR_TOKEN_KEY");
				jsonArray.add(jsonObject);
			}
			return jsonArray;
		}

		@Override
		public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_div_list, viewGroup, false);
			return new ViewHolder(view);
		}

		@Override
		public void onBindViewHolder(final ViewHolder holder, final int position) {

			// The tick comes from chkState rather than from the recycled view, and the row's label
			// is its division name.
			holder.chkDiv.setChecked(chkState[position]);
			holder.chkDiv.setText(list.get(position).classDivisionName);
			holder.chkDiv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The stored state is flipped, not read back from the CheckBox, so chkState
					// stays the single record of ticks.
					chkState[position] = !chkState[position];
					// keep the "all" box in sync with the individual rows
					if (accbAll.isChecked()) {
						// With the all box ticked, the loop stops at the first unticked row; for
						// example, [true, false, true] stops at index 1 with isUnchecked true, so
						// the box is unticked.
						boolean isUnchecked = true;
						for (int i = 0; i < chkState.length; i++) {
							isUnchecked = !chkState[i];
							if (isUnchecked) break;
						}
						if (isUnchecked)
							accbAll.setChecked(false);
					} else {
						// Otherwise ischecked stays true only if every row is ticked, as with
						// [true, true, true], and only then does the box become ticked.
						boolean ischecked = true;
						for (int i = 0; i < chkState.length; i++) {
							ischecked = chkState[i];
							if (!ischecked) break;
						}
						if (ischecked)
							accbAll.setChecked(true);
					}
					notifyDataSetChanged();
				}
			});
		}

		public void addData(List<DivListResponse> response) {

			list = response;
			notifyDataSetChanged();

		}

		@Override
		public int getItemCount() {
			return list.size();
		}
	}

}
