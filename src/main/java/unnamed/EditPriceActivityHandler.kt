/*
 * Routes callbacks from the price-edit screen into view and result updates, with the constructor's
 * event number choosing the branch that interprets the untyped payload. Each branch casts the
 * payload to its own expected type, so a handler built for one event must only receive that
 * event's payload, or a ClassCastException is thrown. Branches 3 and 4 share the activity's
 * priceValue and durationValue fields: each stores its own value and reads the other's to rebuild
 * the same message text.
 */
package unnamed

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.dormelor.pay.R
import com.dormelor.pay.helpers.textColorId
import com.dormelor.pay.ui.activities.EditPriceActivity
import java.io.Serializable

internal class EditPriceActivityHandler(
    private val activity: EditPriceActivity,
    private val event: Int
) : Function1<Any?, Unit> {

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(payload: Any?) {
        when (event) {
            0 -> {
                val state = payload as TitleNavBarCV.State
                state.titleToolbar = activity.getString(R.string.price_rent)
                state.onBackListener = BackPressListener(activity, 11)
            }
            1 -> {
                val editable = payload as String
                with(activity.binding) {
                    // Empty text or a bare "Rp" prefix in any case counts as no price. For
                    // example, "rp" disables the checkbox and greys the save button, while "Rp5"
                    // enables them.
                    if (editable.isEmpty() || editable.equals("Rp", true)) {
                        // Only the bare prefix is cleared from the field. Empty text is left as it
                        // is.
                        if (editable.equals("Rp", true)) {
                            editPriceEditText.setText("")
                        }
                        emptyPriceTextview.isVisible = true
                        applyToAllCheckbox.isEnabled = false
                        savePriceButton.background =
                            ContextCompat.getDrawable(activity, R.drawable.bg_wild_sand_rounded_4)
                        savePriceButton.textColorId(com.weldelin.dabang.lib.core.ui.R.color.alto)
                    } else {
                        emptyPriceTextview.isVisible = false
                        applyToAllCheckbox.isEnabled = true
                        savePriceButton.background = ContextCompat.getDrawable(
                            activity,
                            com.weldelin.dabang.lib.ui.component.R.drawable.bg_jade_rounded_4
                        )
                        savePriceButton.textColorId(com.weldelin.dabang.lib.core.ui.R.color.white)
                    }
                }
            }
            2 -> {
                val isLoading = payload as Boolean?
                if (isLoading != null) {
                    with(activity) {
                        binding.loadingView.isVisible = isLoading
                    }
                }
            }
            3 -> {
                val priceValue = payload as String?
                if (priceValue != null) {
                    with(activity) {
                        // Stored before the message is built, so that a later duration update in
                        // branch 4 reuses this price.
                        this.priceValue = priceValue

                        binding.messageEditPriceTextView.text = getString(
                            R.string.message_edit_price,
                            this.priceValue,
                            durationValue
                        )

                        // The title joins the label and the price with one space, so a price of
                        // "Rp1.000" gives the label followed by " Rp1.000".
                        binding.titlePriceKostTextview.text = "${getString(R.string.title_rent_price)} ${this.priceValue}"
                    }
                }
            }
            4 -> {
                val duration = payload as String?
                if (duration != null) {
                    with(activity) {
                        // Kept so that a later price update in branch 3 rebuilds the message with
                        // this duration.
                        durationValue = duration
                        binding.messageEditPriceTextView.text = getString(
                            R.string.message_edit_price,
                            priceValue,
                            duration
                        )
                    }
                }
            }
            5 -> {
                val response = payload as ApiResponse
                activity.viewModel.handleEditPriceResponse(response)
            }
            else -> {
                // Every event number outside 0 to 5, negative ones included, lands here. False
                // does nothing, and true hands the apply-to-all flag back to the caller and closes
                // the screen.
                val isApplyToAll = payload as Boolean
                if (isApplyToAll) {
                    with(activity) {
                        // The extra comes from the view model's current value, not from the
                        // payload, so an unset value is sent as null.
                        intent.putExtra("extra_is_apply_kost_price", viewModel.isApplyToAll.value as Serializable?)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }
}
