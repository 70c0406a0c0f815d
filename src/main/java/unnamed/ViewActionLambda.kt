/*
 * Bundles many small UI actions into one no-argument function object: an integer label picks the
 * action, and two untyped captured values supply its inputs. invoke runs dispatchInvoke, which
 * casts both values to the types that label expects and then acts. The actions include setting a
 * RecyclerView's layout adapter, opening a screen or browser, and forwarding a click to a
 * listener. Labels without their own branch fall through to the photo-detail action. A value of
 * the wrong type for its label fails at the cast.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.tooltip.TooltipCV
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity


import com.weldelin.dabang.ApartmentDetailActivity
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.component.FAQContentCV
import com.weldelin.dabang.core.dabang.enums.GoldPlusTrackerValue
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.openActivityForResultWithUri
import com.weldelin.dabang.core.ui.components.BookingProgressCV
import com.weldelin.dabang.entities.DashboardGoldPlusWidgetEntity
import com.weldelin.dabang.entities.EmailEntity
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.booking.ui.components.BookingAdditionalPriceCV
import com.weldelin.dabang.feature.booking.ui.components.BookingVoucherSectionCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.components.BSSAccordionCV
import com.weldelin.dabang.feature.chat.models.ChatWarningAntiFraudModel
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.ui.holders.AlertMessageHolder
import com.weldelin.dabang.feature.mamiads.entities.VisitorEntity
import com.weldelin.dabang.feature.mamiads.ui.activities.DetailReportClickActivity
import com.weldelin.dabang.feature.mamiprime.models.PrimeHistoryModel
import com.weldelin.dabang.feature.mamiprime.ui.fragments.HistoryTransactionFragment
import com.weldelin.dabang.feature.managecontract.ui.components.BillingListSectionCV
import com.weldelin.dabang.feature.managecontract.ui.components.ContractDetailSectionCV
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.ui.extension.gridLayoutAdapter
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.ui.component.text.AccordionCV
import com.weldelin.dabang.models.SelectKontrakanInfoModel
import com.weldelin.dabang.models.goldplus.AlertReminderUnpaidInvoiceModel
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.DashboardOwnerGoldPlusActivity
import com.weldelin.dabang.ui.activities.DetailSurveyActivity
import com.weldelin.dabang.ui.activities.GoldPlusKosListActivity
import com.weldelin.dabang.views.ChoosePropertyDialog
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.weldelin.dabang.dialogs.DetailPhotoBottomView
import com.weldelin.dabang.models.createkos.PhotoKosModel
import com.weldelin.dabang.ui.activities.createkost.InputDataKostActivity

// Type: kotlin/jvm/functions/Function0
public class ViewActionLambda(
    
    val label : Int,
    val specifier1: Any?,
    val specifier2: Any?
) : Function0<Unit> {

    /**
     * Builds the voucher-section action with the label fixed at 11, the section first and the
     * context second, which is the order branch 11 reads them in.
     */
    constructor(context: Context, voucherSectionCV: BookingVoucherSectionCV) : this(11, voucherSectionCV, context)
    
    /**
     * The Function0 entry point drops the value from dispatchInvoke, so callers only see side
     * effects.
     */
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * The adapter branches yield whatever the layout-adapter extension returns. Where the view is
     * reached with ?., they yield null when that view is absent. This is why the return type is
     * Any?.
     */
    private fun dispatchInvoke(): Any? {
        // Each label fixes the types of specifier1 and specifier2; for example, label 24 needs an
        // FAQContentCV and a Context.
        return when (this.label) {
			
			// Works as a one-shot skip. The first call only sets the shared flag to true. Every
			// later call with the same ref sends the add-kost intercept tracking event with the
			// NULL tracker value.
			27 -> {
				val booleanRef = this.specifier1 as Ref.BooleanRef
				val groupListChannelFragment = this.specifier2 as GroupListChannelFragment
				if (booleanRef.element) {
					groupListChannelFragment.trackBcAddKostIntercept(GoldPlusTrackerValue.NULL.value)
				} else {
					booleanRef.element = true
				}
				Unit
			}
			// Opens the unpaid-invoice reminder URL as a VIEW intent with request code 4001. A
			// null or blank URL opens nothing.
			26 -> {
				val goldPlusKosListActivity = this.specifier1 as GoldPlusKosListActivity
				val reminderModel = this.specifier2 as AlertReminderUnpaidInvoiceModel
				val str = reminderModel.url
				if (!(str == null || str.isBlank())) {
					if (str.length != 0) {
						val intent = Intent("android.intent.action.VIEW", Uri.parse(str))
						goldPlusKosListActivity.openActivityForResultWithUri(intent, 4001)
					}
				}
				Unit
			}
			// The list view is read with ?., so a missing list gives null instead of an adapter
			// result.
			25 -> {
				val filterRadioButtonDialog = this.specifier1 as FilterRadioButtonDialog
				val context = this.specifier2 as Context
				filterRadioButtonDialog.binding.listRecyclerView?.linearLayoutAdapter(context)
			}
			24 -> {
				val fAQContentCV = this.specifier1 as FAQContentCV
				val context = this.specifier2 as Context
				fAQContentCV.recyclerView.linearLayoutAdapter(context)
			}
			// Opens the rating-survey screen by its navigation path, passing the captured map
			// along and asking for a result with request code 11.
			22 -> {
				val detailSurveyActivity = this.specifier1 as DetailSurveyActivity
				val params = this.specifier2 as Map<String, Any?>
				detailSurveyActivity.launchReflectionActivityForResult(NavigationActivityEnum.RATING_SURVEY.path, 11, params)
				Unit
			}
			// The loader is switched on first. When an id is present, it is left on for the
			// channel request. Click tracking runs only while the activity is still valid.
			21 -> {
				val reportClickActivity = this.specifier1 as DetailReportClickActivity
				val visitorEntity = this.specifier2 as VisitorEntity
				reportClickActivity.setLoadingFullSize(true)
				if (reportClickActivity.isValidActivity()) {
					reportClickActivity.viewModel.trackChatNowClicked(reportClickActivity, visitorEntity)
				}
				val id = visitorEntity.id
				// Without a visitor id no chat channel is requested and the loader is switched
				// off again.
				if (id != null) {
					reportClickActivity.viewModel.getChatChannel(id.toLong())
				} else {
					reportClickActivity.setLoadingFullSize(false)
				}
				Unit
			}
			// Records in the session that the tenant-checker tooltip has been shown before
			// touching the tooltip itself, so the flag is set even when the shared ref holds no
			// tooltip.
			20 -> {
				val tooltipRef = this.specifier1 as Ref.ObjectRef<*>
				val detailChannelActivity = this.specifier2 as DetailChannelActivity
				DormeLorSession.isEverShowTenantCheckerTooltip = true
				val tooltipCV = tooltipRef.element as TooltipCV?
				if (tooltipCV != null) {
					tooltipCV.removeTooltip()
				}
				val statusLabel = detailChannelActivity.findBookingStatusLabel()
				// The second title is hidden only while the
				// booking status label shows.
				if (statusLabel != null && statusLabel.visibility == View.VISIBLE) {
					val viewById = detailChannelActivity.findViewById<View>(com.weldelin.dabang.feature.chat.R.id.secondTitleTextView)
					// A view with that id that is not a TextView is treated as absent and stays
					// visible.
					val obj: TextView? = if (viewById is TextView) viewById else null
					if (obj != null) {
						obj.gone()
					}
				}
				Unit
			}
			19 -> {
				(this.specifier1 as DetailBookingMamiPayActivity).viewModel.processIntent(this.specifier2 as Intent)
				Unit
			}
			// Opens the GoldPlus kos list with the key of the captured widget entity.
			18 -> {
				(this.specifier1 as DashboardOwnerGoldPlusActivity).openGoldPlusKosList((this.specifier2 as DashboardGoldPlusWidgetEntity).key)
				Unit
			}
			// The captured email must not be null, because !! throws before the EmailEntity is
			// built.
			17 -> {
				val dashboardOwnerActivity = this.specifier1 as DashboardOwnerActivity
				val email = this.specifier2 as String?
				dashboardOwnerActivity.viewModel.emailOwnerViewModel.sendVerificationEmail(EmailEntity(email!!))
				Unit
			}
			16 -> {
				val contractDetailSectionCV = this.specifier1 as ContractDetailSectionCV
				val context = this.specifier2 as Context
				contractDetailSectionCV.binding.componentSectionItemList?.linearLayoutAdapter(context)
			}
			// Starts ContactUsStartLambda for the activity as a new coroutine on the helper's main
			// dispatcher. This action returns once the coroutine is launched, not when it
			// finishes.
			15 -> {
				val coroutineScope = this.specifier1 as CoroutineScope
				val contactUsActivity = this.specifier2 as ContactUsActivity
				coroutineScope.launch(
					CoroutineHelper.mainDispatcher,
					block = ContactUsStartLambda(contactUsActivity) as suspend CoroutineScope.() -> Unit
				)
				Unit
			}
			14 -> {
				val contactUsActivity = this.specifier1 as ContactUsActivity
				contactUsActivity.openBrowser(this.specifier2 as String)
				Unit
			}
			// The alert-button click reaches the dialog's stateListener only when one is set;
			// otherwise nothing happens.
			13 -> {
				val choosePropertyDialog = this.specifier1 as ChoosePropertyDialog
				choosePropertyDialog.stateListener?.onAlertButtonClick(this.specifier2 as SelectKontrakanInfoModel)
				Unit
			}
			// Reads the holder's clickListener once into a local, so the null check and the call
			// use the same listener.
			12 -> {
				val alertMessageHolder = this.specifier1 as AlertMessageHolder
				val chatWarningAntiFraudModel = this.specifier2 as ChatWarningAntiFraudModel
				val listener = alertMessageHolder.clickListener
				if (listener != null) {
					listener.onWarningAntiFraudClosed(chatWarningAntiFraudModel)
				}
				Unit
			}
			11 -> {
				// A tap on the voucher section opens the voucher page, as the section's own click does.
				(this.specifier1 as BookingVoucherSectionCV).state.onVoucherClicked?.invoke()
				Unit
			}
			// This is the only adapter branch that uses a grid; the 4 is handed straight to
			// gridLayoutAdapter.
			10 -> {
				val bookingProgressCV = this.specifier1 as BookingProgressCV
				val context = this.specifier2 as Context
				bookingProgressCV.binding.bookingRv.gridLayoutAdapter(context, 4)
			}
			9 -> {
				val bookingPaymentEstimationModalSectionCV = this.specifier1 as BookingPaymentEstimationModalSectionCV
				val context = this.specifier2 as Context
				bookingPaymentEstimationModalSectionCV.binding.paymentPreviewAdditionalPriceList.linearLayoutAdapter(context)
			}
			8 -> {
				val bookingAdditionalPriceCV = this.specifier1 as BookingAdditionalPriceCV
				val context = this.specifier2 as Context
				bookingAdditionalPriceCV.binding.additionalRv.linearLayoutAdapter(context)
			}
			7 -> {
				val billingListSectionCV = this.specifier1 as BillingListSectionCV
				val context = this.specifier2 as Context
				billingListSectionCV.binding.componentBillingList?.linearLayoutAdapter(context)
			}
			3 -> {
				val bSSAccordionCV = this.specifier1 as BSSAccordionCV
				val context = this.specifier2 as Context
				bSSAccordionCV.binding.accordionExpandedView.linearLayoutAdapter(context)
			}
			2 -> {
				(this.specifier1 as ApartmentDetailActivity).openContactApartment(this.specifier2 as String)
				Unit
			}
			// Uses the same adapter setup as label 3, but on the shared AccordionCV component,
			// with the Context cast inside the let.
			0 -> {
				(this.specifier1 as AccordionCV).binding.accordionExpandedView.let { accordionExpandedView -> accordionExpandedView.linearLayoutAdapter(this.specifier2 as Context) }
			}
			// Opens the invoice screen by class name through the reflection launcher, passing the
			// history entry's invoiceUrl under the url_web key.
			28 -> {
				val historyTransactionFragment = this.specifier1 as HistoryTransactionFragment
				val primeHistoryModel = this.specifier2 as PrimeHistoryModel
				historyTransactionFragment.launchReflectionActivity("com.dormelor.pay.ui.activities.InvoiceActivity", mapOf("url_web" to primeHistoryModel.invoiceUrl))
				Unit
			}
			else -> {
				// This fallback serves every label without its own branch. It shows the photo
				// detail sheet for the captured kos photo, with the file-rules text loaded from
				// string resources.
				val inputDataKostActivity = this.specifier1 as InputDataKostActivity
				val photoKosModel = this.specifier2 as PhotoKosModel
				val fileRules = inputDataKostActivity.getString(com.weldelin.dabang.R.string.msg_desc_file_rules)
				DetailPhotoBottomView(inputDataKostActivity, photoKosModel, fileRules).show()
				Unit
			}
		}
    }
}
