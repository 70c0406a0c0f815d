/*
 * Describes one bottom navigation item by its menu id, title string resource and state-list icon.
 */
package com.weldelin.dabang.lib.ui.component.navigation

import android.graphics.drawable.StateListDrawable
import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class BottomNavigationMenu(
  @IdRes
  val id: Int,
  @StringRes
  val title: Int,
  val iconDrawable: StateListDrawable,
)
