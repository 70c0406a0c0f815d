/*
 * One observer type serves three streams of the identity verification screen, chosen by the
 * integer given at construction. 0 forwards API responses to the view model, 1 toggles the loading
 * and content views, and any other value takes a list and rebinds the identity card texts.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.ui.activities.OwnerVerificationIdentityActivity

class IdentityVerificationObserver(activity: OwnerVerificationIdentityActivity, switchingValue: Int) : Observer<Any?> {
    val switchingField: Int = switchingValue
    val activity: OwnerVerificationIdentityActivity = activity

    override fun onChanged(value: Any?) {
        when (switchingField) {
            0 -> {
                // A null response is ignored, so the view model sees only non-null responses.
                val response = value as ApiResponse?
                if (response != null) {
                    activity.viewModel.handleIdentityCardsResponse(response)
                }
            }
            1 -> {
                // When bool is null the loading view keeps its current visibility while the
                // content becomes visible, since only true hides it.
                val bool = value as Boolean?
                if (bool != null) {
                    activity.binding.loadingView.visibility =
                        if (bool) View.VISIBLE else View.GONE
                }
                // Content is hidden but keeps its space while loading
                activity.binding.contentGroup.visibility =
                    if (bool == true) View.INVISIBLE else View.VISIBLE
            }
            else -> {
                val list = value as List<*>?
                if (list != null) {
                    activity.bindIdentityCardTexts()
                    // The options text is shown for a list with at least one element and hidden
                    // for an empty list.
                    activity.binding.identityOptionsTextView.visibility =
                        if (list.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
