/*
 * Sets up penalty-duration-type selection: invoking it with an Anko item-selected listener
 * registers a handler that works through the fragment held here.
 */
package com.dormelor.pay.ui.fragments

import org.jetbrains.anko.sdk23.listeners.__AdapterView_OnItemSelectedListener

internal class PenaltyDurationTypeItemSelectedConfig(
    val fragment: FormPaymentFragment
) : Function1<__AdapterView_OnItemSelectedListener, Unit> {
    override fun invoke(listener: __AdapterView_OnItemSelectedListener) {
        return listener.onItemSelected(
            PenaltyDurationTypeItemSelectedHandler(
                config = this@PenaltyDurationTypeItemSelectedConfig
            )
        )
    }
}
