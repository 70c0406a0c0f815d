/*
 * An ArrayAdapter over a fixed list of strings that narrows what it exposes with a
 * case-insensitive substring filter. The filter's performFiltering builds the matching subset from
 * the full list, and publishResults swaps that subset into filteredItems and refreshes the views.
 * getCount, getItem and getView all read filteredItems, so a position indexes the current subset,
 * not the original list.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.annotation.LayoutRes

class AutoCompleteMyKosAdapter(
    context: Context,
    @LayoutRes
    private val layoutResource: Int,
    private val AllMyKos: List<String>
) : ArrayAdapter<String>(context, layoutResource, AllMyKos), Filterable {
    /**
     * Starts as the full list, so every entry is shown before any filtering runs.
     */
    private var filteredItems = AllMyKos

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Both the query and each entry are lowercased, so "KOS" matches "my kos".
                val query = constraint?.toString()?.lowercase()
                val filterResults = FilterResults()

                // An empty or null query restores the full list.
                filterResults.values = if (query.isNullOrEmpty()) {
                    AllMyKos
                } else {
                    AllMyKos.filter {
                        it.lowercase().contains(query) || it.lowercase().contains(query)
                    }
                }
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // If the results are not a list, the adapter falls back to an empty list rather
                // than failing.
                filteredItems = results.values as? List<String> ?: mutableListOf()
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled view is reused as is; layoutResource must inflate to a TextView root, or the
        // cast throws.
        val view = convertView as TextView? ?: LayoutInflater.from(context)
            .inflate(layoutResource, parent, false) as TextView

        view.text = getItem(position)

        return view
    }

    override fun getItem(position: Int): String? {
        return filteredItems[position]
    }
}
