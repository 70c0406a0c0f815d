/*
 * Shows a notice screen whose bound buttons leave the app to edit a property. openDormeLorClicked
 * launches another installed app by its package name, or else opens that app's store page.
 * callCustomerServiceClicked opens the link stored in the action_wa_link string, and
 * understandClicked closes the screen. A generic MamiViewModel is used because the screen keeps no
 * state of its own.
 */
package com.dormelor.pay.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.databinding.ActivityEditPropertyBinding

class EditPropertyActivity : MamiActivity<ActivityEditPropertyBinding, MamiViewModel>(MamiViewModel::class) {
    override val layoutResource = R.layout.activity_edit_property
    override val bindingVariable = BR.viewModel


    override fun viewDidLoad() {
        bindActivity()
        setToolbarTitle(getString(R.string.title_edit_property))
    }

    private fun bindActivity() {
        binding.activity = this
    }

    fun openDormeLorClicked() {
        val appPackageName = "com.weldelin.mami.kos"

        // getLaunchIntentForPackage returns null when the package is missing or has no launcher
        // activity.
        val launchIntent = this.packageManager.getLaunchIntentForPackage(appPackageName)
        if (launchIntent != null) {
            this.startActivity(launchIntent)
            return
        }
        // Fall back to the store page when the app is not installed
        try {
            // The market scheme needs a store app to handle it; if none is present,
            // ActivityNotFoundException is thrown and the HTTPS store page is opened in a browser
            // instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    fun callCustomerServiceClicked() {
        // The link comes from a string resource, so it can change without any code change.
        val uriWA = Uri.parse(getString(R.string.action_wa_link))
        startActivity(Intent(Intent.ACTION_VIEW, uriWA))
    }

    fun understandClicked() {
        finish()
    }
}
