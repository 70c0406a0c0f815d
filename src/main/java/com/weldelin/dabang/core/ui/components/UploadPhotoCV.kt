/*
 * A wrap-content container whose photo slot has two looks, driven by State.linkPhoto. A blank link
 * shows the add view and clears the image. A non-blank link shows the delete icon and loads the
 * URL with a placeholder. Every render reattaches both click listeners from the given state, so
 * replaced callbacks take effect on the next render. resetPhoto can also be called directly to
 * show the empty look, but it leaves State unchanged, so a later render with a link reloads the
 * photo.
 */
package com.weldelin.dabang.core.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldelin.dabang.core.databinding.ComponentUploadPhotoBinding
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.asset.R

class UploadPhotoCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeContainer<UploadPhotoCV.State>(context, attributeSet, defStyle) {

    /**
     * Inflated with this container as parent, so the layout is attached when the view is
     * constructed.
     */
    internal var binding = ComponentUploadPhotoBinding.inflate(LayoutInflater.from(context), this)

    init {
        setContainerParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initState(): State {
        return State()
    }

    fun resetPhoto() {
        with(binding) {
            deletePhotoImageView.gone()
            addPhotoView.visible()
            // Clearing the drawable keeps a previously loaded photo from showing behind the add
            // view.
            uploadPhotoImageView.setImageDrawable(null)
        }
    }

    override fun render(state: State) {
        // Whitespace-only links such as "  " also count as blank and reset the slot.
        if (state.linkPhoto.isBlank()) {
            resetPhoto()
        } else {
            val linkPhoto = state.linkPhoto
            with(binding) {
                deletePhotoImageView.visible()
                addPhotoView.gone()
                uploadPhotoImageView.loadImageUrlWithPlaceHolder(linkPhoto, R.drawable.ic_avatar_placeholder)
            }
        }

        // Both listeners are set in either mode, so the hidden view still holds the latest
        // callback.
        binding.deletePhotoImageView.setOnClickListener { state.onClickDeleteListener?.invoke() }
        binding.addPhotoView.setOnClickListener { state.onClickListener?.invoke() }
    }

    class State {
        /**
         * Defaults to empty, so a fresh State renders the add-photo look.
         */
        var linkPhoto = ""
        var onClickListener: (() -> Unit)? = null
        var onClickDeleteListener: (() -> Unit)? = null
    }

    companion object {
        const val MODE_ADD_PHOTO = 1
        const val MODE_SHOW_PHOTO = 2
    }
}
