/*
 * Builds a list row that holds an expanded section header component. The component is created in
 * code rather than inflated from a layout, and is placed at index 0 with full width and wrapped
 * height.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.weldelin.dabang.views.components.ExpandedSectionHeaderCV
import com.weldelin.template.items.GITViewGroup

class ExpandedSectionHeaderItem(context: Context): GITViewGroup(context) {
  override fun getReleasedResource(): IntArray = intArrayOf()

  override fun layoutResource(): Int {
    return 0
  }

  override fun inflateLayout(ctx: Context?): View {
    val cv = ExpandedSectionHeaderCV(context)

    // attachViewToParent adds the child without requesting a layout or invalidating, unlike
    // addView.
    attachViewToParent(cv, 0, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))

    return cv
  }

  override fun restoreViewState(state: Bundle?) {
  }

  override fun afterViews() {
  }

  override fun saveViewState(parcelable: Bundle?) {
  }

  fun bind() {

  }
}
