/*
 * Declares the "feature_my_voucher" module with one activity argument class bound to it.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureMyVoucherReflection : Module("feature_my_voucher") {
    /** Activities **/
    class MyVoucherActivityArgs : ModuleArgs<Activity>(FeatureMyVoucherReflection)
}
