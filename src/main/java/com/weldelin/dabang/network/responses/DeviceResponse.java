/*
 * Adds one DeviceEntity, device, to the StatusResponse fields through a plain getter and setter.
 * It is null until set.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.DeviceEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class DeviceResponse extends StatusResponse{
    private DeviceEntity device;

    public DeviceEntity getDevice() {
        return device;
    }

    public void setDevice(DeviceEntity device) {
        this.device = device;
    }
}
