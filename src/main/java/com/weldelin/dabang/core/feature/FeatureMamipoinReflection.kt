/*
 * Registers the Mamipoin module with one extra key and an Args class for its tenant landing page
 * activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMamipoinReflection: Module("feature_mamipoin") {
    const val EXTRA_IS_EXPERIMENT_USER = "extra_is_experiment_user"
    class LandingPageMamipoinTenantActivityArgs: ModuleArgs<Activity>(FeatureMamipoinReflection)
}
