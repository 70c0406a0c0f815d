/*
 * Shows the detail page of a single voucher. A caller opens it with the companion startActivity,
 * which passes the voucher id, mode and redirection source as intent extras. render starts a
 * coroutine on the main dispatcher that hands the activity to initializeVoucherDetail. The header,
 * footer, status label, terms content and the four view-model observers each have their own method
 * here. The terms WebView is the only view these methods create at runtime: loadTncContent adds it
 * once and reuses it afterwards, and onDestroy finds it by the same id to tear it down.
 */
package com.weldelin.dabang.feature.myVoucher.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.annotation.VisibleForTesting

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.myVoucher.R
import com.weldelin.dabang.feature.myVoucher.databinding.ActivityDetailVoucherBinding
import com.weldelin.dabang.feature.myVoucher.viewModel.DetailVoucherViewModel
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.setBackgroundShapeDrawable
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.DetailVoucherBindingInflater
import unnamed.DetailVoucherActionHandler
import unnamed.DetailVoucherObserver
import unnamed.initializeVoucherDetail
import unnamed.ComponentBinderFunction2
import unnamed.StateBinderLambda3

class DetailVoucherActivity :
    BaseActivity<DetailVoucherViewModel, ActivityDetailVoucherBinding>(
        viewModelClass = DetailVoucherViewModel::class,
        bindingInflater = DetailVoucherBindingInflater
    ) {

    companion object {
        const val PAGE_DETAIL_VOUCHER = "voucher detail"
        const val PAGE_DETAIL_PARTNER = "voucher partner"
        const val FROM_DEFAULT_VOUCHER = "Voucher List Rentora"
        const val FROM_PARTNER_VOUCHER = "Voucher List Partner"


        /**
         * Puts the three values into the intent as extras under fixed string keys. Whatever reads
         * them must use the same spellings. The id may be null.
         */
        fun startActivity(context: Context, id: Int?, mode: String, page: String) {
            val intent = Intent(context, DetailVoucherActivity::class.java)
            intent.putExtra(
                "extra_id_voucher",
                id
            )
            intent.putExtra(
                "extra_mode_voucher",
                mode
            )
            intent.putExtra(
                "extra_redirection_source",
                page
            )
            context.startActivity(intent)
        }
    }

    internal fun setupHeader() {
        binding.detailVoucherToolbarView.bind(DetailVoucherActionHandler(this, 1))
        // Only the top corners of the overlay are rounded
        val radius = CornerRadius.XLARGE
        binding.overlayView.setBackgroundShapeDrawable(
            floatArrayOf(radius.value.toFloat(), radius.value.toFloat(), radius.value.toFloat(), radius.value.toFloat(), 0f, 0f, 0f, 0f),
            ColorPalette.WHITE
        )
        // The scrim trigger copies the overlay's current height. If this runs before the first
        // layout pass, the height is still 0, so the trigger becomes 0.
        binding.collapsingToolbarLayout.scrimVisibleHeightTrigger = binding.overlayView.height
    }

    internal fun setupFooter() {
        binding.footerDividerCV.bind(ComponentBinderFunction2(25))
        binding.copyButtonCV.bind(DetailVoucherActionHandler(this, 0))
    }

    fun showStatusLabel(text: String) {
        binding.statusLabelCV.apply {
            visible()
            bind(StateBinderLambda3(text, 21))
        }
    }

    fun loadTncContent(content: String) {
        // Looks up the terms WebView by id first. Repeated calls therefore reuse one view instead
        // of stacking new ones.
        val webView = binding.detailVoucherView.findViewById<View>(R.id.tncVoucherWebView) as? WebView
            ?: run {
                val tncVoucherWebView = WebView(this@DetailVoucherActivity).apply {
                    id = R.id.tncVoucherWebView
                    // The margins are 8 on top and 16 on the left and right. The bottom margin
                    // stays at its default.
                    layoutParams = ViewGroup.MarginLayoutParams(LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )).apply {
                        topMargin = Spacing.x8.value
                        leftMargin = Spacing.x16.value
                        rightMargin = Spacing.x16.value
                    }
                }
                // Inserts the view at child index 4. This needs detailVoucherView to already hold
                // at least four children, or addView throws.
                binding.detailVoucherView.addView(tncVoucherWebView, 4)
                tncVoucherWebView
            }
        webView.apply {
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            // There is no base URL and no history URL. The string is rendered as UTF-8 HTML.
            loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
        }
    }

    /**
     * The lookup runs over the whole activity, so nothing happens if loadTncContent never ran.
     * super.onDestroy comes last, after the WebView is released.
     */
    override fun onDestroy() {
        // Detach and destroy the terms WebView to release its resources
        (findViewById<View>(R.id.tncVoucherWebView) as? WebView)?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onDestroy()
    }


    /**
     * Each LiveData is observed with this activity as lifecycle owner, so updates stop once it is
     * destroyed. Every call adds a fresh observer instance, so calling this twice delivers each
     * change twice.
     */
    @VisibleForTesting
    fun registerObserver() {
        viewModel.apply {
            toastCVMessage.observe(this@DetailVoucherActivity, DetailVoucherObserver(this@DetailVoucherActivity, 0))
            isLoading.observe(this@DetailVoucherActivity, DetailVoucherObserver(this@DetailVoucherActivity, 1))
            detailVoucherApiResponse.observe(this@DetailVoucherActivity, DetailVoucherObserver(this@DetailVoucherActivity, 2))
            detailVoucherResponse.observe(this@DetailVoucherActivity, DetailVoucherObserver(this@DetailVoucherActivity, 3))
        }
    }

    /**
     * The coroutine is launched on the main dispatcher, and the returned Job lets the caller
     * cancel it or wait for it.
     */
    override fun render(): Job = launch(Dispatchers.Main) {
        initializeVoucherDetail(this@DetailVoucherActivity)
    }
}
