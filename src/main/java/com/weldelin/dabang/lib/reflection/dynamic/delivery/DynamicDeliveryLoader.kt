/*
 * Launches an activity by class name, installing a feature split first when it is not yet present.
 * Callers chain the setters, assign className, then call openActivity. It builds a split install
 * request for featureName and watches its status. If the module is already installed, the activity
 * starts at once; otherwise the Installed status starts it.
 */
package com.weldelin.dabang.lib.reflection.dynamic.delivery

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.weldelin.dabang.lib.core.library.SplitInstallLibrary
import com.weldelin.dabang.lib.reflection.extensions.addExtra

class DynamicDeliveryLoader {

    internal lateinit var featureName: String
    lateinit var className: String
    internal var extras: Map<String, Any?>? = null
    private lateinit var activity: AppCompatActivity
    private lateinit var fragment: Fragment
    /**
     * Called with true while download or install is pending and with false just before the target
     * activity starts.
     */
    internal var loadingCallback: ((isLoading: Boolean) -> Unit) ?= null

    fun openActivity() {
        loadingCallback?.invoke(true)
        val library = SplitInstallLibrary()
        // The status observer is attached before startInstall, so the Installed status can start
        // the activity.
        val request = library.createManager(resolveContext())
            .buildRequest(featureName)
            .observeStatus { status ->
                if (status == DynamicDeliveryState.Downloading.code) {
                    loadingCallback?.invoke(true)
                }
                if (status == DynamicDeliveryState.Installed.code) {
                    loadingCallback?.invoke(false)
                    return@observeStatus startTargetActivity()
                }
            }
        // When the module is already installed, startInstall is skipped and the activity starts
        // directly.
        if (library.isModuleInstalled()) {
            loadingCallback?.invoke(false)
            return startTargetActivity()
        }
        loadingCallback?.invoke(true)
        request.startInstall()
    }

    internal fun startTargetActivity() {
        // An activity set by setContext wins over a fragment; with neither set, reading fragment
        // throws.
        if (::activity.isInitialized) return activity.startActivity(buildIntent())
        fragment.startActivity(buildIntent())
    }

    private fun buildIntent() = Intent().apply {
        setClassName(resolveContext(), className)
        // Each map entry is passed to addExtra under its key; a null map adds nothing.
        this@DynamicDeliveryLoader.extras?.let { bundle -> bundle.entries.forEach { entry -> addExtra(entry.key, entry.value) } }
    }

    private fun resolveContext(): Context {
        if (::activity.isInitialized) {
            return activity
        }
        // requireContext throws if the fragment is not attached.
        return fragment.requireContext()
    }

    fun setFeatureName(currentFeatureName: String): DynamicDeliveryLoader {
        featureName = currentFeatureName
        return this
    }

    fun setContext(currentFragment: Fragment): DynamicDeliveryLoader {
        fragment = currentFragment
        return this
    }

    fun setContext(currentActivity: AppCompatActivity): DynamicDeliveryLoader {
        activity = currentActivity
        return this
    }

    fun setExtras(currentExtras: Map<String, Any?>? = null): DynamicDeliveryLoader {
        extras = currentExtras
        return this
    }

    fun setLoadingCallback(isLoading: (isLoading: Boolean) -> Unit): DynamicDeliveryLoader {
        loadingCallback = isLoading
        return this
    }
}
