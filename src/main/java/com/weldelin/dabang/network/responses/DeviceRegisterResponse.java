/*
 * Wraps a DeviceRegisterEntity on top of StatusResponse. The field is package-private, so code in
 * this package can reach it without the accessors.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.DeviceRegisterEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class DeviceRegisterResponse extends StatusResponse {

    DeviceRegisterEntity register;

    public DeviceRegisterEntity getRegister() {
        return register;
    }

    public void setRegister(DeviceRegisterEntity register) {
        this.register = register;
    }
}
