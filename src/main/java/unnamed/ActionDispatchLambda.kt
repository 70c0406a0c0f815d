/*
 * Casts the target to the type its kind expects and runs one position-based action on it. Kinds 0
 * and 1 open the owner room price screen, and kinds 4, 8 and 9 pass the position on to a screen or
 * view model. Kind 5 scrolls a list, kind 6 fires a stored click event, and any other kind treats
 * the position as a photo menu code on the tenant information form. A target of the wrong type for
 * its kind throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectBroadcastTemplatesActivity
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.myKos.ui.components.CodeInputCV
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.pininput.PinInputCV
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.BottomMenuUploadView
import com.weldelin.dabang.views.TakePictureView
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.dormelor.pay.ui.activities.CertainBookingListActivity
import com.dormelor.pay.ui.activities.TenantContractSubmissionListActivity
import com.dormelor.pay.ui.fragments.BookingListFragment

// Runs one of several position-based actions on the target, chosen by kind.
class ActionDispatchLambda(
    val position: Int,
    val target: Any,
    val kind: Int
) : Function0<Unit> {

    /**
     * Same as the primary constructor, with target and position taken in the opposite order.
     */
    constructor(target: Any, position: Int, kind: Int) : this(position, target, kind)

    override fun invoke() {
        dispatchInvoke()
    }

    private fun dispatchInvoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as BookingListFragment
                val companion = BookingListFragment.Companion
                // The position becomes the room_id string, so position 42 sends "42"; the activity
                // is named by its full class name, not by a class reference.
                fragment.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity",
                    mapOf("room_id" to position.toString())
                )
                return Unit
            }

            1 -> {
                val activity = target as CertainBookingListActivity
                val companion = CertainBookingListActivity.Companion
                // Same launch as kind 0, started from an activity target instead of a fragment.
                activity.launchReflectionActivity(
                    "com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity",
                    mapOf("room_id" to position.toString())
                )
                return Unit
            }



            4 -> {
                val activity = target as GPTransactionDetailActivity
                val companion = GPTransactionDetailActivity.Companion
                activity.onSelectedMamiAdsBalance(position)
                return Unit
            }

            5 -> {
                val fragment = target as MainFragment
                // Scrolls only when 0 <= position < itemCount - 1, so the last item is excluded:
                // with 10 items, positions 0 to 8 scroll, while 9 or -1 do nothing.
                if (position >= 0 && position < (fragment.fastAdapter?.getItemCount()).or0() - 1) {
                    val binding = fragment.binding
                    // Collapses the app bar, smooth-scrolls to the row, then hides the shortcut
                    // tag view; an out-of-range position leaves all three as they are.
                    binding.mainAppBarLayout.setExpanded(false)
                    binding.mainRecyclerView.smoothScrollToPosition(position)
                    binding.scrollShortcutTagCV.gone()
                    return Unit
                }
                return Unit
            }

            6 -> {
                val state = target as OwnerDashboardPerformanceKosSectionCV.State
                val companion = OwnerDashboardPerformanceKosSectionCV.Companion
                // A null event list, an index past its end or a null listener each skip the call,
                // since getOrNull returns null for an index out of range.
                state.clickEvents
                    ?.getOrNull(position)
                    ?.let { clickType ->
                        state.onClickListener?.invoke(clickType)
                    }
                return Unit
            }


            8 -> {
                val activity = target as SelectBroadcastTemplatesActivity
                val companion = SelectBroadcastTemplatesActivity.Companion
                activity.viewModel.onSelectMessageItem(position)
                return Unit
            }

            9 -> {
                val activity = target as TenantContractSubmissionListActivity
                val companion = TenantContractSubmissionListActivity.Companion
                activity.viewModel.rejectRegistration(
                    position
                )
                return Unit
            }

            else -> {
                // Every kind not matched above ends here, and the position is read as a bottom
                // menu code, not an index; codes other than delete and edit do nothing.
                val activity = target as TenantInformationFormActivity
                val companion = TenantInformationFormActivity.Companion
                val companion2 = BottomMenuUploadView.Companion
                if (position == companion2.DELETE_PHOTO_CODE) {
                    activity.clearCardIdPhoto()
                    return Unit
                }
                // Edit first clears the current card ID photo, then opens the camera and tags the
                // take-picture view with the card ID type before making it visible.
                if (position == companion2.EDIT_PHOTO_CODE) {
                    activity.clearCardIdPhoto()
                    val typePhotoCardId = TakePictureView.Companion.TYPE_PHOTO_CARD_ID
                    activity.showMainCamera()
                    activity.binding.takePictureView.takePictureId =
                        typePhotoCardId
                    activity.binding.takePictureView.setVisibility(
                        View.VISIBLE)
                    return Unit
                }
                return Unit
            }
        }
    }
}
