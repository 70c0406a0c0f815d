/*
 * Shows one image in a dialog, loaded from a URL given to newInstance, and closes when the cancel
 * view is tapped. The URL is kept in the fragment arguments, so it is still there when the
 * framework recreates the fragment.
 */
package com.dormelor.pay.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.weldelin.dabang.core.GlideImageLoader
import com.dormelor.pay.databinding.DialogZoomImageBinding

class ZoomImageDialog : DialogFragment() {

    companion object {
        fun newInstance(urlImage: String)
                = ZoomImageDialog()
            .apply {
                // This key must match the one read by imageUrl.
                arguments = Bundle().apply { putString("image_url", urlImage) }
            }
    }

    private lateinit var binding: DialogZoomImageBinding
    /**
     * Missing arguments or a missing key give an empty string, which goes to the loader unchanged.
     */
    private val imageUrl: String get() = arguments?.getString("image_url").orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogZoomImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelView.setOnClickListener { cancelDialog() }
        // The image loads once the view exists, so requireContext is attached here.
        GlideImageLoader(requireContext()).loadImageUrl(binding.zoomImageView, imageUrl)
    }

    fun cancelDialog() {
        dismiss()
    }

}
