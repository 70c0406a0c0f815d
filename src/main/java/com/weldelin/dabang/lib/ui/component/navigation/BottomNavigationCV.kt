/*
 * Shows a Material bottom navigation bar driven by a state object. Each render clears the menu and
 * refills it from a menu resource or from a list of BottomNavigationMenu items. It then attaches
 * selection and reselection listeners built from that same state. A badge goes into an item by
 * inflating a badge layout into the item view, and it is removed by dropping the item's third
 * child.
 */
package com.weldelin.dabang.lib.ui.component.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.badge.BadgeCounterCV
import com.weldelin.dabang.lib.ui.component.databinding.CvBottomNavigationViewBinding
import com.weldelin.dabang.lib.ui.component.extension.ComponentUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import unnamed.BottomNavigationListener
import unnamed.LongValueBinder

class BottomNavigationCV @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyle: Int = 0,
) : LinearContainer<BottomNavigationCV.State>(context, attributeSet, defStyle) {

  internal val binding = CvBottomNavigationViewBinding.inflate(
    LayoutInflater.from(context),
    this,
  )

  init {
    layoutParams = LayoutParams(
      LayoutParams.MATCH_PARENT,
      LayoutParams.WRAP_CONTENT,
    )

    orientation = LinearLayout.VERTICAL

    binding.bottomNavigation.apply {
      layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT,
      )
      // A null tint list keeps each icon's own colors, so the state-list drawables from
      // createMenuDrawable can switch images when an item is checked.
      itemIconTintList = null
    }
  }

  fun removeBadgeCounter(@IdRes menuId: Int) {
    val itemView = binding.bottomNavigation.findViewById<BottomNavigationItemView>(menuId)
    // A badge is taken to be the third child at index 2; with any other child count nothing is
    // removed.
    if (itemView.childCount == 3) itemView.removeViewAt(2)
  }

  fun setBadgeCounter(@IdRes menuId: Int, count: Long) {
    // Removing first stops repeated calls from stacking a second badge on the same item.
    removeBadgeCounter(menuId)

    // With attachToRoot true, inflate appends the badge layout to the item view and returns the
    // item view itself, so the badge lookup below searches the whole item.
    binding.bottomNavigation.findViewById<ViewGroup>(menuId).let { itemView ->
      // This parent layout will create a custom layout for the badge
      val parentLayout = LayoutInflater.from(itemView.context).inflate(
        R.layout.component_bottom_navigation_badge,
        itemView,
        true,
      )

      // This badge counter will show the new counts
      parentLayout.findViewById<BadgeCounterCV>(R.id.cvBadgeCounter).apply {
        bind(
          LongValueBinder(
            count,
            3,
          ) as BadgeCounterCV.State.() -> Unit,
        )
      }
    }
  }

  override fun initState(): State {
    return State()
  }

  override fun render(state: State) {
    // Clearing first lets render run again without duplicating menu items.
    binding.bottomNavigation.menu.clear()

    // A menu resource wins; the list is read only when menuRes is null, and an empty list then
    // throws.
    if (state.menuRes != null) {
      binding.bottomNavigation.inflateMenu(state.menuRes!!)
    } else {
      if (state.menus.isNullOrEmpty()) throw IllegalStateException("Menus should not be null, please provide the menus via menu XML or list of BottomNavigationMenu")
      // Each item goes in group 0 with its list position as its order, so list order becomes menu
      // order.
      state.menus.withIndex().forEach { (index, item) ->
        binding.bottomNavigation.menu.add(0, item.id, index, item.title).setIcon(item.iconDrawable)
      }
    }

    binding.bottomNavigation.setOnItemSelectedListener(
      BottomNavigationListener(state),
    )
    binding.bottomNavigation.setOnItemReselectedListener(
      BottomNavigationListener(state),
    )
  }

  class State {
    var onMenuSelectedListener: ((Int, Int) -> Unit)? = null
    var onMenuReselectedListener: ((Int, Int) -> Unit)? = null
    var menuRes: Int? = null
    var menus: List<BottomNavigationMenu> = listOf()
  }

  companion object {
    /**
     * The active drawable shows while the item is checked, and the default drawable shows
     * otherwise.
     */
    fun createMenuDrawable(defaultDrawable: Drawable?, activeDrawable: Drawable?): StateListDrawable {
      return ComponentUtils.drawableStateList(
        Pair(ComponentUtils.checked, activeDrawable),
        Pair(ComponentUtils.default, defaultDrawable),
      )
    }
  }
}
