/*
 * Performs one of two actions on the prime keyword screen, chosen by the type given at
 * construction.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

internal class PrimeKeywordActionHandler(private val activity: PrimeKeywordActivity, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            // Type 0 returns what linearLayoutAdapter gives for the content list; any other type
            // goes back and returns Unit.
            0 -> activity.binding.contentRecyclerView.linearLayoutAdapter(activity)
            else -> {
                activity.onBackPressedDispatcher.onBackPressed()
                Unit
            }
        }
    }
}
