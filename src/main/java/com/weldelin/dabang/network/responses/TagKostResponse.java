/*
 * Response type that carries one DataTagKostEntity in data; unlike the apartment and market tag
 * responses, it is not Parcelable.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.DataTagKostEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class TagKostResponse extends StatusResponse {

    private DataTagKostEntity data;

    public DataTagKostEntity getData() {
        return data;
    }

    public void setData(DataTagKostEntity data) {
        this.data = data;
    }
}
