/*
 * Shows a popup list of dropdown items under an anchor view, configured through a mutable State.
 * Each bind copies the state onto the popup's anchor, width, height, modality and dismiss
 * listener, then wraps it in a DropdownListener handed to a new DropdownListAdapter. Item
 * selections run on this class's own coroutine scope, and the adapter reports a height back that
 * caps the popup at maxItem rows.
 */
package com.weldelin.dabang.lib.ui.component.selection.dropdown

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.ListPopupWindow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DropdownListCV(
    private val context: Context,
) : ListPopupWindow(context), CoroutineScope {

    /**
     * Created lazily on first use; it is the parent of every coroutine launched from this popup.
     */
    val mJob: Job by lazy { Job() }

    override val coroutineContext: CoroutineContext
        get() = mJob + Dispatchers.Main

    class State {
        var width = DropdownWidth.MATCH_ANCHOR
        var anchor: View? = null
        var dropdownItems = emptyList<DropdownItem>()
        var onDropdownItemSelectedListener: ((DropdownItem) -> Unit)? = null
        var onDropdownDismissListener: (() -> Unit)? = null
        var dropdownType = DropdownType.MEDIUM
        var maxItem = DEFAULT_MAX_ITEM
        var isModal: Boolean? = null
    }

    private var state: State = State()

    @VisibleForTesting
    var popupHeight = 0

    /**
     * The listener reads newState's fields through getters, so later changes to the same State
     * object reach the adapter.
     */
    fun bind(newState: State) {
        state = newState
        setAnchorView(newState.anchor)
        setWidth(
            when (newState.width) {
                // Falls back to wrap content when no anchor is set
                DropdownWidth.MATCH_ANCHOR -> newState.anchor?.measuredWidth
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT

                DropdownWidth.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
                DropdownWidth.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            }
        )
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // Reset so the first height reported after rebinding always recomputes the popup height,
        // unless that height is 0.
        popupHeight = 0

        // A null leaves the popup's current modality unchanged.
        newState.isModal?.let {
            isModal = it
        }

        // A null listener keeps any dismiss listener set by an earlier bind.
        newState.onDropdownDismissListener?.let { listener ->
            setOnDismissListener { listener() }
        }

        val listener = object : DropdownListener {
            override val type: DropdownType
                get() = newState.dropdownType

            override val source: List<DropdownItem>
                get() = newState.dropdownItems

            override val onDropdownSelectedCallback: (DropdownItem) -> Unit
                get() = { dropdownItem ->
                    launch(Dispatchers.Main) {
                        newState.onDropdownItemSelectedListener?.invoke(dropdownItem)
                        // The selection callback runs first, then the popup closes 10 ms later.
                        delay(10)
                        dismiss()
                    }
                }

            override val onFinishedDrawing: (Int) -> Unit
                get() = { newHeight ->
                    if (popupHeight != newHeight) {
                        popupHeight = newHeight
                        val realHeight = popupHeight * newState.maxItem

                        // With maxItem 6 and a reported height of 48, ten items give a height of
                        // 288 (48 × 6), while six or fewer items wrap their content.
                        height = when {
                            newState.dropdownItems.size <= newState.maxItem ->
                                ViewGroup.LayoutParams.WRAP_CONTENT

                            else -> realHeight
                        }
                    }
                }
        }

        setAdapter(DropdownListAdapter(context = context, listener = listener))
    }

    /**
     * Edits the current state in place and rebinds, so fields the patch leaves alone keep their
     * earlier values.
     */
    fun bind(patchState: State.() -> Unit) {
        patchState(state)
        bind(state)
    }

    enum class DropdownWidth {
        WRAP_CONTENT,
        MATCH_PARENT,
        MATCH_ANCHOR
    }

    enum class DropdownType {
        MEDIUM, LARGE, ICON
    }

    companion object {
        const val DEFAULT_MAX_ITEM = 6
    }
}
