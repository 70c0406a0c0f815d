/*
 * Exposes the paid balance history fragment binding's bind function as a View-to-binding value.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiads.databinding.FragmentPaidBalanceHistoryBinding

object PaidBalanceHistoryBinder {

    val bindFunction: (View) -> FragmentPaidBalanceHistoryBinding =
        FragmentPaidBalanceHistoryBinding::bind
}
