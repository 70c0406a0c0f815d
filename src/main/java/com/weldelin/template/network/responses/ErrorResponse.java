/*
 * Mutable pair of a request code and an error message, created through newInstance. It can be
 * filled with chainable setters or with plain void setters that write the same fields.
 */
package com.weldelin.template.network.responses;

public class ErrorResponse {

    private int requestCode;
    private String message;

    public static ErrorResponse newInstance() {
        return new ErrorResponse();
    }

    public String getMessage() {
        return message;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Writes the same field as setMessage, but returns this so calls can be chained after
     * newInstance().
     */
    public ErrorResponse setErrorMessage(String errorMessage) {
        this.message = errorMessage;
        return this;
    }

    public ErrorResponse setErrorRequestCode(int errorReqCode) {
        this.requestCode = errorReqCode;
        return this;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public String toString() {
        // When no message is set, the message part is left out entirely rather than printed as
        // null.
        if (message == null) {
            return "ErrorResponse{" +
                    "requestCode=" + requestCode +
                    '}';
        } else {
            return "ErrorResponse{" +
                    "requestCode=" + requestCode +
                    ", message='" + message + '\'' +
                    '}';
        }
    }

}
