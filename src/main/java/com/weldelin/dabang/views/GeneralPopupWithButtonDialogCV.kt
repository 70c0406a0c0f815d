/*
 * Shows a bottom sheet with an illustration, a title, a caption and one call-to-action button,
 * configured through a fluent chain. onCreateDialog inflates the layout into a styled
 * BottomSheetDialog and captures the sheet's behavior, which onStart forces to expanded. Because
 * binding is lateinit and only assigned in onCreateDialog, the setters must run after visible,
 * whose showNow creates the dialog synchronously. Each setter returns this so the calls chain.
 */
package com.weldelin.dabang.views

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.core.R
import com.weldelin.dabang.databinding.GeneralBottomSheetWithCtaBinding
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.asset.utils.ImageSize
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class GeneralPopupWithButtonDialogCV : BottomSheetDialogFragment() {

    internal lateinit var binding : GeneralBottomSheetWithCtaBinding
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetDialog:BottomSheetDialog? = null

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        context?.let {

            binding =GeneralBottomSheetWithCtaBinding.inflate(LayoutInflater.from(requireContext()))
            bottomSheetDialog = BottomSheetDialog(it, com.weldelin.dabang.R.style.BottomSheetDialog)
            bottomSheetDialog?.setContentView(binding.root)

            // setContentView places the root inside the sheet container, so its parent is the view
            // that BottomSheetBehavior is attached to.
            val parent = binding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)

        }

        return bottomSheetDialog as Dialog
    }

    override fun onStart() {
        super.onStart()
        // Expanding on start shows the whole sheet at once instead of stopping at the collapsed
        // peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setCTA(callback:()->Unit):GeneralPopupWithButtonDialogCV {
        binding.generalBottomSheetCTAButton?.setOnClickListener {
            callback()
        }
        return this
    }
    /**
     * Default sizes are read from dimension resources when the call is made; if the fragment has
     * no context they are null, and each side falls back to WRAP_CONTENT.
     */
    fun setPopupIllustration(illustration: Illustration,width:Int? = this.context?.resources?.getDimensionPixelSize(R.dimen.dabang_224dp), height:Int? = this.context?.resources?.getDimensionPixelSize(R.dimen.dabang_160dp)):GeneralPopupWithButtonDialogCV {

        binding.generalBottomSheetCTAImage?.bind {
            this.illustration = illustration
            imageSize = ImageSize(
                width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
                ImageSize.CUSTOM
            )
        }
        return this
    }
    fun setTexts(title:String, caption:String,buttonText:String):GeneralPopupWithButtonDialogCV{
        binding.generalBottomSheetCTATitle?.text = title

        binding.generalBottomSheetCTACaption?.text = caption

        binding.generalBottomSheetCTAButton?.text = buttonText

        return this
    }
    fun visible(supportFragmentManager: FragmentManager) : GeneralPopupWithButtonDialogCV{
        // The class name serves as the fragment tag.
        this.showNow(supportFragmentManager,this::class.java.name)
        return this
    }


}
