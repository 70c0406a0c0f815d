/*
 * Shows a yes/no choice in a modal built on BaseModalCV and reports the pick to an
 * EventListener<Int> as VALUE_NO (0) or VALUE_YES (1). visible() shows the modal, then sets the
 * title and wires both text views so that a tap reports its value and then dismisses.
 */
package com.weldelin.dabang.views

import androidx.fragment.app.FragmentManager

import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.ViewBottomConditionBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV

class BottomConditionView: BaseModalCV(){

    companion object {
        const val VALUE_NO = 0
        const val VALUE_YES = 1
    }

    internal val binding by viewBinding(ViewBottomConditionBinding::bind)

    init {
        fragmentRes = R.layout.view_bottom_condition
    }

    /**
     * Only the label changes; a tap here still reports VALUE_NO, and visible() leaves both labels
     * as they were set.
     */
    fun setNegativeText(message: String){
        with(binding){
            conditionNoTextView.text = message
        }
    }

    fun setPositiveText(message: String){
        with(binding){
            conditionYesTextView.text = message
        }
    }

    fun visible(supportFragmentManager: FragmentManager, title: String, eventListener: EventListener<Int>, isCancelable: Boolean = true){
        showNow(supportFragmentManager, "")
        setCancelable(isCancelable)
        with(binding){
            titleConditionTextView.text = title
            conditionNoTextView.setOnClickListener {
                eventListener.onEvent(VALUE_NO)
                dismiss()
            }
            conditionYesTextView.setOnClickListener {
                eventListener.onEvent(VALUE_YES)
                dismiss()
            }
        }
    }
}
