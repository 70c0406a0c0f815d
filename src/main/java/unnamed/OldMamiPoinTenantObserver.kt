/*
 * Reacts to LiveData updates on the tenant points screen, with the type given at construction
 * picking the branch. Type 0 hands a raw ApiResponse to the view model. Type 1 takes the parsed
 * points response: it closes the screen when no point value is present, and otherwise tracks the
 * page and shows the expiry text. Type 2 sets the points text, and any other type toggles the
 * loading view.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.feature.mamipoin.tracker.MamipoinTenantTracker
import com.weldelin.dabang.feature.mamipoin.ui.fragments.OldMamiPoinTenantFragment
import com.weldelin.dabang.feature.mamipoin.utils.toDisplayExpiredText
import com.weldelin.dabang.lib.core.network.responses.ApiResponse

class OldMamiPoinTenantObserver(private val fragment: OldMamiPoinTenantFragment, private val type: Int) : Observer<Any?> {
    override
    fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Each cast throws ClassCastException if the observed value has another type, so
                // an instance must observe a LiveData of the matching type.
                value as ApiResponse?
                if (value != null) {
                    fragment.viewModel.handleGetAllMamipoint(
                        value
                    )
                }
            }
            1 -> {
                value as GetMamipointResponse?
                if (value != null) {
                    if (value.point == null) {
                        // activity is null once the fragment is detached, so in that case nothing
                        // is finished.
                        fragment.activity?.finish()
                    } else {
                        MamipoinTenantTracker.trackingMamipointPage(
                            fragment.requireActivity(), value.point ?: 0L
                        )
                        fragment.binding.expiredMamipoinTenantTextView.text =
                            value.toDisplayExpiredText(
                                fragment.requireActivity()
                            )
                    }
                }
            }
            2 -> {
                value as String?
                fragment.binding.mamipointTenantTextView.text = value
            }
            else -> {
                // A null or false value hides the loading view with GONE rather than INVISIBLE.
                value as Boolean?
                fragment.binding.loadingView.visibility =
                    if (value == true) View.VISIBLE else View.GONE
            }
        }
    }
}
