// Stand-in for the Places SDK autocomplete screen. Its search runs on the Places service, which is
// not rebuilt, so the screen closes at once with RESULT_CANCELED (no place picked).
package com.google.android.libraries.places.widget

import android.app.Activity
import android.os.Bundle

class AutocompleteActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
