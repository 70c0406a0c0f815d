/*
 * Medium SearchBarCV variant that reports Type.MEDIUM and, at construction, gives itself
 * ConstraintLayout params that fill the parent's width and take their height from the
 * searchbar_cv_medium_height dimen.
 */
package com.weldelin.dabang.lib.ui.component.form

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.lib.ui.asset.extension.asDimen
import com.weldelin.dabang.lib.ui.component.R
import kotlin.jvm.JvmOverloads

class SearchBarMediumCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : SearchBarCV(context, attributeSet, defStyle) {

  override val type: Type = Type.MEDIUM

  init {
    layoutParams = ConstraintLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      R.dimen.searchbar_cv_medium_height.asDimen(),
    )
  }
}
