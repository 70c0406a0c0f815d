/*
 * Base class for loaders that fetch data with Volley and deliver it to a GITVolleyResponseHandler
 * made once in the constructor. Subclasses supply the HTTP method, URL and response class. load
 * and delete both go through sendRequest, which builds a request with the app token. It cancels
 * any pending request under the same tag before queueing the new one, so each loader class keeps
 * at most one request in flight per method.
 */
package com.weldelin.template.network.loaders;

import com.android.volley.Request;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITVolleyRequest;
import com.weldelin.template.network.GITVolleyResponseHandler;
import com.weldelin.template.network.NetworkManager;
import com.weldelin.template.network.responses.StatusResponse;

abstract public class VolleyDataLoader<Response extends StatusResponse> {

    protected static final String KEY_OFFSET = "offset";
    protected static final String KEY_LIMIT = "limit";
    protected static final int LIMIT = 9;

    protected GITApplication app;
    public NetworkManager networkManager;
    public GITVolleyResponseHandler responseHandler;

    public VolleyDataLoader(GITApplication app, int reqCode) {
        this.app = app;
        networkManager = NetworkManager.getInstance(app);
        // getResponseClass is called from the constructor, before subclass fields are initialised,
        // so overrides must not depend on instance state.
        responseHandler = new GITVolleyResponseHandler<Response>(reqCode, getResponseClass(), networkManager);
    }

    abstract public int getMethod();

    abstract public Class<Response> getResponseClass();

    public Request.Priority getPriority() {
        return Request.Priority.NORMAL;
    }

    public void load(int page) {
        sendRequest(page);
    }

    public void delete() {
        // delete reuses the request path with page 0; any delete-specific behaviour must come from
        // the subclass's getMethod and generateFullUrl.
        sendRequest(0);
    }

    public void cancel() {
        networkManager.cancelPendingRequests(getMethod() + getClass().getSimpleName());
    }

    abstract public String generateFullUrl(int page);

    public final void sendRequest(int page) {
        GITVolleyRequest<Response> request =
                new GITVolleyRequest<>(getPriority(), getMethod(), generateFullUrl(page),
                        app.getToken(), responseHandler);
        // The tag is the method code followed by the simple class name: method 3 in a class named
        // UserLoader gives "3UserLoader". Cancelling first means a newer page request replaces an
        // older one.
        networkManager.cancelPendingRequests(getMethod() + getClass().getSimpleName());
        networkManager.addToRequestQueue(request, getMethod() + getClass().getSimpleName());
    }

    /**
     * After this, load, delete and cancel dereference null fields and throw, so it must be the
     * last call.
     */
    public void releaseResources() {
        responseHandler = null;
        networkManager = null;
        app = null;
    }
}
