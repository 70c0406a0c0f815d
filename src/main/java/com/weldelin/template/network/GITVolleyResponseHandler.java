/*
 * Serves one request code as both Volley's parser and its pair of listeners. parse runs on the
 * worker thread and builds the entity with Gson, onResponse posts it, and onErrorResponse picks an
 * event by status before posting. Each instance keeps the request code, the response class and the
 * request body that it may log, all fixed at construction. The Gson instance belongs to the
 * handler and holds no per-request state.
 */
package com.weldelin.template.network;

import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.weldelin.template.network.responses.CustomVolleyResponse;
import com.weldelin.template.network.responses.InvalidTokenResponse;
import com.weldelin.template.network.responses.MaintenanceResponse;
import com.weldelin.template.network.responses.StatusResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.bind.DateTypeAdapter;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Turns the reply of a Volley request into its response class and posts it on the EventBus with
 * the request code stamped on it. A failed request posts MaintenanceResponse (HTTP 503),
 * InvalidTokenResponse (HTTP 401) or CustomVolleyResponse, and always an ErrorResponse for the
 * request code.
 */
public class GITVolleyResponseHandler<Entity extends StatusResponse>
        implements Response.Listener<Entity>, Response.ErrorListener {

    private static final String TAG = "GITVolleyResponse";

    /**
     * Gson maps camel-case field names to underscored JSON keys, e.g. a field roomId reads the key
     * room_id. Date fields go through DateTypeAdapter.
     */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date.class, new DateTypeAdapter())
            .create();

    public final int requestCode;
    public final Class<Entity> responseClass;
    public final NetworkManager networkManager;
    public final JSONObject requestBody;

    public GITVolleyResponseHandler(int requestCode, Class<Entity> responseClass,
                                    NetworkManager networkManager) {
        // Without a request body, a failure logs only the error.
        this(requestCode, responseClass, networkManager, null);
    }

    public GITVolleyResponseHandler(int requestCode, Class<Entity> responseClass,
                                    NetworkManager networkManager, JSONObject requestBody) {
        this.requestCode = requestCode;
        this.responseClass = responseClass;
        this.networkManager = networkManager;
        this.requestBody = requestBody;
    }

    /**
     * Runs on Volley's worker thread.
     */
    public Entity parse(NetworkResponse response) throws UnsupportedEncodingException {
        String json = bodyOf(response);
        // A missing body comes back as "" from bodyOf, and Gson returns null for empty input, so
        // parse yields null rather than throwing.
        Entity entity = gson.fromJson(json, responseClass);
        // The code is set after parsing, so it always comes from this handler and not from the
        // JSON.
        if (entity != null) entity.setRequestCode(requestCode);
        return entity;
    }

    @Override
    public void onResponse(Entity response) {
        if (response != null) {
            EventBus.getDefault().post(response);
        } else {
            // This branch runs when parse produced no entity: subscribers then get only the
            // default error event, with a null message.
            GITResponseHandler.sendDefaultErrorResponse(requestCode, null);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse response = error.networkResponse;
        Log.e(TAG, "request " + requestCode + " failed: " + error
                + (requestBody == null ? "" : " body " + requestBody));

        // This check comes first, so a maintenance reply is reported as such whatever branch its
        // status would match below.
        if (GITResponseHandler.isMaintenanceError(response)) {
            EventBus.getDefault().post(new MaintenanceResponse());
        } else if (response != null && response.statusCode == 401) {
            InvalidTokenResponse invalidToken = null;
            try {
                invalidToken = gson.fromJson(bodyOf(response), InvalidTokenResponse.class);
            } catch (Exception e) {
                Log.e(TAG, "unreadable 401 body", e);
            }
            // A 401 whose body can't be read, or that has no meta, posts nothing from this branch.
            // The default error below is still sent.
            if (invalidToken != null && invalidToken.getMeta() != null) {
                invalidToken.setRequestCode(requestCode);
                EventBus.getDefault().post(invalidToken);
            }
        } else {
            // This covers every other failure, including a timeout or lost connection where
            // networkResponse is null. In that case the status code and header stay unset.
            CustomVolleyResponse volleyResponse = new CustomVolleyResponse();
            volleyResponse.setError(error);
            volleyResponse.setReqCode(requestCode);
            if (response != null) {
                volleyResponse.setStatusCode(response.statusCode);
                // The header is stored as the map's toString, e.g.
                // "{Content-Type=application/json}", not as separate fields.
                volleyResponse.setHeader(String.valueOf(response.headers));
            }
            EventBus.getDefault().post(volleyResponse);
        }
        // This runs after every branch, so each failure posts the default error for the request
        // code in addition to any specific event above.
        GITResponseHandler.sendDefaultErrorResponse(requestCode, error.getMessage());
    }

    private static String bodyOf(NetworkResponse response) throws UnsupportedEncodingException {
        if (response == null || response.data == null) return "";
        // The charset comes from the reply's Content-Type and falls back to UTF-8 when none is
        // named.
        return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
    }
}
