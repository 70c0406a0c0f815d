/*
 * Sets the app-wide locale on a Context when it is attached: debug builds read the language from
 * DevSession, and other builds use "id". On API 24 and above it returns a new configuration
 * context. On older versions it changes the existing resources configuration in place and returns
 * the same context. applyConfiguration forwards an override configuration only on API 25 and
 * below.
 */
package com.weldelin.template.dev

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.view.ContextThemeWrapper
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.DevSession
import java.util.Locale

@Deprecated("Will be removed once git-template is removed")
object DeprecatedLanguageHelper {

    fun onAttachToBaseContext(context: Context): Context {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val languageId = if (ApplicationProvider.isDebugMode()) DevSession.languageId else "id"
            val locale = Locale(languageId)
            // Locale.setDefault also changes the process-wide default that formatters elsewhere
            // use.
            Locale.setDefault(locale)
            val configuration = context.resources.configuration
            configuration.setLocale(locale)
            configuration.setLayoutDirection(locale)
            return context.createConfigurationContext(configuration)
        } else {
            val languageId = if (ApplicationProvider.isDebugMode()) {
                DevSession.languageId
            } else {
                "id"
            }
            val locale = Locale(languageId)
            Locale.setDefault(locale)
            val resources = context.resources
            val configuration = resources.configuration
            configuration.locale = locale
            configuration.setLayoutDirection(locale)
            // Before API 24 this call is how the changed locale reaches the shared Resources.
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context
        }
    }

    fun applyConfiguration(contextThemeWrapper: ContextThemeWrapper, configuration: Configuration) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            contextThemeWrapper.applyOverrideConfiguration(configuration)
        }
    }
}
