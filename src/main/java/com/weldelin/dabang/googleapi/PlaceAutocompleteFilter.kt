/*
 * Fits place suggestions into Android's Filter mechanism. Filtering runs off the main thread and
 * only passes the typed text through. Publishing then sends that text to PlacesUtil and forwards
 * the suggestions it returns to resultListener.
 */
package com.weldelin.dabang.googleapi

import android.widget.Filter
import android.widget.Filterable
import com.weldelin.dabang.interfaces.suggestion.ResultSuggestionInterface

class PlaceAutocompleteFilter(val placesUtil: PlacesUtil) : Filterable {

    var notes: String? = null
    var className: String? = null
    var methodName: String? = null

    var resultListener: ResultSuggestionInterface? = null

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // count holds the text length, so empty input skips the lookup and reports an
                // empty list to the listener at once.
                if (results.count > 0) {
                    placesUtil.searchQuerySuggestion(results.values.toString()) { suggestions ->
                        resultListener?.resultFromGoogle(suggestions)
                    }
                } else {
                    resultListener?.resultFromGoogle(emptyList())
                }
            }

            /**
             * No matching happens here: the constraint itself becomes the value and its length
             * becomes the count.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults? {
                val filterResults = FilterResults()
                filterResults.run {
                    values = constraint
                    count = constraint.length
                }

                return filterResults
            }
        }
    }

}
