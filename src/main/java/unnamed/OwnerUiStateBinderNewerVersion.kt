/*
 * Fills one UI component's state for a case chosen by selector. The argument is cast to the state
 * type that case expects, and its fields are set from two captured values: a model and the
 * fragment that shows it. Selectors 19 and 20 build the owner statistics page's report detail and
 * selected-property card, and 25 builds the paid billing summary alert. Taps are wired to small
 * handler objects, whose integer codes pick the action run on the fragment. A value of the wrong
 * type fails with ClassCastException at its cast.
 */
package unnamed

import android.app.Activity
import kotlin.reflect.KClass
import android.view.View
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.dataTypes.toStringRupiahNoSpaces
import com.weldelin.dabang.entities.OwnerGoldPlusGuideEntity
import com.weldelin.dabang.entities.OwnerInfoCardEntity
import com.weldelin.dabang.entities.OwnerKosReviewEntity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.components.BalanceHistoryCV
import com.weldelin.dabang.feature.mamiads.ui.fragments.PaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.components.PhotoPackageCV
import com.weldelin.dabang.feature.mamiprime.ui.components.PackagePrimeCV
import com.weldelin.dabang.feature.managecontract.models.OwnerContractModel
import com.weldelin.dabang.feature.managecontract.models.RCModalConfirmation
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractListActivity
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerEditContractActivity
import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.feature.pprs.models.ItemOwnerMetricsModel
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.models.StatisticByRoomIdModel
import com.weldelin.dabang.feature.pprs.ui.adapters.OwnerMetricsAdapter
import com.weldelin.dabang.feature.pprs.ui.components.ListOwnerMetricsCV
import com.weldelin.dabang.feature.pprs.ui.components.PropertySelectedCV
import com.weldelin.dabang.feature.pprs.ui.components.StatisticReportDetailCV
import com.weldelin.dabang.feature.pprs.ui.helper.StatisticReportCVHelper
import com.weldelin.dabang.feature.pprs.ui.modal.PerformanceMetricsModalCV
import com.weldelin.dabang.fragments.OwnerManageFragment
import com.weldelin.dabang.fragments.OwnerStatisticFragment
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.alert.AlertType
import com.weldelin.dabang.lib.ui.component.alert.AlertTypeSize
import com.weldelin.dabang.lib.ui.component.alert.AlertWithCustomIconCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.weldelin.dabang.models.PaidBillingInvoiceModel
import com.weldelin.dabang.models.PaidBillingSummaryModel
import com.weldelin.dabang.networks.responses.PhotoGalleryResponse
import com.weldelin.dabang.ui.activities.OwnerDownPaymentSettingsActivity
import com.weldelin.dabang.ui.activities.OwnerGoldPlusGuideActivity
import com.weldelin.dabang.ui.activities.OwnerKosReviewActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryActivity
import com.weldelin.dabang.ui.fragments.OwnerDashboardFragment
import com.weldelin.dabang.ui.fragments.billing.PaidBillingFragment
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.billing.BillingItemComponent
import com.weldelin.dabang.views.components.AutoActivateBookingCV
import com.weldelin.dabang.views.components.MamiPointEntryPointCV
import com.weldelin.dabang.views.components.DormelorBBKTermsEntryPointCV
import com.weldelin.dabang.views.components.OwnerDashboardIncomeSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardKosReviewSectionCV
import com.weldelin.dabang.views.components.OwnerGoldPlusGuideCV
import com.weldelin.dabang.views.components.OwnerKosReviewCV
import com.weldelin.dabang.views.components.OwnerWaitingMenuCV
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.KostManagementInfoModel

/**
 * Cases of [OwnerUiStateBinder] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class OwnerUiStateBinderNewerVersion(val selector: Int, val primaryArg: Any?, val secondaryArg: Any?) {
    /**
     * Called with the component's state object, which it changes in place; nothing is returned.
     */
    fun invoke(arg: Any?) {
        // There is no else branch, so any other selector leaves the state untouched.
        when (selector) {
            // run makes the state the receiver, so the bare names below are its properties; the
            // trailing Unit is the block's result.
            19 -> (arg as StatisticReportDetailCV.State).run {
                // This is a nullable cast, so a null model is accepted here, unlike the
                // OwnerRoomTypeModel in case 20.
                val model = p0 as StatisticByRoomIdModel?
                val fragment = p1 as OwnerStatisticFragment
                // Rectangle takes spacings by position; here the first and third positions get the
                // same value.
                componentMargin = Rectangle(Spacing.x16,
                    Spacing.x8,
                    Spacing.x16)
                // A null model leaves the period and summary fields null. The period key still
                // comes from the view model.
                periodRange = model?.getDate()
                summaryData = model?.summary
                periodData = model?.periodOptions
                periodKey = fragment.viewModel.periodType
                // The integer given to each handler selects which of that class's actions runs; 12
                // and 2 have to match cases those classes define.
                tagCVClickListener = OwnerStatisticCallback(fragment, 12)
                infoOnClickListener = OwnerStatisticLambda(fragment, 2)
                Unit
            }
            // Card for the chosen property, built from a room-type model.
            20 -> (arg as PropertySelectedCV.State).run {
                // This is a non-null cast, so a null model throws here instead of leaving fields
                // empty.
                val data = p0 as OwnerRoomTypeModel
                val fragment = p1 as OwnerStatisticFragment
                componentMargin = Rectangle(Spacing.x16,
                    Spacing.x16)
                // A single-argument Rectangle is used for padding, unlike the two-argument margin
                // above.
                componentPadding = Rectangle(Spacing.x16)
                propertyName = data.name
                unitType = data.unitType
                // Uses the small photo size; a missing photoUrl leaves imageUrl null.
                imageUrl = data.photoUrl?.small
                // A tap anywhere on the card is handled by case 5 of OwnerStatisticLambda.
                onClickListener = OwnerStatisticLambda(fragment, 5)
                Unit
            }
            // Here the fragment is cast first and the model second, the reverse of cases 19 and
            // 20.
            25 -> (arg as AlertCV.State).run {
                val fragment = p0 as PaidBillingFragment
                // Nullable, so the alert is still built when there is no summary.
                val summary = p1 as PaidBillingSummaryModel?
                isAlertBorderLess = true
                alertType = AlertType.INFO_ALERT
                // Kotlin's toString on a nullable Int gives the text "null" when the summary or
                // its count is null; a count of 3 fills the format with "3".
                alertDescription = fragment.getString(com.weldelin.dabang.R.string.billing_status_invoice_summary_description,
                    summary?.processedInvoiceCount.toString())
                alertButtonText = fragment.getString(com.weldelin.dabang.R.string.billing_status_invoice_summary_info_button_text)
                // Only the top margin is named, so the other sides take Rectangle's default
                // values.
                componentMargin = Rectangle(top = Spacing.x16)
                // The alert's button runs case 1 of PaidBillingFragmentAction on the same
                // fragment.
                onAlertButtonClickListener = PaidBillingFragmentAction(fragment, 1)
                Unit
            }
        }
    }
}
