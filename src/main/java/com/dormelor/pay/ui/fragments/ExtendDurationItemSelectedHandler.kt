/*
 * Handles an extend-duration pick by copying the label at the picked position from
 * currentDurations into the extend duration field, then hiding the row view if one is given.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setVisible

import org.jetbrains.anko.find

internal class ExtendDurationItemSelectedHandler(
        private val config: ExtendDurationItemSelectedConfig
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        config.fragment.requireView()
                .find<TextInputEditText>(R.id.extendDurationEditText).setText(config.currentDurations[pos])

        view?.setVisible(false)
    }
}
