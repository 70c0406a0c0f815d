// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk23-listeners, not served by any registry here):
// small helpers over the Android APIs, written for the calls this project makes.
package org.jetbrains.anko

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

/** The child view with this id, cast to [T]; throws when there is none. */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

/** The background as a solid colour: setting replaces the background; reading gives 0 for other backgrounds. */
var View.backgroundColor: Int
    get() = (background as? ColorDrawable)?.color ?: 0
    set(value) = setBackgroundColor(value)

/** Sets the background from a drawable resource. A view does not keep the resource id, so it cannot be read. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("'backgroundResource' can only be set")
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

/** Single-line mode; reading tells whether the view is limited to one line. */
var TextView.singleLine: Boolean
    get() = maxLines == 1
    set(value) = setSingleLine(value)
