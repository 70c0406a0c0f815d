/*
 * Signs each outgoing AQuery request and turns its JSON reply into an EventBus event.
 * preMediaExecute builds the string "method path unixSeconds", where path is the URL relative to
 * the main base URL without its query. It signs that string with HMAC-SHA256 through encodeHeader
 * and sets the X-GIT-Time and Authorization headers. callback parses a non-null reply into
 * responseClass, stamps it with requestCode and posts it. A null reply becomes a posted
 * ErrorResponse instead. Once onDestroy has run, replies are logged and dropped.
 */
package com.weldelin.template.network;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.interfaces.Constants;
import com.weldelin.template.network.responses.ErrorResponse;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class GITResponseHandler<Entity extends StatusResponse> extends AjaxCallback<JSONObject> {

    //Http Method
    public static final String DELETE = "DELETE";
    public static final String GET = "GET";
    public static final String POST = "POST";
    public static final String PUT = "PUT";

    public static final String DEFAULT_MESSAGE_ERROR = "Silahkan coba sesaat lagi";

    /**
     * Maps snake_case JSON keys to camelCase fields, for example error_message to errorMessage,
     * and reads Date fields with DateTypeAdapter.
     */
    public Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .create();

    public final String tag = "GITResponseHandler";
    public GITApplication app;

    /**
     * Copied into every posted entity or error so subscribers can tell which request a reply
     * belongs to.
     */
    public final int requestCode;
    public String method;
    public Class responseClass;
    public boolean destroyed;

    public static Boolean isIgnoredRequestCode(int requestCode) {
        // Returns true only for request codes 601 and 602.
        if (requestCode == 601) return true;
        if (requestCode == 602) return true;
        return false;
    }

    public GITResponseHandler(GITApplication app, String method, int requestCode, Class<Entity> responseClass) {
        this.app = app;
        this.method = method;
        this.requestCode = requestCode;
        this.responseClass = responseClass;

        this.destroyed = false;
    }

    public void onDestroy() {
        // Setting destroyed makes callback ignore any later reply, so the fields it uses can be
        // cleared.
        destroyed = true;
        gson = null;
        app = null;
        method = null;
        responseClass = null;
    }

    public void preMediaExecute(String url) {
        GITApplication.d(tag + " url before:\n " + url);

        String stripedUrl = url.replace(ListURLs.Companion.getMAIN_BASE_URL() + "/", "");

        GITApplication.d(tag + " url in between:\n " + stripedUrl);
        // The query is cut only when '?' is after index 0, so "users/5?page=2" becomes "users/5".
        // Signed with GET at time t, this gives "GET users/5 t".
        if (stripedUrl.indexOf("?") > 0) {
            stripedUrl = stripedUrl.substring(0, stripedUrl.indexOf("?"));
        }

        GITApplication.d(tag + " url after:\n " + stripedUrl);

        // Seconds since the epoch; the same value is signed and sent in X-GIT-Time, so the header
        // and the signed string agree.
        long unixTime = System.currentTimeMillis() / 1000;
        String token = "";

        StringBuilder dataBuilder = new StringBuilder()
                .append(method)
                .append(" ")
                .append(stripedUrl)
                .append(" ")
                .append(unixTime);

        Log.i("data", dataBuilder.toString());
        try {
            // The header takes the form "GIT <hex signature>:<app token>".
            token = "GIT " + encodeHeader(Constants.Companion.getCLIENT_API_KEY(), dataBuilder.toString()) + ":" + app.getToken();

        } catch (Exception e) {
            e.printStackTrace();
        }
        header("X-GIT-Time", "" + unixTime);
        AuthenticationClass authenticationClass = new AuthenticationClass();
        // X-GIT-Time is always set, but Authorization is added only while AuthenticationClass
        // reports the device token as not expired.
        if (!authenticationClass.isExpiredTimeDeviceToken()) {
            header("Authorization", token);
        }
    }

    @Override
    public void callback(String url, JSONObject json, AjaxStatus status) {

        if (!destroyed) {
            // Response Success
            final int rc = requestCode;
            if (json != null) {
                GITApplication.d(tag + "\n" + url + "\n" + json);

                JsonParser parser = new JsonParser();
                // The org.json object is turned back into text and re-parsed as a Gson tree before
                // being mapped to responseClass.
                StatusResponse entity = (StatusResponse) GITResponseHandler.this.gson.fromJson(parser.parse(json.toString()), GITResponseHandler.this.responseClass);
                entity.setRequestCode(rc);

                EventBus.getDefault().post(entity);
            } else {
                Log.e(tag, "\n" + url + "\nError = " + status.getMessage());
                // A null reply is reported as an ErrorResponse with the status message.
                sendDefaultErrorResponse(requestCode, status.getMessage());
            }

        } else {
            Log.i(tag, "instance destroyed, request canceled");
        }
    }

    public static Boolean isMaintenanceError(NetworkResponse response) {
        if (response != null) {
            // Returns true only for a non-null response with HTTP status 503.
            switch (response.statusCode) {
                case 503:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Signs data with HMAC-SHA256 keyed by apiKey and returns the digest as hex.
     */
    public static String encodeHeader(String apiKey, String data) throws Exception {
        SecretKey secretKey = new SecretKeySpec(apiKey.getBytes(), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(secretKey);
        // SHA-256 yields 32 bytes, which encodeHex turns into 64 lowercase hex characters; both
        // the key and the data use the platform default charset.
        byte[] test = mac.doFinal(data.getBytes());
        return new String(Hex.encodeHex(test));
    }

    public static void sendDefaultErrorResponse(int requestCode, final String errorMessage) {
        String msg;
        // A null or empty message falls back to DEFAULT_MESSAGE_ERROR, so subscribers always
        // receive non-empty text.
        if (errorMessage == null || errorMessage.isEmpty()) {
            msg = DEFAULT_MESSAGE_ERROR;
        } else {
            msg = errorMessage;
        }
        ErrorResponse error = ErrorResponse.newInstance().setErrorMessage(msg).setErrorRequestCode(requestCode);
        EventBus.getDefault().post(error);
    }
}
