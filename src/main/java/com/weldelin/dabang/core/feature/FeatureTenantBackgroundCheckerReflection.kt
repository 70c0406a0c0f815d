/*
 * Declares the "feature_tenant_background_checker" module, its extra keys and the activity
 * argument class bound to it.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureTenantBackgroundCheckerReflection : Module("feature_tenant_background_checker") {
    /** Extras **/
    const val EXTRA_REDIRECTION="tenat_background_extra_redirection"
    /**
     * Possible values carried under EXTRA_REDIRECTION; "waiting list" includes a space, so
     * comparisons must match it exactly.
     */
    const val DEEPLINK_VALUE="deeplink"
    const val CHATROOM_VALUE="chatroom"
    const val WAITING_LIST_VALUE="waiting list"
    const val TENANT_ID_EXTRA="tenant_id_extra"
    const val IS_PROFILE_PREVIEW="is_profile_preview"

    class TenantProfileCheckerActivityArgs : ModuleArgs<Activity>(FeatureTenantBackgroundCheckerReflection)
}
