/*
 * Applies a property response to the room detail screen once the screen reports it is ready. A
 * failed response, or a screen that is not ready, closes the screen with a toast. A response with
 * request code 106 either feeds a booking retry if the activity is already initialized or fills
 * the page on first load, and other codes change nothing. A missing property entity shows the
 * inactive modal in both branches.
 */
package unnamed

import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.databinding.ActivityRoomDetailBinding
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.viewModels.RoomDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class RoomDetailPropertyLoader(
    private val response: PropertyResponse,
    private val activity: RoomDetailActivity
) {

    suspend fun load(scope: CoroutineScope) {
        // The readiness check runs on the main dispatcher and is awaited before any branch is
        // chosen.
        val isAvailable = scope.async(Dispatchers.Main) {
            RoomDetailReadyWaiter(activity)()
        }

        // With isStatus false, the && skips the await and the error branch runs at once, though
        // the started check still runs in the scope.
        if (response.isStatus && isAvailable.await()) {
            if (response.requestCode == 106) {
                if (activity.initialized) {
                    activity.dismissLoading()
                    if (response.story != null) {
                        activity.anotherPropertyEntity = response.story
                        // The reloaded entity is stored before bookingAction is called with the
                        // current retry count.
                        activity.bookingAction(activity.retryCount)
                    } else {
                        activity.showInactiveKosModal()
                    }
                } else {
                    activity.dismissLoading()
                    if (response.story != null) {
                        activity.propertyEntity = response.story!!
                        val propertyEntity = activity.propertyEntity
                        activity.trackVisitDetailPage(propertyEntity.isControlledProperty)
                        val isAvailableBookingDate: MutableLiveData<Boolean> =
                            (activity.viewModel as RoomDetailViewModel).isAvailableBookingDate
                        isAvailableBookingDate.value = activity.propertyEntity.isAvailableBookingDate
                        // A missing or non-numeric id becomes room 0, so "12a" gives 0.
                        activity.roomId = activity.propertyEntity.id?.toIntOrNull() ?: 0
                        (activity.binding as ActivityRoomDetailBinding).apply {
                            // Premium owners hide the premium room background, and all others show
                            // it.
                            kostPremiumView.premiumRoomBackgroundView.visibility =
                                if (response.story!!.isPremiumOwner) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                        }
                        activity.locationId = response.story!!.locationId
                        activity.bindDataProperty()
                        // When benefits are shown, the view-room call carries viewRoomData, and
                        // otherwise it passes false and null.
                        if (activity.isBenefitShown) {
                            activity.propertyDetailController?.viewRoom(activity.roomId, true, activity.viewRoomData)
                        } else {
                            activity.propertyDetailController?.viewRoom(activity.roomId, false, null)
                        }
                        activity.getLocationProperty()
                        activity.dabangApp.sendNewEventToFirebase(
                            "Into_Detail",
                            "Room_Detail",
                            "medium"
                        )
                    } else {
                        activity.showInactiveKosModal()
                    }
                    // This runs after either outcome of the first load, including the
                    // inactive-modal case.
                    activity.loadQuestionBoot()
                }
            }
        } else {
            activity.resetPLMCarouselSelection()
            activity.dismissLoading()
            Toast.makeText(activity.applicationContext, "Gagal Muat Kost", Toast.LENGTH_SHORT)
                .show()
            activity.supportFinishAfterTransition()
        }
    }
}
