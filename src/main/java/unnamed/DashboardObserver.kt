/*
 * Routes each value emitted to an observer into the owner dashboard fragment, choosing the action
 * by an integer event id fixed when the observer is built. Each instance handles one kind of
 * event. Raw API payloads go to a matching handler on the fragment's view model or one of its
 * child view models, and many parsed results end in a call to refreshDashboard. Some branches also
 * write counters and profile fields to session singletons, start activities, or build, cache and
 * show bottom-sheet dialogs stored on the fragment. The observer keeps no state of its own, so the
 * fragment's view model, binding and lists must exist before any value arrives.
 */
package unnamed

import androidx.lifecycle.Observer
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.ui.dialog.BottomConfirmationV3Dialog
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.enums.OwnerDashboardPopupEnum
import com.weldelin.dabang.feature.goldplus.enums.GoldPlusDirectPageEnum
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.models.goldplus.GPInvoiceModel
import com.weldelin.dabang.network.responses.HomeResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.networks.responses.OwnerInfoCardResponse
import com.weldelin.dabang.networks.responses.OwnerPrimeStatusResponse
import com.weldelin.dabang.networks.responses.UnsubscribeGPResponse
import com.weldelin.dabang.networks.responses.billing.BillingSummaryResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.ManageDetailAdsActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.GpOnBoardingDialogListener
import com.weldelin.dabang.ui.fragments.GpOnBoardingReminderDialogListener
import com.google.gson.Gson
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.networks.responses.BookingListResponse
import com.dormelor.pay.ui.activities.InvoiceActivity

/**
 * One observer instance serves one event id. Values 0 to 28 pick their own branch, and any other
 * id, including negative ones, falls through to the per-month owner amount handler.
 */
