package com.weldelin.dabang.helper

import android.content.Context
import java.util.Locale

/**
 * Switches the default locale and the context's resources to a language (e.g. "id"), so dates and
 * texts made afterwards use it.
 */
object LocaleHelper {

    @JvmStatic
    fun setLocale(context: Context?, language: String): Context? {
        val locale = Locale(language)
        Locale.setDefault(locale)
        context ?: return null
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        return context
    }
}
