/*
 * Binds an already inflated fragment view to its history transaction binding; the private
 * constructor leaves the companion's single shared instance as the only one.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.mamiprime.databinding.FragmentHistoryTransactionBinding

class HistoryTransactionBinder private constructor(): (View) -> FragmentHistoryTransactionBinding {

    companion object {
        val KProperty = HistoryTransactionBinder()
    }

    override fun invoke(view: View): FragmentHistoryTransactionBinding {
        return FragmentHistoryTransactionBinding.bind(view)
    }
}
