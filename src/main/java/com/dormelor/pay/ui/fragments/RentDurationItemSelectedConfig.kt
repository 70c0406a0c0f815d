/*
 * Sets up rent-duration selection: invoking it with an Anko item-selected listener registers a
 * handler that reads this config's fragment and optional list of duration labels.
 */
package com.dormelor.pay.ui.fragments

import org.jetbrains.anko.sdk23.listeners.__AdapterView_OnItemSelectedListener

internal class RentDurationItemSelectedConfig(
        val fragment: FormPaymentFragment,
        val options: List<String>?
) : Function1<__AdapterView_OnItemSelectedListener, Unit> {
    override fun invoke(listener: __AdapterView_OnItemSelectedListener) {
        return listener.onItemSelected(
            RentDurationItemSelectedHandler(
                config = this@RentDurationItemSelectedConfig
            )
        )
    }
}
