/*
 * Fills a TextViewCV.State from the entry point model held in a PrimeEntryPointCV.State, read
 * afresh on each call. Case 0 writes the title in the Body1_Bold style, any other index writes the
 * subtitle in Body4, and both use the MINE_SHAFT colour.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.components.PrimeEntryPointCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class PrimeEntryPointTextBinder(
    private val primeState: PrimeEntryPointCV.State,
    private val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val state = p1 as TextViewCV.State
                // A missing entryPointModel or title yields an empty string rather than null.
                state.text =
                    primeState.entryPointModel?.title ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body1_Bold
                state.textColor = ColorPalette.MINE_SHAFT
            }
            else -> {
                // Every nonzero index, including negative ones, selects the subtitle branch.
                val state = p1 as TextViewCV.State
                state.text =
                    primeState.entryPointModel?.subtitle ?: ""
                state.textStyle = com.weldelin.dabang.lib.core.ui.R.style.Body4
                state.textColor = ColorPalette.MINE_SHAFT
            }
        }
        return Unit
    }
}
