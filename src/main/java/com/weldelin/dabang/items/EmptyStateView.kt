/*
 * Builds a full-width list row that shows an empty-state component and forwards state patches to
 * it. The view comes from a generated binding that inflateLayout creates.
 */
package com.weldelin.dabang.items

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import com.weldelin.dabang.databinding.ItemEmptyStateBinding
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.template.items.GITViewGroup

class EmptyStateView(context: Context) : GITViewGroup(context) {

  override fun getReleasedResource(): IntArray = intArrayOf()

  internal lateinit var binding: ItemEmptyStateBinding

  override fun layoutResource(): Int {
    return 0
  }

  override fun inflateLayout(ctx: Context?): View {
    // Inflates with this view as parent, so the binding's root is attached here.
    binding = ItemEmptyStateBinding.inflate(LayoutInflater.from(context), this)
    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

    return binding.root
  }

  override fun afterViews() {

  }

  override fun restoreViewState(state: Bundle?) {
  }

  override fun saveViewState(parcelable: Bundle?) {
  }

  /**
   * Applies the patch to the component's state; binding is lateinit, so calling this before
   * inflateLayout throws.
   */
  fun bind(patch: (EmptyStateCV.State.() -> Unit)) {
    binding.emptyStateCV.bind(patch)
  }

}
