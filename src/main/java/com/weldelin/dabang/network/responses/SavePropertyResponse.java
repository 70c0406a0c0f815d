/*
 * Response to a save request that carries the resulting RoomEventEntity, a password-required flag,
 * a dialog text and a list of message strings, added to StatusResponse's fields.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.RoomEventEntity;
import com.weldelin.template.network.responses.StatusResponse;

import java.util.List;

public class SavePropertyResponse extends StatusResponse {

    private RoomEventEntity data;
    /**
     * Defaults to false when it is never set.
     */
    private boolean needPassword;
    private String dialogMessage;
    /**
     * Null until it is set; callers iterating over it need a null check.
     */
    private List<String> messages;

    public RoomEventEntity getData() {
        return data;
    }

    public String getDialogMessage() {
        return dialogMessage;
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isNeedPassword() {
        return needPassword;
    }

    public void setData(RoomEventEntity data) {
        this.data = data;
    }

    public void setDialogMessage(String dialogMessage) {
        this.dialogMessage = dialogMessage;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setNeedPassword(boolean needPassword) {
        this.needPassword = needPassword;
    }
}
