/*
 * Holds the state of a bank-details form for an owner profile: it loads the profile, the bank
 * names and the bank cities, and it posts the edited bank data together with an OTP. Each data
 * source writes a raw ApiResponse into its own LiveData field, and the matching handle method
 * turns that response into a typed LiveData value or into message and isLoading updates. Two
 * profile objects are kept: savedOwnerBankProfileModel is the baseline and ownerBankProfileModel
 * is the copy being edited. isDataBankChanged compares the two, and a successful update copies the
 * edited bank fields back into the baseline.
 */
package com.dormelor.pay.viewModels

import android.content.Intent
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.models.OwnerUpdateDataModel
import com.dormelor.pay.networks.remoteDataSource.AuthDataSource
import com.dormelor.pay.networks.remoteDataSource.BillingDataSource
import com.dormelor.pay.networks.responses.AuthResponse
import com.dormelor.pay.networks.responses.BankListResponse
import com.dormelor.pay.networks.responses.CityListResponse
import com.dormelor.pay.networks.responses.OwnerProfileMamipayResponse
import org.json.JSONObject

class FormBankProfileViewModel : MamiViewModel() {

    /**
     * Baseline for change detection. processIntent replaces it, and handleOwnerBankUpdateResponse
     * overwrites its four bank fields; loading the profile over the network leaves it untouched.
     */
    var savedOwnerBankProfileModel = OwnerProfileModel()
    /**
     * Profile being edited in the form; after a network load it holds the server profile directly.
     */
    var ownerBankProfileModel = mutableLiveDataOf<OwnerProfileModel>()
    /**
     * Raw result of saveDataBank, read by handleOwnerBankUpdateResponse.
     */
    var ownerBankUpdateResponse = mutableLiveDataOf<ApiResponse>()

    var ownerBankProfileResponse = mutableLiveDataOf<ApiResponse>()
    var isDoneEditBankProfile = mutableLiveDataOf<Boolean>()

    /**
     * Raw results written by loadBankNames and loadBankCities, parsed by handleBankListResponse
     * and handleBankCitiesResponse.
     */
    var bankNameApiResponse = mutableLiveDataOf<ApiResponse>()
    var bankCitiesApiResponse = mutableLiveDataOf<ApiResponse>()

    val bankListResponse = mutableLiveDataOf<BankListResponse>()
    val bankCitiesResponse = mutableLiveDataOf<CityListResponse>()
    /**
     * Its code and via are sent with saveDataBank, so they must be set before saving.
     */
    var otpModel = OtpModel()

    /**
     * Returns true when no profile has been loaded yet, or when the name, account number and
     * account owner are all null or blank; the city is not checked.
     */
    fun isNewOwnerBankProfile(): Boolean {
        val profileModel = ownerBankProfileModel.value ?: return true
        return (profileModel.bankName.isNullOrBlank() && profileModel.bankAccountNumber.isNullOrBlank() &&
                profileModel.bankAccountOwner.isNullOrBlank())
    }

    fun loadBankNames() {
        disposables.add(BillingDataSource().getBankNames(bankNameApiResponse))
    }

    fun loadBankCities() {
        disposables.add(BillingDataSource().getBankCities(bankCitiesApiResponse))
    }

    @VisibleForTesting
    fun loadOwnerProfile() {
        disposables.add(AuthDataSource().getOwnerProfile(ownerBankProfileResponse))
    }

    fun processIntent(intent: Intent) {
        if (intent.hasExtra(EXTRA_PROFILE_OWNER)) {
            // The safe cast turns an extra of another type into null, which falls back to an empty
            // OwnerProfileModel.
            val extra = intent.getParcelableExtra<Parcelable>(EXTRA_PROFILE_OWNER) as? OwnerProfileModel
            savedOwnerBankProfileModel = extra ?: OwnerProfileModel()
            // The edited model gets its own copy, so field assignments on it do not reach the
            // baseline that isDataBankChanged compares against.
            ownerBankProfileModel.value = savedOwnerBankProfileModel.copy()
        } else {
            loadOwnerProfile()
        }
    }

