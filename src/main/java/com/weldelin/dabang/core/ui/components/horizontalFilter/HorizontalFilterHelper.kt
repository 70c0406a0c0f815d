/*
 * Sets a TextView's colour from a colour resource id, using mineShaft when the id is null or not
 * positive.
 */
package com.weldelin.dabang.core.ui.components.horizontalFilter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.weldelin.dabang.lib.core.ui.R

fun TextView.setTextColorResource(resId: Int?) {
    if (resId != null && resId > 0) {
        this.setTextColor(ContextCompat.getColor(context, resId))
    } else {
        this.setTextColor(ContextCompat.getColor(context, R.color.mineShaft))
    }
}
