/*
 * Runs one label-selected action on two untyped arguments: label 23 and label 1 attach a linear
 * layout adapter to a list inside a down-payment preview or a cost section, and label 11 builds a
 * gesture detector for a voucher section. For every label, specifier1 holds the component and
 * specifier2 the Context. Arguments of other types throw ClassCastException, and any label not
 * listed does nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.openActivityForResultWithUri
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.entities.DashboardGoldPlusWidgetEntity
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.ui.holders.AlertMessageHolder
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiprime.models.PrimeHistoryModel
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.feature.managecontract.ui.components.AdditionalCostSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.models.SelectKontrakanInfoModel
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.DetailSurveyActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.weldelin.dabang.views.components.DownPaymentPreviewListCV
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import kotlin.jvm.internal.Ref

/**
 * Cases of [ViewActionLambda] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class ViewActionLambdaNewerVersion(
    
    val label : Int,
    val specifier1: Any?,
    val specifier2: Any?
) {
    /**
     * Takes no arguments; all input comes from the three constructor fields, so each call on one
     * instance repeats the same action.
     */
    fun invoke() {
        // Used as a statement, so an unmatched label falls through with no error and no effect.
        when (this.label) {
			23 -> {
				// The component cast runs first, so a wrong specifier1 fails before the Context is
				// read.
				val downPaymentPreviewListCV = this.specifier1 as DownPaymentPreviewListCV
				// The Context is cast separately and handed to the adapter helper as its argument.
				val context = this.specifier2 as Context
				// The preview list is reached straight through the binding; label 1 checks its
				// list for null first.
				downPaymentPreviewListCV.binding.pricePreviewList.linearLayoutAdapter(context)
			}
			// Here the Context cast runs before the voucher-section cast, so a wrong specifier2 is
			// reported first.
			11 -> {
				// Same Context convention as labels 23 and 1, although the component is only cast
				// inside the constructor call below.
				val context = this.specifier2 as Context
				// Builds a new detector on each call; the listener is bound to the voucher section
				// passed in.
				GestureDetectorCompat(context, `BookingVoucherSectionCV$gestureDetector$2$1`(this.specifier1 as BookingVoucherSectionCV))
			}
			// Label 1 has the same argument layout as label 23, with the cost section in
			// specifier1.
			1 -> {
				// A specifier1 of any other class throws ClassCastException here.
				val additionalCostSectionCV = this.specifier1 as AdditionalCostSectionCV
				val context = this.specifier2 as Context
				// Read once into a local, so the null check and the adapter call see the same
				// view.
				val container = additionalCostSectionCV.binding.componentCostList
				// When the list view is absent this branch yields null and no adapter is set.
				if (container != null) {
					// Same helper and Context as label 23, applied to the cost list.
					container.linearLayoutAdapter(context)
				} else {
					null
				}
			}
        }
    }
}
