/*
 * Fills in the state objects of the tenant profile checker screen's components and handles its
 * call-to-action click, choosing the work by the action code fixed at construction. Codes 0 and 2
 * fill activity cards from the activity's tenant background model, 1 and 5 fill info and warning
 * alerts, 3 fills a report section and 4 a primary button. Any other code treats the argument as a
 * clicked view. The button from code 4 carries a new instance with code 6, so its click reaches
 * that fallback branch with the same text. Each branch casts its argument without a check, so a
 * state of the wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureGoldPlusReflection
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.trackers.TenantCheckerTracker
import com.weldelin.dabang.feature.tenant.background.checker.ui.activities.TenantProfileCheckerActivity
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ActivityCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.ReportSectionCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel

/**
 * Builds the component states of the tenant profile checker screen; [action] selects which one.
 */
class TenantProfileCheckerCallback2(
  private val activity: TenantProfileCheckerActivity,
  private val text: String,
  private val action: Int,
) : (Any?) -> Unit {

  /**
   * Takes the text first and forwards to the primary constructor, so both argument orders build
   * the same callback.
   */
  constructor(text: String, activity: TenantProfileCheckerActivity, action: Int) : this(activity, text, action)

  /**
   * p0 is the component state to configure for codes 0 to 5, or the clicked View for any other
   * code.
   */
  override fun invoke(p0: Any?) {
    when (action) {
      // Criteria card. A null tenant model gives vertical-only padding, side margins on the title
      // and subtitle, and a blurred placeholder image; a present model gives even padding on all
      // sides and no text margins.
      0 -> (p0 as ActivityCV.State).apply {
          // This is null when the model or its privacy settings are absent.
          this.sharedInformation = activity.tenantBackgroundModel?.privacySettings?.searchHistoryStatus
          val spacing16 = Spacing.x16
          this.componentMargin = Rectangle(left = spacing16, top = spacing16, right = spacing16)
          this.componentPadding = if (activity.tenantBackgroundModel == null) Rectangle(
            vertical = spacing16,
          ) else Rectangle(spacing16)
          this.stateTitleTextMargin = if (activity.tenantBackgroundModel == null) Rectangle(
            left = spacing16,
            right = spacing16,
          ) else null
          this.stateSubtitleTextMargin = if (activity.tenantBackgroundModel == null) Rectangle(
            left = spacing16,
            right = spacing16,
          ) else null
          // Three info rows are built only when a property preference exists: gender, price range
          // and a fixed heading for the wanted facilities. Otherwise generalInfo is left
          // unchanged.
          activity.tenantBackgroundModel?.propertyPreference?.let { propertyPreference ->
            val list = ArrayList<GeneralInfoModel>()
            list.add(GeneralInfoModel(propertyPreference.gender, icon = BasicIcon.TOTAL_ROOM))
            list.add(GeneralInfoModel(propertyPreference.priceRange, icon =
                BusinessIcon.PRICE_RANGE))
            list.add(GeneralInfoModel(activity.getString(R.string.feature_tenant_bg_checker_facilities_wanted), icon =
                BasicIcon.SEARCH))
            this.generalInfo = list
           }
          // Empty-state text is set only when a model exists but has no preference. A
          // searchHistoryStatus of false picks the visibility messages, while true or null picks
          // the no-data messages.
          if (activity.tenantBackgroundModel != null && activity.tenantBackgroundModel?.propertyPreference == null) {
            this.textEmptyState = if (activity.tenantBackgroundModel?.privacySettings?.searchHistoryStatus == false) {
                    Pair(activity.getString(R.string.feature_tenant_bg_checker_no_visibility), activity.getString(
                        R.string.feature_tenant_bg_checker_no_criteria_visibility))
                  } else {
                    Pair(activity.getString(R.string.feature_tenant_bg_checker_no_data), activity.getString(
                        R.string.feature_tenant_bg_checker_no_criteria))
                  }
          }
          // This becomes null whenever the model or its preference is missing.
          this.labelList = activity.tenantBackgroundModel?.propertyPreference?.facilities
          this.title = text
          this.subtitle = activity.getString(
              R.string.feature_tenant_bg_checker_last_day)
          if (activity.tenantBackgroundModel == null) {
            this.blurredActivityImageUrl = "https://cdn.example/assets/_external-use/tenant-background-checker/blurred-criteria.png"
          }
        }
      // A large info alert titled with text. Its title and message end margins are set to zero
      // spacing.
      1 -> (p0 as AlertCV.State).apply {
          val spacing16 = Spacing.x16
          this.componentMargin = Rectangle(left = spacing16, top = spacing16, right = spacing16)
          this.alertTypeSize = AlertTypeSize.LARGE
          this.alertType = AlertType.INFO_ALERT
          this.alertTitle = text
          this.alertDescription = activity.getString(R.string.feature_tenant_bg_checker_only_gp2_info)
          val spacing0 = Spacing.x0
          this.titleTextMarginEnd = spacing0
          this.messageTextMarginEnd = spacing0
        }
      // Keyword card with the same layout rules as code 0. Its labels come from the model's parsed
      // search keywords, and its empty state depends on the keywords rather than on a property
      // preference.
      2 -> (p0 as ActivityCV.State).apply {
          this.sharedInformation = activity.tenantBackgroundModel?.privacySettings?.searchHistoryStatus
          val spacing16 = Spacing.x16
          this.componentMargin = Rectangle(left = spacing16, top = spacing16, right = spacing16)
          this.componentPadding = if (activity.tenantBackgroundModel == null) Rectangle(
            vertical = spacing16,
          ) else Rectangle(spacing16)
          this.stateTitleTextMargin = if (activity.tenantBackgroundModel == null) Rectangle(
            left = spacing16,
            right = spacing16,
          ) else null
          this.stateSubtitleTextMargin = if (activity.tenantBackgroundModel == null) Rectangle(
            left = spacing16,
            right = spacing16,
          ) else null
          this.labelList = activity.tenantBackgroundModel?.parseSearchKeywordsMaxLength23()
          // A null or empty keyword list on an existing model shows the empty state. A false
          // history status again selects the visibility variants, and true or null selects the
          // no-data ones.
          if (activity.tenantBackgroundModel != null && activity.tenantBackgroundModel?.searchKeywords.isNullOrEmpty()) {
            this.textEmptyState = if (activity.tenantBackgroundModel?.privacySettings?.searchHistoryStatus == false) {
                    Pair(activity.getString(R.string.feature_tenant_bg_checker_no_visibility), activity.getString(
                        R.string.feature_tenant_bg_checker_no_search_key_visibility))
                  } else {
                    Pair(activity.getString(R.string.feature_tenant_bg_checker_no_data), activity.getString(
                        R.string.feature_tenant_bg_checker_no_search_key))
                  }
          }
          this.title = text
          this.subtitle = activity.getString(
              R.string.feature_tenant_bg_checker_used_last_day)
          if (activity.tenantBackgroundModel == null) {
            this.blurredActivityImageUrl = "https://cdn.example/assets/_external-use/tenant-background-checker/blurred-keyword.png"
          }
        }
      // The report section's logged-in flag is read from the session each time this runs.
      3 -> (p0 as ReportSectionCV.State).apply {
          this.title = text
          this.icon = BasicIcon.PROMOTE
          this.isLoggedInOwner = DormeLorSession.isLoggedInOwner()
          // Clicks go to the separate click listener with code 1, not back through this class.
          this.onclickListener = TenantProfileCheckerClickListener(activity, 1)
        }
      4 -> (p0 as ButtonCV.State).apply {
          this.buttonText = text
          this.buttonType = ButtonCV.ButtonType.PRIMARY
          this.buttonSize = ButtonCV.ButtonSize.LARGE
          this.buttonWidth = -1
          // Code 6 matches none of the numbered cases, so a button click runs the else branch with
          // this same text.
          this.onClickListener = TenantProfileCheckerCallback2(activity, text, 6)
        }
      // A large warning alert laid out like code 1, with zero end margins on its texts.
      5 -> (p0 as AlertCV.State).apply {
          val spacing16 = Spacing.x16
          this.componentMargin = Rectangle(left = spacing16, top = spacing16, right = spacing16)
          this.alertTypeSize = AlertTypeSize.LARGE
          this.alertType = AlertType.WARNING_ALERT
          this.alertTitle = text
          this.alertDescription = activity.getString(R.string.feature_tenant_bg_checker_careful_renters)
          val spacing0 = Spacing.x0
          this.titleTextMarginEnd = spacing0
          this.messageTextMarginEnd = spacing0
        }
      else -> {
          // Anything other than a View throws ClassCastException here, before any navigation or
          // tracking.
          p0 as View
          // Gold Plus owners get a modal, others are sent to the Gold Plus period screen
          if (activity.viewModel.isGoldPlus1.value == true) {
            // Only an exact true counts as Gold Plus, so a null value takes the other path. No
            // modal is created while the activity is finishing.
            if (!activity.isFinishing) {
              val modal = DefaultModalCV.create(TenantProfileCheckerCallback(activity, 21))
              modal.showAllowStateLoss(activity.supportFragmentManager, "TenantProfileCheckerActivity")
            }
          } else {
            // Passes the period screen arguments to Reflection.reflect, along with a callback
            // built with code 20.
            Reflection.reflect(FeatureGoldPlusReflection.GoldPlusPeriodActivityArgs(), TenantProfileCheckerCallback(activity, 20))
          }
          // Tracking runs on every click in this branch, whether or not a modal was shown or the
          // other path was taken.
          TenantCheckerTracker.trackCTAButtonClick(activity, TenantProfileCheckerActivity.getTrackerSource(), text)
        }
    }
  }
}
