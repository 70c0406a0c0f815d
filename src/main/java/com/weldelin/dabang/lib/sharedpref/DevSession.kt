package com.weldelin.dabang.lib.sharedpref

import android.content.Context
import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder

object DevSession {

    fun clearSession() {
        // commit() writes synchronously, so the prefs file is cleared before this returns, unlike
        // the apply() used by the setters.
        sharedPrefBuilder.sharedPreference.edit().clear().commit();
    }

    private const val KEY_LANGUAGE_ID = "key_language_id"
    private const val KEY_SERVER_SELECTED = "key_is_server_selected"
    /**
     * Lazy so the application context is only looked up on first use, not when this object loads.
     */
    private val sharedPrefBuilder by lazy {
        SharedPreferenceBuilder(Tags.DEBUG_TOKEN_TAG, Context.MODE_PRIVATE)
    }

    /**
     * Get Language id
     * Language id always have default value, if not exist then it returns "id"
     *
     * @return String
     */
    var languageId: String
        get() = sharedPrefBuilder.getStringPref(KEY_LANGUAGE_ID, "id")
        set(languageId) = sharedPrefBuilder.setStringPref(KEY_LANGUAGE_ID, languageId)


    /**
     * Determine whether server is selected from development or not
     *
     * @return boolean
     */
    var isServerSelected: Boolean
        get() = sharedPrefBuilder.getBooleanPref(KEY_SERVER_SELECTED, false)
        set(isSelected) = sharedPrefBuilder.setBooleanPref(KEY_SERVER_SELECTED, isSelected)

}
