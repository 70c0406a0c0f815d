/*
 * Handles a rent-duration pick by writing the label at the picked position into the rent duration
 * field, then hiding the row view if one is given.
 */
package com.dormelor.pay.ui.fragments

import android.view.View
import android.widget.AdapterView

import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setVisible

import org.jetbrains.anko.find

internal class RentDurationItemSelectedHandler(
        private val config: RentDurationItemSelectedConfig
) : (AdapterView<*>?, View?, Int, Long) -> Unit {
    override fun invoke(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        val viewOptions = config.options
        val txtOptions = config.fragment.requireView()
                .find<TextInputEditText>(R.id.rentDurationEditText)
        txtOptions.apply {
            val strViewOptions: String
            // A null or empty options list falls back to the fragment's getRentDurationOptions(),
            // so pos must be a valid index into whichever list is used.
            if (viewOptions.isNullOrEmpty()) {
                strViewOptions = config.fragment.getRentDurationOptions()[pos]
                setText(strViewOptions)
            } else {
                strViewOptions = viewOptions[pos]
                setText(strViewOptions)
            }
        }


        view?.setVisible(false)
    }
}
