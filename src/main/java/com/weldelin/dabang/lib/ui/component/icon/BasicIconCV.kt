/*
 * Declares an ImageHolder subclass with the three standard View constructors and no behavior of
 * its own.
 */
package com.weldelin.dabang.lib.ui.component.icon

import android.content.Context
import android.util.AttributeSet
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import kotlin.jvm.JvmOverloads

class BasicIconCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : ImageHolder(context, attributeSet, defStyle)
