/*
 * Shows a report modal whose title text and click action come from a State filled in by the create
 * builder lambda. Once the view exists, onViewCreated uses the main dispatcher to wire the report
 * view's click to the stored callback and to set the title.
 */
package com.weldelin.dabang.feature.chat.ui.modals

import android.os.Bundle
import android.view.View
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.DialogReportChatBinding
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportChatModal : BaseModalCV() {

    /**
     * Binds to the inflated view of the layout set in init, so it can only be used once the view
     * has been created.
     */
    internal val binding by viewBinding(DialogReportChatBinding::bind)

    internal var state = State()

    init {
        setFragmentRes(R.layout.dialog_report_chat)
    }

    fun bind(state: State) {
        this.state = state
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch(Dispatchers.Main) {
            binding.reportView.setOnClickListener {
                // The state field is read when the click happens, so the callback of whichever
                // State is bound at that moment runs; a null callback turns the click into a
                // no-op.
                state.onReportClickListener?.invoke()
            }
            binding.titleReportTextView.setText(state.titleReport)
        }
    }

    companion object {
        /**
         * Runs the builder lambda on a fresh State before the modal exists, then hands that
         * finished State to the new modal.
         */
        fun create(init: State.() -> Unit): ReportChatModal {
            val state = State()
            init.invoke(state)
            return ReportChatModal().apply {
                bind(state)
            }
        }
    }

    class State : ComponentState() {
        var onReportClickListener: (() -> Unit)? = null
        var titleReport: String? = null
    }

}
