/*
 * Routes the history/favorite fragment's observer and click events through one function object,
 * where the integer type fixed at construction selects the branch and p1 is cast to what that
 * branch expects. Response branches hand API responses to the view model, while the list, love and
 * profile branches update the adapter, empty state, trackers and DormeLorSession. Some branches
 * create further instances as callbacks: 5 gives the impression helper type 10, 13 routes a button
 * click to type 9, and the else branch passes type 2 to validateAttachedFragment.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.myKos.enums.RentBookingType
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.fragments.`HistoryFavoriteFragment$setImpressionToRecyclerView$1`
import com.weldelin.dabang.helper.ImpressionTrackingHelper
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookParam
import com.weldelin.dabang.lib.core.tracker.facebook.FacebookTracker
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.extension.dp
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.models.CompletelyVisibleItemModel
import com.weldelin.dabang.models.PropertyEmptyAdapterModel
import com.weldelin.dabang.models.PropertyImpressionModel
import com.weldelin.dabang.models.PropertyTitleAdapterModel
import com.weldelin.dabang.network.responses.HistoryFavoriteResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.viewModels.MainViewModel
import com.weldelin.dabang.viewModels.WishListViewModel
import kotlin.math.ceil

/**
 * Observer and click callbacks of [HistoryFavoriteFragment]; [type] selects the handler.
 */
