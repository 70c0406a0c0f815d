/*
 * Base class for sending an entity as a JSON body with Volley. send converts the entity with
 * generateParams, keeps the result in jsonObject and calls resend. resend builds a request from
 * the cached URL, the app token, that body and responseHandler. Any pending request with the same
 * tag is cancelled before the new one is queued. The extra-header path rebuilds the handler on
 * each call so it sees the current body.
 */
package com.weldelin.template.network.senders;

import com.android.volley.Request;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.GITVolleyRequest;
import com.weldelin.template.network.GITVolleyResponseHandler;
import com.weldelin.template.network.NetworkManager;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.HashMap;

import org.json.JSONObject;

abstract public class VolleyDataSender<Entity, Response extends StatusResponse> {

    protected static final String KEY_OFFSET = "offset";
    protected static final String KEY_LIMIT = "limit";

    protected GITApplication app;
    protected int requestCode;
    protected JSONObject jsonObject;
    public NetworkManager networkManager;
    public GITVolleyResponseHandler responseHandler;
    protected String url;

    public VolleyDataSender(GITApplication app, int reqCode) {
        this.app = app;
        this.requestCode = reqCode;
        networkManager = NetworkManager.getInstance(app);
        // jsonObject is still null at this point, so this handler is built without a body.
        // getResponseClass is called before subclass fields are initialised.
        responseHandler = new GITVolleyResponseHandler<Response>(reqCode, getResponseClass(),
                networkManager, jsonObject);
    }

    abstract public int getMethod();

    abstract public Class<Response> getResponseClass();

    abstract public String generateFullUrl();

    public Request.Priority getPriority() {
        return Request.Priority.HIGH;
    }

    public void send(Entity entity) {
        // The body is stored in a field, so resend can repeat the last send without the entity.
        jsonObject = generateParams(entity);
        resend();
    }

    public final void cancel() {
        networkManager.cancelPendingRequests(getMethod() + getClass().getSimpleName());
    }

    /**
     * Sends whatever jsonObject holds. If send has not run, that is null unless a subclass set it.
     */
    public final void resend() {
        GITVolleyRequest<Response> request =
                new GITVolleyRequest<>(getPriority(), getMethod(), url == null ? (url = generateFullUrl()) : url,
                        app.getToken(), jsonObject, responseHandler);
        // The tag is the method code plus the simple class name, for example "1ProfileSender".
        // Only one pending request per sender class and method survives.
        networkManager.cancelPendingRequests(getMethod() + getClass().getSimpleName());
        networkManager.addToRequestQueue(request, getMethod() + getClass().getSimpleName());
    }

    /**
     * Default conversion through GITRequestBuilder.PostBuilder. Subclasses can override it to
     * shape the body differently.
     */
    public JSONObject generateParams(Entity entity) {
        return new GITRequestBuilder.PostBuilder<>().
                setParams(entity).build();
    }

    /**
     * url is kept, but the other fields become null, so any later send, resend or cancel throws.
     */
    public void releaseResources() {
        responseHandler = null;
        networkManager = null;
        app = null;
        jsonObject = null;
    }

    public final void sendRequestWithExtraHeaders(HashMap<String, String> extraHeaders) {
        // A new handler is made here with the current jsonObject, which the constructor's handler
        // never received. This replaces the shared responseHandler for later resend calls too.
        responseHandler = new GITVolleyResponseHandler<Response>(requestCode, getResponseClass(),
                networkManager, jsonObject);
        GITVolleyRequest<Response> request =
                new GITVolleyRequest<>(getPriority(), getMethod(), url == null ? (url = generateFullUrl()) : url,
                        app.getToken(), jsonObject, responseHandler, extraHeaders);
        networkManager.cancelPendingRequests(getMethod() + getClass().getSimpleName());
        networkManager.addToRequestQueue(request, getMethod() + getClass().getSimpleName());
    }


    /**
     * Sets the body directly, skipping generateParams. The new body stays in place for any later
     * resend.
     */
    public void sendWithExtraHeaders(HashMap<String, String> extraHeaders, JSONObject jsonObject) {
        this.jsonObject = jsonObject;
        sendRequestWithExtraHeaders(extraHeaders);
    }

}
