/*
 * Single function object that handles the visited-history screen's events, with kind choosing the
 * branch. API responses go to the view model, and love results reload the selected property's
 * detail. Visit-history pages fill the adapter or show an empty state, and boolean flags drive the
 * swipe refresh or trigger a reload. Any kind not listed configures the empty-state search button.
 * That button's click listener is itself a kind 4 instance, which ignores its argument and calls
 * onClickSearchOtherKost, so one class covers both the button setup and its click.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.network.responses.HistoryVisitResponse
import com.weldelin.dabang.network.responses.LoveResponse
import android.view.View

/**
 * Callback shared by the visited history screen; [kind] selects the handled event.
 */
class HistoryVisitedCallback(
    private val fragment: HistoryVisitedFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // Here and in the other cast branches except the last, a null argument is simply
            // ignored.
            0 -> {
                (p1 as ApiResponse?)?.let { fragment.viewModel.handleVisitedApiResponse(it) }
            }
            // The love response is handled first and then tracked together with
            // fragment.selectedProperty.
            1 -> {
                (p1 as ApiResponse?)?.let {
                    fragment.viewModel.handleVisitedLoveApiResponse(it)
                    fragment.viewModel.trackUserSubmitFavorite(
                        fragment.requireContext(),
                        it,
                        fragment.selectedProperty
                    )
                }
            }
            // Only a success value equal to love, ignoring case, triggers a reload. A kost
            // property restarts the detail controller with loader id 1, while an apartment is
            // fetched through the view model. Other property types, or a missing controller or
            // property, do nothing.
            2 -> {
                (p1 as LoveResponse?)?.let { response ->
                    if (response.success.equals("love", ignoreCase = true)) {
                        fragment.propertyDetailController?.let { controller ->
                            fragment.selectedProperty?.let { property ->
                                if (property.isPropertyKost()) {
                                    controller.setLoaderId(property.getId().toInt(), 1)
                                    controller.onStart()
                                } else if (property.isPropertyApartment()) {
                                    fragment.viewModel.getDetailApartmentFromId(property.getId().toInt())
                                }
                            }
                        }
                    }
                }
            }
            3 -> {
                // A null flag counts as false, so the refresh indicator stops.
                fragment.binding.historyAllSwipeRefreshLayout.isRefreshing = (p1 as Boolean?) == true
            }
            4 -> {
                fragment.viewModel.onClickSearchOtherKost()
            }
            5 -> {
                (p1 as HistoryVisitResponse?)?.let { response ->
                    val rooms = response.rooms
                    // There are three outcomes. A non-empty room list is appended. An empty or
                    // missing list with total 0 shows the empty state. An empty list with any
                    // other total changes nothing.
                    if (!rooms.isNullOrEmpty()) {
                        // seenFlag is set before each trackFavoriteSeenVisited call: false when
                        // rooms arrive, and true when the history is empty.
                        fragment.seenFlag = false
                        fragment.trackFavoriteSeenVisited()
                        // When visitedItemCount is 0, the adapter is cleared before the rooms are
                        // added. The wishlist hint is visible only if the session manager's
                        // isShowInfoWishlist is set; otherwise it is gone.
                        if (fragment.visitedItemCount == 0) {
                            fragment.adapter.clear()
                            fragment.binding.visitedHintView.setVisibility(
                                if (fragment.dabangApp.getSessionManager().isShowInfoWishlist) View.VISIBLE else View.GONE
                            )
                        }
                        fragment.adapter.addItems(rooms)
                        fragment.adapter.setNeedToLoadMore(response.hasMore)
                        fragment.binding.historyAllSwipeRefreshLayout.setVisibility(View.VISIBLE)
                        fragment.binding.emptyView.setVisibility(View.GONE)
                    } else if (response.total == 0) {
                        fragment.seenFlag = true
                        fragment.trackFavoriteSeenVisited()
                        fragment.binding.emptyView.setVisibility(View.VISIBLE)
                        fragment.binding.titleEmptyStateTextView.setText(fragment.getString(R.string.title_not_property_visited))
                        fragment.binding.subtitleEmptyStateTextView.setText(fragment.getString(R.string.title_not_property_desc))
                    }
                }
            }
            6 -> {
                // Data loads only when the flag is true, the user is logged in, and either no
                // visited response is held yet or the shared historyVisitNeedRefresh flag is set.
                // The flag is cleared after loadData, so the next event does not reload unless
                // something sets it again.
                val hasVisitedResult = p1 as Boolean?
                if (hasVisitedResult == true && DormeLorSession.isLoggedIn &&
                    (fragment.viewModel.visitedResponse.getValue() == null || HistoryVisitedFragment.historyVisitNeedRefresh)
                ) {
                    fragment.loadData()
                    HistoryVisitedFragment.historyVisitNeedRefresh = false
                }
            }
            7 -> {
                (p1 as ApiResponse?)?.let { fragment.viewModel.handleGetDetailApartment(it) }
            }
            // Any non-null PropertyResponse triggers wish-list tracking; its contents are not
            // read.
            8 -> {
                (p1 as PropertyResponse?)?.let { fragment.trackWishListAdd() }
            }
            else -> {
                (p1 as ButtonCV.State).let { state ->
                    state.buttonText = fragment.getString(R.string.action_start_search)
                    // Any kind not matched above is treated as button setup, so p1 is cast without
                    // a null check to ButtonCV.State. The button is large and primary, 200 dp
                    // wide, with a Spacing.x16 margin.
                    state.buttonSize = ButtonCV.ButtonSize.LARGE
                    state.buttonType = ButtonCV.ButtonType.PRIMARY
                    state.buttonWidth = dp(200)
                    state.componentMargin = Rectangle(Spacing.x16)
                    state.onClickListener = HistoryVisitedCallback(fragment, 4)
                }
            }
        }
    }
}
