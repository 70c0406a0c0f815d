/*
 * A container that draws a horizontal row of progress pointers, one for each title in a
 * string-array resource, through a FastAdapter list. Each render applies padding, margin and an
 * optional background from State. It then works out a pointer type for every title from
 * selectedPosition and selectedType, and replaces the adapter's list with newly built components.
 * The init block must inflate the layout and attach the adapter before any render runs.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.databinding.CvBookingProgressBinding
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.progress.pointer.HorizontalPointerCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter

class BookingProgressCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintContainer<BookingProgressCV.State>(context, attributeSet, defStyle) {

    /**
     * Assigned in init from the inflated layout, which is attached to this container.
     */
    internal var binding: CvBookingProgressBinding

    @VisibleForTesting
    val adapter: FastItemAdapter<Component<*>> by lazy { FastItemAdapter<Component<*>>() }

    /**
     * Read once at construction; its size sets the number of steps and the maxPointer that every
     * item gets.
     */
    @VisibleForTesting
    val titles: List<String> = context.resources.getStringArray(R.array.title_booking_progress).toList()

    companion object {
        const val STATE_BOOKING = 0
        const val STATE_WAITING_CONFIRMATION = 1
        const val STATE_WAITING_PAYMENT = 2
        const val STATE_CHECK_IN = 3
    }

    init {
        val binding = CvBookingProgressBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        this.binding = binding
        setContainerParams(MATCH_PARENT, WRAP_CONTENT)

        with(binding) {
            // Turns off item animations, since the whole list is replaced on every render.
            bookingRv.itemAnimator = null
            bookingRv.adapter = adapter
        }
    }

    /**
     * Steps before selectedPosition are COMPLETED, steps after it are INACTIVE, and the selected
     * step takes selectedType. For example, selectedPosition 2 with four titles gives COMPLETED,
     * COMPLETED, selectedType, INACTIVE.
     */
    @VisibleForTesting
    fun getPointerType(state: State, index: Int): HorizontalPointerCV.PointerType {
        return when {
            index < state.selectedPosition -> HorizontalPointerCV.PointerType.COMPLETED
            index > state.selectedPosition -> HorizontalPointerCV.PointerType.INACTIVE
            else -> state.selectedType
        }
    }

    override fun initState(): State = State()

    override fun render(state: State) {
        setComponentPadding(state.componentPadding)
        setComponentMargin(state.componentMargin)

        // A null backgroundColor leaves the current background as it is.
        state.backgroundColor?.let { setBackgroundColor(it) }

        // Worked out once, so each item can read both its own type and the type of the step before
        // it.
        val pointerTypes = titles.mapIndexed { index, _ ->
            getPointerType(state, index)
        }

        // Each identifier joins the title, index, last index and pointer type, so a step's
        // identifier changes whenever its pointer type changes.
        val components = titles.mapIndexed { index, s ->
            Component(HorizontalPointerCV::class.java.hashCode()) {
                HorizontalPointerCV(context)
            }.onAttached {
                it.bind {
                    title = s
                    type = pointerTypes[index]
                    // The pointer draws its connecting lines from its place in the row: the first
                    // has none to the left, the last (position == maxPointer) none to the right.
                    previousType = pointerTypes.getOrElse(index - 1) { HorizontalPointerCV.PointerType.INACTIVE }
                    position = index
                    maxPointer = titles.size - 1
                }
            }.onDetached {
                it.unbind()
            }.setIdentifier(
                s + index + (titles.size - 1) + getPointerType(state, index)
            )
        }

        // Replaces the whole list rather than updating single items.
        adapter.setNewList(components)
    }

    /**
     * With the defaults (position 0, type INACTIVE), every step renders INACTIVE, including the
     * selected first one.
     */
    class State : ComponentState() {
        var selectedPosition = 0
        var backgroundColor: Int? = null
        var selectedType: HorizontalPointerCV.PointerType = HorizontalPointerCV.PointerType.INACTIVE

    }
}
