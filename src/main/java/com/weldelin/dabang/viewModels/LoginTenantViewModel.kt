/*
 * Runs tenant login, by email or phone number and by Google, Facebook and Apple sign-in, and turns
 * the server's answer into LiveData for the screen. Each social handler fills the shared
 * authSocialEntity and calls postLoginSocialMedia. The email or phone path uses tenantAuthEntity,
 * which processIntent can prefill, and calls postLoginTenant. Both posts write into
 * loginTenantApiResponse. handleLoginTenant routes an ApiResponse, and on success
 * getLoginTenantResponse parses it into loginTenantResponse. Google and Facebook failures are
 * reported through isFailedLoginGoogle and isFailedLoginFacebook, and processIntent has to run
 * before the scheme checks and the prefilled login can see intent data.
 */
package com.weldelin.dabang.viewModels

import android.content.Context
import android.content.Intent
import android.util.Base64
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.entities.AuthSocialEntity
import com.weldelin.dabang.entities.TenantAuthEntity
import com.weldelin.dabang.enums.LoginAccountTypeEnum
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.AuthFacebookResponse
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.networks.remoteDataSource.TenantAuthDataSource
import com.weldelin.dabang.views.AppleWebViewUrlAction
import com.weldelin.template.network.ListURLs
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.MessageDigest
import java.text.ParseException
import java.util.UUID
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class LoginTenantViewModel : MamiViewModel(), AppleWebViewUrlAction {
    companion object {
        const val DEFAULT_NAME = "Tenant User"
        const val DEFAULT_EMAIL = "tenant@mail.example"
        const val EXTRA_FIELDS = "fields"
        const val VALUE_FACEBOOK_FIELDS = "id,name,email,location"
        /**
         * postLoginSocialMedia stores this in loginMode, while postLoginTenant stores the literal
         * 1, so loginMode tells which kind of post was sent last.
         */
        const val MODE_SOCIAL_SSO = 2
    }

    /**
     * Stays 0 until a login is posted, then becomes 1 or MODE_SOCIAL_SSO.
     */
    var loginMode = 0

    var isAutoLogin: Boolean = false

    /**
     * Set true by handleGoogleResult before its post and by handleSuccessLoginTenant, even when
     * the server reports a failed status.
     */
    var isLoggedIn = false

    var isOpenLoginTenant = false

    /**
     * Filled only by processIntent, and all the isScheme checks read it.
     */
    var schemeFromWhatsApp: String? = null

    var loginParam: String? = null

    var fromPage: String? = null

    /**
     * Within this class only the Apple handler assigns it. handleSuccessLoginTenant reads it to
     * decide whether to show the server's failure message.
     */
    var loginAccountType: LoginAccountTypeEnum? = null

    /**
     * Both postLoginTenant and postLoginSocialMedia write into this same LiveData, so one observer
     * sees every login attempt.
     */
    val loginTenantApiResponse: MutableLiveData<ApiResponse> = mutableLiveDataOf()
    val loginTenantResponse: MutableLiveData<AuthSocialDetailsResponse> = mutableLiveDataOf()
    val isFailedLoginGoogle: MutableLiveData<Boolean> = mutableLiveDataOf()
    val isFailedLoginFacebook: MutableLiveData<Boolean> = mutableLiveDataOf()

    /**
     * Both entities are changed in place and never recreated. A field a handler does not set keeps
     * the value an earlier attempt left in it.
     */
    var tenantAuthEntity = TenantAuthEntity()
    var authSocialEntity = AuthSocialEntity()

    /**
     * A JWT is header.payload.signature: for "a.b.c" this takes "b", decodes it as URL-safe
     * Base64, parses the JSON and reads "sub". A token with no second part, bad Base64 or bad JSON
     * is recorded to Crashlytics and gives "".
     */
    fun getGoogleProfileId(credential: GoogleIdTokenCredential): String {
        val token = credential.idToken
        logIfDebug("Token received")

        val tokenJwtPart = token.split(".")

        return try {
            val jwtBodyBase64Encoded = tokenJwtPart[1]
            val jwtBodyInByteFormat =
                Base64.decode(jwtBodyBase64Encoded, Base64.URL_SAFE)
            val jwtBody = jwtBodyInByteFormat.toString(Charsets.UTF_8)
            JSONObject(jwtBody).apply {
                logIfDebug("Google Profile ID: $this")
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }?.getString("sub") ?: ""
    }

    fun getSignInWithGoogleOption(clientId: String): GetSignInWithGoogleOption {
        // A new nonce on every call means each credential request carries a different value.
        val rawNonce = UUID.randomUUID().toString()
        val randomNonce = rawNonce.toByteArray()
        val sha256 = MessageDigest.getInstance("SHA-256").digest(randomNonce)
        // The 32-byte SHA-256 digest becomes 64 lowercase hex characters, two per byte (0x0A gives
        // "0a"). Only this hash is sent, and the raw UUID is discarded.
        val nonce = sha256.fold("") { str, it -> str + "%02x".format(it) }

        return GetSignInWithGoogleOption.Builder(clientId)
            .setNonce(nonce)
            .build()
    }

    @VisibleForTesting
    fun getNameFromEmail(email: String?): String = when {
        email != null && email.indexOf("@") > 0 -> email.substring(0, email.indexOf("@"))
        else -> DEFAULT_NAME
    }

    @VisibleForTesting
    fun handleLoginParam(param: LoginParamEnum) {
        // Maps the screen that asked for login to the string kept in loginParam. Some keys differ
        // from their enum names (MESSAGE gives "call", SAVE_FILTER gives "recommendation"), two
        // use the enum's own value, and any unlisted case gives "afterlogin".
        loginParam = when (param) {
            LoginParamEnum.SAVE_FILTER -> {
                "recommendation"
            }
            LoginParamEnum.CHAT -> {
                "chat"
            }
            LoginParamEnum.CHAT_CS -> {
                "chat_cs"
            }
            LoginParamEnum.MESSAGE -> {
                "call"
            }
            LoginParamEnum.FAVORITE -> {
                "fav"
            }
            LoginParamEnum.SURVEY -> {
                "survey"
            }
            LoginParamEnum.REVIEW -> {
                "review"
            }
            LoginParamEnum.REPORT -> {
                "report"
            }
            LoginParamEnum.SEE_ALL_ROOM_FACILITIES -> {
                LoginParamEnum.SEE_ALL_ROOM_FACILITIES.value
            }
            LoginParamEnum.SEE_ALL_BATHROOM_FACILITIES -> {
                LoginParamEnum.SEE_ALL_BATHROOM_FACILITIES.value
            }
            LoginParamEnum.SEE_ALL_GENERAL_FACILITIES -> {
                "see_all_general_facilities"
            }
            LoginParamEnum.BOOKING -> {
                "booking"
            }
            LoginParamEnum.SHORTCUT_PHONE_NUMBER -> {
                "shortcut_phone"
            }
            LoginParamEnum.SHORTCUT_PROPERTY_ADDRESS -> {
                "shortcut_address"
            }
            LoginParamEnum.SHORTCUT_EMPTY -> {
                "shortcut_empty"
            }
            LoginParamEnum.NEED_PHONE_NUMBER -> {
                "phone_required_phone"
            }
            LoginParamEnum.NOT_LOGIN_NEED_PHONE_NUMBER -> {
                "number_required_phone"
            }
            LoginParamEnum.PROFILE_TENANT -> {
                LoginParamEnum.PROFILE_TENANT.value
            }
            LoginParamEnum.WAITING_LIST -> {
                "waiting_list"
            }
            else -> "afterlogin"
        }
    }

    fun handleGoogleResult(credential: GoogleIdTokenCredential) {
        with(authSocialEntity) {
            socialId = getGoogleProfileId(credential)
            // The credential's id is used as the email, and it is also the source for the fallback
            // name when displayName is null or blank.
            email = credential.id
            socialName = credential.displayName?.takeIf { it.isNotBlank() }
                ?: getNameFromEmail(credential.id)
            socialToken = credential.idToken
            socialType = LoginAccountTypeEnum.GOOGLE.value
            // The same placeholders as the Facebook and Apple handlers, so every social post has
            // these fields filled.
            age = "0"
            phoneNumber = ""
            gender = ""
            fbLocation = "-"
            fbEducation = "-"
            fromCredentialManager = true
        }

        // A failed JWT decode leaves socialId empty, so it ends here as a Google failure and no
        // post is sent.
        if (!isValidAuthSocial()) {
            isFailedLoginGoogle.value = true
            return
        }

        // Only this social path sets isLoading and isLoggedIn before posting.
        isLoading.value = true
        isLoggedIn = true
        postLoginSocialMedia()
    }

    /**
     * Called with Apple's result. Unlike the Google path it skips isValidAuthSocial and posts
     * whatever values arrive.
     */
    override fun handleLoginAppleResult(id: String, accessToken: String, email: String, name: String) {
        authSocialEntity.apply {
            socialToken = accessToken
            socialType = LoginAccountTypeEnum.APPLE.value
            age = "0"
            phoneNumber = ""
            gender = ""
            fbLocation = "-"
            fbEducation = "-"
        }
        authSocialEntity.email = email
        authSocialEntity.socialId = id
        authSocialEntity.socialName = name
        loginAccountType = LoginAccountTypeEnum.APPLE
        postLoginSocialMedia()
    }

    fun handleLoginFacebookResult(token: AccessToken) {
        // The callback counts as success only with a non-null JSON body and no Graph error. Only
        // JSONException and ParseException raise isFailedLoginFacebook, and any other exception is
        // caught without setting it.
        val request = GraphRequest.newMeRequest(token) { jsonObject, response ->
            if (jsonObject != null && response?.error == null)
                try {
                    handleSuccessLoginFacebook(
                        GSONManager.fromJson(
                            jsonObject,
                            AuthFacebookResponse::class.java
                        )
                    )
                } catch (exception: Exception) {
                    if (exception is JSONException || exception is ParseException)
                        isFailedLoginFacebook.value = true
                }
            else
                isFailedLoginFacebook.value = true
        }

        request.apply {
            // The fields parameter asks Graph for just id, name, email and location, which
            // AuthFacebookResponse is parsed from.
            parameters = bundleOf(EXTRA_FIELDS to VALUE_FACEBOOK_FIELDS)
        }.executeAsync()
    }

    fun handleLoginTenant(response: ApiResponse) {
        // LOADING shows the loader and SUCCESS parses the body. ERROR only hides the loader and
        // sets no failure flag or message.
        when (response.status) {
            StatusApiResponse.LOADING -> showLoading()
            StatusApiResponse.SUCCESS -> handleSuccessLoginTenant(response)
            StatusApiResponse.ERROR -> {
                showLoading(false)
            }
        }
    }

    fun handleSignInGoogle(result: GetCredentialResponse) {
        // Handle the successfully returned credential.
        val credential = result.credential
        // Only a Google ID token credential is accepted, and any other type counts as a failed
        // Google login.
        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential =
                    GoogleIdTokenCredential.createFrom(credential.data)
                handleGoogleResult(googleIdTokenCredential)
            } catch (e: GoogleIdTokenParsingException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                isFailedLoginGoogle.value = true
            }
        } else {
            // Catch any unrecognized credential type here.
            isFailedLoginGoogle.value = true
        }
    }

    @VisibleForTesting
    fun handleSuccessLoginFacebook(response: AuthFacebookResponse) {
        authSocialEntity.apply {
            socialName = response.name
            socialId = response.id
            socialType = LoginAccountTypeEnum.FACEBOOK.value
            age = "0"
            phoneNumber = ""
            gender = ""
            // Falls back to "-" when Graph returns no location, matching the placeholder the other
            // providers use.
            fbLocation = response.location?.name ?: "-"
            // hardcode field's fb education
            fbEducation = "-"
        }

        postLoginSocialMedia()
    }

    @VisibleForTesting
    fun handleSuccessLoginTenant(response: ApiResponse) {
        // The parsed response is always posted. On a failed status the loader is hidden, and the
        // server message is shown except for EMAIL and PHONE_NUMBER types, including when the type
        // is null. On success the loader is left as it is.
        isLoggedIn = true
        loginTenantResponse.value = getLoginTenantResponse(response).also {
            if (!it.isStatus) {
                if (
                    loginAccountType != LoginAccountTypeEnum.EMAIL &&
                    loginAccountType != LoginAccountTypeEnum.PHONE_NUMBER
                )
                    message.value = it.meta?.message
                showLoading(false)
            }
        }
    }

    @VisibleForTesting
    fun isSchemeKosBill() = schemeFromWhatsApp?.contains("tenant-billing", true) == true

    @VisibleForTesting
    fun isSchemeMamipoint() = schemeFromWhatsApp?.let {
        it.contains("user-mamipoint", true) ||
                it.contains("user-point-expired", true) ||
                it.contains("user-point-history", true)
    } ?: false

    @VisibleForTesting
    fun isSchemeMyKos() =
        schemeFromWhatsApp?.contains(ListURLs.KEY_HOST_KOS_SAYA, true) == true

    @VisibleForTesting
    fun isSchemeReview() =
        schemeFromWhatsApp?.contains("kost-review", true) == true

    @VisibleForTesting
    fun isSchemeTenantBookingList() =
        schemeFromWhatsApp?.contains("tebook", true) == true

    @VisibleForTesting
    fun isSchemeTenantChat() = schemeFromWhatsApp?.contains("chatte", true) == true

    @VisibleForTesting
    fun isSchemeVoucher() =
        schemeFromWhatsApp?.contains("voucherku", true) == true

    /**
     * All three of name, email and social id must be non-blank. Only the Google path checks this
     * before posting.
     */
    fun isValidAuthSocial() =
        !authSocialEntity.socialName.isNullOrBlank() &&
                !authSocialEntity.email.isNullOrBlank() &&
                !authSocialEntity.socialId.isNullOrBlank()

    /**
     * True when any single scheme check matches, in the order listed.
     */
    fun isValidScheme() = isSchemeTenantChat() || isSchemeTenantBookingList() ||
            isSchemeMyKos() || isSchemeMamipoint() || isSchemeVoucher() ||
            isSchemeReview() || isSchemeKosBill()

    fun postLoginSocialMedia() {
        loginMode = MODE_SOCIAL_SSO
        // Keeps the request's subscription in disposables, and the result arrives in
        // loginTenantApiResponse rather than as a return value.
        disposables.add(
            TenantAuthDataSource(ApiMethod.POST).postLoginTenantSocialMedia(
                loginTenantApiResponse, authSocialEntity
            )
        )
    }

    fun postLoginTenant() {
        // login with email or phone number
        loginMode = 1
        disposables.add(
            TenantAuthDataSource(ApiMethod.POST).postLoginTenant(
                loginTenantApiResponse, tenantAuthEntity
            )
        )
    }

    fun processIntent(intent: Intent?) {
        // A null intent changes nothing. Each extra is read with a default or a null check, so
        // values already set survive when an extra is absent.
        intent?.let {
            schemeFromWhatsApp = it.getStringExtra("extra_scheme_from_whatsapp")
            fromPage = it.getStringExtra("extra_from_page")

            isOpenLoginTenant =
                it.getBooleanExtra("extra_open_login_tenant", false)

            isAutoLogin = it.getBooleanExtra("extra_auto_login", false)
            // The login param is mapped only when the extra is present, so loginParam keeps its
            // earlier value otherwise.
            if (it.hasExtra("extra_login_param"))
                handleLoginParam(
                    it.getSerializableExtra("extra_login_param") as LoginParamEnum
                )

            // Prefills the email or phone login, which postLoginTenant then sends.
            it.getStringExtra("extra_phone_number_or_email")?.let { phoneNumber ->
                tenantAuthEntity.phoneNumber = phoneNumber
            }
            it.getStringExtra("extra_password")?.let { password ->
                tenantAuthEntity.password = password
            }
        }
    }

    fun signGoogle(
        context: Context,
        credentialManager: CredentialManager?,
        clientId: String,
    ) {
        // Each call builds a fresh GetSignInWithGoogleOption, so each attempt has a new nonce.
        val getCredRequest = GetCredentialRequest.Builder()
            .addCredentialOption(getSignInWithGoogleOption(clientId))
            .build()

        // getCredential is a suspend call, so it runs in viewModelScope, which is cancelled when
        // the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val result = credentialManager?.getCredential(context, getCredRequest)
                // A null credentialManager makes result null, which is reported as a Google
                // failure like a thrown GetCredentialException.
                if (result != null) {
                    handleSignInGoogle(result)
                } else {
                    isFailedLoginGoogle.value = true
                }
            } catch (e: GetCredentialException) {
                FirebaseCrashlytics.getInstance().recordException(e)
                isFailedLoginGoogle.value = true
            }
        }
    }

    @VisibleForTesting
    fun getLoginTenantResponse(response: ApiResponse) = JSONObject(
        response.baseResponse?.data?.let {
            // A non-blank dataResponse is used as it is. Otherwise the base response's data is
            // decoded, and a missing base data falls back to "".
            response.dataResponse.takeIf {
                !it.isNullOrBlank()
            } ?: ApiResponse.decodeDataResponse(it)
        } ?: ""
    ).let {
        // The request URL's path is passed along with the JSON when mapping to
        // AuthSocialDetailsResponse.
        GSONManager.fromJson(
            it,
            AuthSocialDetailsResponse::class.java,
            response.data?.first?.url?.path
        )
    }
}
