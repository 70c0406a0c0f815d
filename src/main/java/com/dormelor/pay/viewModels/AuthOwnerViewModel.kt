/*
 * Runs the phone-number sign-in and sign-up flow for owners: it validates the number, registers
 * the device, then checks the number with the server. validatePhoneNumber sets isValidPhoneNumber
 * and phoneErrorMessage. registerDevice posts device details into statusRegisterDeviceResponse.
 * handleRegisterDeviceResponse stores the device token on success and then calls checkPhoneNumber.
 * checkPhoneNumber posts to the login or register endpoint, and the result goes into
 * checkPhoneResponse for handleCheckPhoneResponse to parse. The requests are added to the
 * inherited disposables, and both handlers report through the inherited isLoading and message.
 */
package com.dormelor.pay.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.entity.MetaEntity
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.isValidPhone
import com.dormelor.pay.models.DeviceDetailModel
import com.dormelor.pay.models.VerifyPhoneModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.DeviceDataSource
import com.dormelor.pay.networks.responses.CheckPhoneOwnerResponse
import com.dormelor.pay.networks.responses.RegisterDeviceResponse

import io.reactivex.disposables.CompositeDisposable

import org.json.JSONObject

class AuthOwnerViewModel : MamiViewModel() {

    /**
     * Read only when checkPhoneNumber runs, so its value at that moment is what gets sent, even if
     * it is null.
     */
    var phoneNumber: MutableLiveData<String> = mutableLiveDataOf()
    var phoneErrorMessage: MutableLiveData<String> = mutableLiveDataOf()
    var checkPhoneResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var isValidPhoneNumber: MutableLiveData<Boolean> = mutableLiveDataOf()
    var checkPhoneOwnerResponse: MutableLiveData<CheckPhoneOwnerResponse> = mutableLiveDataOf()
    /**
     * Only an exact true selects the login endpoint; false and an unset value both take the
     * register path.
     */
    var isTypeLogin: MutableLiveData<Boolean> = mutableLiveDataOf()
    /**
     * Passed to DeviceDataSource.registerDevice as the LiveData that receives the registration
     * result.
     */
    var statusRegisterDeviceResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()


    fun checkPhoneNumber() {
        val checkPhoneParams = VerifyPhoneModel()
        val phone = phoneNumber.value

        checkPhoneParams.phoneNumber = phone

        // The notification token is refreshed before either request is built.
        MamiApp.app.refreshNotificationToken()

        if (isTypeLogin.value == true)
            disposables.add(
                AuthDataSource(ApiMethod.POST)
                    .authOwnerLogin(
                        checkPhoneParams.asPostParams(),
                        checkPhoneResponse
                    )
            )
        else {
            // registrationType is set only on the register branch, so login parameters never carry
            // it.
            checkPhoneParams.registrationType = "register"
            disposables.add(
                AuthDataSource(ApiMethod.POST)
                    .authOwnerRegister(
                        checkPhoneParams.asPostParams(),
                        checkPhoneResponse
                    )
            )
        }
    }

    /**
     * Returns null when baseResponse or its data is null. Otherwise it prefers the non-blank
     * dataResponse and falls back to decoding the raw data, so a dataResponse of "" is decoded
     * again from the raw data.
     */
    @VisibleForTesting
    fun getRegisterDeviceResponse(apiResponse: ApiResponse): RegisterDeviceResponse? {
        val baseResponse = apiResponse.baseResponse
        val body = baseResponse?.data
        // Use the already decoded data response when present, otherwise decode the raw data
        val decBody =
            if (baseResponse != null && body != null) {

                val bodyResponse = apiResponse.dataResponse

                if (bodyResponse != null && bodyResponse.isNotBlank()) apiResponse.dataResponse
                else ApiResponse.decodeDataResponse(body)

            }
            else return null

        // JSONObject throws JSONException if the chosen text is not a JSON object.
        val jsonDecObj = JSONObject(decBody)

        val listData = apiResponse.data
        // The third argument is the path of the first data entry's url, or null if any link in
        // that chain is null.
        return GSONManager.fromJson(jsonDecObj, RegisterDeviceResponse::class.java, listData?.first?.url?.path)
    }

