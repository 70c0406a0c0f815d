/*
 * Handles two steps of one flow, with the mode number chosen by which constructor is used. Mode 0
 * reacts to a view: it dismisses the activity's modal and passes a mode 1 handler to
 * Reflection.reflect along with the booking setting arguments. Mode 1 receives an activity, gets a
 * class from CommonUtils.getActivityKClass and launches it for a result with request code 9999,
 * passing songId as an extra.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureBookingStaySettingReflection
import com.weldelin.dabang.lib.reflection.extensions.launchActivityForResult
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity

class BookingMamiPayClickHandler private constructor(
    val mode: Int,
    val activity: DetailBookingMamiPayActivity,
    val songId: Int?,
) : Function1<Any?, Unit> {
    /**
     * Argument order alone selects the mode: activity first gives mode 0, songId first gives mode
     * 1.
     */
    constructor(activity: DetailBookingMamiPayActivity, songId: Int?) : this(0, activity, songId)

    constructor(songId: Int?, activity: DetailBookingMamiPayActivity) : this(1, activity, songId)

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val halfReviewView = p1 as View

                with(DetailBookingMamiPayActivity.Companion) {
                    activity.modalWithoutEllipsis?.dismiss()

                    Reflection.reflect(
                        FeatureBookingStaySettingReflection.OwnerBookingSettingActivityArgs(),
                        BookingMamiPayClickHandler(songId, activity),
                    )
                }
            }
            else -> {
                val activityView = p1 as Activity

                with(DetailBookingMamiPayActivity.Companion) {
                    val kClass = CommonUtils.getActivityKClass(activityView, "activity")

                    val intentData = mapOf("extra_song_id".to(songId))

                    @Suppress("UNCHECKED_CAST")
                    activity.launchActivityForResult(kClass as kotlin.reflect.KClass<out android.app.Activity>, 9999, intentData)
                }
            }
        }
    }
}
