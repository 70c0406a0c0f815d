/*
 * Shows a flash-sale popup whose id and end-date string travel in fragment arguments set by
 * create(). afterViews closes the popup when those arguments are unusable. onViewCreated loads an
 * image whose URL comes from remote config and formats the end date into the description. It also
 * makes all three buttons simply dismiss. A restored instance closes itself, and onStart clears
 * the window background.
 */
package com.weldelin.dabang.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.weldelin.dabang.R
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.databinding.DialogFlashSaleBinding
import com.weldelin.dabang.helper.DateHelper
import com.weldelin.dabang.helper.extensions.setHtmlText
import com.weldelin.template.dialogs.GITDialogFragment

class FlashSaleDialog : GITDialogFragment() {

    companion object {

        const val EXTRA_FLASH_SALE_ID = "extra_flash_sale_id"

        const val EXTRA_FLASH_END_DATE = "extra_flash_sale_end_date"

        /**
         * Putting the values in arguments lets them survive when the system recreates the
         * fragment.
         */
        fun create(flashSaleId: Int, flashSaleEndDate: String): FlashSaleDialog {
            val flashSaleDialog = FlashSaleDialog()
            flashSaleDialog.arguments = bundleOf(
                    EXTRA_FLASH_SALE_ID to flashSaleId,
                    EXTRA_FLASH_END_DATE to flashSaleEndDate
            )
            return flashSaleDialog
        }
    }

    lateinit var binding: DialogFlashSaleBinding

    private val dabangApp by lazy {
        context?.applicationContext as DabangApp
    }

    private val flashSaleId by lazy {
        // getInt returns 0 for a missing key, so this is null only when the fragment has no
        // arguments at all.
        arguments?.getInt(EXTRA_FLASH_SALE_ID)
    }

    private val flashSaleEndDate by lazy {
        arguments?.getString(EXTRA_FLASH_END_DATE)
    }

    init {
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Non-null state means the fragment was recreated, for example after rotation, so the
        // popup closes instead of reappearing.
        if (savedInstanceState != null) dismiss()
    }

    override fun inflateLayout(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = DialogFlashSaleBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun afterViews() {
        if (flashSaleId == null || flashSaleEndDate == null) {
            dismiss()
            return
        }
        // Taps outside the popup no longer close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            GlideImageLoader(it).also { imageLoader ->
                imageLoader.setError(R.drawable.flash_sale_popup_image)
                imageLoader.setPlaceholder(R.drawable.flash_sale_popup_image)
                imageLoader.loadImageUrl(
                        binding.flashSaleImageView,
                        dabangApp.remoteConfig.getString("flash_sale_popup_image_url")
                )
            }
        }

        try {
            // Turns text in the pattern yyyy-MM-dd HH:mm:ss into day, full month name and year. If
            // the conversion throws, the catch closes the popup rather than showing an unformatted
            // message.
            val flashEndDate = DateHelper.convertDateFormat(flashSaleEndDate, "yyyy-MM-dd HH:mm:ss", "dd MMMM yyyy")
            binding.flashSaleDescriptionTextView.setHtmlText(getString(R.string.msg_flash_sale_ftue_format, flashEndDate))
        } catch (e: Exception) {
            dismiss()
        }

        binding.closeImageView.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            dismiss()
        }

        binding.seeMoreButton.setOnClickListener {
            dismiss()
        }
    }

    override fun getReleasedResource(): IntArray {
        return intArrayOf()
    }

    override fun getLayoutResource(): Int {
        return R.layout.dialog_flash_sale
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the inflated layout visible, without the
        // default dialog frame color.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
