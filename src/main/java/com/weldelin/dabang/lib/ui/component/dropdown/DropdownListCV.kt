/*
 * Shows a ListPopupWindow driven by a mutable State: bind stores or patches the state, then render
 * sets the anchor and width and installs an adapter whose listener reads the items, type and
 * callbacks from that state. A selection runs the listener on the main thread and then dismisses
 * the popup. Each height report may resize the popup. Coroutines run under one lazily created Job
 * on the main dispatcher.
 */
package com.weldelin.dabang.lib.ui.component.dropdown

import android.content.Context
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DropdownListCV(
  private val context: Context,
): ListPopupWindow(context), CoroutineScope {

  /**
   * The Job is created on the first read of mJob, which happens when coroutineContext is first
   * used by launch.
   */
  private val jobLazy = lazy { Job() }
  val mJob: Job get() = jobLazy.value

  private fun render(state: State) {
    anchorView = state.anchor
    width = measureWidth(state)
    height = WRAP_CONTENT
    setAdapter(
      DropdownListAdapter(
        context,
        listener = object: DropdownListener {
          override fun getSource() = state.dropdownItems
          override fun getType() = state.dropdownType
          override fun getOnDropdownSelectedCallback() = { item: DropdownItem ->
            launch(Dispatchers.Main) {
              state.onDropdownItemSelectedListener?.invoke(item)
              // Dismissal waits 10 ms after the listener returns, inside the same coroutine.
              delay(10)
              dismiss()
            }
            Unit
          }
          override fun getOnFinishedDrawing() = { totalHeight: Int ->
            if (popupHeight != totalHeight) {
              popupHeight = totalHeight
              // Past MAX_DROPDOWN_SIZE items the popup is capped at that many rows
              height = if (state.dropdownItems.size <= MAX_DROPDOWN_SIZE) WRAP_CONTENT else popupHeight * MAX_DROPDOWN_SIZE
            }
            Unit
          }
        },
      )
    )
  }

  private var state = State()
  var popupHeight = 0

  override val coroutineContext: CoroutineContext get() = mJob + Dispatchers.Main

  private fun measureWidth(state: State) : Int {
    return when (state.width) {
      DropdownWidth.WRAP_CONTENT -> WRAP_CONTENT
      DropdownWidth.MATCH_PARENT -> MATCH_PARENT
      // An unmeasured anchor gives 0 here, and a null anchor falls back to wrap content.
      DropdownWidth.MATCH_ANCHOR -> state.anchor?.measuredWidth ?: WRAP_CONTENT
    }
  }

  fun bind(newState: State) {
    state = newState
    render(state)
  }

  /**
   * Edits the current State object in place; fields the lambda leaves alone keep their earlier
   * values.
   */
  fun bind(patchState: State.() -> Unit) {
    patchState(state)
    bind(state)
  }

  class State {
    var width: DropdownWidth = DropdownWidth.MATCH_ANCHOR
    var anchor: View? = null
    var dropdownItems = listOf<DropdownItem>()
    var onDropdownItemSelectedListener: ((item: DropdownItem) -> Unit)? = null
    var dropdownType: DropdownType = DropdownType.MEDIUM
  }

  enum class DropdownType {
    MEDIUM,
    LARGE,
    ICON
  }

  enum class DropdownWidth {
    WRAP_CONTENT,
    MATCH_PARENT,
    MATCH_ANCHOR
  }

  companion object {
    private const val MAX_DROPDOWN_SIZE = 6
  }

}
