/*
 * Tag strings passed to SharedPreferenceBuilder; JvmField exposes each as a plain static field to
 * Java.
 */
package com.weldelin.dabang.lib.sharedpref

object Tags {

    @JvmField
    val MAMI_PAY_TAG = "mami_agent"
    @JvmField
    val FACEBOOK_TAG = "facebook_tag"
    @JvmField
    val GIT_PREF_TAG = "git_stories"
    @JvmField
    val PERMISSION_TAG = "permission_tag"

    @JvmField
    val DEBUG_TOKEN_TAG = "debug_token_pref"
}
