/*
 * A modal for choosing a photo source, configured through a State that create builds and binds
 * before the modal is shown. Once the view exists, render runs SelectPhotoRenderer and then makes
 * the sheet wrap its content. A companion flag shared by all instances blocks a second show until
 * the open modal is dismissed.
 */
package com.weldelin.dabang.core.ui.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.R
import com.weldelin.dabang.core.databinding.CvSelectPhotoBinding
import com.weldelin.dabang.lib.ui.component.modal.BaseModalCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class SelectPhotoCV : BaseModalCV() {
    lateinit var binding: CvSelectPhotoBinding

    /**
     * Replaced by bind and read at render and on dismiss, so bind must happen before the modal is
     * shown.
     */
    var state: State = State()

    init {
        fragmentRes = R.layout.cv_select_photo
    }

    fun bind(state: State) {
        this.state = state
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = CvSelectPhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        state.onDismissListener?.invoke()
        // The dismiss callback runs first; the flag is then reset before super.onDismiss, so
        // another modal can be shown once this one closes.
        modalShowing = false
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        render()
    }

    @VisibleForTesting
    fun render() =
        launch(Dispatchers.Main) {
            SelectPhotoRenderer(this@SelectPhotoCV).invoke()
            setupModalHeight(binding.root)
        }

    @VisibleForTesting
    fun setupModalHeight(view: View?) =
        launch(Dispatchers.Main) {
            // Resizes the parent of the root to wrap its content; nothing happens if the view is
            // null or its parent is not a View.
            val sheet = view?.parent as? View ?: return@launch
            sheet.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            sheet.requestLayout()
        }

    override fun show(manager: FragmentManager, tag: String?) {
        // modalShowing lives in the companion, so while one modal is open, show on any instance
        // does nothing.
        if (modalShowing) return
        super.show(manager, tag)
        modalShowing = true
    }

    class State : BaseModalCV.ModalBaseState() {
        var onClickSelectCamera: (() -> Unit)? = null
        var onClickSelectGallery: (() -> Unit)? = null
        var textSelectPhoto: String? = "Pilih Foto"
    }

    companion object {
        var modalShowing = false

        fun create(init: State.() -> Unit): SelectPhotoCV {
            val state = State().apply(init)
            return SelectPhotoCV().apply {
                bind(state)
            }
        }
    }
}
