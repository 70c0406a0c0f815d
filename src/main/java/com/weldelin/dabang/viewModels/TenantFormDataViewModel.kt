package com.weldelin.dabang.viewModels

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.SubDomainServer
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.models.AdditionalPriceModel
import com.weldelin.dabang.models.AdditionalRoomModel
import com.weldelin.dabang.models.DbetSubmissionRequestModel
import com.weldelin.dabang.models.IdentitySecurityDisclaimerModel
import com.weldelin.dabang.networks.remoteDataSource.DbetFromTenantDataSource
import com.weldelin.dabang.networks.responses.DbetLinkDataResponse
import com.weldelin.dabang.networks.responses.DbetSubmissionResponse
import com.dormelor.pay.networks.remoteDataSource.BookingDataSource
import com.dormelor.pay.networks.responses.MediaResponse
import com.dormelor.pay.networks.responses.OwnerRoomNumberResponse
import org.json.JSONObject
import java.io.File

class TenantFormDataViewModel : MamiViewModel() {

    companion object {
        const val KEY_MALE_GENDER = "Male"
        const val KEY_FEMALE_GENDER = "Female"
        const val KEY_BACHELOR_JOB = "Mahasiswa"
        const val KEY_TYPE_IDENTIFIER = "identifier"
        const val KEY_LAINNYA = "lainnya"
        const val KEY_KULIAH = "kuliah"
        const val KEY_KERJA = "kerja"
    }

    var userId: Int? = null
    var fullname: String? = null
    var gender: String? = null
    var phone: String? = null
    var job: String? = null
    var workPlace: String? = null
    var workTypeView: MutableLiveData<String> = mutableLiveDataOf()
    var isRequiredDueDate: Boolean = false
    var isRequiredId: Boolean = false
    /**
     * A value of 0 means no tempo date was chosen, which is what validationFormTenant rejects when
     * a due date is required.
     */
    var dateTempo: Int? = 0
    var roomGender: Int = 0

    var price: Int? = 0
    var lastCheckedPricePosition: Int = 0

    var additionalPrices: ArrayList<AdditionalRoomModel>? = arrayListOf()
    var additionalPricesSubmit: ArrayList<AdditionalPriceModel>? = arrayListOf()

    /**
     * Copies the tenant fields into the view model as given, nulls included. validationFormTenant
     * later checks only fullname, type and the due date.
     */
    fun saveTenantInformationData(
        tenantId: Int,
        tenantName: String?,
        tenantGender: String?,
        tenantPhone: String?,
        tenantJob: String?,
        tenantWorkPlace: String?,
        tenantIdentity: String?,
        tenantIdentityId: Int
    ) {
        this.userId = tenantId
        this.fullname = tenantName
        this.gender = tenantGender
        this.phone = tenantPhone
        this.job = tenantJob
        this.workPlace = tenantWorkPlace
        this.identity = tenantIdentity
        this.identityId = tenantIdentityId
    }

    // A required due date must have a tempo date other than 0 before name and type are checked
    fun validationFormTenant(): Boolean {
        // With isRequiredDueDate false, dateTempo is ignored. For example, dateTempo 0 passes as
        // long as fullname and type are non-empty.
        return if (isRequiredDueDate && dateTempo == 0) {
            false
        } else {
            return !this.fullname.isNullOrEmpty() && !this.type.isNullOrEmpty()
        }
    }

    var dbetLinkDataApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var dbetLinkDataResponse: MutableLiveData<DbetLinkDataResponse> = mutableLiveDataOf()
    var listRoomAllotmentResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var listRoomAllotment: MutableLiveData<OwnerRoomNumberResponse> = mutableLiveDataOf()

    var dbetSubmissionApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    var dbetSubmissionResponse: MutableLiveData<DbetSubmissionResponse> = mutableLiveDataOf()

    var type: String? = null

    var identity: String? = null
    var identityId: Int? = 0

    var roomNumberId: Int = 0

    val mediaResponse: MutableLiveData<MediaResponse> = mutableLiveDataOf()
    var uploadImageResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()