class DashboardObserver(
    val ownerFragment: OwnerDashboardFragment,
    val eventId: Int,
) : Observer<Any?> {

  /**
   * Each branch casts the untyped value to the type it expects, and a value of another type makes
   * the cast throw. On null, branches either skip the work, still refresh, pass null on to the
   * handler, or require a non-null value.
   */
  override fun onChanged(response: Any?) {
    when (eventId) {
      0 -> {
        // A null response is ignored and nothing is forwarded.
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.informationBookingViewModel.handleRoomsInformationStatusResponse(response)
        }
      }

      1 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.handleGetGPUnsubscribeResponse(response)
        }
      }

      2 -> {
        // The cast result is not used, so the dashboard refreshes even when the value is null.
        response as UnsubscribeGPResponse?

        ownerFragment.refreshDashboard()
      }

      3 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.handleGoldPlusMembershipResponse(response)
        }
      }

      4 -> {
        response as GoldPlusMembershipEntity?
        if (response != null) {
          ownerFragment.refreshDashboard()
        }
      }

      // Only the first list element is read. An empty list gives null from getOrNull, so no popup
      // is shown.
      5 -> {
        (response as ArrayList<*>?)?.let { popupData ->
          val popup = popupData.getOrNull(0) as OwnerDashboardPopupEnum?
          popup?.run {

            when (this) {
              OwnerDashboardPopupEnum.UPDATE_PROPERTY -> {
                ownerFragment.showUpdateAdsPopUp()
              }

              OwnerDashboardPopupEnum.DISBURSABLE_PAID_BOOKING -> {
                ownerFragment.showBookingIntercept()
              }

              // The popup reads its title and subtitle from the intercept part of the onboarding
              // data. The subtitle is joined to the view model's label with an HTML line break
              // because the message is later set as HTML.
              OwnerDashboardPopupEnum.GP_ONBOARDING_DIALOG -> {
                val title =
                  ownerFragment.viewModel.goldPlusOnBoarding.value?.interceptPopUp?.content?.title
                val description =
                  ownerFragment.viewModel.goldPlusOnBoarding.value?.interceptPopUp?.content?.subtitle
                val multipleListDescription =
                  "$description<br/>${ownerFragment.viewModel.processPopUpLabel()}"

                val bottomSheetNextClick = GpOnBoardingDialogListener(ownerFragment)

                // The dialog is built only once and kept on the fragment, so later emissions reuse
                // the same instance. Its message is null at construction and is filled in when the
                // dialog is shown.
                if (ownerFragment.bottomConfirmationDialog == null) {
                  ownerFragment.bottomConfirmationDialog = BottomConfirmationV3Dialog(
                    ownerFragment.requireContext(),
                    title,
                    null,
                    ownerFragment.viewModel.nextButtonOnBoardingInterceptText,
                    ownerFragment.viewModel.cancelButtonOnBoardingInterceptText,
                    bottomSheetNextClick,
                    null,
                    false,
                    false
                  )
                }
                // If the cached dialog is already on screen, it is neither reconfigured nor shown
                // a second time.
                if (ownerFragment.bottomConfirmationDialog != null && !ownerFragment.bottomConfirmationDialog!!.isShowing()) {
                  ownerFragment.bottomConfirmationDialog?.apply {
                    showContentImageView(Illustration.REVIEW_SUCCESSFULLY_SUBMITTED.asset)
                    setColorCancelButton(ColorPalette.TUNDORA)
                    setBackgroundCancelButton(R.drawable.bg_white_with_border_gray)
                    setMessageTextFromHTML(multipleListDescription)
                    setBottomSheetCanceled(DialogCanceledHandler(this, ownerFragment, 1))
                    setBottomSheetCollapsed { OwnerDashboardClickHandler(ownerFragment, 2)() }
                  }
                  ownerFragment.bottomConfirmationDialog?.show()
                  // The flag is stored only after show() has been called on this path.
                  DabangApp.sessionManager.setIsShowFTUEGpOnBoardingIntercept(true)
                }
              }

              OwnerDashboardPopupEnum.GP_ONBOARDING_REMINDER_DIALOG -> {
                val title =
                  ownerFragment.viewModel.goldPlusOnBoarding.value?.reminderPopUp?.content?.title
                val description =
                  ownerFragment.viewModel.goldPlusOnBoarding.value?.reminderPopUp?.content?.subtitle

                // The reminder uses its own cached dialog field, separate from the intercept
                // dialog. Its subtitle is passed as plain text at construction rather than set as
                // HTML.
                val bottomSheetNextClick = GpOnBoardingReminderDialogListener(ownerFragment)

                if (ownerFragment.bottomConfirmationDialogSecondary == null) {
                  ownerFragment.bottomConfirmationDialogSecondary = BottomConfirmationV3Dialog(
                    ownerFragment.requireContext(),
                    title,
                    description,
                    ownerFragment.viewModel.nextButtonOnBoardingReminderText,
                    ownerFragment.viewModel.cancelButtonOnBoardingReminderText,
                    bottomSheetNextClick,
                    null,
                    false,
                    false
                  )
                }

                if (ownerFragment.bottomConfirmationDialogSecondary != null
                  && !ownerFragment.bottomConfirmationDialogSecondary!!.isShowing()
                ) {
                  ownerFragment.bottomConfirmationDialogSecondary?.apply {
                    showContentImageView(Illustration.BENEFIT_GOLDPLUS_1.asset)
                    // The cancel colour comes from a colour resource here, while the intercept
                    // dialog uses a palette constant.
                    setColorCancelButton(resources.getColor(com.weldelin.dabang.lib.core.ui.R.color.tundora))
                    setBackgroundCancelButton(R.drawable.bg_white_with_border_gray)
                    setBottomSheetCanceled(DialogCanceledHandler(this, ownerFragment, 0))
                    setBottomSheetCollapsed { OwnerDashboardClickHandler(ownerFragment, 0)() }
                  }
                  ownerFragment.bottomConfirmationDialogSecondary?.show()
                }
              }

              // Enum values not listed in this when do nothing.
              OwnerDashboardPopupEnum.GP_MULTIPLE_INVOICE_DIALOG -> {
                ownerFragment.showGoldPlusBill()
              }

              OwnerDashboardPopupEnum.GP_REMINDER_RECURRING_DIALOG -> {
                ownerFragment.showGoldPlusRecurringModal()
              }

              else -> {}
            }

          }
        }
      }

      // A null value is skipped by the safe call.
      6 -> (response as ApiResponse?)?.let {
        ownerFragment.viewModel.handleProfileApiResponse(it)
      }

      7 -> {
        response as OwnerProfileResponse?
        if (response != null) {
          response.user
          // The pull-to-refresh spinner stops as soon as a profile arrives, whichever popover
          // branch runs next.
          ownerFragment.binding.swipeRefresh.isRefreshing = false

          // The id list and the name list are cleared and refilled together, so index i in one
          // matches index i in the other. A null list is skipped by its safe call.
          val items = ownerFragment.items
          val ids = ownerFragment.itemListB

          // The first true condition wins, so a detail popover takes precedence over a profile
          // popover.
          when {
            response.isDetailPopover -> {
              ownerFragment.context?.run {
                startActivity(
                  ManageDetailAdsActivity.onNewIntent(
                    context = this,
                    propertyId = response.detailPopoverId.toLong(),
                    apartmentProjectId = 0L,
                    redirectionSource = "Iklan Saya (OX)",
                  )
                )
              }
            }

            response.isProfilePopover -> {
              response.profilepopoverData?.let { profilePopoverData ->
                profilePopoverData.list?.let { popoverItems ->
                  ids?.clear()
                  items?.clear()
                  ids?.addAll(popoverItems.map { it.id })
                  items?.addAll(popoverItems.map { it.name })
                }
              }
            }

            else -> {
              ownerFragment.logIfDebug("Empty Popover")
            }
          }

          // Name and email are written only when non-null, but the phone number is written even
          // when it is null.
          response.user?.run {
            name?.run { MamiApp.sessionManager.ownerName = this }
            MamiApp.sessionManager.phoneNumber = phoneNumber
            email?.run { MamiApp.sessionManager.email = this }
          }

          ownerFragment.context?.apply {
            ownerFragment.getDabangApp().trackingHelper?.trackOwnerAttribute(
              response.user
            )
          }

          // The condition reads the view model's current profile value, not the response argument.
          if (ownerFragment.viewModel.profileResponse.value?.isBookingAllRoom == true) {
            ownerFragment.viewModel.loadBillingManagementSummaryAPI()
          }

          (response.bookings?.total ?: 0).apply {
            // Example: with a stored value of 3 and a total of 5, the stored value becomes 5 and
            // the red-dot flag is set. A total of 2, or a null total (read as 0), changes nothing.
            if (this > MamiPaySession.lastOwnerBookingValue) {
              MamiPaySession.lastOwnerBookingValue = response.bookings?.total ?: 0
              MamiPaySession.isNeedRedDotBookingOwnerSubmenu = true
            }
          }

          (response.totalMamipoin ?: 0L).apply {
            // A null point total is stored as 0.
            DormeLorSession.valueMamipointOwner = this
          }

          (response.isBlacklistMamipoin == true).apply {
            DormeLorSession.isBlacklistMamipointOwner = this
          }

          // The refresh runs after all session values above are written.
          ownerFragment.refreshDashboard()
        }
      }

      8 -> {
        val currentViewModel = ownerFragment.viewModel
        // This branch expects a non-null response.
        response as ApiResponse?
        currentViewModel.handleSuccessFirstIncomingBooking(response!!)
      }

      9 -> {
        response as BookingListResponse?

        ownerFragment.refreshDashboard()
      }

      10 -> {
        // This is the v3 ApiResponse, a different class from the ApiResponse cast in the other
        // branches.
        response as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
        ownerFragment.viewModel.handleOwnerPrimeStatusResponse(response!!)
      }

      11 -> {
        response as OwnerPrimeStatusResponse?
        response?.run {
          ownerFragment.refreshDashboard()
        }
      }

      12 -> {
        response as Boolean?

        ownerFragment.refreshDashboard()
      }

      13 -> {
        // The string itself is not used. Its arrival only stops the refresh spinner.
        response as String?

        ownerFragment.binding.swipeRefresh.isRefreshing = false
      }

      14 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.balanceViewModel.handleResponseStatusBooking(response)
        }
      }

      15 -> {
        response as ApiResponse?
        ownerFragment.viewModel.handleGetBillingSummary(response!!)
      }

      16 -> {
        response as BillingSummaryResponse?
        (response!!.data?.unpaidInvoices ?: 0).apply {
          if (this > MamiPaySession.lastOwnerBillingValue) {
            MamiPaySession.lastOwnerBillingValue = response.data?.unpaidInvoices ?: 0
            MamiPaySession.isNeedRedDotBillingOwnerSubmenu = true
          }
        }
        // The summary is stored before the owner contract load starts.
        ownerFragment.viewModel.setBillingSummaryData(response.data)
        ownerFragment.viewModel.loadOwnerContract()
      }

      17 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.premiumViewModel.handleMamiAdsSegmentApiResponse(response)
        }
      }

      18 -> {
        response as ApiResponse?
        ownerFragment.viewModel.ownerBookingViewModel.handleKostManagementInfoResponse(response!!)
      }

      // A null value is passed straight to the banner handler.
      19 -> ownerFragment.viewModel.handleBannerOwner(
        response as ApiResponse?
      )

      20 -> {
        (response as HomeResponse?)?.homes?.posters?.apply {
          Gson().toJson(this)?.apply {
            ownerFragment.getDabangApp()
              .sessionManager.setBannerInfo(
                this
              )
          }
        }
        ownerFragment.refreshDashboard()
      }

      21 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.balanceViewModel.handleResponseOwnerProfile(
            ownerFragment.requireContext(),
            response
          )
        }
      }

      22 -> {
        // The cast is non-nullable, so a null value throws here.
        response as ApiResponse
        ownerFragment.viewModel.handleBCAvailabilityResponse(response)
      }

      23 -> {
        response as com.weldelin.dabang.lib.core.network.v3.ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.handleCallOwnerInfoCard(response)
        }
      }

      24 -> {
        response as OwnerInfoCardResponse?

        ownerFragment.refreshDashboard()
      }

      25 -> {
        (response as Int?)?.let { menuId ->
          (ownerFragment.activity as DashboardOwnerActivity).let {
            // The popup is shown only when the owner menu is visible, the emitted id equals 4, and
            // the profile both has the activity popover set and a room count other than zero.
            if (it.isDashboardOwnerMenuVisible() && menuId == 4) {
              ownerFragment.viewModel.profileResponse.value?.run {
                if (this.isActivityPopover && this.roomCount != 0) {
                  ownerFragment.showUpdateAdsPopUp()
                }
              }
            }
          }
        }
      }

      26 -> {
        response as ApiResponse?
        if (response != null) {
          ownerFragment.viewModel.premiumViewModel.handleResponseGPInvoice(response)
        }
      }

      27 -> {
        val invoiceModel = response as GPInvoiceModel?
        if (invoiceModel != null) {
          // The click is tracked before the invoice screen starts for a result with the invoice
          // URL.
          ownerFragment.trackGoldPlusClicked(GoldPlusDirectPageEnum.INVOICE.source)
          InvoiceActivity.startActivityForResult(
            ownerFragment.requireActivity(),
            invoiceModel.getInvoiceUrl()
          )
        }
      }

      // Null is passed on to the owner amount handler unchanged.
      28 -> ownerFragment.viewModel.handleOwnerAmount(
        response as ApiResponse?
      )

      else -> ownerFragment.viewModel.handleOwnerAmountPerMonth(
        response as ApiResponse?
      )
    }
  }
}
