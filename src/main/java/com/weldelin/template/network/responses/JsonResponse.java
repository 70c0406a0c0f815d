/*
 * StatusResponse that pairs a request code with a parsed JSONObject body. Both values are set in
 * the constructor and can be replaced later through the setters.
 */
package com.weldelin.template.network.responses;

import org.json.JSONObject;

public class JsonResponse extends StatusResponse {

    private int reqCode;
    private JSONObject response;

    public JsonResponse(int reqCode, JSONObject response) {
        this.reqCode = reqCode;
        this.response = response;
    }

    public int getReqCode() {
        return reqCode;
    }

    public JSONObject getResponse() {
        return response;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public void setResponse(JSONObject response) {
        this.response = response;
    }

    @Override
    public String toString() {
        // The JSONObject is inserted through its own string form and wrapped in single quotes.
        return "StringResponse{" +
                "reqCode=" + reqCode +
                ", response='" + response + '\'' +
                '}';
    }

}
