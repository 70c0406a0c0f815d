/*
 * Response model that extends StatusResponse with a single AuthRegisterEntity, registerNotifikasi,
 * read and replaced through a plain getter and setter pair with no checks.
 */
package com.weldelin.dabang.network.responses;

import com.weldelin.dabang.entities.AuthRegisterEntity;
import com.weldelin.template.network.responses.StatusResponse;

public class AuthRegisterResponse extends StatusResponse {

    private AuthRegisterEntity registerNotifikasi;



    public AuthRegisterEntity getRegisterNotifikasi() {
        return registerNotifikasi;
    }

    public void setRegisterNotifikasi(AuthRegisterEntity registerNotifikasi) {
        this.registerNotifikasi = registerNotifikasi;
    }
}
