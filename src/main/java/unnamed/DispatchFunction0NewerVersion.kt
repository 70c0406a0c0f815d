/*
 * Runs one small action chosen by actionId, casting firstArg and secondArg to the types that
 * action expects. The actions set shared Ref flags, set up RecyclerView layouts, forward photo or
 * item taps to stored listeners, open screens with extras, or build and show the
 * booking-activation bottom sheet. invoke discards the value from dispatchInvoke, so the adapter
 * helpers' results are not returned to callers. Any actionId without a case falls to the else
 * branch. That includes 9, 13, 16, 17, 18, 27 and any value above 28; there the arguments are
 * treated as a paid-balance-history fragment and entry.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import com.weldelin.dabang.HistoryRoomOwnerActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.adapters.OwnerIdentityCardAdapter
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.copyClipboard
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.MamiPhotoHistoryModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.feature.mamiphoto.ui.fragments.MamiPhotoHistoryFragment
import com.weldelin.dabang.feature.mamitour.models.MamiTourHistoryModel
import com.weldelin.dabang.feature.mamitour.ui.fragments.MamiTourHistoryFragment
import com.weldelin.dabang.feature.myKos.models.MyKosRoomModel
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationActivity
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.feature.myKos.ui.components.MenuMyKosCV
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.models.OwnerBookingPopupModel
import com.weldelin.dabang.network.responses.GoldPlusPromoRunningResponse
import com.weldelin.dabang.trackers.OwnerDashboardTracker
import com.weldelin.dabang.ui.activities.FlashSaleLandingPage
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.fragments.BookingActivationClickListener
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.ui.fragments.OwnerAdsFragment
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.weldelin.dabang.ui.fragments.myKos.MyKosFragment
import com.weldelin.dabang.views.components.KosReviewCV
import com.weldelin.dabang.views.components.KosReviewCardCV
import com.weldelin.dabang.views.components.NotificationSettingCV
import com.weldelin.dabang.views.components.OwnerDashboardInfoSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardManageKosSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardPerformanceKosSectionCV
import com.weldelin.dabang.views.components.OwnerManageMenuCV
import com.weldelin.template.entities.PhotoUrlEntity
import com.dormelor.pay.models.BbkStatusModel
import com.dormelor.pay.models.InfoManageBookingModel
import com.dormelor.pay.models.KostManagementInfoModel
import com.dormelor.pay.ui.activities.ManageBookingKostListActivity
import com.dormelor.pay.ui.activities.OnBoardingGoldPlusSubmissionActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.adapters.OwnerRoomNumberAdapter
import kotlin.jvm.internal.Ref

/**
 * Cases 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28 of DispatchFunction0.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DispatchFunction0NewerVersion(val actionId: Int, val firstArg: Any?, val secondArg: Any?) : () -> Unit {
    /**
     * The value from dispatchInvoke is dropped here, because the function type returns Unit.
     */
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Each case casts both arguments to fixed types, so a mismatched pair throws
     * ClassCastException. A null passes only where the target type is nullable, as for the promo
     * response in case 5.
     */
    private fun dispatchInvoke(): Any? {
        return when (actionId) {
            0 -> {
                // Case 0 writes through the caller's Ref.BooleanRef holders: price confirmation
                // becomes false and location editing becomes true. The caller sees both changes
                // after this returns.
                val (isConfirmInputPrice, isEditLocation) = Pair(firstArg as Ref.BooleanRef, secondArg as Ref.BooleanRef)
                isConfirmInputPrice.element = false
                isEditLocation.element = true
                Unit
            }
            1 -> {
                // Case 1 takes the photo list from the rule card's binding and passes the context
                // and the value 0 to the linear layout helper as they are.
                val (photoRv, context) = with(firstArg as KosPhotoRuleCV) { binding.photoRv } to secondArg as Context
                photoRv.linearLayoutAdapter(context, 0)
            }
            2 -> {
                val (state, photo) = Pair(firstArg as KosPhotoRuleCV.State, secondArg as PhotoUrlEntity)
                // Only the medium-size photo URL goes to the click callback. When the state has no
                // callback, the tap does nothing.
                state.onClick?.invoke(photo.medium)
                Unit
            }
            3 -> {
                // Cases 3 and 4 forward the tapped photo object to the review card's listener, if
                // one is set.
                val (state, photo) = Pair(firstArg as KosReviewCV.State, secondArg as KosReviewCV.Photo)
                state.onClickPhotoItemListener?.invoke(photo)
                Unit
            }
            4 -> {
                val (state, photo) = Pair(firstArg as KosReviewCardCV.State, secondArg as KosReviewCardCV.Photo)
                state.onClickPhotoItemListener?.invoke(photo)
                Unit
            }
            5 -> {
                val (response, fragment) = Pair(firstArg as GoldPlusPromoRunningResponse?, secondArg as MainFragment)
                // Only the first promo area is used. A null response, null data, null areas or an
                // empty list all leave area null, and nothing opens.
                val area = response?.data?.areas?.firstOrNull()
                if (area != null) {
                    // takeIf turns a blank promo list URL into null, so the landing page receives
                    // null rather than a blank string.
                    fragment.startActivity(
                        FlashSaleLandingPage.newIntentToArea(
                            fragment.context,
                            area.name,
                            RedirectionSourceEnum.HOME_DISCOUNT,
                            fragment.viewModel.gpPromoHomePageSection?.goldplusPromoListUrl?.takeIf { it.isNotBlank() }
                        )
                    )
                }
                Unit
            }
            6 -> {
                val (activity, intent) = firstArg as MainSearchActivity to secondArg as Intent
                // Case 6 passes the intent to the search screen's own handler instead of starting
                // anything here.
                activity.handleIntent(intent)
                Unit
            }
            7 -> {
                val (fragment, dataEachHistory) = Pair(firstArg as MamiPhotoHistoryFragment, secondArg as MamiPhotoHistoryModel)
                val isPaid: Boolean = dataEachHistory.isPaid
                val invoiceUrl: String? = dataEachHistory.invoice?.url
                // A paid photo order opens the purchase status screen. An unpaid one opens its
                // invoice URL, which may be null, through the hosting history activity; if that
                // activity is null, nothing opens.
                if (isPaid) {
                    fragment.startActivity(StatusPurchaseActivity.newIntent(fragment.requireContext()))
                } else {
                    fragment.mamiPhotoHistoryActivity?.openInvoiceActivity(invoiceUrl)
                }
                Unit
            }
            8 -> {
                val (fragment, data) = Pair(firstArg as MamiTourHistoryFragment, secondArg as MamiTourHistoryModel)
                // Only paid tours show the tour guide modal; unpaid entries ignore the tap.
                if (data.isPaid()) {
                    fragment.showTourGuideModal()
                }
                Unit
            }
            10 -> {
                val (activity, item) = Pair(firstArg as ManageBookingKostListActivity, secondArg as InfoManageBookingModel)
                // Case 10 opens the item's hyperlink in WebViewActivity under the extra key
                // url_web.
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra("url_web", item.hyperlink)
                activity.startActivity(intent)
                Unit
            }
            11 -> {
                val (menuRV, context) = with(firstArg as MenuMyKosCV) { binding.menuRV } to secondArg as Context
                // Case 11 sets the menu list up as a grid, passing 3 to the grid helper.
                menuRV.gridLayoutAdapter(context, 3)
            }
            12 -> {
                val (fragment, item) = Pair(firstArg as MyKosFragment, secondArg as MyKosRoomModel)
                fragment.openKosInformationPage(item)
                Unit
            }
            14 -> {
                val (notificationSettingCV, context) = firstArg as NotificationSettingCV to secondArg as Context
                notificationSettingCV.recyclerView.linearLayoutAdapter(context)
            }
            15 -> {
                val (fragment, data) = Pair(firstArg as OwnerAdsFragment, secondArg as BbkStatusModel)
                // The inactive total adds the rejected and other counts. For example, approve 0,
                // reject 2 and other 1 formats the default title with 3, and the remote-config
                // path below is then taken.
                val countBookingIsActive = data.approve
                val countBookingIsInactiveTotal = data.reject + data.other

                var title = fragment.getString(
                    com.weldelin.dabang.R.string.msg_bottom_sheet_booking_has_active_kost,
                    countBookingIsInactiveTotal
                )
                var btn = fragment.getString(com.dormelor.pay.R.string.action_bottom_sheet_bottom_activation)
                val warning = Ref.ObjectRef<String?>()
                // The default warning text is stored in a Ref holder, so the sheet callbacks read
                // whatever value remote config writes into it later.
                warning.element = fragment.getString(com.dormelor.pay.R.string.msg_warning_must_activate_booking)

                // Without active bookings, the popup texts may come from remote config
                if (countBookingIsActive <= 0) {
                    // When no booking is active, a non-blank popup_daftarbbk JSON from remote
                    // config replaces the title, the button label and the warning. Any parse or
                    // formatting exception is swallowed, leaving whichever values were already
                    // set.
                    val popupJson = RemoteConfig.getString("popup_daftarbbk")
                    if (popupJson.isNotBlank()) {
                        try {
                            val popUpData = GSONManager.fromJson(popupJson, OwnerBookingPopupModel::class.java)
                            // In this path the title comes from a different string resource, which
                            // combines the popup's title and subtitle.
                            title = fragment.getString(
                                com.weldelin.dabang.R.string.msg_popup_intercept_not_have_booking,
                                popUpData.title,
                                popUpData.subtitle
                            )
                            btn = popUpData.buttonLabel
                            warning.element = popUpData.toastLabel
                        } catch (e: Exception) {
                        }
                    }
                }

                // The A/B flag sets the dismiss style. The variant shows a close button and
                // disables the plain dismiss; the control does the reverse. The dialog is stored
                // on the fragment, replacing any earlier reference.
                fragment.bottomConfirmationDialog = BottomConfirmationV3Dialog(
                    fragment.requireContext(),
                    listener = BookingActivationClickListener(fragment),
                    withDismiss = !OwnerAdsFragment.isAbTestingVariant,
                    isShowCloseButton = OwnerAdsFragment.isAbTestingVariant
                ).apply {
                    setNextView(btn)
                    showCancelButton(false)
                    setSubtitleAsHtmlView(title)
                    showContentImageView(Illustration.JOIN_BOOKING.asset)

                    if (OwnerAdsFragment.isAbTestingVariant) {
                        // Only the variant gets collapse and cancel callbacks. Both share the
                        // warning holder, so a toast text from remote config reaches them; their
                        // kinds, 0 and 1, tell them apart.
                        setBottomSheetCollapsed(BookingActivationSheetCallback(fragment, warning, 0))
                        setBottomSheetCanceled(BookingActivationSheetCallback(fragment, warning, 1))
                    }
                }
                // The dismiss listener is attached to the inner bottom sheet dialog, and only when
                // that dialog already exists at this point.
                fragment.bottomConfirmationDialog?.getCurrentBottomSheetDialog()?.setOnDismissListener(
                    BookingActivationDismissListener(
                        fragment
                    )
                )
                fragment.bottomConfirmationDialog?.show()
                Unit
            }
            19 -> {
                // Cases 19, 20, 21 and 26 give a section's list a linear layout, using the context
                // passed as the second argument.
                val (kosReviewRecyclerView, context) = with(firstArg as OwnerDashboardKosReviewSectionCV) { binding.kosReviewRecyclerView } to secondArg as Context
                kosReviewRecyclerView.linearLayoutAdapter(context)
            }
            20 -> {
                val (manageKosMenuRecyclerView, context) = with(firstArg as OwnerDashboardManageKosSectionCV) { binding.manageKosMenuRecyclerView } to secondArg as Context
                manageKosMenuRecyclerView.linearLayoutAdapter(context)
            }
            21 -> {
                val (manageKosMenuRecyclerView, context) = with(firstArg as OwnerDashboardPerformanceKosSectionCV) { binding.manageKosMenuRecyclerView } to secondArg as Context
                manageKosMenuRecyclerView.linearLayoutAdapter(context)
            }
            22 -> {
                val (adapter, item) = Pair(firstArg as OwnerIdentityCardAdapter, secondArg as IdentityCardModel)
                // Cases 22 and 28 forward the tapped item to a listener stored on the adapter
                // instead of handling it here.
                adapter.onItemClickListener.invoke(item)
                Unit
            }
            23 -> {
                val (activity, data) = Pair(firstArg as OwnerKosReviewActivity, secondArg as OwnerKosReviewEntity)
                // Case 23 lets the review screen open the detail of the tapped review.
                activity.openKosReviewDetail(data)
                Unit
            }
            24 -> {
                val (fragment, redirectionSource) = Pair(firstArg as OwnerManageFragment, secondArg as String)
                val intent: Intent = OnBoardingGoldPlusSubmissionActivity.newIntent(fragment.requireContext())
                // The redirection source travels as the redirection_source extra of the GoldPlus
                // onboarding intent.
                intent.putExtra("redirection_source", redirectionSource)
                fragment.startActivity(intent)
                Unit
            }
            25 -> {
                val (flag, fragment) = Pair(firstArg as Ref.BooleanRef, secondArg as OwnerManageFragment)
                // Case 25 ignores its first call. The first run only sets the shared flag; every
                // later call with the same Ref redirects to GoldPlus with the NULL tracker value.
                if (flag.element) {
                    fragment.handleGoldPlusRedirection(GoldPlusTrackerValue.NULL.value)
                } else {
                    flag.element = true
                }
                Unit
            }
            26 -> {
                val (menus, context) = with(firstArg as OwnerManageMenuCV) { binding.ownerManageMenuCVMenus } to secondArg as Context
                menus.linearLayoutAdapter(context)
            }
            28 -> {
                val (adapter, item) = Pair(firstArg as OwnerRoomNumberAdapter, secondArg as RoomNumberModel)
                adapter.blockViewListener.invoke(item)
                Unit
            }
            else -> {
                // The else branch catches every unmatched id. The invoice URL may be null, and a
                // null hosting activity means nothing opens.
                val (historyFragment, data) = Pair(firstArg as PaidBalanceHistoryFragment, secondArg as BalanceHistoryEntity)
                historyFragment.balanceHistoryActivity?.openInvoiceActivity(data.invoice?.invoiceUrl)
                Unit
            }
        }
    }
}
