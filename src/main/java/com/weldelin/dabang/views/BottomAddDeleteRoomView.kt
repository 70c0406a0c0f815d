/*
 * Shows a modal with add-room, delete-room and close actions, built on BaseModalCV with its layout
 * set when the object is created. The host calls visible to show it at once and wire the three
 * click handlers. Add and delete clicks reach the caller's listener through an adapter to the
 * app's listener type. The setDisable methods can then grey out one action and stop its clicks;
 * they read the view binding, so the view must already exist.
 */
package com.weldelin.dabang.views

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ViewBottomAddDeleteRoomBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import unnamed.BottomAddDeleteRoomClickListener
import unnamed.ViewBottomAddDeleteRoomBinder
import unnamed.ViewClickDispatcher

class BottomAddDeleteRoomView : BaseModalCV() {

    internal val binding: ViewBottomAddDeleteRoomBinding by viewBinding(ViewBottomAddDeleteRoomBinder)

    init {
        fragmentRes = R.layout.view_bottom_add_delete_room
    }

    fun setDisableAddButton() {
        with(binding) {
            // Without an attached context nothing changes, since the disabled colour cannot be
            // resolved.
            context?.let {
                plusImageView.setImageResource(R.drawable.ic_plus_disable)
                addTextView.setTextColor(ContextCompat.getColor(it, R.color.grey_disabled))
                addRoomView.isEnabled = false
                // Clearing clickable as well as enabled stops the row from taking presses.
                addRoomView.isClickable = false
            }
        }
    }

    fun setDisableDeletedButton() {
        with(binding) {
            context?.let {
                deletedImageView.setImageResource(R.drawable.ic_delete_disable)
                deleteTextView.setTextColor(ContextCompat.getColor(it, R.color.grey_disabled))
                deleteRoomView.isEnabled = false
                deleteRoomView.isClickable = false
            }
        }
    }

    fun visible(
        supportFragmentManager: FragmentManager,
        eventListener: EventListener<Int>,
    ) {
        // showNow commits the transaction at once, so the view and binding exist before the
        // listeners below are set.
        this.showNow(supportFragmentManager, "")

        // The last argument selects which action the shared listener performs
        binding.addRoomView.setOnClickListener(BottomAddDeleteRoomClickListener(eventListener.asAppEventListener(), this, 0))
        binding.deleteRoomView.setOnClickListener(BottomAddDeleteRoomClickListener(eventListener.asAppEventListener(), this, 1))
        binding.closeTextView.setOnClickListener(ViewClickDispatcher(this, 25))
    }

    companion object {
        const val VALUE_DELETED = 0
        const val VALUE_ADD = 1
    }
}

/**
 * The same listener as the app's EventListener, which the shared click listeners take.
 */
private fun EventListener<Int>.asAppEventListener() =
    object : com.weldelin.dabang.interfaces.EventListener<Int> {
        // Forwards each value unchanged, so the caller gets whatever the shared listener emits.
        override fun onEvent(value: Int) = this@asAppEventListener.onEvent(value)
    }
