/*
 * Runs an owner sign-up flow: it reads the starting page, the source page and an optional owner
 * record from the launching Intent, then sends OTP, registration and login requests through their
 * data sources, each of which reports to its own LiveData. The handle methods take those
 * ApiResponse values, switch loading on or off, show error text, and turn a successful payload
 * into a typed response published on another LiveData. Each request's disposable is added to
 * disposables. A successful login also stores the tokens through AuthenticationHelper before the
 * login detail is published.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.OwnerAuthEntity
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LoginOwnerDetailResponse
import com.weldelin.dabang.network.responses.LoginOwnerResponse
import com.weldelin.dabang.network.responses.RegisterOwnerResponse
import com.weldelin.dabang.networks.remoteDataSource.OwnerAuthDataSource
import com.weldelin.dabang.networks.remoteDataSource.RegisterOwnerDataSource
import com.weldelin.dabang.networks.remoteDataSource.VerificationOtpCodeDataSource
import com.weldelin.template.network.responses.StatusResponse
import org.json.JSONObject

class RegisterOwnerViewModel : MamiViewModel() {

	var fromPage = ""

	/**
	 * Passed to the OTP data source in sendOtpCode as the target for its states;
	 * requestOtpStatusResponse gets only the decoded StatusResponse after a SUCCESS.
	 */
	val requestOtpApiResponse: MutableLiveData<ApiResponse> = this.mutableLiveDataOf<ApiResponse>()
	val requestOtpStatusResponse: MutableLiveData<StatusResponse> = this.mutableLiveDataOf<StatusResponse>()

	val registerApiResponse: MutableLiveData<ApiResponse> = this.mutableLiveDataOf<ApiResponse>()
	val registerOwnerResponse: MutableLiveData<RegisterOwnerResponse> = this.mutableLiveDataOf<RegisterOwnerResponse>()

	val loginOwnerApiResponse: MutableLiveData<ApiResponse> = this.mutableLiveDataOf<ApiResponse>()
	val loginOwnerResponse: MutableLiveData<LoginOwnerDetailResponse> = this.mutableLiveDataOf<LoginOwnerDetailResponse>()

	val currentPage: MutableLiveData<Int> = this.mutableLiveDataOf<Int>()
	val isValidPersonalData: MutableLiveData<Boolean> = this.mutableLiveDataOf<Boolean>()
	val messageValidation: MutableLiveData<OwnerAuthEntity> = this.mutableLiveDataOf<OwnerAuthEntity>()

	/**
	 * Replaced as a whole by processIntent when the Intent has extra_owner_auth; sendOtpCode reads
	 * its phone number.
	 */
	var ownerAuthEntity = OwnerAuthEntity()

	/**
	 * Holds one of the KEY_INPUT_ constants: it starts as KEY_INPUT_KOS until updateInputAs
	 * changes it, and every isInput check compares against it.
	 */
	var inputFormId: Int = KEY_INPUT_KOS
	var isPhoneNumberChanged = false

	/**
	 * A null Intent leaves all state unchanged; a missing extra_page gives page 0 and a missing
	 * extra_from_page gives an empty string, and an earlier owner record is kept unless the extra
	 * is present.
	 */
	fun processIntent(intent: Intent?) {
		if (intent != null) {
			currentPage.value = intent.getIntExtra("extra_page", 0)
			fromPage = intent.getStringExtra("extra_from_page") ?: ""
			if (intent.hasExtra("extra_owner_auth")) {
				ownerAuthEntity = intent.getParcelableExtra("extra_owner_auth")
			}
		}
	}

	/**
	 * Sends nothing when the stored owner has no phone number, so requestOtpApiResponse is not
	 * updated.
	 */
	fun sendOtpCode() {
		val phoneNumber = ownerAuthEntity.phoneNumber
		if (phoneNumber != null) {
			val dataSource = VerificationOtpCodeDataSource(ApiMethod.POST)

			val disposable = dataSource.sendOtpCode(requestOtpApiResponse, phoneNumber)
			disposables.add(disposable)
		}
	}

	/**
	 * Sends the entity passed in, which shadows the ownerAuthEntity property; a null argument
	 * sends nothing, and postLoginOwner works the same way.
	 */
	fun postRegisterOwner(ownerAuthEntity: OwnerAuthEntity?) {
		if (ownerAuthEntity != null) {
			val dataSource = RegisterOwnerDataSource(ApiMethod.POST)

			val disposable = dataSource.postRegisterOwner(registerApiResponse, ownerAuthEntity)
			disposables.add(disposable)
		}
	}

	fun postLoginOwner(ownerAuthEntity: OwnerAuthEntity?) {
		if (ownerAuthEntity != null) {
			val dataSource = OwnerAuthDataSource(ApiMethod.POST)

			val disposable = dataSource.postLoginOwner(loginOwnerApiResponse, ownerAuthEntity)
			disposables.add(disposable)
		}
	}

	fun handleRequestOtpResponse(response: ApiResponse) {
		when (response.status) {

			StatusApiResponse.LOADING -> showLoading(true)

			StatusApiResponse.SUCCESS -> handleSucceedRequestOtpResponse(response)

			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Gagal meminta verifikasi kode."
			}
		}
	}

	fun handleSucceedRequestOtpResponse(response: ApiResponse) {
		// Clears loading by writing isLoading directly rather than calling showLoading.
		isLoading.value = false
		requestOtpStatusResponse.value = getRealStatusResponse(response)
	}

	fun handleRegisterOwnerApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> showLoading()
			StatusApiResponse.SUCCESS -> handleLogoutSuccess(response)
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Failed verification owner email"
			}
		}
	}

	/**
	 * registerOwnerResponse is published on every success, but messageValidation changes only when
	 * isStatus is false and messages is non-null, so isStatus true with messages present keeps the
	 * earlier validation messages. isValidPersonalData becomes null when messages is null.
	 */
	private fun handleLogoutSuccess(response: ApiResponse) {
		showLoading(false)
		val registerOwnerResponse = getRegisterOwnerResponse(response)
		if (registerOwnerResponse.messages != null) {
			val validationMessage = if (registerOwnerResponse.isStatus) null else registerOwnerResponse.messages
			validationMessage?.let {
				messageValidation.value = it
			}
		}
		this.registerOwnerResponse.value = registerOwnerResponse
		isValidPersonalData.value = registerOwnerResponse.messages?.isValidPersonalDataMessage
	}

	fun handleLoginOwnerApiResponse(response: ApiResponse) {
		when (response.status) {
			StatusApiResponse.LOADING -> showLoading()
			StatusApiResponse.SUCCESS -> handleSucceedLoginOwnerResponse(response)
			StatusApiResponse.ERROR -> {
				showLoading(false)
				message.value = response.errorMessage ?: "Failed request logged in owner"
			}
		}
	}

	private fun handleSucceedLoginOwnerResponse(response: ApiResponse) {
		showLoading(false)
		val loginOwnerResponse = getLoginOwnerResponse(response)
		// Tokens are saved only when isStatus is true and login is non-null, and before
		// loginOwnerResponse is set, so its observers see them already stored; every other case
		// shows meta.message instead.
		if (loginOwnerResponse.isStatus && loginOwnerResponse.login != null) {
			AuthenticationHelper.saveTokenResponse(loginOwnerResponse.deviceToken, loginOwnerResponse.refreshToken)
			this.loginOwnerResponse.value = loginOwnerResponse.login
		} else {
			message.value = loginOwnerResponse.meta.message
		}
	}

	fun updateInputAs(inputFormId: Int) {
		this.inputFormId = inputFormId
	}

	fun isInputKos(): Boolean = inputFormId == KEY_INPUT_KOS

	fun isInputApartment(): Boolean = inputFormId == KEY_INPUT_APARTMENT

	fun isInputMarket(): Boolean = inputFormId == KEY_INPUT_MARKET

	fun isInputVacancy(): Boolean = inputFormId == KEY_INPUT_VACANCY

	// Uses the raw data response when present, otherwise decodes the base response data
	fun getRealStatusResponse(response: ApiResponse): StatusResponse {
		val baseResponse = response.baseResponse
		val data = baseResponse?.data
		val dataResponse =
				if (baseResponse != null && data != null) {
					// A non-blank dataResponse is used as it is; otherwise data is decoded. If
					// baseResponse or its data is null the string stays empty, and JSONObject
					// rejects an empty string with a JSONException.
					if (response.dataResponse.isNullOrBlank()) {
						ApiResponse.decodeDataResponse(data)
					} else {
						response.dataResponse
					}
				} else {
					""
				}
		// The URL path of the first element of response.data goes to GSONManager together with the
		// JSON.
		val path = response.data?.first?.url?.path
		return GSONManager.fromJson(JSONObject(dataResponse), StatusResponse::class.java, path)
	}

	/**
	 * Same extraction as getRealStatusResponse but parsed into RegisterOwnerResponse;
	 * getLoginOwnerResponse repeats it for LoginOwnerResponse.
	 */
	fun getRegisterOwnerResponse(response: ApiResponse): RegisterOwnerResponse {
		val baseResponse = response.baseResponse
		val data = baseResponse?.data
		val dataResponse =
				if (baseResponse != null && data != null) {
					if (response.dataResponse.isNullOrBlank()) {
						ApiResponse.decodeDataResponse(data)
					} else {
						response.dataResponse
					}
				} else {
					""
				}
		val path = response.data?.first?.url?.path
		return GSONManager.fromJson(JSONObject(dataResponse), RegisterOwnerResponse::class.java, path)
	}

	fun getLoginOwnerResponse(response: ApiResponse): LoginOwnerResponse {
		val baseResponse = response.baseResponse
		val data = baseResponse?.data
		val dataResponse =
				if (baseResponse != null && data != null) {
					if (response.dataResponse.isNullOrBlank()) {
						ApiResponse.decodeDataResponse(data)
					} else {
						response.dataResponse
					}
				} else {
					""
				}
		val path = response.data?.first?.url?.path
		return GSONManager.fromJson(JSONObject(dataResponse), LoginOwnerResponse::class.java, path)
	}

	/**
	 * Form ids kept in inputFormId; the code only tests them for equality, so they just need to
	 * stay distinct.
	 */
	companion object {
		const val KEY_INPUT_KOS = 1
		const val KEY_INPUT_APARTMENT = 2
		const val KEY_INPUT_MARKET = 3
		const val KEY_INPUT_VACANCY = 4
	}
}
