package com.weldelin.dabang.lib.application

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.util.Log

/**
 * Application-wide context and build facts. The application sets it up first thing in onCreate
 * through init; the context must not be read before that.
 *
 * Development builds are the debuggable ones; they are also the sandbox for tracking. Several
 * values exist both as a property and as a function because the callers use both forms.
 */
@SuppressLint("StaticFieldLeak")
object ApplicationProvider {

    private const val TAG = "ApplicationProvider"

    private lateinit var applicationContext: Context
    private var runningOnTestEnvironment: Boolean = false
    private var goingUpdate: Boolean = false
    private var homeActivityOnStack: Boolean = false

    /**
     * Message of the last API error that blocks its own retries (see BaseApi.subscribeRequest).
     */
    var errorMessage: String = ""

    /**
     * X-GIT-Time, in seconds, of the request that got errorMessage.
     */
    var timeStampApiError: Long = 0L

    fun init(context: Context, isRunningOnTestEnvironment: Boolean) {
        applicationContext = context.applicationContext ?: context
        runningOnTestEnvironment = isRunningOnTestEnvironment
    }

    @get:JvmName("context")
    val context: Context
        get() = applicationContext

    fun getContext(): Context = applicationContext

    @get:JvmName("debugMode")
    val isDebugMode: Boolean
        get() = isDebugMode()

    fun isDebugMode(): Boolean =
        (applicationContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @get:JvmName("runningOnTestEnvironment")
    val isRunningOnTestEnvironment: Boolean
        get() = runningOnTestEnvironment

    fun isRunningOnTestEnvironment(): Boolean = runningOnTestEnvironment

    @get:JvmName("developmentFlavour")
    val isDevelopmentFlavour: Boolean
        get() = isDevelopmentFlavour()

    fun isDevelopmentFlavour(): Boolean = isDebugMode()

    fun isDevelopment(): Boolean = isDevelopmentFlavour()

    @get:JvmName("productionFlavour")
    val isProductionFlavour: Boolean
        get() = isProductionFlavour()

    fun isProductionFlavour(): Boolean = !isDevelopmentFlavour()

    /**
     * Tracking goes to the sandbox (staging logger) outside production builds.
     */
    fun isSandBoxMode(): Boolean = !isProductionFlavour()

    fun isAndroidLollipop(): Boolean =
        Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1

    val isAndroidLessEqualMarshmallow: Boolean
        get() = Build.VERSION.SDK_INT <= Build.VERSION_CODES.M

    fun isAndroidAtLeastTiramisu(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    @get:JvmName("androidIdValue")
    val androidId: String
        get() = getAndroidId()

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String =
        Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * A state that must not happen: debug builds stop here so it is seen, release builds log it
     * and go on.
     */
    fun forceCrash(message: String?) {
        if (isDebugMode()) {
            throw IllegalStateException(message)
        }
        Log.e(TAG, message.orEmpty())
    }

    /**
     * Set while the app sends the user to update it; the splash screen then waits.
     */
    fun setGoingUpdate(isGoingUpdate: Boolean) {
        goingUpdate = isGoingUpdate
    }

    fun isGoingUpdate(): Boolean = goingUpdate

    fun setHomeActivityOnStack(isOnStack: Boolean) {
        homeActivityOnStack = isOnStack
    }
}
