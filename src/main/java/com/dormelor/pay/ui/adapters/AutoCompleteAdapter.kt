/*
 * Array adapter that supplies string suggestions to an auto-complete field, using ArrayAdapter's
 * own filtering and a custom row layout.
 */
package com.dormelor.pay.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filterable
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ItemInputAutoCompleteBinding

class AutoCompleteAdapter(context: Context, private val resources: List<String>):
    ArrayAdapter<String>(context, R.layout.item_input_auto_complete, resources), Filterable {

    /**
     * Inflates a fresh row on every call and shows the string at that position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = ItemInputAutoCompleteBinding.inflate(LayoutInflater.from(context), parent, false)

        with(binding) {
            titleTextView.text = getItem(position)
        }

        return binding.root
    }
}
