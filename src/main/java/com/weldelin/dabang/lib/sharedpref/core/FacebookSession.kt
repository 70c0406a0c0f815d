/*
 * Persists three Facebook-related flags through a lazily created preference builder under
 * FACEBOOK_TAG; each flag reads false until it is set.
 */
package com.weldelin.dabang.lib.sharedpref.core

import android.content.Context
import com.weldelin.dabang.lib.sharedpref.Tags

object FacebookSession {

    /**
     * Created on first access, so the preferences are not touched until a flag is read or written.
     */
    private val builder by lazy {
        SharedPreferenceBuilder(Tags.FACEBOOK_TAG, Context.MODE_PRIVATE);
    }

    fun getPrefBuilder(): SharedPreferenceBuilder {
        return builder
    }

    var isFacebookDebugInitialized: Boolean
        get() = getPrefBuilder().getBooleanPref("is_initialized_facebook_debug", false)
        set(value) = getPrefBuilder().setBooleanPref("is_initialized_facebook_debug", value)


    /**
     * Production and debug initialization are tracked under separate keys.
     */
    var isFacebookProdInitialized: Boolean
        get() = getPrefBuilder().getBooleanPref("is_initialized_facebook", false)
        set(value) = getPrefBuilder().setBooleanPref("is_initialized_facebook", value)


    var isLoggedFirstEvent: Boolean
        get() = getPrefBuilder().getBooleanPref("is_logged_first_event", false)
        set(value) = getPrefBuilder().setBooleanPref("is_logged_first_event", value)

}
