/*
 * Registers the GoldPlus module with a single Args class, which is bound to this object and typed
 * to Activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureGoldPlusReflection: Module("feature_goldplus") {
    class GoldPlusPeriodActivityArgs: ModuleArgs<Activity>(FeatureGoldPlusReflection)
}
