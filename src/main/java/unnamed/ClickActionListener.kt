/*
 * Routes one click to one of many screen-specific handlers. The integer action picks a branch,
 * which casts the untyped target to the type that branch expects and then calls into it. A target
 * of the wrong type for its action throws ClassCastException only when clicked, so each caller
 * must pair every action with a matching target. Branches go back or close a screen, invoke
 * optional callbacks held in component state objects, post Bundles to the default EventBus, or
 * check input before handing it to a view model. Nothing is kept between clicks beyond the two
 * constructor values.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import com.weldelin.dabang.core.extensions.intentToRoomChatWhatsApp
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.feature.base.ui.views.ContractSubmissionItemCV
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoCV
import com.weldelin.dabang.feature.chat.component.ChatQuotaInfoSmallCV
import com.weldelin.dabang.feature.chat.ui.activities.DownloadFileChatActivity
import com.weldelin.dabang.feature.mamiads.ui.activities.BudgetAllocationActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.fragments.tenantBooking.DraftFragment
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.hideKeyboard
import com.weldelin.dabang.items.CityItem
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.R
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DestructiveModalCV
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.FilterKosActivity
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity
import com.weldelin.dabang.ui.activities.FreeTextReviewActivity
import com.weldelin.dabang.ui.activities.GPStatisticPerformanceActivity
import com.weldelin.dabang.ui.activities.goldplus.GPDetailBillingActivity
import com.weldelin.dabang.ui.activities.myKos.ClaimContractOtpActivity
import com.weldelin.dabang.views.TerminateDateDialogCV
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import com.weldelin.template.activities.GITActivity
import com.dormelor.pay.ui.activities.DetailTenantBookingActivity
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.FormAddTenantActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import com.weldelin.dabang.views.modals.GPUpgradeModalCV

// [action] selects which click handler runs on [target].
class ClickActionListener(
  val target: Any,
  val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      // Actions 0, 15, 18 and 21 only go back on their own screens.
      0 -> {
        with(target as BudgetAllocationActivity) {
          onBackPressed()
        }
      }
      2 -> {
        // The nullable cast lets a null target pass through without effect, while every other
        // branch would throw on null.
        val companion = target as ChatQuotaInfoCV.NonGoldPlusState?
        if (companion != null) {
          companion.onInfoIconClick?.invoke()
        }
      }
      3 -> {
        val companion = target as ChatQuotaInfoSmallCV.State
        companion.onTitleAreaClick?.invoke()
      }
      4 -> {
        with(target as CheckBoxFilterCV) {
          // Inverts the current state, so repeated clicks toggle the filter on and off.
          bindng.filterCheckBox.isChecked = bindng.filterCheckBox.isChecked.not()
        }
      }
      5 -> {
        val companion = target as CityItem
        // Only child entries post; a click on a non-child entry does nothing. Subscribers get the
        // city under KEY_CITY and its name under KEY_CITY_NAME.
        if (companion.isChild) {
          val bundle = Bundle().apply {
            putParcelable(
              CityItem.KEY_CITY,
              companion.subChildEntity
            )
            val companion2 = CityItem.KEY_CITY_NAME
            // cityEntity must be non-null on a child item, otherwise the !! throws
            // NullPointerException.
            putString(companion2, companion.cityEntity!!.city)
          }
          EventBus.getDefault().post(bundle)
        }
      }
      6 -> {
        with(target as ClaimContractOtpActivity) {
          hideKeyboard()
        }
      }
      7 -> {
        val companion = target as CloseNavBarCV.State
        companion.onCloseListener?.invoke()
      }
      8 -> {
        val companion = target as ContractSubmissionItemCV.State
        val onClick = companion.onClick
        if (onClick != null) {
          val registrationId = companion.registrationId
          // A missing registration id is sent as 0, and the second argument is always 0.
          onClick(registrationId ?: 0, 0)
        }
      }
      9 -> {
        with(target as DashboardOwnerActivity) {
          // Checking isShowing first means a click with no dialog, or one already closed, does
          // nothing.
          if (tutorialDialog?.isShowing == true) tutorialDialog?.dismiss()
        }
      }
      10 -> {
        with(target as DestructiveModalCV) {
          // Reports result code 0 with no extra data before closing the modal.
          setModalResult(0, null)
          dismiss()
        }
      }
      11 -> {
        with(target as DetailPhotoBottomView) {
          bottomSheetDialog?.dismiss()
        }
      }
      12 -> {
        with(target as DetailRedeemActivity) {
          val remoteWhatsAppNumber = RemoteConfig.getString("whatsapp_number_redemption_detail")
          // The chat opens only when the remote config number is present and not blank; otherwise
          // the user gets the generic error toast.
          if (!remoteWhatsAppNumber.isNullOrEmpty()
            && !remoteWhatsAppNumber.isNullOrBlank()
          ) {
            intentToRoomChatWhatsApp(
              remoteWhatsAppNumber
            )
          } else {
            val errorMessage = getString(R.string.msg_error_response)
            showToast(
              errorMessage
            )
          }
        }
      }
      13 -> {
        val companion = target as DetailTenantBookingActivity
        val bookingRequestModel = companion.viewModel.bookingRequestModel
        // A missing booking model or photo passes null to the zoom dialog instead of failing here.
        companion.showZoomImageDialog(bookingRequestModel?.tenantPhoto?.large)
      }
      15 -> {
        with(target as DownloadFileChatActivity) {
          onBackPressed()
        }
      }
      16 -> {
        val companion = target as DraftFragment
        companion.openSortingListBooking()
      }
      17 -> {
        val companion = target as EditPriceActivity
        // Empty input is rejected with a toast and no save is attempted.
        if (companion.binding.editPriceEditText.text.toString().isEmpty()) {
          val errorMessage2 = companion.getString(com.dormelor.pay.R.string.msg_empty_kost_price)
          companion.showToast(
            errorMessage2
          )
          return
        }
        // Strips the currency prefix and the thousands dots, so "Rp1.500.000" becomes "1500000".
        val remoteWhatsAppNumber5 = companion.binding.editPriceEditText.text.toString()
          .replace(
            "Rp",
            ""
          )
          .replace(
            ".",
            ""
          )
        // Anything still not a plain integer, such as a leftover space or comma, or a value past
        // Int.MAX_VALUE like 3000000000, gives null and shows the invalid-price toast.
        if (remoteWhatsAppNumber5.toIntOrNull() == null) {
          val errorMessage3 = companion.getString(com.dormelor.pay.R.string.msg_err_kost_price)
          companion.showToast(
            errorMessage3
          )
          return
        }
        // Reaching this line means toIntOrNull already succeeded, so parseInt cannot throw here.
        companion.viewModel.saveKostPrice(Integer.parseInt(remoteWhatsAppNumber5))
      }
      18 -> {
        val companion = target as EditTenantInformationActivity
        companion.onBackPressed()
      }
      19 -> {
        with(target as AutoCompleteTextView) {
          showDropDown()
        }
      }
      21 -> {
        with(target as FilterKosActivity) {
          onBackPressed()
        }
      }
      22 -> {
        with(target as FormAddTenantActivity) {
          // The loader is fully configured inside apply before openActivity runs in also, so its
          // context, feature name, class name and extras are all set when it opens.
          DynamicDeliveryLoader().apply {
            // The loader reports its loading state to the activity's loading view.
            loadingCallback = { isLoading -> viewModel.isLoading.value = isLoading }
            setContext(this@with)
            featureName = "dynamic_feature_mamihelp"
            className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
            // The user and owner login flags are read from the session at click time.
            extras = mapOf(
              Pair(
                "is_login_user",
                DormeLorSession.isLoggedInUser
              ),
              Pair(
                "is_login_owner",
                DormeLorSession.isLoggedInOwner
              )
            )
          }.also { it.openActivity() }
        }
      }
      23 -> {
        with(target as FormFinishedContractActivity) {
          // The dialog is set up in a fixed order: shown, captioned, given its callbacks, calendar
          // and date bounds, then committed, and only after commitView is a saved date preset.
          TerminateDateDialogCV().run {
            displayView(supportFragmentManager)
            setupCaption(viewModel.isTenantUser.value ?: false)
            // A chosen date is kept for the next opening and enables the button.
            setOnDateChanged {
              FormFinishedContractUiLambda(this@with, 8).invoke(it)
              binding.viewTerminateCalendarSelectButton.isEnabled = true
            }
            // Submitting passes the picked date to the activity and then closes the dialog.
            setupButtonClick { date -> submitFinishedContract(date); dismiss() }
            setupCalendarView()
            // Each bound is applied only when the view model holds it; a null bound leaves that
            // side of the calendar open.
            viewModel.minimumConstraintCalendar?.let { setupConstraintsMinimum(it) }
            viewModel.maximumConstraintCalendar?.let { setupConstraintsMaximum(it) }
            commitView()
            // A non-blank server-format date is split into year, month and day and preselected; a
            // null or blank one disables the button click instead.
            viewModel.currentChosenDateInServerFormat.let { chosenDate ->
              chosenDate?.takeIf { it.isNotBlank() }?.let {
                DateHelper.getCalendarDateServer(it).run {
                  CalendarDay.from(
                    get(Calendar.YEAR),
                    get(Calendar.MONTH),
                    get(Calendar.DAY_OF_MONTH)
                  )
                }
              }?.let { presetDate(it) } ?: disableButtonClick()
            }
          }
        }
      }
      24 -> {
        val companion = target as Dialog
        // Dismisses only a dialog that is showing, so a click on a closed dialog does nothing.
        if (companion.isShowing) {
          companion.dismiss()
        }
      }
      25 -> {
        with(target as FreeTextReviewActivity) {
          toggleTipsVisibility()
        }
      }
      26 -> {
        val companion = target as GITActivity
        // Opens the store listing built from this app's own package name, and setPackage limits
        // the intent to the store app.
        val intent = Intent(
          "android.intent.action.VIEW",
          Uri.parse("http://play.google.com/store/apps/details?id=" + companion.app.packageName)
        )
        intent.setPackage("com.android.vending")
        companion.startActivity(intent)
        companion.updateAppDialog.dismiss()
      }
      27 -> {
        with(target as GPDetailBillingActivity) {
          openTrackingPage()
        }
      }
      28 -> {
        with(target as GPStatisticPerformanceActivity) {
          startActivity(DashboardOwnerActivity.newIntent(this))
        }
      }
      else -> (target as GPUpgradeModalCV).run {
        // Every action without its own branch, including 1, 14, 20 and any value below 0 or above
        // 28, lands here and needs a GPUpgradeModalCV target.
        customState.onClickCloseListener?.invoke()
      }
    }
  }
}
