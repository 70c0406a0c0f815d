/*
 * Plain holder for the parts of a Volley reply: the error, the request code naming the action, the
 * HTTP status and a header string. It is filled through setters and read back through getters.
 * toString chooses among three formats so that a missing error or a missing error message never
 * prints the literal word null.
 */
package com.weldelin.template.network.responses;

import com.android.volley.VolleyError;

public class CustomVolleyResponse {

    private VolleyError error;
    private int reqCode;    // for what action it is
    private int statusCode;
    private String header;

    public VolleyError getError() {
        return error;
    }

    public String getHeader() {
        return header;
    }

    public int getReqCode() {
        return reqCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setError(VolleyError error) {
        this.error = error;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setReqCode(int reqCode) {
        this.reqCode = reqCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        // With no error, the error slot is left blank: for example, error= , reqCode=2,
        // statusCode=200.
        if (error == null) {
            return "CustomVolleyResponse{" +
                    "error= " +
                    ", reqCode=" + reqCode +
                    ", statusCode=" + statusCode +
                    ", header='" + header + '\'' +
                    '}';
        } else if (error.getMessage() == null) {
            // The error is present but has no message, so the message field is left out.
            return "CustomVolleyResponse{" +
                    "error=" + error +
                    ", reqCode=" + reqCode +
                    ", statusCode=" + statusCode +
                    ", header='" + header + '\'' +
                    '}';
        } else {
            // Both the error object and its message are printed; the message line appears only in
            // this case.
            return "CustomVolleyResponse{" +
                    "error=" + error +
                    ", message=" + error.getMessage() +
                    ", reqCode=" + reqCode +
                    ", statusCode=" + statusCode +
                    ", header='" + header + '\'' +
                    '}';
        }
    }

}
