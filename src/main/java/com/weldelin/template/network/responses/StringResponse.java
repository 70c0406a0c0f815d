/*
 * Simple holder for a request code and a raw string reply, set in the constructor and replaceable
 * through setters. Unlike the JSON variant, it does not extend StatusResponse, so it cannot be
 * used as a Volley loader's or sender's response type.
 */
package com.weldelin.template.network.responses;

public class StringResponse {

    private int reqCode;
    private String response;

    public StringResponse(int reqCode, String response) {
        this.reqCode = reqCode;
        this.response = response;
    }

    public int getReqCode() {
        return reqCode;
    }

    public String getResponse() {
        return response;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "StringResponse{" +
                "reqCode=" + reqCode +
                ", response='" + response + '\'' +
                '}';
    }

}
