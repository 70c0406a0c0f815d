// Stand-in for the Places SDK autocomplete widget (com.google.android.libraries.places.widget
// .Autocomplete, not in the served 6.x): the intent opens AutocompleteActivity, and a picked place
// comes back in the result intent.
package com.google.android.libraries.places.widget

import android.content.Context
import android.content.Intent
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

/**
 * Unlike the Places SDK's Autocomplete, this stub has no getStatusFromIntent for reading the
 * status of an error result.
 */
object Autocomplete {

    internal const val EXTRA_PLACE = "places/place"
    internal const val EXTRA_MODE = "places/mode"
    internal const val EXTRA_FIELDS = "places/fields"
    internal const val EXTRA_TYPE_FILTER = "places/type_filter"
    internal const val EXTRA_COUNTRY = "places/country"

    @JvmStatic
    fun getPlaceFromIntent(intent: Intent): Place =
        requireNotNull(intent.getParcelableExtra<Place>(EXTRA_PLACE)) { "The intent holds no place." }

    class IntentBuilder(private val mode: AutocompleteActivityMode, private val fields: List<Place.Field>) {
        private var typeFilter: TypeFilter? = null
        private var country: String? = null

        fun setTypeFilter(typeFilter: TypeFilter?) = apply { this.typeFilter = typeFilter }

        fun setCountry(country: String?) = apply { this.country = country }

        fun build(context: Context): Intent = Intent(context, AutocompleteActivity::class.java)
            .putExtra(EXTRA_MODE, mode.name)
            .putExtra(EXTRA_FIELDS, fields.map { it.name }.toTypedArray())
            .putExtra(EXTRA_TYPE_FILTER, typeFilter?.name)
            .putExtra(EXTRA_COUNTRY, country)
    }
}
