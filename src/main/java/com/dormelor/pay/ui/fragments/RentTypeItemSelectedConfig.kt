/*
 * Sets up rent-type selection: invoking it with an Anko item-selected listener registers a handler
 * that uses the fragment and the rent type spinner's adapter kept here.
 */
package com.dormelor.pay.ui.fragments

import android.widget.ArrayAdapter

import org.jetbrains.anko.sdk23.listeners.__AdapterView_OnItemSelectedListener

internal class RentTypeItemSelectedConfig(
    val fragment: FormPaymentFragment,
    val rentTypeSpinnerAdapter: ArrayAdapter<String>
) : Function1<__AdapterView_OnItemSelectedListener, Unit> {
    override fun invoke(listener: __AdapterView_OnItemSelectedListener) {
        return listener.onItemSelected(
            RentTypeItemSelectedHandler(
                config = this@RentTypeItemSelectedConfig
            )
        )
    }
}
