/*
 * Sends one JSON call through Volley and ties it to a GITVolleyResponseHandler. The constructors
 * fix the priority, a 30 000 ms timeout with no retries, and the handler, which serves as both
 * parser and listener. getHeaders signs the method, the path and the current second with the
 * client API key and adds the token, and getBody sends the JSON as UTF-8. On the worker thread,
 * parseNetworkResponse passes the reply to the handler's parse. deliverResponse then hands the
 * entity to the same handler's onResponse, and failures reach its onErrorResponse through the
 * Request superclass.
 */
package com.weldelin.template.network;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass;
import com.weldelin.template.interfaces.Constants;
import com.weldelin.template.network.responses.StatusResponse;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One Volley call of the app. The signed headers are built when the request is sent, so a request
 * that waited for a token refresh goes out with the new token. The reply is parsed and delivered
 * by the response handler.
 */
public class GITVolleyRequest<T> extends Request<T> {

    private static final String PROTOCOL_CHARSET = "utf-8";
    private static final int TIMEOUT_MS = 30_000;

    private final Priority priority;
    private final String token;
    private final JSONObject body;
    private final GITVolleyResponseHandler responseHandler;
    private final HashMap<String, String> extraHeaders;

    /**
     * Both shorter constructors pass null for what they omit, so such a call sends no body and
     * only the default headers.
     */
    public GITVolleyRequest(Priority priority, int method, String url, String token,
                            GITVolleyResponseHandler responseHandler) {
        this(priority, method, url, token, null, responseHandler, null);
    }

    public GITVolleyRequest(Priority priority, int method, String url, String token, JSONObject body,
                            GITVolleyResponseHandler responseHandler) {
        this(priority, method, url, token, body, responseHandler, null);
    }

    public GITVolleyRequest(Priority priority, int method, String url, String token, JSONObject body,
                            GITVolleyResponseHandler responseHandler,
                            HashMap<String, String> extraHeaders) {
        // The handler is registered here as Volley's error listener, so network errors, HTTP
        // errors and any exception caught in parseNetworkResponse all end in its onErrorResponse.
        super(method, url, responseHandler);
        this.priority = priority;
        this.token = token;
        this.body = body;
        this.responseHandler = responseHandler;
        this.extraHeaders = extraHeaders;
        // Zero retries with a 30 000 ms timeout means a slow reply fails once, and Volley never
        // sends the same request a second time.
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    /**
     * Signs "METHOD path time" like GITResponseHandler: the path is the URL without the main base
     * URL and without its query, the time is in seconds and also goes out as X-GIT-Time.
     */
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        String path = getUrl().replace(ListURLs.Companion.getMAIN_BASE_URL() + "/", "");
        // The test is > 0, so a "?" at index 0 is left in place.
        if (path.indexOf("?") > 0) {
            path = path.substring(0, path.indexOf("?"));
        }
        // Milliseconds are cut to whole seconds, e.g. 12345678 ms gives 12345.
        long unixTime = System.currentTimeMillis() / 1000;
        // For a GET of the example URL at 12345, the signed string is "GET api/v2/user/profile
        // 12345".
        String data = methodName(getMethod()) + " " + path + " " + unixTime;
        headers.put("X-GIT-Time", String.valueOf(unixTime));
        // When isExpiredTimeDeviceToken returns true, no Authorization header is added at all. A
        // null token still gives "GIT <signature>:" with nothing after the colon.
        if (!new AuthenticationClass().isExpiredTimeDeviceToken()) {
            try {
                headers.put("Authorization", "GIT "
                        + GITResponseHandler.encodeHeader(Constants.Companion.getCLIENT_API_KEY(), data)
                        + ":" + (token == null ? "" : token));
            } catch (Exception e) {
                // If encodeHeader throws, the exception is only printed and the request goes out
                // without Authorization.
                e.printStackTrace();
            }
        }
        headers.put("X-GIT-PF", "app");
        headers.put("Accept", "application/json");
        // These are added last, so an extra header with the same name replaces any default above,
        // Authorization included.
        if (extraHeaders != null) headers.putAll(extraHeaders);
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=" + PROTOCOL_CHARSET;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body means Volley sends none. UTF-8 matches the charset named in
        // getBodyContentType.
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            T parsed = (T) responseHandler.parse(response);
            // A null cache entry means Volley keeps nothing of this reply in its cache.
            return Response.success(parsed, null);
        } catch (Exception e) {
            return Response.error(new VolleyError(e));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void deliverResponse(T response) {
        // A null entity, e.g. from an empty body, still reaches onResponse, which turns it into
        // the default error event.
        if (responseHandler != null) responseHandler.onResponse((StatusResponse) response);
    }

    private static String methodName(int method) {
        switch (method) {
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            case Method.PATCH:
                return "PATCH";
            default:
                // Every other method constant is signed as "GET".
                return "GET";
        }
    }
}
