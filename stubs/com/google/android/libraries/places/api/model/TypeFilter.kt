// Stand-in for the Places SDK autocomplete type filter (not in the served 6.x).
package com.google.android.libraries.places.api.model

enum class TypeFilter { ADDRESS }
