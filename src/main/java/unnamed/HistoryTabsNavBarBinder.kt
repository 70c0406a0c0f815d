/*
 * Configures the history transaction screen's tabs or title bar, depending on the integer kind.
 * Kind 0 treats the argument as a TabsCV state and gives it two tabs. Any other kind treats it as
 * a TitleNavBarCV state and sends its back action to the activity's back dispatcher. A mismatched
 * argument throws at the cast.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.ui.activities.HistoryTransactionActivity
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV

class HistoryTabsNavBarBinder(
    private val activity: HistoryTransactionActivity,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val context = activity
                p1 as TabsCV.State
                p1.run {
                    // Each Pair's first element is null, so the tabs carry only titles: in process
                    // first, then done.
                    tabConfiguration = mutableListOf<Pair<Int?, String>>(
                        Pair(null, context.getString(R.string.feature_mamiprime_title_on_process)),
                        Pair(null, context.getString(R.string.feature_mamiprime_title_done))
                    )
                }
            }

            else -> {
                val context = activity
                p1 as TitleNavBarCV.State
                p1.run {
                    onBackListener = {
                        context.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
