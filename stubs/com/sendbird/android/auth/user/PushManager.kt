// Stand-in for the Sendbird SDK's internal PushManager: the current user's push token and push settings requests; no push server is reached here, so every request fails with a SendbirdException; only what the tree's sources call.
package com.sendbird.android.auth.user

import android.content.Context
import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.push.AuthPushTokenRegistrationStatus
import com.sendbird.android.auth.push.AuthPushTokenType
import com.sendbird.android.auth.result.DoNotDisturbResult
import com.sendbird.android.auth.result.PushTokenResult
import com.sendbird.android.auth.result.SnoozePeriodResult
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.exception.SendbirdException

class PushManager internal constructor(
    val applicationContext: Context,
    internal val context: SendbirdAuthContext,
) {
    /** The last token asked to be registered; it stays pending, as no registration goes through here. */
    @Volatile
    internal var pendingPushToken: String? = null
        private set

    private fun failure(): SendbirdException =
        SendbirdConnectionRequiredException("Push requests are not available.")

    /**
     * Nothing is reset at logout here, so a pending token stays set.
     */
    internal fun onLogout() {}

    internal fun onLoginInfoReceived(loginInfo: LoginInfo) {}

    /**
     * Here the token is only kept as pending, and the handler always gets ERROR with a
     * SendbirdConnectionRequiredException; the SDK's manager sends the registration to the server
     * instead.
     */
    internal fun registerPushToken(
        currentUser: AuthUser?,
        type: AuthPushTokenType,
        token: String,
        unique: Boolean,
        alwaysPushOn: Boolean,
        isInternal: Boolean,
        handler: ((AuthPushTokenRegistrationStatus, SendbirdException?) -> Unit)?
    ) {
        pendingPushToken = token
        handler?.invoke(AuthPushTokenRegistrationStatus.ERROR, failure())
    }

    internal fun unregisterPushToken(currentUser: AuthUser?, type: AuthPushTokenType, token: String, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun unregisterAllPushTokens(currentUser: AuthUser?, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun getMyPushTokensByToken(
        currentUser: AuthUser?,
        token: String?,
        type: AuthPushTokenType,
        handler: ((Either<PushTokenResult, SendbirdException>) -> Unit)?
    ) {
        handler?.invoke(Either.Right(failure()))
    }

    internal fun getDoNotDisturb(currentUser: AuthUser?, handler: ((Either<DoNotDisturbResult, SendbirdException>) -> Unit)?) {
        handler?.invoke(Either.Right(failure()))
    }

    internal fun setDoNotDisturb(
        currentUser: AuthUser?,
        doNotDisturbOn: Boolean,
        startHour: Int,
        startMin: Int,
        endHour: Int,
        endMin: Int,
        timezone: String,
        handler: ((SendbirdException?) -> Unit)?
    ) {
        handler?.invoke(failure())
    }

    internal fun getPushSound(currentUser: AuthUser?, handler: ((Either<String, SendbirdException>) -> Unit)?) {
        handler?.invoke(Either.Right(failure()))
    }

    internal fun setPushSound(currentUser: AuthUser?, sound: String, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun getSnoozePeriod(currentUser: AuthUser?, handler: ((Either<SnoozePeriodResult, SendbirdException>) -> Unit)?) {
        handler?.invoke(Either.Right(failure()))
    }

    internal fun setSnoozePeriod(currentUser: AuthUser?, snoozeOn: Boolean, startTs: Long, endTs: Long, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun getPushTemplate(currentUser: AuthUser?, handler: ((Either<String, SendbirdException>) -> Unit)?) {
        handler?.invoke(Either.Right(failure()))
    }

    internal fun setPushTemplate(currentUser: AuthUser?, templateName: String, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun setPushTriggerOption(currentUser: AuthUser?, pushTriggerOption: String, handler: ((SendbirdException?) -> Unit)?) {
        handler?.invoke(failure())
    }

    internal fun getPushTriggerOption(currentUser: AuthUser?, handler: ((Either<String, SendbirdException>) -> Unit)?) {
        handler?.invoke(Either.Right(failure()))
    }
}
