/*
 * Lets the user pick camera or gallery. The icon and the label of each option send the same key to
 * the listener and then close the dialog. The init block drops the title, onCreateView inflates
 * binding, onViewCreated wires the four click handlers, and onStart clears the window background.
 * The listener is a plain field, so it must be set before a tap, and a recreated dialog starts
 * without one. With no listener, a tap only closes the dialog.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.databinding.DialogPhotoSourceBinding
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener

class PhotoSourceDialog : DialogFragment() {

    companion object {
        const val KEY_PHOTO_SOURCE_CAMERA     = "key_photo_source_camera"
        const val KEY_PHOTO_SOURCE_GALLERY    = "key_photo_source_gallery"
    }

    private var eventListener: EventListener<String>? = null

    internal lateinit var binding: DialogPhotoSourceBinding

    init {
        // Set in init so the style is in place before the dialog is built; theme 0 keeps the
        // default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPhotoSourceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views of an option share one outcome, so a tap anywhere on the option gives the
        // same key.
        binding.cameraSourceImageView.setOnClickListener {
            eventListener?.onEvent(KEY_PHOTO_SOURCE_CAMERA)
            // Allowing state loss lets a tap after the host saved its state close the dialog
            // without throwing.
            dismissAllowingStateLoss()
        }

        binding.cameraSourceTextView.setOnClickListener {
            eventListener?.onEvent(KEY_PHOTO_SOURCE_CAMERA)
            dismissAllowingStateLoss()
        }

        binding.gallerySourceImageView.setOnClickListener {
            eventListener?.onEvent(KEY_PHOTO_SOURCE_GALLERY)
            dismissAllowingStateLoss()
        }

        binding.gallerySourceTextView.setOnClickListener {
            eventListener?.onEvent(KEY_PHOTO_SOURCE_GALLERY)
            dismissAllowingStateLoss()
        }

    }

    /**
     * Returns this so the call can be chained before showing.
     */
    fun setEventListener(eventListener: EventListener<String>): PhotoSourceDialog {
        this.eventListener = eventListener
        return this
    }
}
