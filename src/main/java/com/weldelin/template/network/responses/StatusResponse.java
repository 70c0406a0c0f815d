package com.weldelin.template.network.responses;

/**
 * The template name of the app's status response: the same status, meta and issue fields as
 * {@link com.weldelin.dabang.lib.core.network.responses.StatusResponse}, plus the request code that
 * the Volley handlers stamp on each response before posting it on the EventBus, so subscribers can
 * tell which request it answers.
 */
public class StatusResponse extends com.weldelin.dabang.lib.core.network.responses.StatusResponse {

    private int requestCode;

    public int getRequestCode() {
        return requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public boolean isStatus() {
        return getStatus();
    }
}
