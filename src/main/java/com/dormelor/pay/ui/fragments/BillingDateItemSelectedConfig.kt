/*
 * Sets up billing-date selection: invoking it with an Anko item-selected listener registers a
 * handler that reads the fragment and dates kept here.
 */
package com.dormelor.pay.ui.fragments

import org.jetbrains.anko.sdk23.listeners.__AdapterView_OnItemSelectedListener

internal class BillingDateItemSelectedConfig(
    val fragment: FormPaymentFragment,
    val dates: List<Any?>
) : Function1<__AdapterView_OnItemSelectedListener, Unit> {
    override fun invoke(listener: __AdapterView_OnItemSelectedListener) {
        return listener.onItemSelected(
            BillingDateItemSelectedHandler(
                config = this@BillingDateItemSelectedConfig
            )
        )
    }
}