    var dbetCode: String = ""
    var photIdCardPath: String? = null
    var tenantWorkPlace: MutableLiveData<String> = mutableLiveDataOf()
    var isInputNameValid: Boolean = false
    var isInputPhoneValid: Boolean = false
    var isInputDescValid: Boolean = false
    var tenantName: MutableLiveData<String> = mutableLiveDataOf()
    /**
     * These defaults apply until the form changes them, so an untouched form submits Male and
     * Mahasiswa.
     */
    var tenantGender: String = KEY_MALE_GENDER
    var tenantJob: String = KEY_BACHELOR_JOB
    var isFormValid: MutableLiveData<Boolean> = mutableLiveDataOf()

    var dbetSubmissionRequest: DbetSubmissionRequestModel? = null

    fun loadDbetLinkData(code: String) {
        // Each request's disposable is kept in disposables so it is released with the view model.
        disposables.add(
            DbetFromTenantDataSource().loadGetDataDbetLink(code, dbetLinkDataApiResponse)
        )
    }

    fun submitDbetTenantData(request : DbetSubmissionRequestModel) {
        // Submission uses POST with the request turned into post params. The result arrives
        // through dbetSubmissionApiResponse and is handled by handleDbetSubmissionResponse.
        disposables.add(
            DbetFromTenantDataSource(
                ApiMethod.POST
            ).submitDbetTenantData(request.asPostParams(), dbetSubmissionApiResponse)
        )
    }

    fun getDetailRoomAllotment(roomId: Int) {
        disposables.add(BookingDataSource()
            .getDetailBookingRoomNAllotment(roomId, null,
                null, listRoomAllotmentResponse))
    }

    fun handleDbetLinkDataResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false

                handleSuccessDbetLinkDataResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false

