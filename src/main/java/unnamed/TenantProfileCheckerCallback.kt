package unnamed

import android.app.Activity
import android.view.View
import kotlin.reflect.KClass
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.DeeplinkResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.ReasonResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TenantBackgroundResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileTnCListener
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentInfoCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.ActionIcon
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.asset.icon.MapIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV

// Groups the callbacks of TenantProfileCheckerActivity; kind selects which one runs.
class TenantProfileCheckerCallback(val activity: TenantProfileCheckerActivity, val kind: Int) : (Any?) -> Unit {

   /**
    * Casts t to the type the chosen kind expects. Most branches treat a null t as nothing to do.
    * Branches 7, 17, 18, 20, 21 and 22 cast to a non-nullable type, so for them t must be a
    * non-null value of that type or the cast throws.
    */
   override fun invoke(t: Any?) {
      val b = activity
      // kind is fixed when the instance is built. There is no branch for 5, so kind 5 and any
      // number not listed here fall through to the else branch.
      when (kind) {
         0 -> {
            // Only true runs the branch; false and null do nothing. Branch 19 runs the same steps
            // and differs only in the button text resource.
            val enabled = t as Boolean?
            if (enabled == true) {
               b.showButtonDivider()
               val buttonText = b.getString(R.string.feature_tenant_bg_checker_change_package)
               b.showUpgradeButton(buttonText)
               b.buildComponentList()
               // null is passed because this branch has no tenant at hand, unlike branch 9, which
               // passes the tenant from its response.
               b.trackProfileVisited(null)
            }
         }

         1 -> {
            // Branches 1, 3, 4, 8, 10, 11 and 14 all follow this pattern: a non-null ApiResponse
            // is handed to a view model handler, and null is ignored.
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handleTenantIdDeeplinkResponse(response)
            }
         }

         2 -> {
            val response = t as DeeplinkResponse?
            if (response != null) {
               val viewModel = b.viewModel
               val tenantId = response.tenantId
               // A missing tenantId becomes 0L. For example, a response with a null tenantId still
               // sets tenantId to 0 and still starts loadTenantBackground.
               viewModel.tenantId = tenantId ?: 0L
               // tenantId is assigned first; swapping these lines would start the load while
               // tenantId still holds its previous value.
               b.viewModel.loadTenantBackground()
               // The session is checked when the deeplink response arrives, so legal compliance is
               // only requested for a logged-in owner at that moment.
               if (DormeLorSession.isLoggedInOwner) {
                  b.viewModel.loadTncLegalCompliance(true)
               }
            }
         }

         3 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handlePostReport(response)
            }
         }

         4 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handleGPUpgradeResponse(response)
            }
         }

         6 -> {
            val isLoading = t as Boolean?
            if (isLoading != null) {
               // A null value leaves the
               // current visibility as it is.
               b.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
         }

         7 -> {
            val state = t as TitleNavBarCV.State
            // The toolbar title is set to an empty string. Back presses run
            // TenantProfileCheckerAction with kind 0 on this activity.
            state.titleToolbar = ""
            state.onBackListener = { TenantProfileCheckerAction(b, 0)() }
         }

         8 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handleTenantBackgroundResponse(response)
            }
         }

         9 -> {
            val response = t as TenantBackgroundResponse?
            if (response != null) {
               b.buildComponentList()
               // Passes the tenant carried by the response, whereas branches 0 and 19 pass null.
               b.trackProfileVisited(response.tenant)
            }
         }

         10 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handleReportReason(response)
            }
         }

         11 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handleTncLegalComplianceResponse(response)
            }
         }

         12 -> {
            val response = t as TncAgreementResponse?
            if (response != null && response.timestamp == null) {
               val dialogListener = TenantProfileTnCListener(b)
               val dialog = TnCAgreementDialog()
               dialog.state = dialogListener
               // The dialog is kept on the activity so branch 15 and the else branch can later
               // dismiss it or clear its button loading.
               b.tncAgreementDialog = dialog
               dialog.show(b.supportFragmentManager, "TnCAgreementDialog")
            }
         }

         13 -> {
            // A null message shows no toast.
            val message = t as String?
            if (message != null) {
               b.showToast(message)
            }
         }

         14 -> {
            val response = t as ApiResponse?
            if (response != null) {
               b.viewModel.handlePostTncLegalCompliance(response)
            }
         }

         15 -> {
            val response = t as TncAgreementResponse?
            if (response != null) {
               // With a timestamp, the stored dialog is closed and the view model message is set
               // to the confirmation text. Without one, only the button's loading state is cleared
               // and the dialog stays open. If no dialog is stored, the safe calls do nothing.
               if (response.timestamp != null) {
                  b.tncAgreementDialog?.dismiss()
                  b.viewModel.message.value = b.getString(R.string.feature_tenant_bg_checker_msg_confirmed_privacy_policy)
               } else {
                  b.tncAgreementDialog?.dismissButtonLoading()
               }
            }
         }

         16 -> {
            val response = t as ReasonResponse?
            if (response != null) {
               // The ReasonResponse in t is only checked for null. The list shown comes from
               // viewModel.reportReasonResponse.value, so it can be null if that value is unset.
               val reasons = b.viewModel.reportReasonResponse.value?.reasons
               val modal = ReportReasonModalCV.create {
                  reasonList = reasons
                  // Next sends the selected ids and the detail text to postReportReason.
                  nextClickListener = { ids, detail -> b.viewModel.postReportReason(ids, detail) }
               }
               modal.showAllowStateLoss(b.supportFragmentManager, "TenantProfileCheckerActivity")
            }
         }

         17 -> {
            val state = t as TenantRentInfoCV.State
            // Every field is read through getTenantBackgroundModel() with safe calls. If the model
            // is null, all of these become null and isGoldPlus1 becomes true.
            state.isSharedInformation = b.getTenantBackgroundModel()?.privacySettings?.activityHistoryStatus
            val x16 = Spacing.x16
            // The margin is built from three x16 values and the padding from a single x16 value.
            state.componentMargin = Rectangle(x16, x16, x16)
            state.componentPadding = Rectangle(x16)
            state.totalChat = b.getTenantBackgroundModel()?.totalChatText
            state.totalPaid = b.getTenantBackgroundModel()?.totalBookingPaid
            state.totalBooking = b.getTenantBackgroundModel()?.totalBookingMadeText
            state.accuracyRent = b.getTenantBackgroundModel()?.ontimePaymentPercentage
            state.durationRent = b.getTenantBackgroundModel()?.avgLengthOfStay
            state.nominalRent = b.getTenantBackgroundModel()?.avgAmountOfStay
            // isGoldPlus1 is true exactly when there is no tenant background model.
            state.isGoldPlus1 = b.getTenantBackgroundModel() == null
            // Tapping the question mark runs TenantProfileCheckerHandler with kind 1.
            state.questionMarkOnClick = TenantProfileCheckerHandler(b, 1)
         }

         18 -> {
            val state = t as ActivityCV.State
            val x16 = Spacing.x16
            val x24 = Spacing.x24
            state.componentMargin = Rectangle(x16, x24, x16)
            state.componentPadding = Rectangle(x16)
            state.stateTitleTextMargin = Rectangle(top = x16)
            if (b.getTenantBackgroundModel() == null) {
               // No tenant data yet: show blurred placeholders instead of the profile
               state.blurredProfileImageUrl = "https://assets.example/_external-use/tenant-background-checker/blurred-identity.png"
               state.blurredActivityImageUrl = "https://assets.example/_external-use/tenant-background-checker/blurred-information.png"
            } else {
               state.photoUrl = b.getTenantBackgroundModel()?.photo?.medium
               state.name = b.getTenantBackgroundModel()?.name
               state.job = b.getTenantBackgroundModel()?.job
               state.maritalStatus = b.getTenantBackgroundModel()?.maritalStatus
               // Rows are added in a fixed order: KTP, gender if present, location and phone if
               // personal information is shared, paid status, then join date. That gives three to
               // six rows; for example, a null gender with personal information hidden leaves
               // three rows.
               val generalInfo = ArrayList<GeneralInfoModel>()
               val ktpResourceId = b.getTenantBackgroundModel()?.uploadedKTPResourceId
               // The KTP row is always added. When the pair is null, getStringFromResId receives
               // null for both the title and the subtitle.
               val ktpTitle = b.getStringFromResId(ktpResourceId?.first)
               val ktpSubtitle = b.getStringFromResId(ktpResourceId?.second)
               generalInfo.add(GeneralInfoModel(ktpTitle, ktpSubtitle, BusinessIcon.KTP_AVAILABLE))

               val gender = b.getTenantBackgroundModel()?.gender
               if (gender != null) {
                  generalInfo.add(GeneralInfoModel(gender, icon = BasicIcon.ACCOUNT))
               }

               // Only true shows the location and phone rows; false or null hides both.
               if (b.getTenantBackgroundModel()?.privacySettings?.personalInformationStatus == true) {
                  // A null or blank value such as "  " is replaced by the no-location text; the
                  // phone row below uses the same fallback with its own string.
                  val location = b.getTenantBackgroundModel()?.location?.takeUnless { it.isBlank() }
                     ?: b.getString(R.string.feature_tenant_bg_checker_no_location)
                  generalInfo.add(GeneralInfoModel(location, icon = MapIcon.PLACEHOLDER))

                  val phoneNumber = b.getTenantBackgroundModel()?.phoneNumber?.takeUnless { it.isBlank() }
                     ?: b.getString(R.string.feature_tenant_bg_checker_no_phone_number)
                  generalInfo.add(GeneralInfoModel(phoneNumber, icon = BasicIcon.PHONE))
               }

               val hasPaidText = b.getStringFromResId(b.getTenantBackgroundModel()?.hasPaidResourceId)
               generalInfo.add(GeneralInfoModel(hasPaidText, icon = BasicIcon.SECURE_PAYMENT))
               // joinDateText is passed as the format argument even when it is null.
               val joinDateText = b.getString(
                  R.string.feature_tenant_bg_checker_join_date,
                  b.getTenantBackgroundModel()?.joinDateText
               )
               generalInfo.add(GeneralInfoModel(joinDateText, icon = ActionIcon.LOGIN))
               state.generalInfo = generalInfo
            }

            // The fields from here on are set whether or not the model exists, so the placeholder
            // view still gets its legal and title text.
            state.isLoggedInOwner = DormeLorSession.isLoggedInOwner
            state.descLegalText = b.getString(R.string.feature_tenant_bg_checker_title_legal_compliance)
            state.actLegalText = b.getString(R.string.feature_tenant_bg_checker_action_legal_compliance)
            // The legal action runs TenantProfileCheckerAction with kind 2.
            state.actLegalListener = { TenantProfileCheckerAction(b, 2)() }
            state.title = b.getString(R.string.feature_tenant_bg_checker_general_info)
            state.styleTitle = com.weldelin.dabang.lib.core.ui.R.style.Title4
         }

         19 -> {
            val enabled = t as Boolean?
            if (enabled == true) {
               b.showButtonDivider()
               val buttonText = b.getString(R.string.feature_tenant_bg_checker_buy_package)
               b.showUpgradeButton(buttonText)
               b.buildComponentList()
               b.trackProfileVisited(null)
            }
         }

         20 -> {
            val targetActivity = t as Activity
            // The class returned here is cast to KClass<out Activity> before launchActivity is
            // called.
            val activityClass = CommonUtils.getActivityKClass(targetActivity, "activity")
            val gpCode = GoldPlusTypeEnum.GOLD_PLUS_2.code
            // The extras carry the GOLD_PLUS_2 code and a fixed display name under the two keys.
            val extras = mapOf(Pair("gp_code_extra", gpCode), Pair("gp_name_extra", "GoldPlus 2"))
            b.launchActivity(activityClass as KClass<out Activity>, extras)
         }

         21 -> {
            val state = t as DefaultModalCV.State
            state.title = b.getString(R.string.feature_tenant_bg_checker_title_change_gold_plus_2)
            state.subtitle = b.getString(R.string.feature_tenant_bg_checker_subtitle_change_gold_plus_2)
            state.buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
            state.leftButtonText = b.getString(com.weldelin.dabang.lib.ui.component.R.string.action_later)
            state.rightButtonText = b.getString(R.string.feature_tenant_bg_checker_change_package)
            // The left button runs ComponentBindingLambda with kind 5 on the click argument. The
            // right button is another instance of this class with kind 22, so pressing it calls
            // loadGoldPlusUpgrade.
            state.leftButtonOnClickListener = { ComponentBindingLambda(5)(it) }
            state.rightButtonOnClickListener = TenantProfileCheckerCallback(b, 22)
         }

         22 -> {
            // The cast only checks that t is a View; the view is not used after that.
            t as View
            b.viewModel.loadGoldPlusUpgrade()
         }

         23 -> {
            // Same as branch 6: null leaves the loading view's visibility unchanged.
            val isLoading = t as Boolean?
            if (isLoading != null) {
               b.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
         }

         else -> {
            // Only false clears the dialog button's loading state; true or null does nothing, and
            // so does a missing dialog.
            val isSuccess = t as Boolean?
            if (isSuccess == false) {
               b.tncAgreementDialog?.dismissButtonLoading()
            }
         }
      }
   }
}
