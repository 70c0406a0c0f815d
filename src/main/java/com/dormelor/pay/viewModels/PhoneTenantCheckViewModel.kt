/*
 * Checks a tenant's phone number with the server and records whether it belongs to a registered
 * tenant. onCheckPhoneClick validates phoneNumber and either sets errorMessagePhone or calls
 * checkPhone, which hands the number and checkPhoneResponse to TenantDataSource. Callers reach
 * that LiveData through checkPhoneApiResponse and decode bodies with getCheckPhoneResponse.
 * processTenant then stores the profile, sets isPhoneRegistered and opens the status dialog.
 * continueProcessPhone closes the dialog and copies the registered flag into
 * isProcessTenantRegistered, so it depends on processTenant having run first.
 */
package com.dormelor.pay.viewModels

import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.mamipay.models.TenantProfileModel
import com.weldelin.dabang.core.mamipay.viewmodel.NetworkViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.networks.remoteDataSource.TenantDataSource
import com.dormelor.pay.networks.responses.CheckPhoneResponse
import org.json.JSONObject

class PhoneTenantCheckViewModel : NetworkViewModel() {
    /**
     * Kept private; checkPhoneApiResponse returns this same instance.
     */
    private val checkPhoneResponse: MutableLiveData<ApiResponse> = MutableLiveData()

    var phoneNumber: MutableLiveData<String> = MutableLiveData()
    var errorMessagePhone: MutableLiveData<String> = MutableLiveData()
    var tenantProfileModel: MutableLiveData<TenantProfileModel> = MutableLiveData()
    var isPhoneRegistered: MutableLiveData<Boolean> = MutableLiveData()
    var isOpenStatusPhoneDialog: MutableLiveData<Boolean> = MutableLiveData()
    var isProcessTenantRegistered: MutableLiveData<Boolean> = MutableLiveData()
    var isCloseDialog: MutableLiveData<Boolean> = MutableLiveData()
    var messageRegistered: MutableLiveData<String> = mutableLiveDataOf()

    @VisibleForTesting
    fun checkPhone() {
        // No request is sent while phoneNumber has no value.
        phoneNumber.value?.let {
            disposables.add(
                TenantDataSource().checkPhoneTenant(
                    phone = it,
                    liveData = checkPhoneResponse
                )
            )
        }
    }

    fun checkPhoneApiResponse(): MutableLiveData<ApiResponse>{
        return checkPhoneResponse
    }

    /**
     * Return type is non-null: with no base data an empty string goes to JSONObject instead of an
     * early null return.
     */
    fun getCheckPhoneResponse(apiResponse: ApiResponse): CheckPhoneResponse {
        // Use the raw data response when present, otherwise decode the base response data
        val baseData = apiResponse.baseResponse?.data
        val data = if (baseData != null) {
            if (!apiResponse.dataResponse.isNullOrBlank()) {
                apiResponse.dataResponse
            } else {
                ApiResponse.decodeDataResponse(baseData)
            }
        } else {
            ""
        }
        return GSONManager.fromJson(
            JSONObject(data),
            CheckPhoneResponse::class.java,
            apiResponse.data?.first?.url?.path
        )
    }

    fun onCheckPhoneClick(view: View){
        phoneNumber.value?.let {
            // Both checks must pass; a null number falls to the run block below with the same
            // error text.
            if(it.isNotEmpty() && it.isValidPhone()){
                errorMessagePhone.value = null
                checkPhone()
            }else{
                errorMessagePhone.value = "Masukan nomor hp yang benar & valid"
            }
        } ?: kotlin.run {
            errorMessagePhone.value = "Masukan nomor hp yang benar & valid"
        }
    }

    /**
     * A null profile means the number is not registered; the status dialog opens in both cases.
     */
    fun processTenant(data: TenantProfileModel?){
        tenantProfileModel.value = data

        if(data != null){
            isPhoneRegistered.value = true
        }else{
            isPhoneRegistered.value = false
        }

        isOpenStatusPhoneDialog.value = true
    }

    fun continueProcessPhone(view: View){
        isCloseDialog.value = true
        // Copies the flag set by processTenant, and copies null if processTenant has not run.
        isProcessTenantRegistered.value = isPhoneRegistered.value

    }
}
