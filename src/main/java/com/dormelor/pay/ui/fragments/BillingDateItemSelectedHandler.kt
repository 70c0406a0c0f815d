/*
 * Handles a billing-date pick by filling the billing date field, asking the fragment to refresh
 * its prorated description, then hiding the row view.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setVisible

import org.jetbrains.anko.find

internal class BillingDateItemSelectedHandler(
        private val config: BillingDateItemSelectedConfig
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes config.dates directly, and a null entry is written as "null" through
        // toString.
        config.fragment.requireView().find<TextInputEditText>(R.id.billingDateEditText)
                .setText(config.dates[position].toString())
        config.fragment.updateProratedDescription()

        view?.setVisible(false)
    }
}
