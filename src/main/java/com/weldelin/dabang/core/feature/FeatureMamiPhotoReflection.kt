/*
 * Registers the MamiPhoto module with one Args class for its photo transaction activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMamiPhotoReflection: Module("feature_mamiphoto") {
    class PhotoTransactionActivityArgs: ModuleArgs<Activity>(FeatureMamiPhotoReflection)
}
