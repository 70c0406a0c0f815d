/*
 * Registers the MamiPrime module with one Args class for its onboarding activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMamiPrimeReflection: Module("feature_mamiprime") {
    class MamiPrimeOnBoardingActivityArgs: ModuleArgs<Activity>(FeatureMamiPrimeReflection)
}