class HistoryFavoriteCallback(
    val fragment: HistoryFavoriteFragment,
    val type: Int
) : (Any?) -> Unit{
    /**
     * Most branches cast p1 to a nullable type, but 8, 10 and 13 cast to non-null types and fail
     * on a null payload; a payload of the wrong type fails in any branch.
     */
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                (p1 as ApiResponse?)?.let {
                    fragment.viewModel.handleRecommendationApiResponse(it)
                }
            }
            1 -> {
                // Loads only when attached and logged in, and either no favorite response is held
                // yet or the shared FavoriteNeedRefresh flag is set outside a return from login;
                // clearing the flag afterwards keeps the next attach from loading again.
                val isAttached = p1 as Boolean?
                if(isAttached != null && isAttached && DormeLorSession.isLoggedIn() && ((fragment.viewModel as WishListViewModel).historyFavoriteResponse.value == null || (HistoryFavoriteFragment.FavoriteNeedRefresh && !fragment.viewModel.isFromLogin()))) {
                    fragment.loadData()
                    HistoryFavoriteFragment.FavoriteNeedRefresh = false
                }
            }
            2 ->{
                // A null or false footerAdapter gives a null recyclerView and skips the call;
                // otherwise onScrolled gets the current scroll offsets as its arguments.
                val recyclerView = fragment.binding.historyUserRecyclerView.takeIf { fragment.footerAdapter.value == true }
                recyclerView?.onScrolled(recyclerView.scrollX, recyclerView.scrollY)
            }
            3 -> {
                (p1 as ApiResponse?)?.let {
                    fragment.viewModel.handleLoveApiResponse(it)
                    // Tracking reads selectedProperty as it stands when the response arrives,
                    // after the view model has handled it.
                    fragment.viewModel.trackUserSubmitFavorite(fragment.requireContext(), it, fragment.selectedProperty)
                }
            }
            4 -> {
                (p1 as LoveResponse?)?.let {
                    fragment.adapter.removeEntity(it)
                    if (fragment.adapter.getItemCount() == 0) {
                        fragment.showEmptyState()
                        fragment.checkRecommendation(false)
                    }
                    // Only a success value of love, in any letter case, is tracked as an
                    // add-to-wishlist; other values get only the removal above.
                    if (it.success.equals("love", ignoreCase = true)) {
                        val facebookParam = FacebookParam()
                        facebookParam.contentId = fragment.selectedProperty?.id
                        facebookParam.city = fragment.selectedProperty?.city
                        facebookParam.region = fragment.selectedProperty?.subdistrict
                        // The chain gives null if selectedProperty, its price format or the
                        // integer price is missing, so price stays null rather than zero.
                        facebookParam.price = fragment.selectedProperty?.priceTitleFormat?.priceInt?.toDouble()
                        FacebookTracker.trackAddToWishList(facebookParam)
                    }
                }
            }
            5 ->{
                // hasPendingLoad keeps the helper and scroll listener from being installed twice;
                // it is set only after both are added, and nothing here clears it.
                if(!fragment.hasPendingLoad && fragment.footerAdapter.value == true) {
                    // The helper's type-10 callback means the visible ranges it reports are
                    // handled by branch 10.
                    fragment.viewModel.setKosWishlistImpressionTrackingHelper(
                        ImpressionTrackingHelper(
                            HistoryFavoriteCallback(fragment
                            , 10))
                    )

                    fragment.binding.historyUserRecyclerView.addOnScrollListener(
                        `HistoryFavoriteFragment$setImpressionToRecyclerView$1`(fragment)
                    )

                    fragment.hasPendingLoad = true
                }
            }
            6 ->{
                fragment.binding.historyAllSwipeRefreshLayout.isRefreshing = (p1 as Boolean?) == true
            }
            7 -> {
                fragment.addRecommendationKostView()
            }
            8 -> {
                val shouldShowLoading = p1 as Boolean
                fragment.binding.loadingView.let {
                    it.visibility = if(!shouldShowLoading) View.GONE else View.VISIBLE
                }
            }
            9 ->{
                fragment.viewModel.onClickSearchOtherKost()
            }
            10 ->{
                (p1 as CompletelyVisibleItemModel).let {

                    // Walks the inclusive range of completely visible positions; first 2 and last
                    // 5 visit 2, 3, 4 and 5.
                    for (i in it.first..it.last) {
                        val item = fragment.adapter.getData(i)

                        if (item is PropertyTitleAdapterModel) {
                            // lastTitlePosition persists across calls, so items below the last
                            // title seen in any earlier range still count as recommendations.
                            fragment.lastTitlePosition = i
                        }

                        // True only strictly below the remembered title: with lastTitlePosition 4,
                        // position 4 gives false and 5 gives true; a null position gives false.
                        val isPositionAfterTitle = fragment.lastTitlePosition?.let { position -> i >  position} == true

                        // Each property id is tracked at most once: titles, empty placeholders,
                        // items with apartmentProjectId above zero and ids already in
                        // kosWishlistSeenIds are skipped.
                        if(item != null
                            && !(item is PropertyTitleAdapterModel) &&
                            item !is PropertyEmptyAdapterModel &&
                            item.apartmentProjectId <= 0 &&
                            !(fragment.viewModel as WishListViewModel).kosWishlistSeenIds.contains(item.id)) {
                            fragment.context?.let { context ->
                                PropertyTracker.trackPropertyImpression(
                                    PropertyImpressionModel.fromPropertyEntity(context, item).apply {
                                        this.propertyArea = if(!item.areaLabel.isNullOrEmpty()) item.areaLabel else item.subdistrict
                                        this.filterRentPeriode = RentBookingType.MONTHLY.localText
                                        this.redirectionSource = if(isPositionAfterTitle) RedirectionSourceEnum.WISHLIST_RECOMMENDATION.source else RedirectionSourceEnum.WISHLIST_FAVORIT.source
                                        // Pagination is the adapter size over nine, rounded up: 20
                                        // items give ceil(2.22) = 3, and 18 give 2.
                                        this.pagination = ceil(fragment.adapter.itemCount / 9.toDouble()).toInt()
                                    })
                            }

                            (fragment.viewModel as WishListViewModel).kosWishlistSeenIds.add(item.id)
                        }
                    }
                }
            }
            11 -> {
                (p1 as ApiResponse?)?.let {
                    fragment.viewModel.handleUserProfileApiResponse(it)
                }
            }
            12 -> {
                (p1 as UserProfileResponse?)?.let { response ->
                    DormeLorSession.setUserLoggedInToken(response.userToken ?: "")

                    // Like the token above, each missing profile field is written as an empty
                    // string or false, replacing the stored value; gender alone is written only
                    // when present.
                    DormeLorSession.setPhoneNumber(response.profile?.phone ?: "")
                    DormeLorSession.setEmailRegister(response.profile?.email ?: "")
                    DormeLorSession.setUserEmailVerified(response.profile?.isVerifyEmail ?: false)
                    DormeLorSession.setUserPhoneVerified(response.profile?.isVerifyPhoneNumber ?: false)
                    DormeLorSession.setUserPhoneNumberAdditional(response.profile?.phoneNumberAdditional ?: "")
                    DormeLorSession.setNameUser(response.profile?.name ?: "")
                    DormeLorSession.setUserCity(response.profile?.city ?: "")
                    DormeLorSession.setUserBirthday(response.profile?.birthday ?: "")

                    DormeLorSession.setSendbirdToken(response.profile?.chatAccessToken ?: "")

                    DormeLorSession.setTenantMaritalStatus(response.profile?.maritalStatus ?: "")
                    response.profile?.gender?.let{
                        DormeLorSession.setIdUserGender(MainViewModel.genderLocalToId(it))
                    }
                }
            }
            13 -> {
                (p1 as ButtonCV.State).let {
                    it.setButtonText(fragment.getString(R.string.action_start_search))
                    it.setButtonSize(ButtonCV.ButtonSize.LARGE)
                    it.setButtonType(ButtonCV.ButtonType.PRIMARY)
                    it.setButtonWidth(200.dp())
                    it.setComponentMargin(Rectangle(Spacing.x16))
                    // The click goes through a type-9 instance, which calls
                    // onClickSearchOtherKost.
                    it.setOnClickListener(
                        HistoryFavoriteCallback(
                            fragment
                            , 9)
                    )
                }
            }
            14 ->{
                (p1 as ApiResponse?)?.let {
                    fragment.viewModel.handleFavoriteApiResponse(it)
                }
            }
            else -> {
                // Any type not matched above, including negatives and values over 14, is read as a
                // favorite-list payload.
                val data = p1 as HistoryFavoriteResponse?
                data?.let {
                    // A non-empty page replaces the list only when itemCountBeforeLoad is 0 and is
                    // appended otherwise; hasMore drives both load-more and the recommendation
                    // check.
                    if ((data.rooms?.isNotEmpty() == true)) {
                        fragment.hasMoreData = false
                        if(fragment.itemCountBeforeLoad == 0) {
                            fragment.adapter.clear()
                        }

                        fragment.adapter.addItems(data.rooms)
                        fragment.adapter.setNeedToLoadMore(data.hasMore)
                        fragment.checkRecommendation(data.hasMore)

                        fragment.validateAttachedFragment(
                            HistoryFavoriteCallback(fragment
                            , 2))
                    }
                    else {
                        // An empty page whose total is non-zero or null changes nothing here; only
                        // a total of 0 shows the empty state.
                        if (data.total == 0) {
                            fragment.hasMoreData = true
                            fragment.showEmptyState()
                            fragment.checkRecommendation(false)
                        }
                    }
                    fragment.trackFavoriteSeenVisited()
                }
            }
        }
    }
}
