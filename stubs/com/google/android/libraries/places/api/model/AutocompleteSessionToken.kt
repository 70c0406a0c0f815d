// Stand-in for the Places SDK session token that groups the requests of one search.
package com.google.android.libraries.places.api.model

import java.util.UUID

class AutocompleteSessionToken private constructor(private val id: String) {

    override fun toString(): String = id

    companion object {
        @JvmStatic
        fun newInstance(): AutocompleteSessionToken = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}
