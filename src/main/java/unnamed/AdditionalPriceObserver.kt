/*
 * Runs one of five UI updates for the additional price screen, picked by the widget code set at
 * construction. Code 0 sets up the title nav bar, 1 shows or hides the loader, 2 passes an API
 * response to the view model, 3 returns a result and closes the screen, and any other code turns
 * the save controls on or off. The event is untyped and each branch casts it to the type that
 * branch expects, so an event of the wrong type throws ClassCastException. It uses the activity's
 * binding and viewModel directly, so both must be ready before the first call.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.dormelor.pay.helpers.textColorId
import com.dormelor.pay.ui.activities.AdditionalPriceActivityV2

// Shared callback for the additional price screen; widget selects which UI update runs.
class AdditionalPriceObserver(val activity: AdditionalPriceActivityV2, val widget: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (widget) {
            0-> {
                (event as TitleNavBarCV.State).let { state ->
                    state.apply {
                        titleToolbar = activity.getString(com.dormelor.pay.R.string.title_additional_price)
                        onBackListener = { activity.onBackPressed() }
                    }
                }
            }
            1-> {
                with(activity.binding.loadingView) {
                    // Null and false both hide the loader; only true shows it.
                    visibility = if (event as Boolean? != true) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }
            2-> {
                (event as ApiResponse?)?.let {
                    activity.viewModel.handleEditAdditionalResponse(it)
                }
            }
            3-> {
                // Null counts as failure, so the screen stays open.
                val isSuccess = event as Boolean? ?: false
                if (isSuccess) {
                    activity.run {
                        intent.apply {
                            // The extra is added to the activity's own intent, which is then
                            // returned with RESULT_OK so the caller can read the fixed cost flag.
                            putExtra("extra_apply_all_cost", viewModel.haveFixedCost())
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
            else-> {
                // Null counts as false, so the save controls are disabled.
                if (event as Boolean? == true) {
                    with(activity.binding) {
                        applyAllCheckbox.isEnabled = true
                        savePriceButton.isEnabled = true
                        // The enabled and disabled branches each set a background and a text
                        // colour, so the button's look always matches its state.
                        savePriceButton.background = ContextCompat.getDrawable(activity, com.weldelin.dabang.lib.ui.component.R.drawable.bg_jade_rounded_4)
                        savePriceButton.textColorId(com.weldelin.dabang.lib.core.ui.R.color.white)
                    }
                } else {
                    with(activity.binding) {
                        applyAllCheckbox.isEnabled = false
                        savePriceButton.isEnabled = false
                        savePriceButton.background = ContextCompat.getDrawable(activity, com.dormelor.pay.R.drawable.bg_wild_sand_rounded_4)
                        savePriceButton.textColorId(com.weldelin.dabang.lib.core.ui.R.color.alto)
                    }
                }
            }
        }
    }
}
