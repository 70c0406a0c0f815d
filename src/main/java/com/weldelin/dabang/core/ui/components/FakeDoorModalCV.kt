/*
 * Shows a modal whose content comes from a State set before display, usually through create, which
 * builds the State with a builder block and binds it to a new instance. Once the view exists, a
 * main-dispatcher coroutine sizes the root and hands the modal to FakeDoorModalRenderer.
 * customState is read only in onViewCreated, so bindCustomState must run before the view is
 * created for its values to take effect.
 */
package com.weldelin.dabang.core.ui.components

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.weldelin.dabang.core.databinding.CvFakeDoorModalBinding
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FakeDoorModalCV : BaseModalCV() {

    internal lateinit var binding: CvFakeDoorModalBinding
    /**
     * Defaults to an empty State, so a modal made without create renders with every field null and
     * isSubscribed false.
     */
    internal var customState = State()
    var isCheckedFakeDoor: Boolean = false
        internal set

    fun bindCustomState(state: State) {
        this.customState = state
    }

    companion object {
        fun create(init: State.() -> Unit): FakeDoorModalCV {
            val state = State().apply(init)
            return FakeDoorModalCV().also { card -> card.bindCustomState(state) }
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The binding's static inflate method is looked up by reflection
        binding = CvFakeDoorModalBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as CvFakeDoorModalBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launch(Dispatchers.Main) {
            // setupModalHeight starts its own coroutine, so the height change is only queued and
            // the renderer call below does not wait for it; a subscribed user gets a full-window
            // modal.
            setupModalHeight(binding.root, customState.isSubscribed)
            FakeDoorModalRenderer(this@FakeDoorModalCV).invoke()
        }

    }

    internal fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        // requireActivity throws when the modal is not attached to an activity, so this may only
        // be called while attached.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    // Stretches the given view to the window height or lets it wrap its content
    internal fun setupModalHeight(view: View, isFullHeight: Boolean): Job = launch(Dispatchers.Main) {
        view.layoutParams = view.layoutParams.apply {
            height = if (isFullHeight) getWindowHeight() else ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    class State : BaseModalCV.ModalBaseState() {
        var illustration: Illustration? = null
        var checkBoxDescription: String? = null
        var alertMessage: String? = null
        var isSubscribed: Boolean = false
    }
}
