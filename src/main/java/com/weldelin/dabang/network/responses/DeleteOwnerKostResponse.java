/*
 * Adds a string id and an int isDeleted value to StatusResponse. isDeleted reads 0 and id reads
 * null until they are set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.template.network.responses.StatusResponse;
import com.google.gson.annotations.SerializedName;

public class DeleteOwnerKostResponse extends StatusResponse {

    /**
     * Gson fills this field from the JSON key _id.
     */
    @SerializedName("_id")
    private String id;
    private int isDeleted;

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }
}
