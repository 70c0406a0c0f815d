/*
 * Observes the voucher detail activity's LiveData and updates its screen, and the type fixed at
 * construction decides how each emitted value is read. Type 0 shows a toast for a message, type 1
 * shows or hides the loading view, and type 2 passes an API response to the view model. Any other
 * type fills the detail page from a DetailVoucherResponse. That path first sends a page-visit
 * tracking event, then binds the code, title, image, validity text and terms, and finally sets up
 * the copy button or a status label from the view model's voucher mode.
 */
package unnamed

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolderOriginalSize
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.myVoucher.networks.DetailVoucherResponse
import com.weldelin.dabang.feature.myVoucher.tracker.MyVoucherTracker
import com.weldelin.dabang.feature.myVoucher.ui.DetailVoucherActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.component.extension.fromHtml

// The type selects which of the activity's LiveData values this observer handles.
class DetailVoucherObserver(private val activity: DetailVoucherActivity, private val type: Int): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // A null message is skipped, so nothing is bound or shown. A non-null value that
                // is not a String makes the cast throw.
                val message = value as String?
                if (message != null) {
                    val binding = activity.binding
                    binding.toastVoucherComponent.bind(ComponentStateBinder2(message, binding, activity, 22))
                    // The toast is made visible only after its state has been bound.
                    binding.toastVoucherComponent.visible()
                }
            }
            1 -> {
                // Values for this type must be non-null Booleans, because the cast is to a
                // non-null type.
                val isLoading = value as Boolean
                // GONE rather than INVISIBLE, so the hidden loader takes no layout space.
                activity.binding.loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            2 -> {
                val result = value as ApiResponse?
                if (result != null) {
                    // Null responses are ignored here.
                    activity.viewModel.handleDetailVoucherApiResponse(result)
                }
            }
            else -> {
                val response = value as DetailVoucherResponse?
                if (response != null) {
                    val redirectionSource = activity.viewModel.redirectionSource
                    // The id is null when the data or its id is missing. The else branch below
                    // falls back to 0 with the elvis operator.
                    val voucherId = response.data?.id
                    val voucherCode = response.data?.code ?: ""
                    // The redirection source picks the event name and the reported source. The
                    // property-detail voucher list source and "Voucher List Partner" are passed on
                    // as they are, each with its own event name. Any other source is reported as
                    // "Voucher List Acme".
                    when {
                        redirectionSource == RedirectionSourceEnum.VOUCHER_LIST_PROPERTY_DETAIL.source -> {
                            val idInt = voucherId.or0()
                            MyVoucherTracker.trackingVisitDetailVoucher(
                                activity,
                                idInt,
                                voucherCode,
                                "[User] Voucherku Detail Page Visited",
                                redirectionSource,
                            )
                        }
                        redirectionSource == "Voucher List Partner" -> {
                            val idInt = voucherId.or0()
                            MyVoucherTracker.trackingVisitDetailVoucher(
                                activity,
                                idInt,
                                voucherCode,
                                "[User] Voucher Partner Detail Page Visited",
                                redirectionSource,
                            )
                        }
                        else -> {
                            val voucherIdValue = voucherId ?: 0
                            MyVoucherTracker.trackingVisitDetailVoucher(
                                activity,
                                voucherIdValue,
                                voucherCode,
                                "[User] Voucherku Detail Page Visited",
                                "Voucher List Acme",
                            )
                        }
                    }
                    val data = response.data
                    val binding2 = activity.binding
                    // A missing data object or field sets empty text instead of leaving the old
                    // text in place.
                    binding2.codeVoucherTextView.text = data?.code ?: ""
                    binding2.titleDetailVoucherTextView.text = data?.title ?: ""
                    // The image URL comes from the view model, not from the response, and a
                    // loading drawable serves as the placeholder.
                    binding2.detailVoucherImageView.loadImageUrlWithPlaceHolderOriginalSize(
                        activity.viewModel.getImageDetailVoucher(),
                        R.drawable.ic_image_loading,
                    )
                    val endDate = data?.endDate
                    // A null, empty or whitespace-only end date counts as having no end and shows
                    // the valid-anytime text.
                    if (endDate != null && !endDate.isBlank()) {
                        // The server timestamp pattern is turned into day, short month and year. A
                        // null result fills the placeholder with an empty string.
                        val formattedDate = DateHelper.fromDateTimeServer(endDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
                        binding2.dueDateVoucherTextView.text = activity.getString(
                            com.weldelin.dabang.lib.core.ui.R.string.valid_until_with_value,
                            formattedDate ?: "",
                        )
                    } else {
                        binding2.dueDateVoucherTextView.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.valid_anytime)
                    }
                    binding2.tncTitleTextView.text = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.terms_and_condition)
                    // If formatting or loading the terms throws, the fallback shows the raw terms
                    // as HTML in the plain text view with clickable links. A null raw text leaves
                    // that view empty.
                    try {
                        val viewModel2 = activity.viewModel
                        activity.loadTncContent(viewModel2.formatTnC(data?.tnc ?: ""))
                    } catch (e: Exception) {
                        binding2.tncTextView.visible()
                        binding2.tncTextView.movementMethod = LinkMovementMethod.getInstance()
                        val rawTnc = data?.tnc
                        binding2.tncTextView.text = if (rawTnc != null) rawTnc.fromHtml() else null
                    }
                    val binding3 = activity.binding
                    val voucherMode = activity.viewModel.modeVoucher
                    when {
                        // Mode matching ignores case. Active and partner vouchers get the copy
                        // action, used and expired ones get only a status label, and any other
                        // mode changes neither.
                        voucherMode.equals("active", true) || voucherMode.equals("partner", true) -> {
                            val copyButton = binding3.copyButtonCV
                            copyButton.bind(DetailVoucherActionHandler(activity, 0))
                            // The loaded code can be copied: the footer's button started disabled.
                            copyButton.bind { isEnabled = true }
                        }
                        voucherMode.equals("used", true) -> {
                            activity.showStatusLabel(activity.getString(com.weldelin.dabang.lib.core.ui.R.string.used))
                        }
                        voucherMode.equals("expired", true) -> {
                            activity.showStatusLabel(activity.getString(com.weldelin.dabang.lib.core.ui.R.string.expired))
                        }
                    }
                }
            }
        }
    }
}
