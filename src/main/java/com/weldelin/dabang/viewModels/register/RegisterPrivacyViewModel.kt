package com.weldelin.dabang.viewModels.register

import android.content.Intent
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.entities.VerificationMethodEntity
import com.weldelin.dabang.enums.UserType
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.models.UserAuthModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job

class RegisterPrivacyViewModel: MamiViewModel() {
    var userType = UserType.OWNER
    var userAuthModel: UserAuthModel = UserAuthModel()

    // on init, all channels are allowed first.
    var isShownSmsMethod = true
        private set
    var isShownWAMethod = true
        private set

    /**
     * process incoming values
     */
    fun processIntent(intent: Intent) {
        if (intent.hasExtra("extra_user_type")) {
            // The cast throws if the extra holds something other than a UserType. A missing extra
            // keeps the OWNER default.
            userType = intent.getSerializableExtra("extra_user_type") as UserType
        }

        if (intent.hasExtra("extra_user_auth_model")) {
            intent.getParcelableExtra<UserAuthModel>("extra_user_auth_model")?.let { userAuthData ->
                userAuthModel = userAuthData
            }
        }

        // This runs after the extras are read, so the channel flags are refreshed on the IO
        // dispatcher each time an intent is processed.
        this.retrieveShownOtpMethods()
    }

    @VisibleForTesting
    fun retrieveShownOtpMethods(): Job = viewModelScope.safeLaunch(CoroutineHelper.ioDispatcher) {
        // A blank, malformed or unreadable config string ends up as null here rather than failing
        // the launch, and the null falls back to showing both channels.
        try {
            val rawOtpMethodConfig = RemoteConfig.getString("shown_otp_methods")
            val type = object : TypeToken<ArrayList<VerificationMethodEntity>>() {}.type
            Gson().fromJson<ArrayList<VerificationMethodEntity>>(rawOtpMethodConfig, type)
        } catch (e: Exception) {
            null
        }.also { shownOtpMethodData ->
            // remote config may have a null value.
            // so if the config not exists, we assume shown the method's channel as default set to true (it's mean show the shown method's channel all the time)
            isShownSmsMethod = shownOtpMethodData?.any { it.key == 0 } ?: true
            // Config entries are matched by key only, and key 0 governs SMS while key 1 governs
            // WhatsApp. A list that is present but lacks a key hides that channel, so an empty
            // list hides both.
            isShownWAMethod = shownOtpMethodData?.any { it.key == 1 } ?: true
        }
    }
}
