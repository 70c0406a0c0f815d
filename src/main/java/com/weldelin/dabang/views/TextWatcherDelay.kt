/*
 * Debounces edits of an EditText: every text change cancels the pending check, each finished edit
 * records its time and reposts the check after delay milliseconds, and the check hands the current
 * text to the registered OnCompletedString. Typing faster than delay therefore yields a single
 * callback after the last edit.
 */
package com.weldelin.dabang.views

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.weldelin.dabang.interfaces.OnCompletedString

/**
 * Callback for edit text change after delay
 */
class TextWatcherDelay(appCompatEditText: EditText) {

    var delay: Long = 1000 // 1 seconds after user stops typing
    var last_text_edit: Long = 0

    var typingHandler1: Handler = Handler()
    var typingHandler2: Runnable = Runnable {
        // With delay 1000, an edit at time t posts the check for about t+1000 and the test needs
        // now > t+500, so a check that runs on time passes; with no callback set, nothing happens.
        if (System.currentTimeMillis() > last_text_edit + delay - 500) {
            callbackOnCompleteTyping?.getString(appCompatEditText.text.toString())
        }
    }

    private var callbackOnCompleteTyping: OnCompletedString? = null

    init {
        appCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // user is typing: reset already started timer (if existing)
                typingHandler1.removeCallbacks(typingHandler2)
            }

            override fun afterTextChanged(s: Editable) {
                last_text_edit = System.currentTimeMillis()
                typingHandler1.postDelayed(typingHandler2, delay)
            }
        })
    }

    fun setCallbackOnCompleteTyping(onCompletedTyping: OnCompletedString) {
        callbackOnCompleteTyping = onCompletedTyping
    }
}
