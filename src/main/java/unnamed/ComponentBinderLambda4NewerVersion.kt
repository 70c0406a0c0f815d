/*
 * Runs one of two actions chosen by an integer kind, with the first argument as the value each
 * case works on and the captured target as the object it reads from. Kind 12 fills a radio group
 * state from a paid billing filter dialog, and kind 28 turns a tapped recommendation card into a
 * tracking event. For kind 28, data comes from the helper's recommendation list, the owner session
 * and the Gold Plus membership entity, and goes into one TrackerModel handed to PPRSTracker. A
 * kind with no case does nothing.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.core.R as CoreR
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBinding
import com.weldelin.dabang.databinding.ActivityUpdateRoomAvailabilityBinding
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.entities.RoomAllotmentEntity
import com.weldelin.dabang.enums.OwnerRoomListFromTypeEnum
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.mamiads.R as MamiadsR
import com.weldelin.dabang.feature.mamiads.ui.components.PremiumBalanceEntryPointCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamipoin.models.NearExpiryModel
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.weldelin.dabang.feature.mamiprime.ui.components.PeriodCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeBenefitCV
import com.weldelin.dabang.feature.pprs.R as PprsR
import com.weldelin.dabang.feature.pprs.models.TrackerModel
import com.weldelin.dabang.feature.pprs.trackers.PPRSTracker
import com.weldelin.dabang.feature.pprs.ui.components.PercentageItemCV
import com.weldelin.dabang.feature.pprs.ui.components.PercentageReportCV
import com.weldelin.dabang.feature.pprs.ui.helper.ProductRecommendationCVHelper
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceModalCV
import com.weldelin.dabang.lib.core.ui.R as CoreUiR
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.list.ListItemTwoRowCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioGroupCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.IdentityCardModel
import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.dabang.ui.activities.OwnerPropertyNearbyActivity
import com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import com.weldelin.dabang.ui.activities.PreviewPhotoVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingTenantActivity
import com.weldelin.dabang.ui.activities.pots.POTSTenantScanActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomListActivity
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.weldelin.dabang.ui.adapters.OwnerNotificationAdapter
import com.weldelin.dabang.ui.fragments.OwnerPropertyNearbyFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFilterBottomDialog
import com.weldelin.dabang.views.billing.PaidBillingSummaryCV
import com.weldelin.dabang.views.components.OwnerStatisticMenuCV
import com.weldelin.dabang.views.components.PasswordSettingCV
import com.weldelin.dabang.views.components.PromoNotificationCV
import java.util.Locale

// Cases of ComponentBinderLambda4 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ComponentBinderLambda4NewerVersion(val target: Any?, val kind: Int) {
    fun invoke(vararg args: Any?) {
        // args[0] is read before the kind is checked, so an empty argument array throws
        // ArrayIndexOutOfBoundsException even for a kind with no case.
        val p = args[0]
        // The target is cast inside each case, so a target of the wrong class throws
        // ClassCastException only when that case runs.
        when (kind) {
            // Selection events go to the dialog through its own listener, kind 16.
            12 -> (p as RadioGroupCV.State).run { radioButtonList = (target as PaidBillingFilterBottomDialog).radioButtonList; onRadioSelectedListener = DialogListenerLambda(target, 16) }
            // The argument here is the zero-based index of the tapped card, as shown by the
            // one-based position reported further down.
            28 -> (p as Int).let {
                // getOrNull gives null when recommendationData is null and when the index is past
                // the end, for example index 5 on a three-item list. The event is still sent in
                // that case, with a null recommendationKey.
                val recommendation = (target as ProductRecommendationCVHelper).recommendationData?.getOrNull(it)
                // The activity is read once and kept in a local, so the null check below and the
                // tracker call use the same value.
                val activity = (target as ProductRecommendationCVHelper).activity
                // No tracking event is sent while the helper has no activity, since the tracker
                // call needs it.
                if (activity != null) {
                    // The membership entity may be null. Then the status and period texts built
                    // from it are null as well.
                    val dto = GoldPlusStatusHelper.getGPMembershipEntity()
                    // Owner id, phone, ads balance and active ad count are read from the session
                    // on each tap and not cached, so each event carries the values current at that
                    // moment.
                    val ownerId = DormeLorSession.ownerId
                    val ownerPhone = DormeLorSession.ownerPhone
                    val mamiAdsBalance = DormeLorSession.mamiAdsBalance
                    val activeAds = DormeLorSession.activeAds
                    // Uses Locale.ROOT so the uppercased status does not change with the device
                    // language.
                    val gpStatus = dto?.statusForTracking?.uppercase(Locale.ROOT)
                    // Joins period and periodicity with one space, so a gpPeriod of 3 gives "3 "
                    // followed by periodicityForTracking; when gpPeriod is null the whole text
                    // stays null rather than holding a lone unit.
                    val gpPeriodText = dto?.gpPeriod?.let { period -> "$period ${dto?.periodicityForTracking}" }
                    // The statistic model supplies the listing name and id. When it is null, both
                    // go into the event as null.
                    val statModel = (target as ProductRecommendationCVHelper).statisticModel
                    // Reported position is one-based, so the first card (index 0) is sent as
                    // position 1.
                    PPRSTracker.trackRecommendationCardClicked(
                        activity,
                        TrackerModel(
                            ownerId,
                            ownerPhone,
                            mamiAdsBalance,
                            activeAds,
                            gpStatus,
                            gpPeriodText,
                            statModel?.listingName,
                            statModel?.listingId,
                            recommendationList = (target as ProductRecommendationCVHelper).getRecommendationKeys(),
                            redirectionSource = (target as ProductRecommendationCVHelper).redirectionSource,
                            recommendationKey = recommendation?.key,
                            recommendationPosition = it + 1
                        )
                    )
                }
            }
        }
    }
}
