/*
 * Collects payer details for an online fee payment, registers the fee and a payment transaction
 * with the server, launches one of four gateways chosen by paymentGatewayId, and records the
 * outcome until a fee receipt is created. onCreateView fills the form and loads the pay-mode and
 * gateway lists. Picking a gateway sets paymentId and gatewayconid, and the Pay button starts a
 * chain of callbacks: addOnlineFee, an optional earlier-payment check, createPaymentTransaction,
 * getGatewayConfiguration and gatewayProductReceiptBookMapping, which hands off to the gateway.
 * The gateway result comes back through onActivityResult or the Paytm SDK callback and goes to
 * updatePaymentTransaction, updateTransactionStatus and createFeeReceipt. A created receipt opens
 * PaymentReceiptFragment with status 1, and gateway-side failures open it with status 0; the steps
 * pass their state through fields such as feeId, transactionId, paymentId and
 * jsonPaymentResponseObj.
 */
package com.bravonia.marketing.Fragments.payment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atom.mobilepaymentsdk.PayActivity;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.marketing.Fragments.BaseFragment;
import com.bravonia.marketing.R;
import com.bravonia.marketing.Utils.Common_Methods;
import com.bravonia.marketing.Utils.ConnectionUtil;
import com.bravonia.marketing.Utils.Methods;
import com.bravonia.marketing.Utils.SpinnerCustomized;
import com.bravonia.marketing.api.WebApiClient;
import com.bravonia.marketing.response.Login_Response_Table;
import com.bravonia.marketing.response.TeacherProfile;
import com.bravonia.marketing.response.TeacherProfile_Table;
import com.bravonia.marketing.response.UpdateTransactionRequestResponse;
import com.bravonia.marketing.response.UserProfileResponse_Table;
import com.bravonia.marketing.response.UserProfileResponse_Table_Table;
import com.bravonia.marketing.response.payment.AddOnlineFeeResponse;
import com.bravonia.marketing.response.payment.Checksum;
import com.bravonia.marketing.response.payment.CreateFeeReceiptResponse;
import com.bravonia.marketing.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.marketing.response.payment.GatewayConfigureResponse;
import com.bravonia.marketing.response.payment.GatewayProductionMappingResponse;
import com.bravonia.marketing.response.payment.GetGateWayListResponse;
import com.bravonia.marketing.response.payment.OnlinePayTypeListResponse;
import com.bravonia.marketing.response.payment.PaymentConditionResponse;
import com.bravonia.marketing.response.payment.Paytm;
import com.bravonia.marketing.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.marketing.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.marketing.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.marketing.utility.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Every step of the payment chain reads and writes the instance fields below, so onActivityResult
 * only finds transactionId, feeId and paymentId on the same instance that launched the gateway
 * activity.
 */
public class PaymentFinalFragment extends BaseFragment {

    /**
     * Lists gateway titles from getGatewayList; its selection decides paymentId and gatewayconid.
     */
    @BindView(R.id.spPaytype)
    SpinnerCustomized spPaytype;

    /**
     * Lists pay-type titles from getPayTypeList; only takePayment reads its position, mapping 0, 1
     * and any higher index to three different request values.
     */
    @BindView(R.id.spPaymode)
    SpinnerCustomized spPaymode;

    /**
     * Made visible only while the selected gateway has paymentGatewayId 1, and hidden for every
     * other gateway.
     */
    @BindView(R.id.rl_sp_query_cat)
    RelativeLayout rl_sp_query_cat;

