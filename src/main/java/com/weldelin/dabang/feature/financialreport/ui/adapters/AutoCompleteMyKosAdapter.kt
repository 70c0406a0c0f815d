/*
 * Supplies the name list for an auto-complete text field and narrows it as the user types. The
 * filter does a case-insensitive substring match over the full list. publishResults then swaps in
 * filteredItems and notifies the view. After that, getCount, getItem and getView read only
 * filteredItems and never the full list.
 */
package com.weldelin.dabang.feature.financialreport.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

class AutoCompleteMyKosAdapter(
    context: Context,
    private val layoutResource: Int,
    private val AllMyKos: List<String>
) : ArrayAdapter<String>(context, layoutResource, AllMyKos), Filterable {

    /**
     * Starts as the full list, so every name shows before any filtering, and an empty query brings
     * the full list back.
     */
    private var filteredItems = AllMyKos

    override fun getCount(): Int {
        return filteredItems.size
    }

    /**
     * Indexes filteredItems, not the list handed to ArrayAdapter, so positions match what getCount
     * reports after filtering.
     */
    override fun getItem(position: Int): String? {
        return filteredItems[position]
    }

    /**
     * Reuses convertView when there is one; the root of the inflated layout must be a TextView, or
     * the cast fails.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: TextView = convertView as TextView? ?: run {
            val inflater = LayoutInflater.from(context)
            inflater.inflate(layoutResource, parent, false) as TextView
        }

        val item = getItem(position)
        view.text = item

        return view
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // The query and each name are both lowercased, so "Kos" matches "my kos putri".
                val query = constraint?.toString()?.lowercase()
                val filterResults = FilterResults()
                val filteredResults = if (!query.isNullOrEmpty()) {
                    AllMyKos.filter { name ->
                        name.lowercase().contains(query)
                    }
                } else {
                    // An empty or null query returns the full list, so clearing the text restores
                    // every name.
                    AllMyKos
                }
                filterResults.values = filteredResults
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // A null or non-list result becomes an empty list; notifying afterwards makes the
                // dropdown read getCount and getItem again.
                filteredItems = (results.values as? List<String>) ?: ArrayList<String>()
                notifyDataSetChanged()
            }
        }
    }
}
