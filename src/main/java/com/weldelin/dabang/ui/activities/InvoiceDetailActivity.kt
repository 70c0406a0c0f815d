/*
 * Shows a gold plus invoice detail screen built by the view model from the launching intent.
 * viewDidLoad binds the activity into the layout, hands the intent to the view model, then
 * restyles the status bar. Back closes the screen with a slide-down animation.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityInvoiceDetailBinding
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.viewModels.GoldPlusInvoiceViewModel

class InvoiceDetailActivity : DabangActivity<ActivityInvoiceDetailBinding, GoldPlusInvoiceViewModel>(GoldPlusInvoiceViewModel::class) {

    companion object {

        const val ARG_STATUS_BAR_BLACK = 8192

        /**
         * Builds a plain intent with no extras, so processIntent sees only what callers add to it.
         */
        fun onNewIntent(context: Context): Intent {
            val intent = Intent(context, InvoiceDetailActivity::class.java)

            return intent
        }
    }

    override val layoutResource: Int = R.layout.activity_invoice_detail

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        binding.setActivity(this)

        viewModel.processIntent(intent)

        applyStatusBarStyle()
    }

    private fun applyStatusBarStyle() {
        // The status bar change goes through UtilsHelper.makeHandler with 200 instead of running
        // inline; on releases below M nothing changes.
        UtilsHelper.makeHandler(200) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.decorView.systemUiVisibility = ARG_STATUS_BAR_BLACK
                window.statusBarColor = getColorFromAttr(R.attr.canvasOneColor)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super, so the exit uses no_anim for the incoming screen and slide_out_down
        // for this one.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_out_down)
    }
}
