/*
 * Fills a BookingStatisticCV state for one booking statistic, picked by type: 0 shows the average
 * processing time formatted by the activity, and any other value shows the acceptance rate. Each
 * call overwrites the state's icon, title and content.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.entities.BookingAcceptanceRateEntity
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.views.components.BookingStatisticCV

class BookingStatisticLambda(
    private val activity: RoomDetailActivity,
    private val entity: BookingAcceptanceRateEntity,
    private val type: Int
) : Function1<BookingStatisticCV.State, Unit> {
    override fun invoke(p1: BookingStatisticCV.State) {
        when (type) {
            0 -> {
                p1.icon = BasicIcon.TIMER
                p1.title = activity.getString(R.string.title_booking_processed)
                p1.content = activity.getString(
                    R.string.msg_almost_format,
                    activity.formatDuration(entity.averageTime)
                )
            }
            else -> {
                p1.icon = BasicIcon.RENTER_KOS
                p1.title = activity.getString(R.string.title_booking_accepted)
                // An acceptedRate of 85 becomes the content "85%".
                p1.content = "${entity.acceptedRate}%"
            }
        }
    }
}
