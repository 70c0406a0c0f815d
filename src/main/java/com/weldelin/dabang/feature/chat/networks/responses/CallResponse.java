/*
 * Carries the payload of a call reply on top of the status fields it inherits from StatusResponse:
 * an admin id and a list of admin ids, a nested CallResponseEntity with note and schedule, a call
 * id, a group channel URL and a result flag. Each field is written only by its setter and read by
 * its getter, with no checks or conversion in between.
 */
package com.weldelin.dabang.feature.chat.networks.responses;

import com.weldelin.dabang.feature.chat.models.CallResponseEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class CallResponse extends StatusResponse {

    private int adminId;
    /**
     * Null until setAdminList runs; the setter keeps the given list itself, so later changes to
     * that list show through getAdminList.
     */
    private List<Integer> adminList;
    private CallResponseEntity call;
    /**
     * Like adminId, this reads 0 and result reads false when no setter has run, so 0 cannot be
     * told apart from an absent value.
     */
    private int callId;
    private String groupChannelUrl;
    private boolean result;

    public CallResponse() {
    }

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

    public void setAdminId(final int adminId) {
        this.adminId = adminId;
    }

    public void setAdminList(final List<Integer> adminList) {
        this.adminList = adminList;
    }

    public void setCall(final CallResponseEntity call) {
        this.call = call;
    }

    public void setCallId(final int callId) {
        this.callId = callId;
    }

    public void setGroupChannelUrl(final String groupChannelUrl) {
        this.groupChannelUrl = groupChannelUrl;
    }

    public void setResult(final boolean result) {
        this.result = result;
    }
}
