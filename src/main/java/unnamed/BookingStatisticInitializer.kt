/*
 * Suspend block that prepares the activity by calling setupAction and then processIntent, in that
 * order, on the coroutine that invokes it.
 */
package unnamed

import com.weldelin.dabang.ui.activities.BookingStatisticInformationActivity
import kotlinx.coroutines.CoroutineScope

internal class BookingStatisticInitializer(private val activity: BookingStatisticInformationActivity): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        run {
            activity.setupAction()
        }

        run {
            activity.processIntent()
        }
    }
}
