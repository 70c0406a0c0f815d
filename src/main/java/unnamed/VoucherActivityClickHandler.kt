/*
 * Runs the voucher screen's callbacks through one function type, with caseIndex picking the branch
 * on each call. Entering a code passes through three branches: index 1 stores the typed text on
 * the view model, index 2 submits it and hands over a new instance with index 3, and index 3 takes
 * the response, either returning the voucher to the caller or showing an error. Other indexes
 * install the close listener, forward suggestion responses, toggle the loading view and rebuild
 * the suggestion list.
 */
package unnamed

import android.content.Intent
import androidx.core.view.isVisible
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.booking.networks.response.BookingVoucherResponse
import com.weldelin.dabang.feature.booking.ui.activities.VoucherActivity
import com.weldelin.dabang.feature.booking.ui.components.ItemVoucherCV
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.ui.R
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.component.navbar.CloseNavBarCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

/**
 * Callbacks of [VoucherActivity]; [caseIndex] selects which callback this instance runs.
 */
class VoucherActivityClickHandler(
    val activity: VoucherActivity,
    val caseIndex: Int
) : (Any?) -> Unit {
    /**
     * arg is cast inside each branch, so an instance must get the type its index expects; any
     * other type throws ClassCastException.
     */
    override fun invoke(arg: Any?) {
        when (caseIndex) {
            0 -> {
                (arg as CloseNavBarCV.State).onCloseListener = VoucherActivityCloseHandler(activity, 2)
            }
            1 -> {
                // Stored without checks; blank text is filtered only when branch 2 submits it.
                activity.viewModel.inputtedVoucherCode = arg as String
            }
            2 -> {
                // Nothing is submitted when no code is stored or it is blank such as "  ";
                // otherwise the index-3 instance receives the response.
                activity.viewModel.inputtedVoucherCode?.takeIf { it.isNotBlank() }?.let { code ->
                    activity.viewModel.handleUseVoucher(
                        code,
                        activity.viewModel.roomId,
                        activity.viewModel.firstPaymentType,
                        activity.viewModel.rentCountType,
                        VoucherActivityClickHandler(activity, 3)
                    )
                }
            }
            3 -> {
                val response = arg as BookingVoucherResponse
                // The code echoed in the response is preferred, with the typed code as fallback;
                // only the first status code is reported.
                activity.viewModel.trackUseVoucherClicked(
                    activity,
                    response.data?.code ?: activity.viewModel.inputtedVoucherCode,
                    response.data?.id,
                    response.statusCode?.firstOrNull()
                )
                // On success the voucher goes back under "extra_voucher" with result code 3 and
                // the screen closes; otherwise the response's meta message is shown on the input
                // field.
                if (response.isStatus) {
                    val voucher = response.data
                    val broadcastIntent = Intent().apply {
                        putExtra("extra_voucher", voucher)
                    }
                    activity.setResult(3, broadcastIntent)
                    activity.finish()
                } else {
                    val errorMessage = response.meta?.message
                    activity.binding.inputVoucherCV.bind {
                        inputErrorText = errorMessage
                    }
                }
            }
            // A null response is dropped, not forwarded.
            4 -> {
                val response = arg as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleSuggestionVoucherListApiResponse(response)
                }
            }
            // A null flag leaves the loading view as it is.
            5 -> {
                (arg as Boolean?)?.let { isVisible ->
                    activity.binding.loadingView.isVisible = isVisible
                }
            }
            else -> {
                (arg as List<BookingVoucherEntity>?)?.let { vouchers ->
                    activity.adapterLazy.value.diffCalculateAdapter(
                        buildList<Component<*>> {
                            // Any index above 5 ends here; an empty list still reaches the
                            // adapter, as a list with no title and no rows.
                            if (vouchers.isNotEmpty()) {
                                add(buildSectionTitleComponent(activity.getString(R.string.or_choose_other_voucher)))
                                addAll(vouchers.toVoucherItemComponents(activity))
                            }
                        }
                    )
                }
            }
        }
    }
}

// Title row shown above the suggested vouchers
private fun buildSectionTitleComponent(title: String): Component<*> =
    Component(TextViewCV::class.java.hashCode()) { context -> TextViewCV(context) }
        .onAttached { view -> view.bind { text = title } }
        .onDetached { }
        .setIdentifier(title)

// One row per suggested voucher, identified by its title, code and end date
private fun List<BookingVoucherEntity>.toVoucherItemComponents(activity: VoucherActivity): List<Component<*>> =
    map { entity ->
        Component(ItemVoucherCV::class.java.hashCode()) { ItemVoucherCV(activity) }
            .onAttached { view -> view.bind(ComponentBindingLambda5(20, entity, activity)) }
            .onDetached { }
            .setIdentifier("${entity.title}${entity.code}${entity.endDate}")
    }
