/*
 * A modal that asks the user to confirm deleting their account. Callers build it through create,
 * which fills a State and hands it over with bind. When the view is created, the description is
 * bound and the continue button is shown and wired only if deletion is allowed. The title, link
 * and cancel parts are bound after that.
 */
package com.weldelin.dabang.views.components

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.CvDeleteAccountConfirmationBinding
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteAccountConfirmationCV : BaseModalCV() {
    /**
     * Replaced by bind. It has to be set before onViewCreated, because the coroutine there reads
     * it.
     */
    internal var state: State = State()

    @VisibleForTesting
    val binding: CvDeleteAccountConfirmationBinding by viewBinding(CvDeleteAccountConfirmationBinding::bind)

    init {
        fragmentRes = R.layout.cv_delete_account_confirmation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding runs in a coroutine on the main dispatcher, because it touches views.
        launch(Dispatchers.Main) {
            with(binding) {
                descriptionConfirmationCV.bind { text = state.description }
            }
            // When deletion is not allowed, the continue button is not made visible or given a
            // click handler here.
            if (state.isCanDelete) {
                renderCanDeleteAccount()
            }
            // Title, terms link and cancel button.
            bindDeleteAccountConfirmation()
        }
    }

    // Shows the continue button and wires it to the confirmation callback
    internal fun renderCanDeleteAccount() {
        with(binding) {
            buttonContinueConfirmation.visibility = View.VISIBLE
            buttonContinueConfirmation.bind {
                onClickListener = {
                    state.onContinueConfirmation?.invoke()
                }
            }
        }
    }

    fun bind(state: State) {
        this.state = state
    }

    companion object {
        const val URL_TERM_AND_CONDITION = "https://help.company.example/post/syarat-dan-ketentuan-umum"

        /**
         * init runs on a fresh State before the modal exists, so the state is in place before any
         * view is created.
         */
        fun create(init: State.() -> Unit): DeleteAccountConfirmationCV {
            val state = State().apply(init)
            return DeleteAccountConfirmationCV().apply { bind(state) }
        }
    }

    class State : ComponentState() {
        var onContinueConfirmation: (() -> Unit)? = null
        var isOwner: Boolean = false
        var isCanDelete = false
        var title: String? = null
        var description: String? = null
    }
}
