/*
 * Applies a penalty duration type pick to the fragment: one position picks both the stored value
 * and the shown label, then the row view is hidden.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setVisible

import org.jetbrains.anko.find

internal class PenaltyDurationTypeItemSelectedHandler(
        private val config: PenaltyDurationTypeItemSelectedConfig
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        config.apply {
            // penaltyDurationTypes and penaltyDurationStrings share the position index, so they
            // must keep the same length and order.
            fragment.penaltyDuration = fragment.penaltyDurationTypes[position]
            fragment.requireView().find<TextInputEditText>(R.id.penaltyDurationTypeEditText)
                    .setText(fragment.penaltyDurationStrings[position])
        }


        view?.setVisible(false)
    }
}
