/*
 * A SearchBarCV variant that reports Type.LARGE through type. In init it gives itself full-width
 * layout params, with a height taken from the searchbar_cv_large_height dimension resource.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.R

class SearchBarLargeCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : SearchBarCV(context, attributeSet, defStyle) {

    override val type: Type = Type.LARGE

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            R.dimen.searchbar_cv_large_height.asDimen()
        )
    }
}
