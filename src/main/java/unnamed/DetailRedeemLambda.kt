/*
 * Runs one action on the redeem detail screen, picked by type: 0 calls onBackPressed, and any
 * other value calls linearLayoutAdapter on the FAQ recycler view, returning null when that view is
 * null.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRedeemActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class DetailRedeemLambda(
    private val activity: DetailRedeemActivity,
    private val type: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                return activity.onBackPressed()
            }
            else -> {
                return activity.binding.faqRecyclerView?.linearLayoutAdapter(activity)
            }
        }
    }
}
