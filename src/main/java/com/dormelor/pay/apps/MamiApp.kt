/*
 * Holds the application-wide state that other code reads through the companion: the session
 * manager, the tracking delegate and the running Application instance. onCreate registers the
 * instance, initialises Firebase and starts Koin with the network modules. The session manager is
 * assigned only by initSessionManagerMamiPay, so the token, registration and email members need
 * that call first. Firebase Analytics is created lazily on the first event, and the notification
 * token flows from FirebaseMessaging to the device API only when a session token exists.
 */
package com.dormelor.pay.apps

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.multidex.MultiDex

import com.weldelin.dabang.core.mamipay.interfaces.Constants
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.responses.StatusResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dormelor.pay.interfaces.TrackingDelegate
import com.dormelor.pay.models.AppNotifTokenModel
import com.dormelor.pay.networks.apis.DeviceApi

import org.koin.core.context.startKoin

class MamiApp : Application() {

    companion object {
        /**
         * Being lateinit, this throws on any read before initSessionManagerMamiPay assigns it.
         */
        @SuppressLint("StaticFieldLeak")
        @Deprecated("Please migrate to lib_shared_preferences")
        lateinit var sessionManager: SessionManager

        @SuppressLint("StaticFieldLeak")
        var instance: Application? = null
        var app: MamiApp = MamiApp()

        const val VALUE_MOBILE_ANDROID = "mobile-android"
        var trackingDelegate: TrackingDelegate? = null

        @JvmStatic
        fun capitalize(value: String?): String {
            // Uppercases only the first character, so "samsung" becomes "Samsung" while "iPhone x"
            // becomes "IPhone x". A null or empty value yields "".
            if (value.isNullOrEmpty())
                return ""
            val ch = value[0]
            return if (Character.isUpperCase(ch))
                value
            else
                Character.toUpperCase(ch).toString() + value.substring(1)
        }
    }

    val remoteConfig: RemoteConfig = RemoteConfig
    /**
     * Created on first use of value, so no analytics instance exists until an event is sent.
     */
    private val firebaseAnalytics: Lazy<FirebaseAnalytics?> = lazy { FirebaseAnalytics.getInstance(this) }
    
    fun getSessionManager(): SessionManager {
        return sessionManager
    }

    /**
     * The instance is set before the Firebase and Koin setup, so code run during that setup can
     * already read it.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        FirebaseApplication.init(this)
        startKoin{
            modules(networkModulesOnly)
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex must be installed here, before onCreate, so that classes from secondary dex
        // files can load.
        MultiDex.install(this)
    }

    /**
     * Posts the token and version code to the device API only when a session token exists. The
     * response callback ignores both the result and any error.
     */
    fun sendRegistrationToServer(token: String) {
        if(app.isDeviceRegistered) {
        val api = DeviceApi.DeviceNotifTokenApi()
        val model = AppNotifTokenModel()
        model.appNotifToken = token
        model.appVersionCode = app.versionCode.toString() //Send App Version Code to api

        api.postParam = GSONManager.toJson(model)
        api.execute(StatusResponse::class.java) { _, _ -> }
    }
    }

    override fun onTerminate() {
        instance = null
        super.onTerminate()
    }

    fun initSessionManagerMamiPay(context: Context) {
        sessionManager = SessionManager(context)
    }

    /**
     * When the stored email is empty, a fixed placeholder is saved and returned, so later reads
     * get that same value.
     */
    val deviceEmail: String
        get() = sessionManager.emailDevice.ifEmpty {
            val email = "mail@mail.mail"
            sessionManager.emailDevice = email
            email
        }

    fun sendEvent(id: String, name: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id)
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        firebaseAnalytics.value?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    fun sendEventToFirebase(
        eventName: String,
        eventId: String,
        value: String
    ) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.ITEM_ID, eventId)
        var name = value
        // Caps the name at 100 characters. For example, a 150-character value keeps its first 98
        // characters plus "..", which is exactly 100.
        if (name.length > 100) {
            name = name.substring(0, 98)
            name += ".."
        }
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        firebaseAnalytics.value?.logEvent(eventName, params)
    }

     fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Avoids repeating the maker's name. With "Google" and "Pixel 5" the result is "Google
        // Pixel 5", while a model of "Google Pixel" is returned alone.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer).plus(" ").plus(model)
        }
    }

    val devicePlatformVersionCode: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Falls back to the guest token when no session token is stored.
     */
    fun getToken(): String {
        return if (isDeviceRegistered) {
            getSessionManager().token
        } else {
            Constants.GUEST_TOKEN
        }
    }

    val versionCode: Int
        get() = 1225460005

    val isDeviceRegistered: Boolean
        get() {
            // A token made only of whitespace counts as unregistered.
            return !getSessionManager().token.isBlank() && getSessionManager().token.length > 0
        }

    fun refreshNotificationToken() {
        // The fetch is asynchronous, and only a successful result triggers the server call.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> sendRegistrationToServer(token) }
    }

}
