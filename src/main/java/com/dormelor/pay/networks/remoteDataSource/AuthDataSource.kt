/*
 * Sends owner account requests to the pay domain: login, logout, registration, verification,
 * profile and update checks. Each method writes path, and params where a body is sent, onto the
 * inherited RemoteDataSource fields and only then calls execute, so both writes must come first.
 * The HTTP verb is fixed by the constructor, not by the method called. Methods that set no params
 * leave whatever params the instance already holds.
 */
package com.dormelor.pay.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.mamipay.models.CheckUpdateOwnerModel
import com.weldelin.dabang.lib.core.network.RemoteDataSource
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod

import io.reactivex.disposables.Disposable

class AuthDataSource(method: ApiMethod = ApiMethod.GET): RemoteDataSource(method, SubDomainServer.MAMIPAY_DOMAIN) {

    fun authOwnerLogin(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/owner/ver2/login"
        this.params = postParams
        return execute(liveData)
    }

    fun authOwnerLogout(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/owner/logout"
        return execute(liveData)
    }

    fun authOwnerRegister(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/owner/ver2/register"
        this.params = postParams
        return execute(liveData)
    }

    fun authOwnerVerified(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "owner/verified"
        return execute(liveData)
    }

    fun checkUpdateOwner(checkUpdateOwnerModel: CheckUpdateOwnerModel, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/owner/update/check"
        // Unlike the other methods, which take a prepared string, this one has GSONManager turn
        // the model into a JSON string and sends that as the request body.
        this.params = GSONManager.toJson(checkUpdateOwnerModel)
        return execute(liveData)
    }

    fun getOwnerProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "owner/detail"
        return execute(liveData)
    }

    fun requestVerificationCode(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/verification/code"
        this.params = postParams
        return execute(liveData)
    }

    fun sendRegisterMamiPay(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        this.path = "auth/owner/ver2/register-bbk"
        this.params = postParams
        return execute(liveData)
    }

    fun updateOwnerData(postParams: String, liveData: MutableLiveData<ApiResponse>): Disposable {
        // Uses the same path as authOwnerRegister, so only the params the caller passes tell the
        // two requests apart.
        this.path = "auth/owner/ver2/register"
        this.params = postParams
        return execute(liveData)
    }
}