                message.value = response.errorMessage
            }
        }
    }

    fun handleDbetSubmissionResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                handleSuccessDbetSubmissionResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage
            }
        }
    }

    fun handleListRoomAllotmentResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> {
                isLoading.value = true
            }
            StatusApiResponse.SUCCESS -> {
                handleSuccessListRoomAllotmentResponse(response)
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // A fallback text is used when the error carries no message.
                message.value = response.errorMessage ?: "Gagal memuat Room Allotment"
            }
        }
    }

    fun getIdentitySecurityDisclaimer(jsonInfo: String): IdentitySecurityDisclaimerModel {
        // Parses the disclaimer JSON string directly into the model.
        return GSONManager.fromJson(jsonInfo, IdentitySecurityDisclaimerModel::class.java)
    }

    fun uploadImageCardId(file: File, userId: Int) {
        // Loading is shown before the request starts. onUploadCardIdSuccessResponse clears it on
        // ERROR and on SUCCESS.
        isLoading.value = true
        // The upload is tagged with the "identifier" type and the given user id, which may differ
        // from the userId property.
        val params = listOf("type" to KEY_TYPE_IDENTIFIER, "user_id" to userId)
        disposables.add(
            DbetFromTenantDataSource(ApiMethod.UPLOAD, SubDomainServer.MAMIPAY_DOMAIN).uploadImage(
                uploadImageResponse,
                file,
                params
            )
        )
    }

    fun onUploadCardIdSuccessResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> {
                showLoading(false)
                onUploadSuccess(response)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                // A fallback text is used when the error carries no message.
                message.value = response.errorMessage ?: "Failed upload image card id, please try again!"
            }
        }
    }

    @VisibleForTesting
    fun onUploadSuccess(response: ApiResponse) {
        val mediaResponse = getPlainMediaResponse(response)
        // A media response counts as uploaded only when it parsed and its own status flag is true.
        // If parsing gave null, the message is set to null.
        if (mediaResponse != null && mediaResponse.status) {
            this.mediaResponse.value = mediaResponse
        } else {
            this.message.value = mediaResponse?.meta?.message
        }
    }

    @VisibleForTesting
    fun handleSuccessDbetLinkDataResponse(response: ApiResponse) {
        val dbetLinkDataResponse = getDbetLinkDataResponse(response)
        dbetLinkDataResponse?.run {
            // The HTTP call can succeed while the body reports failure. In that case the server's
            // meta message is shown instead of publishing the data. A null parse result publishes
            // nothing.
            if (isStatus) {
                this@TenantFormDataViewModel.dbetLinkDataResponse.value = this
            } else {
                message.value = meta.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessDbetSubmissionResponse(response: ApiResponse) {
        val dbetSubmissionResponse = getDbetSubmissionResponse(response)
        dbetSubmissionResponse?.run {
            // Same rule as the link data: publish only when the body status is true, otherwise
            // show meta.message.
            if (isStatus) {
                this@TenantFormDataViewModel.dbetSubmissionResponse.value = this
            } else {
                message.value = meta.message
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessListRoomAllotmentResponse(response: ApiResponse) {
        // Loading is cleared here rather than in the SUCCESS branch of
        // handleListRoomAllotmentResponse, so it stops even when the body reports failure.
        isLoading.value = false
        val soreadListRoomAllotment = getListRoomNumberResponse(response)
        // A failed body sets the message only when a meta message exists, so an earlier message is
        // not overwritten with null.
        if (soreadListRoomAllotment != null && soreadListRoomAllotment.status) {
            listRoomAllotment.value = soreadListRoomAllotment
        } else {
            soreadListRoomAllotment?.meta?.message?.run {
                message.value = this
            }
        }
    }

    fun processIntent(intent: Intent) {
        // A missing extra becomes an empty code rather than null, so dbetCode stays non-null.
        dbetCode = intent.getStringExtra("extra_dbet_code") ?: ""
    }

    @VisibleForTesting
    fun getDbetSubmissionResponse(response: ApiResponse): DbetSubmissionResponse? {
        return response.baseResponse.let {
            val dataString =
                if (it != null && it.data != null) {
                    val dataResponse = response.dataResponse
                    if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                        it.data
                    )
                } else return null
            // The body is taken from dataResponse when it holds non-blank text, and otherwise
            // decoded from the raw baseResponse data, which is cast to String. When there is no
            // baseResponse or no data, null is returned.
            val dataResponseJson = JSONObject(dataString)
            // The request URL path is passed along with the JSON and the target class for parsing.
            return GSONManager.fromJson(
                dataResponseJson,
                DbetSubmissionResponse::class.java,
                response.data?.first?.url?.path
            )
        }
    }

    @VisibleForTesting
    fun getDbetLinkDataResponse(response: ApiResponse): DbetLinkDataResponse? {
        return response.baseResponse.let {
            val dataString =
                if (it != null && it.data != null) {
                    val dataResponse = response.dataResponse
                    if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                        it.data
                    )
                } else return null
            val dataResponseJson = JSONObject(dataString)
            return GSONManager.fromJson(
                dataResponseJson,
                DbetLinkDataResponse::class.java,
                response.data?.first?.url?.path
            )
        }
    }

    @VisibleForTesting
    fun getListRoomNumberResponse(response: ApiResponse): OwnerRoomNumberResponse? {
        return response.baseResponse.let {
            val dataString =
                if (it != null && it.data != null) {
                    val dataResponse = response.dataResponse
                    if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                        it.data
                    )
                } else return null
            val dataResponseJson = JSONObject(dataString)
            return GSONManager.fromJson(
                dataResponseJson,
                OwnerRoomNumberResponse::class.java,
                response.data?.first?.url?.path
            )
        }
    }

    @VisibleForTesting
    fun getPlainMediaResponse(response: ApiResponse): MediaResponse? {
        return response.baseResponse.let {
            val dataString =
                if (it != null && it.data != null) {
                    val dataResponse = response.dataResponse
                    if (dataResponse != null && dataResponse.isNotBlank()) response.dataResponse else ApiResponse.decodeDataResponse(
                        it.data
                    )
                } else return null
            val dataResponseJson = JSONObject(dataString)
            return GSONManager.fromJson(
                dataResponseJson,
                MediaResponse::class.java,
                response.data?.first?.url?.path
            )
        }
    }

    fun isValidDescriptionField(): Boolean {
        // "kuliah" and "kerja" need no description. "lainnya" is valid only once the free-text
        // description has passed validation. Any other value, including null, is invalid.
        return workTypeView.value == KEY_KULIAH || workTypeView.value == KEY_KERJA
            || if (workTypeView.value == KEY_LAINNYA) isInputDescValid else false
    }

    fun validateForm() {
        // Recomputed from the three flags on each call. Callers must update isInputNameValid,
        // isInputPhoneValid and isInputDescValid before calling this.
        isFormValid.value = isInputNameValid && isInputPhoneValid && isValidDescriptionField()
    }
}
