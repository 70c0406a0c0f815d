/*
 * Bundles the owner dashboard fragment's callbacks into one function object. The constructor's
 * type code chooses the branch, and invoke reads its single argument to match: a modal state to
 * fill, a clicked index, an info card, a banner count, or nothing at all. The branches call back
 * into the fragment, its view model's booking and profile data, and helper functions built with
 * their own codes.
 */
package unnamed

import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMamiPrimeReflection
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.feature.base.trackers.OwnerManageBookingTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment

/** Callbacks of [OwnerDashboardFragment]; [type] selects which one runs. */
class OwnerDashboardFragmentAction(
    @JvmField val fragment: OwnerDashboardFragment,
    @JvmField val type: Int
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        val ownerDashboardFragment = this.fragment
        when (type) {
            // Fills the given modal state in place; the argument must be a DefaultModalCV.State or
            // the cast throws.
            0 -> {
                // Modal shown when the owner has no active kost
                val modalState = state as DefaultModalCV.State
                modalState.title = ownerDashboardFragment.getString(R.string.title_modal_no_active_kost)
                modalState.subtitle = ownerDashboardFragment.getString(R.string.msg_modal_no_active_kost)
                modalState.rightButtonText = ownerDashboardFragment.getString(R.string.add_kost)
                // The two buttons get helper functions for the same fragment that differ only in
                // their codes, 5 and 6.
                modalState.rightButtonOnClickListener = OwnerDashboardFunction(ownerDashboardFragment, 5)
                modalState.leftButtonText = ownerDashboardFragment.getString(R.string.action_later)
                modalState.leftButtonOnClickListener = OwnerDashboardFunction(ownerDashboardFragment, 6)
                modalState.illustration = Illustration.KOS_NOT_FOUND
                modalState.onDismissListener = { }
            }
            // Ignores the state argument and hands onboarding arguments plus a code-9 helper to
            // Reflection.reflect.
            1 -> {
                Reflection.reflect(
                    FeatureMamiPrimeReflection.MamiPrimeOnBoardingActivityArgs(),
                    OwnerDashboardFunction(ownerDashboardFragment, 9)
                )
            }
            2 -> {
                ownerDashboardFragment.handleInfoSectionClickEvents(state as Int)
            }
            3 -> {
                ownerDashboardFragment.handleInfoSectionRedirectToURLClickEvents(state as OwnerInfoCardEntity)
            }
            4 -> {
                // Only 5 and 6 launch an onboarding screen, photo and tour respectively; any other
                // number does nothing.
                val intValue = state as Int
                if (intValue == 5) {
                    ownerDashboardFragment.startActivity(
                        MamiPhotoOnBoardingActivity.newIntent(ownerDashboardFragment.requireContext())
                    )
                } else if (intValue == 6) {
                    ownerDashboardFragment.startActivity(
                        MamiTourOnBoardingActivity.newIntent(ownerDashboardFragment.requireContext())
                    )
                }
            }
            5 -> {
                // A null state clears the counter.
                ownerDashboardFragment.bannerCounter = state as Int? ?: 0
            }
            // Types 6 and 7 ignore the state and forward the fixed section indices 0 and 3.
            6 -> {
                ownerDashboardFragment.handleWaitingSectionClickEvents(0)
            }
            7 -> {
                ownerDashboardFragment.handleWaitingSectionClickEvents(3)
            }
            else -> {
                // Any type above 7 lands here. Tracking happens only when the booking list has a
                // first entry, using its ids and the profile's user id, which may be null.
                val bookingModel = ownerDashboardFragment.viewModel.bookingResponse.value?.data?.firstOrNull()
                if (bookingModel != null) {
                    OwnerManageBookingTracker.trackHomeAcceptBooking(
                        ownerDashboardFragment.requireContext(),
                        bookingModel.bookingId,
                        bookingModel.userId,
                        ownerDashboardFragment.viewModel.profileResponse.value?.user?.userId
                    )
                }
                // The first booking is looked up again and may be null, so the detail opens even
                // when nothing was tracked.
                ownerDashboardFragment.openBookingDetail(ownerDashboardFragment.viewModel.bookingResponse.value?.data?.firstOrNull(), "accept_booking")
            }
        }
    }
}
