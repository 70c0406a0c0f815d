/*
 * Dispatches on the selector fixed at construction, so each instance plays one role for
 * DuplicateKosListActivity and casts the untyped argument to the type that role expects. Selector
 * 0 marks an add-kost item state as "add new" and sets its click listener to a fresh handler with
 * selector 2. A click on that item therefore opens the preview screen and logs an analytics event.
 * Other selectors open room-type input, request room types, toggle the loading or main layout, or,
 * for any unlisted selector, show an error snackbar.
 */
package unnamed

import android.content.Intent
import android.view.View.GONE
import android.view.View.VISIBLE
import com.weldelin.dabang.lib.core.tracker.data.AnalyticEventName
import com.weldelin.dabang.models.createkos.PropertyModel
import com.weldelin.dabang.models.createkos.RoomTypeModel
import com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity
import com.weldelin.dabang.ui.activities.createkost.PreviewCreateKostActivity
import com.weldelin.dabang.views.components.AddKostItemCV
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum

class DuplicateKosListHandler(private val activity: DuplicateKosListActivity, private val selector: Int) :
    (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (selector) {
            0 -> {
                // The `as` cast throws if the argument is null or is not an AddKostItemCV.State.
                val state = o as AddKostItemCV.State
                state.isAddNewKost = true
                state.onClickListener =
                    DuplicateKosListHandler(activity, 2)
            }
            1 -> {
                activity.openInputRoomType(o as RoomTypeModel?)
            }
            2 -> {
                // The preview opens with both nullable arguments null and all three flags false,
                // so it starts with no existing property.
                val intent: Intent = PreviewCreateKostActivity.newIntent(
                    activity,
                    null,
                    null,
                    false,
                    false,
                    false
                )

                // The activity receives the result under request code 22.
                activity.startActivityForResult(
                    intent,
                    22
                )

                activity.firebaseTracker.sendNewEventToFirebase(
                    AnalyticEventName.APP_TAMBAH_KOS_2.eventName,
                    null
                )
            }
            3 -> {
                // A null property passes a null id to getRoomTypes.
                activity.viewModel.getRoomTypes((o as PropertyModel?)?.id)
            }
            4 -> {
                // Only an explicit true shows the loading view; null or false hide it.
                val show = o as Boolean?
                activity.binding.loadingView.visibility =
                    if (show == true) VISIBLE else GONE
            }
            5 -> {
                val show = o as Boolean?
                activity.binding.loadingView.visibility =
                    if (show == true) VISIBLE else GONE
            }
            6 -> {
                activity.binding.mainLayout.visibility = VISIBLE
            }
            else -> {
                // Every selector outside 0 to 6 lands here, and a null message shows no snackbar.
                val errorMessage = o as String?

                errorMessage?.let {
                    val view = MamiSnackbarView(
                        activity,
                        activity.binding.mainCoordinatorLayout
                    )
                    view.setTitle(it)
                    GeneralUtils.showSnackbar(view, SnackbarDurationEnum.SHORT, false)
                }
            }
        }
    }
}
