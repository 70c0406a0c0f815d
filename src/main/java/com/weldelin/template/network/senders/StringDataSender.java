/*
 * Sends a text body using a subclass's HTTP method and URL through the shared NetworkManager
 * queue, and reports the outcome on the default EventBus keyed by the request code. Success posts
 * a StringResponse; failure posts a CustomVolleyResponse and then the default error response. send
 * must not run after releaseResources, which clears the fields send reads.
 */
package com.weldelin.template.network.senders;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITResponseHandler;
import com.weldelin.template.network.GITVolleyRequest;
import com.weldelin.template.network.NetworkManager;
import com.weldelin.template.network.responses.CustomVolleyResponse;
import com.weldelin.template.network.responses.StringResponse;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends a raw text body and posts the raw text reply as a StringResponse with the request code.
 * Requests are tagged by HTTP method plus simple class name, like the JSON senders.
 */
abstract public class StringDataSender {

    protected GITApplication app;
    protected int requestCode;
    public NetworkManager networkManager;

    /**
     * The request code is stamped on each event this sender posts, so subscribers can match
     * replies to calls.
     */
    public StringDataSender(GITApplication app, int reqCode) {
        this.app = app;
        this.requestCode = reqCode;
        networkManager = NetworkManager.getInstance(app);
    }

    abstract protected int getMethod();

    abstract protected String generateFullUrl();

    public void send(final String body) {
        final int method = getMethod();
        final String url = generateFullUrl();
        // The token is read once per send and captured for the header builder below.
        final String token = app.getToken();
        StringRequest request = new StringRequest(method, url,
                response -> EventBus.getDefault().post(new StringResponse(requestCode, response)),
                error -> {
                    CustomVolleyResponse volleyResponse = new CustomVolleyResponse();
                    volleyResponse.setError(error);
                    volleyResponse.setReqCode(requestCode);
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        volleyResponse.setStatusCode(networkResponse.statusCode);
                        // These are set only when the server answered; a failure with no response
                        // leaves status and header unset. The header map is stored in its toString
                        // form.
                        volleyResponse.setHeader(String.valueOf(networkResponse.headers));
                    }
                    EventBus.getDefault().post(volleyResponse);
                    GITResponseHandler.sendDefaultErrorResponse(requestCode, error.getMessage());
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // The same signed headers as the JSON requests.
                return new GITVolleyRequest<Object>(Request.Priority.NORMAL, method, url, token, null)
                        .getHeaders();
            }

            @Override
            public byte[] getBody() {
                // A null body sends no body, and text is always encoded as UTF-8.
                return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
            }
        };
        // The tag is the method number joined to the concrete class name, so POST (1) from a class
        // FeedbackSender gives "1FeedbackSender". Cancelling first drops any earlier call still
        // pending from the same sender type.
        networkManager.cancelPendingRequests(method + getClass().getSimpleName());
        networkManager.addToRequestQueue(request, method + getClass().getSimpleName());
    }

    public void releaseResources() {
        networkManager = null;
        app = null;
    }
}
