package com.weldelin.dabang.lib.core.library

import android.content.Context

import com.google.android.play.core.splitcompat.SplitCompat
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest

import unnamed.SplitInstallStateListener3

/**
 * Call buildRequest and createManager before any other method; the lateinit fields throw
 * UninitializedPropertyAccessException if read first.
 */
class SplitInstallLibrary {

    private lateinit var manager: SplitInstallManager
    private lateinit var request: SplitInstallRequest
    private var moduleName: String? = null
    private var listener: SplitInstallStateListener3? = null
    private var statusCallback: ((Int) -> Unit)? = null

    fun buildRequest(module: String): SplitInstallLibrary = apply {
        this.moduleName = module
        this.request = SplitInstallRequest.newBuilder().addModule(moduleName).build()
    }

    fun createManager(context: Context): SplitInstallLibrary = apply {
        this.manager = SplitInstallManagerFactory.create(context)
    }

    fun isModuleInstalled(): Boolean = manager.installedModules.contains(moduleName)

    fun observeStatus(statusInstallation: (Int) -> Unit): SplitInstallLibrary = apply {
        // startInstall registers the listener and it unregisters itself once the install ends, so
        // an installed module or an ended install leaves no listener with the manager.
        statusCallback = statusInstallation
    }

    /**
     * The success and complete listeners are empty, so the install outcome reaches the caller only
     * through the callback given to observeStatus.
     */
    fun startInstall(): SplitInstallLibrary = apply {
        listener = SplitInstallStateListener3 { status ->
            if (status == INSTALLED_FEATURE || status == FAILED_FEATURE || status == CANCELED_FEATURE) {
                listener?.let { manager.unregisterListener(it) }
            }
            status?.let { statusCallback?.invoke(it) }
        }.also { manager.registerListener(it) }
        manager.startInstall(request)
            .addOnSuccessListener {
            }.addOnCompleteListener {
            }.addOnFailureListener {
                listener?.let { manager.unregisterListener(it) }
                statusCallback?.invoke(FAILED_FEATURE)
            }
    }

    companion object {
        const val INSTALLED_FEATURE: Int = 5
        const val FAILED_FEATURE: Int = 6
        const val CANCELED_FEATURE: Int = 7

        /**
         * SplitCompat.installActivity makes an installed module's code and resources visible to
         * that activity, usually from attachBaseContext.
         */
        fun installActivity(context: Context) {
            SplitCompat.installActivity(context)
        }
    }
}