    /**
     * Payable total as passed to setArguments. It is shown as-is and parsed with
     * Double.parseDouble for the fee and transaction requests, so text that is not numeric makes
     * those steps throw before any request is sent.
     */
    String amount;
    /**
     * Passed through unchanged to the receipt fragment.
     */
    String collectionGroupNames = "";
    /**
     * Filled by getPaymentCondition for the selected gateway and rendered as HTML in the terms
     * dialog; each stays an empty string until that call succeeds.
     */
    String privacyPolicy = "", termsCondition = "", paymentPolicy = "", disclaimer = "";
    /**
     * Pending and late-fee parts of the total, sent separately to addOnlineFee alongside the
     * parsed amount.
     */
    double totalOfPendingAmountOnly = 0;
    double totalOfLateFeeAmountOnly = 0;
    /**
     * receiptBookId comes from setArguments and scopes both the fee and the gateway mapping
     * lookup. gatewayConfigurationId takes the first configuration id from
     * getGatewayConfiguration. transactionId is the server id from createPaymentTransaction and is
     * the transaction that every later update refers to.
     */
    long receiptBookId = 0, gatewayConfigurationId = 0, transactionId = 0;
    /**
     * Fee detail rows sent to addOnlineFee; validatePerviousPayment also reads a FeeSetupId string
     * from each row.
     */
    JSONArray jsonOnlineFeeDetailxmlArray;
    @BindView(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalAmount;

    @BindView(R.id.actvStaticTerms)
    AppCompatTextView actvStaticTerms;

    @BindView(R.id.etPersonName)
    EditText etPersonName;

    @BindView(R.id.etEmail)
    EditText etEmail;

    @BindView(R.id.etMobile)
    EditText etMobile;

    @BindView(R.id.accTermsAndCondition)
    AppCompatCheckBox accTermsAndCondition;
    /**
     * Server id of the fee record from addOnlineFee. It is passed to createPaymentTransaction as
     * the source id and later to createFeeReceipt.
     */
    long feeId;
    /**
     * Boxed, so null means no gateway has been picked yet, and onPayClicked refuses to go on while
     * it is null. The value 1, 2, 3 or any other number routes the chain to the Atom, Paytm,
     * PayUMoney or CCAvenue path, and 1 also triggers the earlier-payment check.
     */
    Long paymentId;
    /**
     * Logged-in user read in onCreateView; its string ids are parsed to long for almost every
     * request.
     */
    Login_Response_Table userBean;
    /**
     * jsonPaymentResponseObj holds the gateway result of the current attempt, and
     * updateTransactionStatus reads bank_name from it once status 2 is confirmed. paytmRes keeps
     * the raw Paytm SDK reply so that getPaytmTxnStatus can compare it with the server-side
     * status.
     */
    JSONObject jsonPaymentResponseObj, paytmRes;
    /**
     * Parsed to long for addOnlineFee.
     */
    String batchId;
    /**
     * Paytm values carried between callbacks. mid and merchantKey from the gateway mapping feed
     * the post-response checksum, and bankName and paymentMode from the SDK reply feed
     * updatePaymentTransaction.
     */
    String mid = "", merchantKey = "", bankName = "", paymentMode = "";
    /**
     * Gateway configuration id of the current spinner selection, used for the product and
     * receipt-book mapping lookup.
     */
    long gatewayconid;

    /**
     * Public no-argument constructor; all payment data arrives through the setArguments overload
     * below.
     */
    public PaymentFinalFragment() {

    }

    /**
     * Overloads Fragment.setArguments(Bundle) rather than replacing it, and the values are kept
     * only in fields. It must therefore be called on the instance before its view is created,
     * because onCreateView shows amount straight away.
     */
    public void setArguments(String amount, double totalOfPendingAmountOnly, double totalOfLateFeeAmountOnly, long receiptBookId, JSONArray jsonOnlineFeeDetailxmlArray, String collectionGroupNames, String batchId) {
        this.amount = amount;
        this.totalOfPendingAmountOnly = totalOfPendingAmountOnly;
        this.totalOfLateFeeAmountOnly = totalOfLateFeeAmountOnly;
        this.receiptBookId = receiptBookId;
        this.jsonOnlineFeeDetailxmlArray = jsonOnlineFeeDetailxmlArray;
        this.collectionGroupNames = collectionGroupNames;
        this.batchId = batchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        ButterKnife.bind(this, view);

        // Sets the payment header and disables the navigation drawer; onHiddenChanged later
        // re-applies the header and title bar but not the drawer state.
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Every request below parses ids from this user, so a logged-in user must exist when the
        // screen opens.
        userBean = Common_Methods.getLoginUser(mActivity);
        actvTotalAmount.setText(amount + "");
        // Embeds the first non-loopback IPv4 address of the device between two fixed text
        // resources in the static terms line.
        actvStaticTerms.setText(getString(R.string.actv_paymentStaticText1) + " " + getLocalIpAddress() + " " + getString(R.string.actv_paymentStaticText2));

        // Prefills the payer fields from a local table. Source type id "95" reads the
        // TeacherProfile row for the user, and any other value reads UserProfileResponse_Table. In
        // both cases a row for the user must exist, since the querySingle result is used directly.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")) {
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(teacherProfile.getEmployeeName());
            etEmail.setText(teacherProfile.getPersonalEmail());
            etMobile.setText(teacherProfile.getPresentContactNo());
        } else {
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(userProfile.getFirstName());
            etEmail.setText(userProfile.getParentEmail());
            etMobile.setText(userProfile.getParentContactNo());
        }


        // Both lists load through independent requests. Without a connection the spinners stay
        // empty, paymentId stays null and Pay is refused.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOnlinePayList();
            getonlinePaymentType();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    /**
     * Walks every network interface and each of its addresses in enumeration order, and returns
     * the host address of the first one that is IPv4 and not loopback. It returns null when
     * nothing matches or when the enumeration throws, which is only logged.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    System.out.println("ip1--:" + inetAddress);
                    System.out.println("ip2--:" + inetAddress.getHostAddress());

                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        String ip = inetAddress.getHostAddress().toString();
                        System.out.println("ip---::" + ip);
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }

    /**
     * Tapping the checkbox opens the conditions dialog, whose Accept button sets the box checked
     * explicitly.
     */
    @OnClick(R.id.accTermsAndCondition)
    public void onTermsAndConditionClicked(View view) {
        openTermsAndConditionDialog();
    }

    /**
     * Checks the form, then that a gateway is selected, then connectivity, in that order, before
     * the server chain starts with addOnlineFee.
     */
    @OnClick(R.id.btnPay)
    public void onPayClicked(View view) {
        if (isValidData()) {
            if (paymentId == null) {
                methods.showSnackbar(mActivity.rl_main, "Please select a payment gateway");
                return;
            }
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                addOnlineFee();
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * First server step. It shows the progress indicator, which stays up across the following
     * requests until a later step hides it, and records the fee with the totals, the detail rows
     * and the user ids. statusCode 1 stores feeId and continues; -101 and any other code show a
     * dialog and end the attempt.
     */
    void addOnlineFee() {
        try {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().addOnlineFee(totalOfPendingAmountOnly, Double.parseDouble(amount),
                    jsonOnlineFeeDetailxmlArray, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()),
                    totalOfLateFeeAmountOnly, receiptBookId, "ACTIVITY_NO_PLACEHOLDER", Long.parseLong(userBean.getUserId()),
                    Long.parseLong(userBean.getAcademicId()), Long.parseLong(userBean.getUserSourceId()), Long.parseLong(batchId),
                    new Callback<AddOnlineFeeResponse>() {
                        @Override
                        public void success(AddOnlineFeeResponse feeResponse, Response response) {
                            if (feeResponse.statusCode == 1) {
                                feeId = feeResponse.id;
                                // Only gateway 1 asks the server about an earlier payment for the
                                // same fee setups before a transaction is created; every other
                                // gateway goes straight to createPaymentTransaction.
                                if (paymentId == 1) {
                                    validatePerviousPayment();
                                } else {
                                    createPaymentTransaction(feeId);
                                }
                            } else if (feeResponse.statusCode == -101) {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", feeResponse.validateMessage);
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", feeResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // Reached when an id or amount fails to parse; hiding the indicator here keeps the
            // screen from staying behind the progress dialog.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    //only for atom
    void validatePerviousPayment() {
        // Asks the server whether these fee setups were paid before, sending the user profile code
        // with the request. Status 200 with a non-blank validateMessage asks the user to choose
        // Pay or Cancel. Status 200 without a message, and any other status, go on to
        // createPaymentTransaction.
        try {

            String feesetupId = "";
            // Joins the FeeSetupId values with commas: rows holding 11, 12 and 13 give "11,12,13",
            // because the first value is appended bare and each later one after a comma.
            for (int i = 0; i < jsonOnlineFeeDetailxmlArray.length(); i++) {
                JSONObject jsonObject = jsonOnlineFeeDetailxmlArray.getJSONObject(i);
                if (i == 0) {
                    feesetupId = feesetupId + jsonObject.getString("FeeSetupId");
                } else {
                    feesetupId = feesetupId + "," + jsonObject.getString("FeeSetupId");
                }
            }

            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().validatePreviousPayment(Long.parseLong(userBean.getAcademicId()),
                    feesetupId, Long.parseLong(userBean.getOrgGroupId()), receiptBookId, "ACTIVITY_NO_PLACEHOLDER", userProfile.getCode(), Long.parseLong(userBean.getUserId()), new Callback<ValidatePreviousPaymentResponse>() {
                        @Override
                        public void success(ValidatePreviousPaymentResponse pResponse, Response response) {
                            if (pResponse.statusCode == 200) {
                                if (pResponse.validateMessage != null && pResponse.validateMessage.trim().length() > 0) {
                                    // Pay continues with the fee id stored by addOnlineFee; Cancel
                                    // only dismisses the dialog, and the chain goes no further.
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(pResponse.validateMessage)
                                            .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                    createPaymentTransaction(feeId);
                                                }
                                            })
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    dialogInterface.dismiss();
                                                }
                                            }).show();
                                } else {
                                    createPaymentTransaction(feeId);
                                }
                            } else {
                                methods.isProgressHide();
                                createPaymentTransaction(feeId);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Registers a payment transaction for amount, linked to the fee through sourceTransactionId,
     * which callers pass as feeId. The numeric literals are sent as they are. On statusCode 1 the
     * returned id becomes transactionId, which the gateway launches and all later updates refer
     * to, and the chain moves on to getGatewayConfiguration.
     */
    void createPaymentTransaction(long sourceTransactionId) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createPaymentTransaction(1, 1, Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getOrgId()), Double.parseDouble(amount), Long.parseLong(userBean.getAcademicId()), 2001,
                    "ACTIVITY_NO_PLACEHOLDER", sourceTransactionId, 2024, 1, Long.parseLong(userBean.getUserId()),
                    new Callback<CreatePaymentTransactionResponse>() {
                        @Override
                        public void success(CreatePaymentTransactionResponse traResponse, Response response) {
                            if (traResponse.statusCode == 1) {
                                transactionId = traResponse.id;
                                getGatewayConfiguration();
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", traResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gateway configurations for the organisation group. A non-empty list stores the
     * first entry's id and continues to the mapping step. An empty or null list shows
     * alert_unauthorizeToPay, and a status other than 1 shows the server message.
     */
    void getGatewayConfiguration() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayConfiguration(Long.parseLong(userBean.getOrgGroupId()),
                    "ACTIVITY_NO_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<GatewayConfigureResponse>() {
                        @Override
                        public void success(GatewayConfigureResponse confResponse, Response response) {
                            if (confResponse.statusCode == 1) {
                                if (confResponse.gatewayConfigurationList != null && confResponse.gatewayConfigurationList.size() > 0) {
                                    // Only the first configuration is kept; the mapping request
                                    // that follows is keyed by gatewayconid from the spinner
                                    // selection.
                                    gatewayConfigurationId = confResponse.gatewayConfigurationList.get(0).id;
                                    gatewayProductReceiptBookMapping(confResponse);
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", getString(R.string.alert_unauthorizeToPay));
                                }
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", confResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Encodes the text as UTF-8 bytes and then as Base64 with DEFAULT flags, which end the output
     * with a line break. For example, "AB" becomes "QUI=" followed by a newline.
     */
    String getUserIdNoEncoded64Utf8(String clientCode) {
        byte[] data = new byte[0];
        try {
            data = clientCode.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String base64 = Base64.encodeToString(data, Base64.DEFAULT);

        return base64;
    }

    /**
     * Launches the Atom SDK PayActivity with request code 1. It passes the login, password,
     * product id and hash keys from the gateway mapping, together with amount, transactionId as
     * txnid, the payer fields and the current time. Before the launch, the same parameters are
     * logged as a query string through updateTransactionRequest.
     */
    void takePayment(String loginId, String password, String prodId, String sigReq, String sigRes) {
        try {
            Intent intentNew = new Intent(mActivity, PayActivity.class);
            intentNew.putExtra("merchantId", loginId);
            intentNew.putExtra("txnscamt", "0");
            intentNew.putExtra("loginid", loginId);
            intentNew.putExtra("password", password);
            intentNew.putExtra("prodid", prodId);
            intentNew.putExtra("txncurr", "INR");
            // clientcode is the user's id number passed through getUserIdNoEncoded64Utf8, and the
            // same encoded text also goes into the logged string.
            String clientCode = getUserIdNoEncoded64Utf8(userBean.getUserIdNo());
            intentNew.putExtra("clientcode", clientCode);
            intentNew.putExtra("custacc", "100000036600");
            intentNew.putExtra("amt", amount);

            intentNew.putExtra("txnid", transactionId + ""); //order id
            //current date time
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // The timestamp uses a day/month/year pattern with 24-hour time, in the device's
            // default time zone. The same string is sent to the SDK and written into the logged
            // request.
            Date date = new Date(System.currentTimeMillis());
            String transactionDate = dateFormat.format(date).toString();
            intentNew.putExtra("date", transactionDate);
            intentNew.putExtra("signature_request", sigReq);
            intentNew.putExtra("signature_response", sigRes);

            intentNew.putExtra("ru", "https://payment.atomtech.in/mobilesdk/param");

            intentNew.putExtra("customerName", etPersonName.getText().toString().trim());
            intentNew.putExtra("customerEmailID", etEmail.getText().toString().trim());
            intentNew.putExtra("customerMobileNo", etMobile.getText().toString().trim());

            intentNew.putExtra("billingAddress", "");
            intentNew.putExtra("optionalUdf9", "");
            intentNew.putExtra("mprod", "0");
            // Pay-mode position 0 sends discriminator NB with an empty bankid. Any other position
            // sends channel INT, card type CC for position 1 and DC beyond that, so the order of
            // the server's pay-type list must match these positions.
            if (spPaymode.getSelectedItemPosition() == 0) {
                intentNew.putExtra("bankid", "");
                intentNew.putExtra("discriminator", "NB");
            } else {
                intentNew.putExtra("channelid", "INT");
                if (spPaymode.getSelectedItemPosition() == 1) {
                    intentNew.putExtra("cardtype", "CC");
                } else {
                    intentNew.putExtra("cardtype", "DC");
                }
                intentNew.putExtra("cardAssociate", "VISA");
                intentNew.putExtra("surcharge", "YES");
            }

            //updateTransactionRequest
            String ttype;
            // Repeats the same three-way choice as ttype so that the logged string matches what
            // the SDK receives.
            if (spPaymode.getSelectedItemPosition() == 0) {
                ttype = "NB";
            } else if (spPaymode.getSelectedItemPosition() == 1) {
                ttype = "CC";
            } else {
                ttype = "DC";
            }

            // Like every string passed to updateTransactionRequest in this class, the logged
            // request starts with "1-" and is followed by the gateway parameters.
            String url = "1-https://payment.atomtech.in/mobilesdk/param?login=" + loginId + "&pass=" + password + "&ttype=" + ttype + "&prodid=" + prodId + "&amt=" + amount + "" +
                    "&txncurr=" + "INR" + "&txnscamt=" + "0" + "&clientcode=" + clientCode + "&txnid=" + (transactionId + "") + "" +
                    "&custacc=" + "100000036600" + "&date=" + transactionDate + "&udf1=" + etPersonName.getText().toString().trim() + "" +
                    "&udf2=" + etEmail.getText().toString().trim() + "&udf3=" + etMobile.getText().toString().trim() + "" +
                    "&udf3=" + etMobile.getText().toString().trim() + "&ru=https://payment.atomtech.in/mobilesdk/param";
            // Logging is asynchronous and its reply is ignored, so startActivityForResult runs
            // regardless of the logging outcome.
            updateTransactionRequest(url);
            startActivityForResult(intentNew, 1);
        } catch (Exception e) {
            // Any exception while the intent is being built ends with a toast instead of a launch.
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Launches WebViewActivity_New with request code 2. Both the redirect and the cancel address
     * are the cCAvenueRequest base with workingKey appended, and the RSA key address is the
     * whitelist base plus a fixed path. The billing details combine the form fields with the
     * stored user profile, so a profile row must exist.
     */
    void takePaymentCCAvenue(String accessCode, String merchantId, String whiteUrl, String workingKey, String cCAvenueRequest, String sub_account_id) {
        try {
            Intent intentNew = new Intent(mActivity, WebViewActivity_New.class);

            //ccavenue
            intentNew.putExtra("access_code", accessCode);
            intentNew.putExtra("merchant_id", merchantId);
            intentNew.putExtra("redirect_url", cCAvenueRequest + "?workingKey=" + workingKey);
            intentNew.putExtra("cancel_url", cCAvenueRequest + "?workingKey=" + workingKey);
            // Unlike the other gateways, the order id here is a random number from
            // ServiceUtility.randInt rather than transactionId. The logged string carries both
            // tid=transactionId and this order_id.
            Integer randomOrderId = ServiceUtility.randInt(0, 9999999);
            intentNew.putExtra("order_id", randomOrderId.toString());
            intentNew.putExtra("currency", "INR");
            intentNew.putExtra("amount", amount);
            intentNew.putExtra("rsa_key_url", whiteUrl + "Integration/CCAvenue/GetRSA.aspx");

            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            intentNew.putExtra("billing_name", etPersonName.getText().toString().trim());
            intentNew.putExtra("billing_address", userProfile.getPresentAddress());

            intentNew.putExtra("billing_tel", etMobile.getText().toString().trim());

            intentNew.putExtra("billing_email", etEmail.getText().toString().trim());

            intentNew.putExtra("billing_city", userProfile.getCity());

            intentNew.putExtra("billing_state", userProfile.getState());

            String orderBillCountry = "";
            // Country matching ignores case against R.array.arr_country. A match sends the array's
            // spelling and no match sends the profile's raw value; for example, a profile value
            // "france" sends "France" when the array holds "France".
            String[] termsArray = getResources().getStringArray(R.array.arr_country);
            for (int i = 0; i < termsArray.length; i++) {
                if (termsArray[i].equalsIgnoreCase(userProfile.getCountry())) {
                    orderBillCountry = termsArray[i];
                    break;
                }
            }
            intentNew.putExtra("orderBillCountry", orderBillCountry.equals("") ? userProfile.getCountry() : orderBillCountry);
            intentNew.putExtra("billing_zip", userProfile.getPinCode());
            // The activity receives sub_account_id only when the mapping gave one. The logged
            // string always contains the parameter, and Java string concatenation renders a null
            // value as "null".
            if (sub_account_id != null) {
                intentNew.putExtra("sub_account_id", sub_account_id);
            }
            String url = "1-" + whiteUrl + "Integration/CCAvenue/GetRSA.aspx" + "?command=initiateTransaction&tid=" + (transactionId) + "&merchant_id=" + merchantId + "" +
                    "&order_id=" + randomOrderId.toString() + "&amount=" + amount + "&currency=" + "INR" + "" +
                    "&redirect_url=" + whiteUrl + "&cancel_url=" + cCAvenueRequest + "?workingKey=" + workingKey + "&billing_name=" + etPersonName.getText().toString().trim() + "&" +
                    "billing_address=" + userProfile.getPresentAddress() + "&billing_city=" + userProfile.getCity() + "&billing_state=" + userProfile.getState() + "" +
                    "&billing_zip=" + userProfile.getPinCode() + "&billing_country=" + userProfile.getCountry() + "&billing_tel=" + etMobile.getText().toString().trim() + "" +
                    "&billing_email=" + etEmail.getText().toString().trim() + "&sub_account_id=" + sub_account_id;
            updateTransactionRequest(url);

            // Request code 2 is how onActivityResult tells this HTML-returning flow apart from the
            // other two gateways.
            startActivityForResult(intentNew, 2);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Routes gateway results by the request code each launcher used: 1 for the Atom SDK, 2 for the
     * CCAvenue web view and 3 for the PayUMoney web view. Each branch rebuilds
     * jsonPaymentResponseObj from the returned data. Success results continue to
     * updatePaymentTransaction, and results such as missing data or a thrown exception open the
     * receipt screen with status 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (data != null) {
                String result = data.getStringExtra("status");
                // The SDK returns two parallel arrays in which key i pairs with value i.
                String[] responseKeyArray = data.getStringArrayExtra("responseKeyArray");
                String[] responseValueArray = data.getStringArrayExtra("responseValueArray");

                try {
                    jsonPaymentResponseObj = new JSONObject();
                    if (responseKeyArray != null && responseValueArray != null) {
                        // Copies every key and value pair into a JSONObject, so a repeated key
                        // keeps its last value; the loop length is taken from the key array.
                        for (int i = 0; i < responseKeyArray.length; i++) {
                            jsonPaymentResponseObj.put(responseKeyArray[i], responseValueArray[i]);
                            System.out.println(" " + i + " resKey : " + responseKeyArray[i] + " resValue : " + responseValueArray[i]);
                        }

                        Log.i("Bravonia", jsonPaymentResponseObj.toString());
                        if (responseKeyArray.length > 0) {
                            // Only an f_code of success_00, compared ignoring case, counts as
                            // paid. bank_name, CardNumber, mer_txn and discriminator must all be
                            // present, and mer_txn must parse as a long, because it is sent both
                            // as the merchant reference text and as the payment transaction id.
                            if (jsonPaymentResponseObj.getString("f_code").equalsIgnoreCase("success_00")) {
                                try {
                                    updatePaymentTransaction(jsonPaymentResponseObj.getString("bank_name"), transactionId, jsonPaymentResponseObj.getString("CardNumber"),
                                            jsonPaymentResponseObj.getString("mer_txn"), Long.parseLong(jsonPaymentResponseObj.getString("mer_txn")),
                                            jsonPaymentResponseObj.getString("discriminator"), jsonPaymentResponseObj.toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                openReceiptFragment(0);
                            }
                        } else {
                            openReceiptFragment(0);
                        }
                    } else {
                        // Without the arrays, the SDK's status text is shown as a toast and the
                        // attempt is treated as failed.
                        Toast.makeText(mActivity, result, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    openReceiptFragment(0);
                }
            }
        } else if (requestCode == 2) {
            String payment_result = "";
            if (data != null) {
                try {
                    // The web view returns the final page as HTML. Converting it to plain text and
                    // splitting on newlines gives one key=value line per field.
                    if (data.hasExtra("html")) {
                        String html = data.getStringExtra("html");
                        String rawData[] = Html.fromHtml(html).toString().split("\n");
                        jsonPaymentResponseObj = new JSONObject();
                        // Lines are tested with contains in a fixed order, so a line holding two
                        // field names is read only by the first test that matches. The value is
                        // the text between the first and second "=", trimmed; for example,
                        // "order_status=Success" gives "Success". card_name is stored under
                        // bank_name, the key that updateTransactionStatus reads later.
                        for (int i = 0; i < rawData.length; i++) {
                            if (rawData[i].contains("tracking_id")) {
                                String resArr[] = rawData[i].split("=");
                                String trackingHandler = resArr[1].trim();
                                jsonPaymentResponseObj.put("tracking_id", trackingHandler);
                            } else if (rawData[i].contains("card_name")) {
                                String resArr[] = rawData[i].split("=");
                                String card_name = resArr[1].trim();
                                Log.e("card_name", card_name);
                                jsonPaymentResponseObj.put("bank_name", card_name);
                            } else if (rawData[i].contains("order_id")) {
                                String resArr[] = rawData[i].split("=");
                                String order_id = resArr[1].trim();
                                jsonPaymentResponseObj.put("order_id", order_id);
                                Log.e("oder_iddd", order_id);
                            } else if (rawData[i].contains("payment_mode")) {
                                String resArr[] = rawData[i].split("=");
                                String payment_mode = resArr[1].trim();
                                jsonPaymentResponseObj.put("payment_mode", payment_mode);
                            } else if (rawData[i].contains("order_status")) {
                                String resArr[] = rawData[i].split("=");
                                String order_status = resArr[1].trim();
                                jsonPaymentResponseObj.put("order_status", order_status);
                                payment_result = order_status;
                            } else if (rawData[i].contains("bank_ref_no")) {
                                String resArr[] = rawData[i].split("=");
                                String bank_ref_no = resArr[1].trim();
                                jsonPaymentResponseObj.put("bank_ref_no", bank_ref_no);
                            }
                        }

                        // Only an exact, case-sensitive Success continues. The call sends
                        // bank_ref_no as the card masking field, order_id as the merchant
                        // reference, transactionId for both transaction ids, payment type nb and
                        // the whole HTML as the response.
                        if (payment_result.equals("Success")) {
                            updatePaymentTransaction("ccavenue", transactionId, jsonPaymentResponseObj.getString("bank_ref_no")
                                    , jsonPaymentResponseObj.getString("order_id"), transactionId, "nb",
                                    html);
                        }
                    } else {
                        // A result without the html extra is treated as failed.
                        openReceiptFragment(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    openReceiptFragment(0);
                }

            } else {
                openReceiptFragment(0);
            }
        } else if (requestCode == 3) {
            if (data != null) {
                // The web view reports PayUSuccess on success; the extra must be present because
                // it is compared directly.
                String response = data.getStringExtra("PayUResp");
                if (response.equals("PayUSuccess")) {
                    // PayUMoney returns no field-level data, so the record is assembled from
                    // transactionId and fixed values, with bank_name set for the receipt step.
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", transactionId + "");
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", transactionId + "");
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Success");
                        jsonPaymentResponseObj.put("bank_ref_no", "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On success the gateway's PayUPaymentResponse text is stored as the
                    // transaction response.
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", transactionId + "", transactionId,
                            "nb",
                            data.getStringExtra("PayUPaymentResponse"));
                } else {
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", transactionId + "");
                        jsonPaymentResponseObj.put("bank_name", "PaUMoney");
                        jsonPaymentResponseObj.put("order_id", transactionId + "");
                        jsonPaymentResponseObj.put("payment_mode", "nb");
                        jsonPaymentResponseObj.put("order_status", "Fail");
                        jsonPaymentResponseObj.put("bank_ref_no", "");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Failure passes the literal Fail as the response, which
                    // updatePaymentTransaction turns into transaction status 3 instead of 2.
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney", transactionId + "", transactionId,
                            "nb",
                            "Fail");
                }
            } else {
                openReceiptFragment(0);
            }
        }
    }

    /**
     * Looks up the gateway credentials for the selected gatewayconid and receiptBookId, hides the
     * progress indicator, and then dispatches on paymentId. 1 goes to takePayment, 2 to the Paytm
     * checksum step, 3 to takePaymentPayUMoney and any other value to takePaymentCCAvenue. A null
     * gatewayURL means no gateway is available and ends the attempt with a dialog titled with the
     * organisation title.
     */
    void gatewayProductReceiptBookMapping(final GatewayConfigureResponse confResponseOld) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .gatewayProductReceiptBookMapping(gatewayconid, Long.parseLong(userBean.getOrgGroupId()), receiptBookId, "ACTIVITY_NO_PLACEHOLDER",
                            Long.parseLong(userBean.getUserId()), new Callback<GatewayProductionMappingResponse>() {
                                @Override
                                public void success(GatewayProductionMappingResponse confResponse, Response response) {
                                    methods.isProgressHide();
                                    if (confResponse.gatewayURL != null) {
                                        if (paymentId == 1) {
                                            takePayment(confResponse.loginId, confResponse.loginPassword, confResponse.productId
                                                    , confResponse.atomReqHashKey, confResponse.atomRespHashKey);
                                        } else if (paymentId == 2) {
                                            // Kept in fields because getPostResponseChecksum needs
                                            // them after the SDK reply arrives, long after this
                                            // callback has returned.
                                            mid = confResponse.paytmMID;
                                            merchantKey = confResponse.paytmMerchantKey;
                                            generateCheckSum(confResponse.paytmMID, confResponse.paytmIndustryTypeId, confResponse.paytmMerchantKey);
                                        } else if (paymentId == 3) {
                                            takePaymentPayUMoney(confResponse.payUMoneyMERCHANTID, confResponse.payUMoneyMERCHANTKEY, confResponse.payUMoneySALT);
                                        } else {
                                            takePaymentCCAvenue(confResponse.cCAvenueAccessCode,confResponse.cCAvenueMerchantID,confResponse.cCAvenueWhitelistURL,
                                                    confResponse.cCAvenueWorkingKey,confResponse.cCAvenueRequest,confResponse.cCAvenueSubAccountId);
                                        }
                                    } else {
                                        final UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                                                .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                        new AlertDialog.Builder(mActivity)
                                                .setTitle(userProfile.getOrgTitle()).setMessage("Payment Gateway is not available now. Please contect to your System Administrator")
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                        dialogInterface.dismiss();
                                                    }
                                                }).show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Launches PayUMoneyWebViewActivity with request code 3. It passes the payer fields, the
     * mapping's merchant id, key and salt, transactionId as the transaction id, and amount. Unlike
     * the other launchers it logs no request string first.
     */
    void takePaymentPayUMoney(String payUMoneyMerchantId, String payUMoneyMerchantKey, String payUMoneySalt) {
        Intent intentProceed = new Intent(mActivity, PayUMoneyWebViewActivity.class);
        intentProceed.putExtra("PayuName", etPersonName.getText().toString().trim());
        intentProceed.putExtra("PayuEmail", etEmail.getText().toString().trim());
        intentProceed.putExtra("PayuPhone", etMobile.getText().toString().trim());
        intentProceed.putExtra("PayuMerchnatId", payUMoneyMerchantId);
        intentProceed.putExtra("PayuMerchantKey", payUMoneyMerchantKey);
        intentProceed.putExtra("PayuSalt", payUMoneySalt);
        intentProceed.putExtra("PayuTransactionId", transactionId + "");
        intentProceed.putExtra("Amount", amount);

        startActivityForResult(intentProceed, 3);
    }

    //Paytm only
    void generateCheckSum(String paytmMerchantId, String paytmIndustryTypeId, String paytmMerchantKey) {
        // First Paytm step. It builds a Paytm order from the merchant id, the fixed strings WAP
        // and APPPROD, amount, the callback address, the industry type, transactionId and the
        // profile code, then asks the server to compute the request checksum with the merchant
        // key. statusCode 1 passes the checksum and the same order object to
        // initializePaytmPayment; any other code shows the server message.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            // The callback address carries ORDER_ID equal to transactionId, the same value used as
            // the order id of this request.
            String callBack = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + transactionId;
            UserProfileResponse_Table userProfile = new Select().from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            final Paytm paytm = new Paytm(paytmMerchantId, "WAP", amount, "APPPROD", callBack, paytmIndustryTypeId, transactionId + "", userProfile.getCode());
            // The indicator is shown again because gatewayProductReceiptBookMapping hid it before
            // dispatching here.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getChecksum(paytm.getCallBackUrl(),
                    paytm.getChannelId(), paytm.getCustId(), paytm.getIndustryTypeId(), paytmMerchantKey, paytm.getmId(),
                    paytm.getOrderId(), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()), paytm.getTxnAmount(),
                    "ACTIVITY_NO_PLACEHOLDER", Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), paytm.getWebsite(),
                    new Callback<Checksum>() {
                        @Override
                        public void success(Checksum checksumRes, Response response) {
                            methods.isProgressHide();
                            if (checksumRes.statusCode == 1) {
                                initializePaytmPayment(checksumRes.checkSum, paytm);
                            } else {
                                new AlertDialog.Builder(mActivity).setMessage(checksumRes.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Uses the Paytm production service with a parameter map built from the order object plus the
     * server checksum, logs the request string, and starts the SDK transaction. Only a reply whose
     * STATUS is TXN_SUCCESS moves on to getPostResponseChecksum. Each SDK error or cancel callback
     * shows a toast and opens the receipt with status 0.
     */
    private void initializePaytmPayment(String checkSum, Paytm paytm) {
        //Getting the Paytm Service Instance
        PaytmPGService Service = PaytmPGService.getProductionService();

        // Invoke this method to pass order details
        Map<String, String> paramMap = new HashMap<String, String>();
        // Every value comes from the same Paytm object that was sent for checksum generation,
        // together with the checksum itself.
        paramMap.put("MID", paytm.getmId());
        paramMap.put("ORDER_ID", paytm.getOrderId());
        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("CHECKSUMHASH", checkSum);
        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());
        updateTransactionRequest("1-MID=" + paytm.getmId() + "&CHANNEL_ID=" + paytm.getChannelId()
                + "&INDUSTRY_TYPE_ID=" + paytm.getIndustryTypeId() + "&WEBSITE=" + paytm.getWebsite()
                + "&EMAIL=" + etEmail.getText().toString().trim() + "&MOBILE_NO=" + etMobile.getText().toString().trim() + "&CUST_ID=" + paytm.getCustId() +
                "&ORDER_ID=" + paytm.getOrderId() + "&TXN_AMOUNT=" + amount + "&CALLBACK_URL=" + paytm.getCallBackUrl());
        Service.initialize(new PaytmOrder(paramMap), null);
        Service.startPaymentTransaction(mActivity, true, true,
                new PaytmPaymentTransactionCallback() {
                    @Override
                    public void onTransactionResponse(Bundle bundle) {
                        // The whole bundle is kept as JSON in paytmRes for the server-side
                        // comparison in getPaytmTxnStatus.
                        paytmRes = getPaytmResponseJson(bundle);
                        com.paytm.pgsdk.Log.i("JP", "Paytm Response :--->>> " + bundle.toString());

                        try {
                            if (paytmRes.has("STATUS") && paytmRes.getString("STATUS").equals("TXN_SUCCESS")) {
                                if (paytmRes.getString("BANKNAME") != null) {
                                    bankName = paytmRes.getString("BANKNAME");
                                }
                                if (paytmRes.getString("MID") != null) {
                                    mid = paytmRes.getString("MID");
                                }
                                if (paytmRes.getString("PAYMENTMODE") != null) {
                                    paymentMode = paytmRes.getString("PAYMENTMODE");
                                }
                                // jsonPaymentResponseObj is rebuilt holding only bank_name, which
                                // is all that updateTransactionStatus reads from it later.
                                jsonPaymentResponseObj = new JSONObject();
                                jsonPaymentResponseObj.put("bank_name", bankName);
                                getPostResponseChecksum();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void networkNotAvailable() {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, "Network error", Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }

                    @Override
                    public void clientAuthenticationFailed(String s) {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, s, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }

                    @Override
                    public void someUIErrorOccurred(String s) {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, s, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }

                    @Override
                    public void onErrorLoadingWebPage(int i, String s, String s1) {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, s, Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }

                    @Override
                    public void onBackPressedCancelTransaction() {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, "Back Pressed", Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }

                    @Override
                    public void onTransactionCancel(String s, Bundle bundle) {
                        Toast.makeText(PaymentFinalFragment.this.mActivity, s + " " + bundle.toString(), Toast.LENGTH_LONG).show();
                        openReceiptFragment(0);
                    }
                });
    }

    /**
     * Second Paytm step. Using the client from getInstance1, it asks the server for a checksum
     * over transactionId with the kept mid and merchantKey. statusCode 1 continues to
     * getPaytmTxnStatus; any other code shows the message and opens the receipt with status 0.
     */
    void getPostResponseChecksum() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance1(mActivity).getWebApi_gson_With_Header().getPostResponseChecksum(transactionId + "", true, String.valueOf(mid), merchantKey, new Callback<Checksum>() {
                @Override
                public void success(Checksum checksumRes, Response response) {
                    methods.isProgressHide();
                    if (checksumRes.statusCode == 1) {
                        getPaytmTxnStatus(checksumRes.checkSum);
                    } else {
                        new AlertDialog.Builder(mActivity).setMessage(checksumRes.message)
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).show();
                        openReceiptFragment(0);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    Toast.makeText(mActivity, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
                    error.printStackTrace();
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    //only Paytm
    void getPaytmTxnStatus(String checkSum) {
        // Third Paytm step. It posts MID, ORDERID and the checksum as one JSON string to the Paytm
        // status service. The payment is accepted only if the server's STATUS and TXNAMOUNT equal,
        // as text, the values kept in paytmRes. A match records the payment with bankName,
        // transactionId, paymentMode and the whole SDK reply; a mismatch opens the receipt with
        // status 0.
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                JSONObject postData = new JSONObject();
                postData.put("MID", mid);
                postData.put("ORDERID", transactionId);
                postData.put("CHECKSUMHASH", checkSum);

                WebApiClient.getPaytmInstance(mActivity).getWebApiForGetMethod().getTxnStatus(postData.toString(), new Callback<JsonObject>() {
                    @Override
                    public void success(final JsonObject statusRes, Response response) {
                        methods.isProgressHide();
                        Log.i("JP", "Paytm Status :--->>> " + statusRes.toString());
                        try {
                            if (statusRes.has("STATUS")) {
                                // values come back as quoted JSON strings, so the quotes are stripped before comparing
                                String status = statusRes.get("STATUS").toString();
                                if (status.substring(1, status.length() - 1).equals(paytmRes.getString("STATUS"))) {
                                    // TXNAMOUNT is compared as text after the same unquoting, so
                                    // "100.00" matches "100.00" but not "100.0".
                                    String txnAmount = String.valueOf(statusRes.get("TXNAMOUNT"));
                                    txnAmount = txnAmount.substring(1, txnAmount.length() - 1);
                                    if (paytmRes.getString("TXNAMOUNT").equals(txnAmount)) {
                                        updatePaymentTransaction(bankName, transactionId, "", transactionId + ""
                                                , transactionId, paymentMode,
                                                paytmRes.toString());
                                    } else
                                        openReceiptFragment(0);
                                } else
                                    openReceiptFragment(0);
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Copies each bundle entry into a JSONObject, with JSONObject.wrap turning every value into a
     * JSON-compatible form. An entry that put rejects is skipped, and the remaining entries are
     * still copied.
     */
    JSONObject getPaytmResponseJson(Bundle bundle) {
        JSONObject responseObj = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                responseObj.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return responseObj;
    }

    /**
     * Sends the prepared request string to the server against transactionId, so it must run after
     * createPaymentTransaction has set that id. The success reply is ignored and a failure only
     * goes to errorType, so the payment flow continues either way.
     */
    void updateTransactionRequest(String url) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionRequest(Long.parseLong(userBean.getOrgGroupId()),
                    transactionId, "ACTIVITY_NO_PLACEHOLDER", url, Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionRequestResponse>() {
                        @Override
                        public void success(UpdateTransactionRequestResponse confResponse, Response response) {

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the gateway result on the server. With statusCode 1, the transaction status becomes 3
     * when transactionResponse equals Fail (ignoring case) and 2 otherwise. Any other code sets
     * status 3 and shows the server message. transactionResponse must be non-null because it is
     * compared directly.
     */
    void updatePaymentTransaction(String bankName, long bankTransactionId, String cardMasking, String merchantReference, final long paymentTransactionId, String paymentType,
                                  final String transactionResponse) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransaction(bankName, bankTransactionId
                    , cardMasking, merchantReference, Long.parseLong(userBean.getOrgGroupId()), paymentTransactionId, paymentType
                    , "ACTIVITY_NO_PLACEHOLDER", transactionResponse, Long.parseLong(userBean.getUserId()),
                    new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse confResponse, Response response) {
                            if (confResponse.statusCode == 1) {
                                if (transactionResponse.equalsIgnoreCase("Fail"))
                                    updateTransactionStatus(paymentTransactionId, 3);
                                else
                                    updateTransactionStatus(paymentTransactionId, 2);

                            } else {
                                updateTransactionStatus(paymentTransactionId, 3);
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", confResponse.message);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Log.e("@@@@@", "@@@@@");
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Sets the transaction status on the server and then hides the indicator. After a statusCode 1
     * reply, status 2 goes on to createFeeReceipt and any other status opens the receipt with
     * status 0. A reply with a code other than 1 shows the server message.
     */
    void updateTransactionStatus(final long paymentTransactionId, final long transactionStatusId) {
        try {

            Log.e("TAG--", "" + transactionStatusId);
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(Long.parseLong(userBean.getOrgGroupId()),
                    paymentTransactionId, "ACTIVITY_NO_PLACEHOLDER", transactionStatusId, Long.parseLong(userBean.getUserId()),
                    new Callback<UpdateTransactionStatusResponse>() {
                        @Override
                        public void success(UpdateTransactionStatusResponse confResponse, Response response) {
                            methods.isProgressHide();
                            if (confResponse.statusCode == 1) {
                                try {
                                    if (transactionStatusId == 2) {
                                        Log.e("TAG---", jsonPaymentResponseObj.getString("bank_name"));
                                        Log.e("TAG---", paymentId + "");
                                        Log.e("TAG---", paymentTransactionId + "");
                                        // bank_name comes from the result record the gateway path
                                        // built; paymentId is sent as the payment type and 4 as
                                        // the status argument.
                                        createFeeReceipt(jsonPaymentResponseObj.getString("bank_name"), paymentId, paymentTransactionId, 4);
                                    } else {
                                        openReceiptFragment(0);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", confResponse.message);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain: creates the fee receipt for feeId and the payment transaction.
     * statusCode 1 opens the receipt screen with status 1, the only place in this class that
     * passes 1, and any other code shows the server message.
     */
    void createFeeReceipt(String bankName, long paymentType, long paymentTranscationId, long status) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceipt(
                    bankName, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), paymentType,
                    paymentTranscationId, "ACTIVITY_NO_PLACEHOLDER", feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {
                        @Override
                        public void success(CreateFeeReceiptResponse confResponse, Response response) {
                            if (confResponse.statusCode == 1) {
                                openReceiptFragment(1);
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", confResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes PaymentReceiptFragment with amount, the group names, transactionId as text, and the
     * status: 1 after a created receipt and 0 for a failed attempt.
     */
    void openReceiptFragment(int status) {
        PaymentReceiptFragment fragment = new PaymentReceiptFragment();
        fragment.setArguments(amount, collectionGroupNames, transactionId + "", status);
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Checks the name, email, mobile and terms box in that order and stops at the first failure
     * with its own message, so a tap shows at most one message. Name and mobile only need
     * non-blank text after trimming; the email goes through Methods.isValidEmail.
     */
    boolean isValidData() {

        if (etPersonName.getText().toString().trim().length() > 0) {
            if (Methods.isValidEmail(etEmail.getText().toString().trim())) {
                if (etMobile.getText().toString().trim().length() > 0) {
                    if (accTermsAndCondition.isChecked()) {
                        return true;
                    } else {
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_acceptTerms));
                    }
                } else {
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidMobile));
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidEmail));
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPersonName));
        }

        return false;
    }

    /**
     * When the fragment becomes visible again, restores the payment header and title bar the same
     * way onCreateView first set them.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Shows the four condition texts fetched by getPaymentCondition, each rendered from HTML;
     * until that call succeeds they are empty strings. Accept is the dialog's only button, and it
     * checks the terms box.
     */
    void openTermsAndConditionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_terms_condition, null);
        builder.setView(rootView);
        AppCompatTextView actvTerms = (AppCompatTextView) rootView.findViewById(R.id.actvTerms);
        AppCompatTextView actvPrivacyPolicy = (AppCompatTextView) rootView.findViewById(R.id.actvPrivacyPolicy);
        AppCompatTextView actvPaymentPolicy = (AppCompatTextView) rootView.findViewById(R.id.actvPaymentPolicy);
        AppCompatTextView actvDisclaimer = (AppCompatTextView) rootView.findViewById(R.id.actvDisclaimer);
        actvTerms.setText(Html.fromHtml(termsCondition));
        actvPrivacyPolicy.setText(Html.fromHtml(privacyPolicy));
        actvPaymentPolicy.setText(Html.fromHtml(paymentPolicy));
        actvDisclaimer.setText(Html.fromHtml(disclaimer));
        builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                accTermsAndCondition.setChecked(true);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Loads the terms, privacy policy, payment policy and disclaimer text for the chosen gateway.
     * The fields change only on statusCode 1, so if the call fails the texts of an earlier
     * selection remain.
     */
    void getPaymentCondition(Long paymentGatewayId) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().
                    getPaymentCondition(Long.parseLong(userBean.getOrgGroupId()), paymentGatewayId, "ACTIVITY_NO_PLACEHOLDER", Long.parseLong(userBean.getUserId()),
                            new Callback<PaymentConditionResponse>() {
                                @Override
                                public void success(PaymentConditionResponse conditionResponse, Response response) {
                                    if (conditionResponse.statusCode == 1) {
                                        termsCondition = conditionResponse.termsCondition;
                                        privacyPolicy = conditionResponse.privacyPolicy;
                                        paymentPolicy = conditionResponse.paymentPolicy;
                                        disclaimer = conditionResponse.disclaimer;
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gateways available to the organisation and passes their titles, in list order,
     * to getPayTypeSelected together with the list itself. Titles and entries share indices, and
     * the selection listener relies on that.
     */
    void getonlinePaymentType() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()), "ACTIVITY_NO_PLACEHOLDER", new Callback<GetGateWayListResponse>() {
                        @Override
                        public void success(GetGateWayListResponse payListResponse, Response response) {
                            if (payListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<String>();
                                for (int i = 0; i < payListResponse.gatewayList.size(); i++) {
                                    tempPayList.add(payListResponse.gatewayList.get(i).title);
                                }
                                getPayTypeSelected(tempPayList, payListResponse.gatewayList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the gateway titles to spPaytype. On each selection it toggles rl_sp_query_cat and
     * then, for a non-empty title, stores that entry's gatewayConfigurationId and paymentGatewayId
     * and reloads the conditions for that gateway.
     */
    void getPayTypeSelected(final ArrayList<String> tempPayList, final List<GetGateWayListResponse.GatewayList> List) {
        try {
            mActivity.hideKeyboard();
            final ArrayAdapter adapterPaymode = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            adapterPaymode.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaytype.setAdapter(adapterPaymode);
            spPaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Only paymentGatewayId 1 shows rl_sp_query_cat. That id is also the one
                    // routed to takePayment, the only method that reads the spPaymode position.
                    if (List.get(position).paymentGatewayId == 1) {
                        rl_sp_query_cat.setVisibility(View.VISIBLE);
                    } else {
                        rl_sp_query_cat.setVisibility(View.GONE);
                    }

                    if (tempPayList.get(position).length() > 0) {
                        // The index is the spinner position, which matches the list index because
                        // the titles were added in list order.
                        if (List != null && List.size() >= position) {
                            gatewayconid = List.get(position).gatewayConfigurationId;
                            paymentId = List.get(position).paymentGatewayId;
                            Log.e("payment id", paymentId.toString());
                            Log.v("pid", paymentId.toString());
                            getPaymentCondition(paymentId);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Selects the first entry unless its title equals the select_batch string resource.
            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                spPaytype.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the organisation's online pay types and hands their titles and entries to
     * getPayModeSelected.
     */
    void getOnlinePayList() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPayTypeList(Long.parseLong(userBean.getOrgGroupId()),
                    "ACTIVITY_NO_PLACEHOLDER", Long.parseLong(userBean.getUserId()), new Callback<OnlinePayTypeListResponse>() {
                        @Override
                        public void success(OnlinePayTypeListResponse payListResponse, Response response) {
                            if (payListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<String>();
                                for (int i = 0; i < payListResponse.onlinePayTypeListOutList.size(); i++) {
                                    tempPayList.add(payListResponse.onlinePayTypeListOutList.get(i).title);
                                }
                                getPayModeSelected(tempPayList, payListResponse.onlinePayTypeListOutList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the pay-type titles to spPaymode and selects the first one. The listener does nothing
     * because takePayment reads the position only when payment starts.
     */
    void getPayModeSelected(final ArrayList<String> tempPayList, final List<OnlinePayTypeListResponse.OnlinePayTypeListOutList> List) {
        try {
            mActivity.hideKeyboard();
            final ArrayAdapter adapterPaymode = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            adapterPaymode.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaymode.setAdapter(adapterPaymode);
            spPaymode.setSelection(0);
            spPaymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // Repeats the first-entry selection unless that title equals the select_batch string
            // resource.
            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch))) {
                spPaymode.setSelection(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
