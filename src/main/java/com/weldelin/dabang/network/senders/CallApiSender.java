/*
 * Sends a request to a caller-given URL, with the HTTP method named by a string, and extends
 * StringDataSender instead of the typed VolleyDataSender. The caller supplies the url, the method
 * name and postParams, and getMethod maps the name to a Volley method code.
 */
package com.weldelin.dabang.network.senders;

import com.android.volley.Request;
import com.weldelin.template.app.GITApplication;
import com.weldelin.template.network.GITRequestBuilder;
import com.weldelin.template.network.senders.StringDataSender;

public class CallApiSender extends StringDataSender {

    /**
     * Holds the same value as the action code passed to the base constructor.
     */
    public int apiCode;
    public String url;
    public String method;
    public String postParams;
    /**
     * Starts at 0, which is Volley's GET value, so an unrecognised name before any match yields
     * GET.
     */
    public int methodeCode;

    public CallApiSender(GITApplication gitApplication, int actionCode, String url, String method, String postParams) {
        super(gitApplication, actionCode);
        this.apiCode = actionCode;
        this.url = url;
        this.method = method;
        this.postParams = postParams;
    }

    @Override
    protected int getMethod() {
        // Unknown method names keep the previously resolved code
        switch (method){
            // Matching is exact and case-sensitive, so "get" or "DELETE" falls through. A null
            // method throws a NullPointerException from the string switch.
            case "GET" :
                methodeCode = Request.Method.GET;
                break;
            case "POST" :
                methodeCode = Request.Method.POST;
                break;
            case "PUT" :
                methodeCode = Request.Method.PUT;
                break;
        }
        return methodeCode;
    }

    @Override
    protected String generateFullUrl() {
        return new GITRequestBuilder.UrlBuilder()
                .setUrl(url)
                .build();
    }
}
