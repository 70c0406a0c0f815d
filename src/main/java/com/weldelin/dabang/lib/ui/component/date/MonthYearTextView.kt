/*
 * Measures with the width spec, passes on a height spec derived from that width spec, and ignores
 * the incoming height spec.
 */
package com.weldelin.dabang.lib.ui.component.date

import android.content.Context
import com.weldelin.dabang.lib.ui.component.text.TextViewCV

class MonthYearTextView(context: Context) : TextViewCV(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec / 2)
    }
}
