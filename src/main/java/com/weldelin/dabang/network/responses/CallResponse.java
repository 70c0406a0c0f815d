/*
 * Holds the fields of a call response on top of what StatusResponse carries, with a plain getter
 * and setter for each field. Nothing is validated or derived.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.CallResponseEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class CallResponse extends StatusResponse {
    private CallResponseEntity call;
    private int adminId;
    /**
     * getAdminList returns the same instance that setAdminList stored, so a caller's later changes
     * to that list show through here. The field is null until it is set.
     */
    private List<Integer> adminList;
    private String groupChannelUrl;
    /**
     * Read through isResult. Like the int fields, which start at 0, it starts at its default,
     * false, until a value is set.
     */
    private boolean result;
    private int callId;

    public int getAdminId() {
        return adminId;
    }

    public List<Integer> getAdminList() {
        return adminList;
    }

    public CallResponseEntity getCall() {
        return call;
    }

    public int getCallId() {
        return callId;
    }

    public String getGroupChannelUrl() {
        return groupChannelUrl;
    }

    public boolean isResult() {
        return result;
    }

    public void setAdminId(int adminId) {
        this.adminId = adminId;
    }

    public void setAdminList(List<Integer> adminList) {
        this.adminList = adminList;
    }

    public void setCall(CallResponseEntity call) {
        this.call = call;
    }

    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setGroupChannelUrl(String groupChannelUrl) {
        this.groupChannelUrl = groupChannelUrl;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
