/*
 * Sends a tracking POST for a billing-reminder notification. It first starts observing the
 * service's tracker response, then builds a request entity carrying the notification id. It passes
 * that entity as post params, together with the service's response live data, to a POST data
 * source. The disposable returned by that call is added to a newly created composite.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.entities.BillingReminderNotifEntity
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import com.weldelin.dabang.notification.FCMService
import io.reactivex.disposables.CompositeDisposable

class BillingReminderTrackCoroutine(private val service: FCMService, private val notificationId: Int) {
    fun execute() {
            service.observeTrackerResponse()
            CompositeDisposable().run {
                val params = BillingReminderNotifEntity().apply {
                    // The qualified this is needed here because inside apply a bare notificationId
                    // would refer to the entity's own property.
                    this.notificationId = this@BillingReminderTrackCoroutine.notificationId
                }
                add(
                    MainDataSource(ApiMethod.POST)
                        .trackerBillingReminderNotification(service.trackerResponse as MutableLiveData<ApiResponse>, params.asPostParams())
                )
            }
        }
    }