    /**
     * Sends the bank and city keys rather than their display names. When ownerBankProfileModel has
     * no value, every profile field is sent as null.
     */
    fun saveDataBank() {
        val ownerUpdateDataModel = OwnerUpdateDataModel()
        ownerUpdateDataModel.registrationType = REGISTRATION_TYPE
        ownerUpdateDataModel.userId = ownerBankProfileModel.value?.userId
        ownerUpdateDataModel.bankName = ownerBankProfileModel.value?.bankNameKey
        ownerUpdateDataModel.bankAccountCity = ownerBankProfileModel.value?.bankAccountCityKey
        ownerUpdateDataModel.bankAccountNumber = ownerBankProfileModel.value?.bankAccountNumber
        ownerUpdateDataModel.bankAccountOwner = ownerBankProfileModel.value?.bankAccountOwner
        ownerUpdateDataModel.inputAs = INPUT_AS_OWNER
        ownerUpdateDataModel.otpCode = otpModel.code
        ownerUpdateDataModel.otpVia = otpModel.via
        val params = ownerUpdateDataModel.asPostParams()
        disposables.add(AuthDataSource(ApiMethod.POST).updateOwnerData(params, ownerBankUpdateResponse))
    }


    /**
     * LOADING sets isLoading, and SUCCESS or ERROR clears it. A parsed body with status false
     * shows its meta message instead of publishing the list.
     */
    fun handleBankListResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                // An unparseable body returns early with no message; isLoading is cleared before
                // parsing.
                val bankListResponse = getBankListResponse(response) ?: return
                if (bankListResponse.status) {
                    this.bankListResponse.value = bankListResponse
                } else {
                    message.value = bankListResponse.meta?.message
                }
            }
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                // This fixed text is used even when the response carries its own errorMessage.
                message.value = "Gagal mengambil data list bank"
            }
        }
    }

    @VisibleForTesting
    fun getBankListResponse(response: ApiResponse): BankListResponse? {
        val data = response.baseResponse?.data?.let {
            val dataRes = response.dataResponse
            if (!dataRes.isNullOrBlank()) dataRes
            else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val rawObject = JSONObject(data)
        // The path of the first request URL is passed to GSONManager together with the JSON.
        val rootPathUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(rawObject, BankListResponse::class.java, rootPathUrl)
    }

    /**
     * Returns the key of the first bank whose name matches exactly. It returns null when the list
     * has not loaded yet or no name matches, so handleBankListResponse must have run first.
     */
    fun getKeyOfBank(bankName: String): String? {
        return bankListResponse.value?.data?.find { it.bankName == bankName }?.key
    }

    /**
     * Same lookup over the loaded cities, returning cityCode for an exact cityName match.
     */
    fun getKeyOfCity(cityName: String): String? {
        return bankCitiesResponse.value?.data?.find { it.cityName == cityName }?.cityCode
    }

    @VisibleForTesting
    fun getBankCityListResponse(response: ApiResponse): CityListResponse? {
        val data = response.baseResponse?.data?.let {
            val dataRes = response.dataResponse
            if (!dataRes.isNullOrBlank()) dataRes
            else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val rawObject = JSONObject(data)
        val rootPathUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(rawObject, CityListResponse::class.java, rootPathUrl)
    }

    fun handleBankCitiesResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                val cityListResponse = getBankCityListResponse(response) ?: return
                if (cityListResponse.status) {
                    this.bankCitiesResponse.value = cityListResponse
                } else {
                    message.value = cityListResponse.meta?.message
                }
            }
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = "Gagal mengambil data list bank cities"
            }
        }
    }

    /**
     * Unlike the list handlers, ERROR prefers the server's errorMessage over the fixed text.
     */
    fun handleOwnerBankUpdateResponse(response: ApiResponse) {
        when (response.status) {
            StatusApiResponse.SUCCESS -> {
                isLoading.value = false
                // Here isLoading is cleared before parsing, as in the bank and city handlers, so
                // a null AuthResponse still ends the loading state but shows no message.
                val authResponse = getAuthResponse(response) ?: return
                if (authResponse.status) {
                    message.value = "Berhasil mengupdate data Anda."
                    // Syncing the baseline makes isDataBankChanged return false until the next
                    // edit. Only the four displayed bank fields are copied, not userId or the
                    // keys.
                    savedOwnerBankProfileModel.bankName = ownerBankProfileModel.value?.bankName
                    savedOwnerBankProfileModel.bankAccountCity = ownerBankProfileModel.value?.bankAccountCity
                    savedOwnerBankProfileModel.bankAccountNumber = ownerBankProfileModel.value?.bankAccountNumber
                    savedOwnerBankProfileModel.bankAccountOwner = ownerBankProfileModel.value?.bankAccountOwner
                } else {
                    message.value = authResponse.meta?.message
                }
            }
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal mengupdate data."
            }
            StatusApiResponse.LOADING -> isLoading.value = true
        }
    }

    @VisibleForTesting
    fun getAuthResponse(response: ApiResponse): AuthResponse? {
        val data = response.baseResponse?.data?.let {
            val dataRes = response.dataResponse
            if (!dataRes.isNullOrBlank()) dataRes
            else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val rawObject = JSONObject(data)
        val rootPathUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(rawObject, AuthResponse::class.java, rootPathUrl)
    }

    /**
     * Compares the four bank fields with ==. If ownerBankProfileModel has no value, each right
     * side is null: a baseline bankName of "X" then counts as changed, while an all-null baseline
     * counts as unchanged.
     */
    fun isDataBankChanged(): Boolean {
        return !(savedOwnerBankProfileModel.bankName == ownerBankProfileModel.value?.bankName &&
                savedOwnerBankProfileModel.bankAccountCity == ownerBankProfileModel.value?.bankAccountCity &&
                savedOwnerBankProfileModel.bankAccountNumber == ownerBankProfileModel.value?.bankAccountNumber &&
                savedOwnerBankProfileModel.bankAccountOwner == ownerBankProfileModel.value?.bankAccountOwner)
    }

    fun handleResponseOwnerProfile(response: ApiResponse) {
        when (response.status) {
            // SUCCESS is delegated to handleSuccessProfileResponse, which clears isLoading itself.
            StatusApiResponse.SUCCESS -> this.handleSuccessProfileResponse(response)
            StatusApiResponse.LOADING -> isLoading.value = true
            StatusApiResponse.ERROR -> {
                isLoading.value = false
                message.value = response.errorMessage ?: "Gagal memuat profile, cek koneksi Anda."
            }
        }
    }

    @VisibleForTesting
    fun handleSuccessProfileResponse(response: ApiResponse) {
        isLoading.value = false
        val ownerProfileResponse = getOwnerProfileResponse(response)
        // On success the server profile replaces the edited model. A null response, or one with
        // status false and no meta message, changes nothing beyond isLoading and shows no message.
        if (ownerProfileResponse != null && ownerProfileResponse.status) {
            ownerBankProfileModel.value = ownerProfileResponse.profile
        } else {
            ownerProfileResponse?.meta?.message?.let {
                message.value = it
            }
        }
    }

    @VisibleForTesting
    fun getOwnerProfileResponse(response: ApiResponse): OwnerProfileMamipayResponse? {
        val data = response.baseResponse?.data?.let {
            val dataRes = response.dataResponse
            if (!dataRes.isNullOrBlank()) dataRes
            else ApiResponse.decodeDataResponse(it)
        } ?: ""
        val rawObject = JSONObject(data)
        val rootPathUrl = response.data?.first?.url?.path
        return GSONManager.fromJson(rawObject, OwnerProfileMamipayResponse::class.java, rootPathUrl)
    }

    companion object {
        const val EXTRA_PROFILE_OWNER = "profile_owner"
        const val TO_EDIT_OWNER_PROFILE = 901

        /**
         * Sent by saveDataBank as registrationType and inputAs on every update.
         */
        private const val REGISTRATION_TYPE = "update"
        private const val INPUT_AS_OWNER = "pemilik"
    }
}
