/*
 * Serves three streams of a redeem detail screen from one observer class, choosing by caseIndex
 * how to read each value. Index 0 toggles a loading view, and 1 passes an API response to the view
 * model. Any other index renders a redeem status response into the activity's views.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.responses.DetailStatusRedeemResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.reflection.R

class RedeemDetailObserver(
    private val activity: DetailRedeemActivity,
    private val caseIndex: Int
) : Observer<Any?> {
    override fun onChanged(response: Any?) {
        val t = response
        val activity = this.activity
        // Indexes 0 and 1 are fixed, and every other index is treated as the detail-status stream.
        when (caseIndex) {
            0 -> {
                // Null or false hides the loading view; only true shows it.
                val response = t as Boolean?
                activity.binding.loadingView.visibility = if (response == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val response = t as ApiResponse?
                response?.let { activity.viewModel.handleDetailReward(it) }
            }
            else -> {
                val response = t as DetailStatusRedeemResponse?
                response?.let {
                    // A response without data shows an error toast and moves to the owner
                    // dashboard instead of rendering.
                    if (it.data == null) {
                        activity.showToast(activity.getString(R.string.msg_error_response))
                        activity.toOwnerDashboard()
                    } else {
                        activity.binding.apply {
                            titleRedeemTextView.text = it.data?.reward?.name
                            redeemPointTextView.text = it.data?.reward?.redeemValue?.toStringWithPoint()
                            idRedeemValueTextView.text = "${DetailRedeemActivity.TAG}${it.data?.id}"
                            // Blank or missing notes are shown as "-".
                            redeemNotesTextView.text = if(!it.data?.notes.isNullOrBlank()) it.data?.notes else "-"
                        }
                        activity.setStatusView(it.data?.status.orEmpty())
                        // setStatusDate runs once per history item, in list order.
                        it.data?.history?.forEach { item ->
                            activity.setStatusDate(item)
                        }
                        // If the on-process label is still blank after the status and history
                        // steps, it takes the redeemed label's text.
                        if(activity.binding.onProcessRewardTextView.text.isNullOrBlank()){
                            activity.binding.onProcessRewardTextView.text = activity.binding.redeemedTextView.text
                        }
                    }
                }
            }
        }
    }
}
