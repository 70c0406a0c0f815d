/*
 * Copies five captured prices onto a DownPaymentPreviewListCV.State when invoked. It overwrites
 * the previous values without checking them, so the same updater can be applied to any number of
 * states.
 */
package unnamed

import com.weldelin.dabang.views.components.DownPaymentPreviewListCV

internal class DownPaymentPriceUpdater(
    
    private val monthlyPrice: Int,
    
    private val quarterlyPrice: Int,
    
    private val semiAnnualPrice: Int,
    
    private val annualPrice: Int,
    
    private val weeklyPrice: Int
) :
    (DownPaymentPreviewListCV.State) -> Unit {
    override fun invoke(state: DownPaymentPreviewListCV.State) {
        state.monthlyPrice = monthlyPrice
        state.quarterlyPrice = quarterlyPrice
        state.semiAnnualPrice = semiAnnualPrice
        state.annualPrice = annualPrice
        state.weeklyPrice = weeklyPrice
    }

}
