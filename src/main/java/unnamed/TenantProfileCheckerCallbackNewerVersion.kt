/*
 * Handles a callback value by kind, and only kind 5 does anything; every other kind ignores the
 * value. Kind 5 takes an upgrade response, records a tracking event enriched with the current
 * membership's period and expiry day, then opens an invoice screen by class name through the
 * activity's result launcher, passing the invoice URL. The tracker model is copied with the two
 * new values, so the object returned by createTrackerModel is not changed.
 */
package unnamed

import android.app.Activity
import android.view.View
import kotlin.reflect.KClass
import com.weldelin.dabang.core.dabang.enums.GoldPlusTypeEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.tenant.background.checker.R
import com.weldelin.dabang.feature.tenant.background.checker.models.GeneralInfoModel
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.DeeplinkResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.GPUpgradeResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.ReasonResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TenantBackgroundResponse
import com.weldelin.dabang.feature.tenant.background.checker.networks.responses.TncAgreementResponse
import com.weldelin.dabang.feature.tenant.background.checker.trackers.TenantCheckerTracker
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
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityWithResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.ActionIcon
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.asset.icon.MapIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV

/**
 * Cases of [TenantProfileCheckerCallback] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class TenantProfileCheckerCallbackNewerVersion(val activity: TenantProfileCheckerActivity, val kind: Int) {
    fun invoke(t: Any?) {
        when (kind) {
         5 -> {
            // A non-null value of another type throws ClassCastException; a null response skips
            // both tracking and navigation.
            val response = t as GPUpgradeResponse?
            if (response != null) {
               // May be null when the response has no invoice; it is still passed on unchanged as
               // the url_web extra.
               val invoiceUrl = response.invoice?.url
               // The membership comes from GoldPlusStatusHelper, not from the response, and may be
               // null.
               val gpMembershipEntity = GoldPlusStatusHelper.getGPMembershipEntity()
               val trackerModel = TenantProfileCheckerActivity.createTrackerModel()
               val gpPeriod = gpMembershipEntity?.gpPeriod
               // Both the entity and its gpPeriod must be non-null, otherwise the tracked period
               // is null; the integer form of gpPeriod, a space and periodicityForTracking are
               // passed to the helper in that order.
               val period = if (gpMembershipEntity != null && gpPeriod != null) {
                  CommonUtils.concatIntAndStrings(gpPeriod.toInt(), " ", gpMembershipEntity.periodicityForTracking)
               } else {
                  null
               }

               // Needs only the entity; expireDate is handed to DateHelper with a pattern of date,
               // literal T, time and a zone offset.
               val expireDay = if (gpMembershipEntity != null) {
                  DateHelper.convertToDayOfMonth(gpMembershipEntity.expireDate, "yyyy-MM-dd'T'HH:mm:ssZZZZZ")
               } else {
                  null
               }

               // Tracking comes before the launch, so the event is already recorded if the launch
               // throws.
               TenantCheckerTracker.trackPopupGPUpgradeClicked(activity, trackerModel.copy(gpPeriod = period, gpExpiredDay = expireDay))
               // Launched for a result through profileResultLauncher, so the outcome goes to the
               // callback registered with that launcher rather than back here.
               activity.launchReflectionActivityWithResult(
                  "com.dormelor.pay.ui.activities.InvoiceActivity",
                  extras = mapOf(Pair("url_web", invoiceUrl)),
                  launcher = activity.profileResultLauncher
               )
            }
         }

        }
    }
}
