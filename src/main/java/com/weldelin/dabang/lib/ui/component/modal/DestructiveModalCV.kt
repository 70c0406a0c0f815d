package com.weldelin.dabang.lib.ui.component.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.lib.ui.component.databinding.CvDestructiveModalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.ModalHeightSetup

/**
 * Destructive modal is used to communicate that a user has performed an action that will have
 * severe, and usually permanent, consequences to their data. The design prioritizes giving
 * users the opportunity to stop the action.
 *
 * ```kotlin
 * val destructiveModalCV = DestructiveModalCV.create {
 *     title = "Delete credit card"
 *     description = "Are you sure you wanna delete company credit card xxx-6629? You can’t undo this action."
 *     cancelButtonText = "Stop"
 *     proceedButtonText = "Yes, delete"
 *     onCancelButtonClick = {
 *         dismiss()
 *     }
 *     onPrimaryButtonClick = {
 *         // do delete
 *         handler.showToast("Credit card deleted")
 *         dismiss()
 *     }
 *     isCancelable = false // optional
 * }
 * destructiveModalCV.show(childFragmentManager, "destructiveModalCV")
 * ```
 */
class DestructiveModalCV : BaseModalCV() {

    /**
     * Holds a default State so the modal has a value to render even if bind is never called before
     * display.
     */
    internal var state: State = State()

    /**
     * Assigned only in inflateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: CvDestructiveModalBinding

    /**
     * Replaces the whole state; call it before the view is created, because onViewCreated is where
     * the render job starts.
     */
    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // attachToRoot is false because the modal framework attaches the returned root itself.
        binding = CvDestructiveModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rendering runs as a coroutine on the main thread, started after the base class has
        // finished its own view setup.
        launch(Dispatchers.Main) { DestructiveModalRenderer(this@DestructiveModalCV).render() }
    }

    internal fun setupModalHeight(view: View): Job {
        // Returns the Job so a caller can wait for or cancel the height adjustment.
        return launch(Dispatchers.Main, block = ModalHeightSetup(view, this))
    }

    class State : ModalBaseState()

    companion object {

        /**
         * Creates and returns an instance of [DestructiveModalCV] bound with the provided state initializer.
         *
         * @param init A lambda function used to initialize the [DestructiveModalCV] state.
         *               The provided [State] object will be used to configure the modal.
         * @return A new instance of [DestructiveModalCV] with the configured state.
         *
         * ```kotlin
         * val destructiveModalCV = DestructiveModalCV.create {
         *     title = "Delete credit card"
         *     description = "Are you sure you wanna delete company credit card xxx-6629? You can’t undo this action."
         *     cancelButtonText = "Stop"
         *     proceedButtonText = "Yes, delete"
         *     onCancelButtonClick = {
         *         dismiss()
         *     }
         *     onPrimaryButtonClick = {
         *         // do delete
         *         handler.showToast("Credit card deleted")
         *         dismiss()
         *     }
         *     isCancelable = false // optional
         * }
         * destructiveModalCV.show(childFragmentManager, "destructiveModalCV")
         * ```
         */
        fun create(init: State.() -> Unit): DestructiveModalCV {
            // The initializer runs on a fresh State before any modal exists, so every field is set
            // before bind.
            val state = State().apply {
                init(this)
            }
            val cv = DestructiveModalCV()
            cv.bind(state)
            return cv
        }
    }

}