    /**
     * LOADING sets isLoading to true. SUCCESS publishes the parsed response only when its status
     * is true, otherwise it shows the meta message. The ERROR branch shows a fixed text.
     */
    fun handleCheckPhoneResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                this.isLoading.value = true
            }

            StatusApiResponse.SUCCESS -> {
                this.isLoading.value = false

                val checkPhoneOwnerResponse = getCheckPhoneOwnerResponse(apiResponse)
                if (checkPhoneOwnerResponse?.status == true)
                    this.checkPhoneOwnerResponse.value = checkPhoneOwnerResponse
                else
                    checkPhoneOwnerResponse?.meta?.message?.let { message.value = it }

            }

            StatusApiResponse.ERROR -> {
                this.isLoading.value = false
                message.value = "Gagal cek nomor handphone"
            }
        }
    }

    /**
     * Same status handling as handleCheckPhoneResponse, except that a successful registration
     * leads straight into checkPhoneNumber.
     */
    fun handleRegisterDeviceResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                this.isLoading.value = true
            }

            StatusApiResponse.SUCCESS -> {
                this.isLoading.value = false

                val registerDeviceResponse = getRegisterDeviceResponse(apiResponse)
                if (registerDeviceResponse?.status == true) {
                    val register = registerDeviceResponse.register

                    if (register != null) {
                        // The device token is stored in the session before the phone check is
                        // started on the next line.
                        MamiApp.sessionManager.token = register.deviceToken
                    }
                    // This call is reached whether or not register was null, so a success without
                    // a register still checks the phone.
                    checkPhoneNumber()
                } else {
                    val meta: MetaEntity? = registerDeviceResponse?.meta
                    // Without meta, nothing is shown; isLoading was already set to false above.
                    if (meta == null) return
                    val metaMessage = meta.message
                    if (metaMessage != null) message.value = metaMessage
                }
            }
            StatusApiResponse.ERROR -> {
                this.isLoading.value = false
                message.value = "device gagal terdaftar di server, cek koneksi Anda."
            }

        }
    }

    fun registerDevice() {
        val disposable: CompositeDisposable = disposables
        val deviceDataSource: DeviceDataSource = DeviceDataSource(ApiMethod.POST)
        val detailDeviceModel: DeviceDetailModel = DeviceDetailModel().apply {
            this.appVersionCode = MamiApp.app.versionCode
            this.deviceEmail = MamiApp.app.deviceEmail
            this.deviceIdentifier = ApplicationProvider.getAndroidId()
            this.deviceModel = MamiApp.app.getDeviceName()
            this.devicePlatform = "android"
            this.devicePlatformVersionCode = MamiApp.app.devicePlatformVersionCode
        }
        // deviceUuid is assigned inside the getUUID callback, not by a return value.
        ApplicationIdentification.getUUID { uuid ->
            detailDeviceModel.deviceUuid = uuid
        }


        disposable.add(
            deviceDataSource.registerDevice(
                detailDeviceModel.toPostParams(),
                statusRegisterDeviceResponse
            )
        )
    }


    /**
     * isValidPhoneNumber is reset to false first, so every early return leaves the number marked
     * invalid. A value that passes isValidPhone but starts with "+" gets the second error message.
     * One that passes and does not start with "+" clears the error and sets the flag to true.
     */
    fun validatePhoneNumber(phone: String?) {

        this.isValidPhoneNumber.value = false

        if (phone.isNullOrEmpty() || !phone.isValidPhone()) {
            phoneErrorMessage.value = "Masukan nomor handphone yang valid"
            return
        }

        if (phone.startsWith("+")) {
            phoneErrorMessage.value = "Nomor handphone diawali 0, misal 0812xxxx"
            return
        }

        if (phone.isValidPhone()) {
            phoneErrorMessage.value = null
            this.isValidPhoneNumber.value = true
        }
    }

    /**
     * Same decoding as getRegisterDeviceResponse, but the result is mapped to
     * CheckPhoneOwnerResponse and the first data entry's url path is read inline.
     */
    @VisibleForTesting
    fun getCheckPhoneOwnerResponse(apiResponse: ApiResponse): CheckPhoneOwnerResponse? {
        val baseResponse = apiResponse.baseResponse
        val body = baseResponse?.data
        // Use the already decoded data response when present, otherwise decode the raw data
        val decBody =
            if (baseResponse != null && body != null) {

                val bodyResponse = apiResponse.dataResponse

                if (bodyResponse != null && bodyResponse.isNotBlank()) apiResponse.dataResponse
                else ApiResponse.decodeDataResponse(body)

            }
            else return null

        val jsonDecObj = JSONObject(decBody)

        return GSONManager.fromJson(jsonDecObj, CheckPhoneOwnerResponse::class.java, apiResponse.data?.first?.url?.path)
    }
}
