package com.weldelin.template.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass;
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession;

import unnamed.RefreshTokenCallback2;

/**
 * The one Volley queue of the app. Requests carry a tag (HTTP method plus sender class) so a
 * sender can cancel its pending call. While a user is logged in with an expired device token, the
 * token is refreshed first and the request is queued once the refresh has answered.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private final Context context;
    private RequestQueue requestQueue;

    private NetworkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkManager getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkManager(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        if (DormeLorSession.isLoggedIn() && new AuthenticationClass().isAlreadyExpiredDeviceToken()) {
            Request<?> refresh = new AuthenticationRequest(context)
                    .authRequest(new RefreshTokenCallback2(this, request, tag));
            getRequestQueue().add(refresh);
        } else {
            getRequestQueue().add(request);
        }
    }

    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }
}
