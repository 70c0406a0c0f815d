// Stand-in for the Places SDK autocomplete screen mode (not in the served 6.x).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { OVERLAY }
