/*
 * Sets up extend-duration selection: invoking it with an Anko item-selected listener registers a
 * handler that reads this config's fragment and current duration labels.
 */
package com.dormelor.pay.ui.fragments

import org.jetbrains.anko.sdk23.listeners.__AdapterView_OnItemSelectedListener

internal class ExtendDurationItemSelectedConfig(
    val fragment: FormPaymentFragment,
    val currentDurations: List<String>
) : Function1<__AdapterView_OnItemSelectedListener, Unit> {
    override fun invoke(listener: __AdapterView_OnItemSelectedListener) {
        return listener.onItemSelected(
            ExtendDurationItemSelectedHandler(
                config = this@ExtendDurationItemSelectedConfig
            )
        )
    }
}
