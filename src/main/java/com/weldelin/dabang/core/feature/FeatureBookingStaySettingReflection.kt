/*
 * Declares the extra keys and a request code for the stay-setting module, plus one ModuleArgs
 * subclass per activity, each bound to this object and typed to Activity.
 */
package com.weldelin.dabang.core.feature

import android.app.Activity
import com.weldelin.dabang.lib.reflection.Module

object FeatureBookingStaySettingReflection: Module("feature_booking_stay_setting") {
    /**
     * These keys carry no module prefix, unlike the keys of FeatureManageContractReflection.
     */
    const val EXTRA_MESSAGE = "extra_message"
    const val EXTRA_SONG_ID = "extra_song_id"
    const val EXTRA_ID = "extra_id"
    const val EXTRA_IS_BOOKING = "extra_is_booking"
    const val EXTRA_DATA = "extra_data"
    const val EXTRA_STAY_SETTINGS = "extra_stay_settings"
    const val EXTRA_REDIRECTION_SOURCE = "extra_redirection_source"

    /**
     * 9999 also fits within the 16-bit range that androidx FragmentActivity allows for request
     * codes.
     */
    const val REQ_CODE_BOOKING_STAY_SETTINGS = 9999

    class KosListActivityArgs: ModuleArgs<Activity>(FeatureBookingStaySettingReflection)
    class OwnerBookingSettingActivityArgs: ModuleArgs<Activity>(FeatureBookingStaySettingReflection)
    class RentProvisionSubmissionActivityArgs: ModuleArgs<Activity>(FeatureBookingStaySettingReflection)
}
