/*
 * A modal keeps its two button callbacks in a State object and wires them to its primary and
 * secondary buttons once the view exists. create builds a State, runs the caller's init block on
 * it and binds it to a new modal, while bindCustomState replaces the whole State. The click
 * lambdas read state when clicked, so a State bound after the view is created still takes effect.
 */
package com.weldelin.dabang.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.SurveyDataConfirmationModalBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SurveyDataConfirmationModalCV : BaseModalCV() {
    internal lateinit var binding: SurveyDataConfirmationModalBinding
    @JvmField
    var state: State = State()

    init {
        setFragmentRes(R.layout.survey_data_confirmation_modal)
    }

    fun bindCustomState(state: State) {
        this.state = state
    }

    /**
     * Calls the binding's static inflate by reflection without attaching to the parent, and stores
     * it for onViewCreated.
     */
    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val bindingInflate =
            SurveyDataConfirmationModalBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java,
            ).invoke(null, inflater, container, false) as SurveyDataConfirmationModalBinding
        binding = bindingInflate
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dispatchers.Main posts the block, so the listeners are attached after onViewCreated
        // returns, not during it.
        launch(Dispatchers.Main) {
            // Wire the modal buttons to the callbacks of the bound state
            binding.confirmationButtonCv.buttonPrimary.setOnClickListener { state.primaryButtonOnClickListener?.invoke() }
            binding.confirmationButtonCv.buttonSecondary.setOnClickListener { state.secondaryButtonOnClickListener?.invoke() }
        }
    }

    class State : ModalBaseState() {
        /**
         * A null callback makes its button do nothing.
         */
        var primaryButtonOnClickListener: (() -> Unit)? = null
        var secondaryButtonOnClickListener: (() -> Unit)? = null
    }

    companion object {
        fun create(init: State.() -> Unit): SurveyDataConfirmationModalCV {
            val state = State()
            // The caller's block fills the State before it is bound, so the modal never sees a
            // half-set State.
            state.init()
            return SurveyDataConfirmationModalCV().apply {
                bindCustomState(state)
            }
        }
    }
}
