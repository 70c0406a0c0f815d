/*
 * Forwards each change to the city search text to HomeTownActivity.setSearchCityChanged, which
 * filters the list again. The before-change and after-change callbacks do nothing.
 */
package com.weldelin.dabang

import android.text.Editable
import android.text.TextWatcher

class HomeTownSearchWatcher(private val activity: HomeTownActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
        activity.setSearchCityChanged(string.toString())
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
