/*
 * Resolves a Koin view model when invoked, choosing by label where the ViewModelStore comes from:
 * 4 uses an activity's own store, while 5 and 6 use the host activity's store of a dialog fragment
 * or fragment, so those instances are shared at activity level. The view model class comes from
 * specifier1, and the component's scope is handed to Koin for resolving its dependencies. invoke
 * discards the result, so a call only makes sure the instance exists in the store; any other label
 * resolves nothing.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel

import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.openActivityForResultWithUri
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.core.ui.dialog.BaseDialogFragment
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.entities.DashboardGoldPlusWidgetEntity
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.booking.ui.components.`BookingVoucherSectionCV$gestureDetector$2$1`
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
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

import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// Type: kotlin/jvm/functions/Function0
/**
 * Labels 4 to 6 of ViewActionLambda.kt, moved out verbatim: Koin's inlined view model delegate bodies
 * (resolveViewModel with the owner's ViewModelStore and scope, a @KoinInternalApi) that no app or in-tree
 * SDK code calls. This file stays out of the build.
 */
public class ViewActionLambdaLibraryInternals(
    
    val label : Int,
    val specifier1: Any?,
    val specifier2: Any?
) : Function0<Unit> {

    
    
    /**
     * The Function0<Unit> contract returns nothing, so the value from dispatchInvoke is dropped
     * here.
     */
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Returns the view model for labels 4 to 6 and null otherwise; resolveViewModel goes through a
     * ViewModelProvider, which returns the instance already held in the store for that class and
     * key or creates one.
     */
    private fun dispatchInvoke(): Any? {
        return when (this.label) {
			
			6 -> {
				// Type arguments are erased, so this cast only checks at run time that specifier1
				// is a KClass.
				val kClass = this.specifier1 as KClass<BaseViewModel>
				val baseFragment = this.specifier2 as BaseFragment<*>
				// requireActivity throws IllegalStateException when the fragment is not attached,
				// so this must run after attach; the three nulls are Koin's key, qualifier and
				// parameters, so the default key for the class is used.
				resolveViewModel(kClass, baseFragment.requireActivity().viewModelStore, null, CreationExtras.Empty, null, baseFragment.scope, null)
			}
			5 -> {
				val kClass = this.specifier1 as KClass<BaseViewModel>
				val baseDialogFragment = this.specifier2 as BaseDialogFragment<*, *>
				// Same store choice as label 6: the dialog fragment shares the instance with its
				// host activity instead of keeping its own.
				resolveViewModel(kClass, baseDialogFragment.requireActivity().viewModelStore, null, CreationExtras.Empty, null, baseDialogFragment.scope, null)
			}
			4 -> {
				val kClass = this.specifier1 as KClass<BaseViewModel>
				val baseActivity = this.specifier2 as BaseActivity<*, *>
				// The activity's own store keeps the instance across configuration changes until
				// the activity finishes.
				resolveViewModel(kClass, baseActivity.viewModelStore, null, CreationExtras.Empty, null, baseActivity.scope, null)
			}
			else -> null
		}
    }
}
