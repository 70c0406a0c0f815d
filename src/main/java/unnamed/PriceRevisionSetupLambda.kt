/*
 * Prepares the price revision fragment by setting texts, then buttons, then the dialog.
 */
package unnamed

import com.dormelor.pay.ui.fragments.ProcessTenantContractPriceRevisionFragment

fun setupPriceRevision(fragment: ProcessTenantContractPriceRevisionFragment) {
    fragment.setupTexts()
    fragment.setupButtons()
    fragment.setupPriceRevisionDialog()
}
