/*
 * Base activity for screens that carry a bottom bar with home, plus, add and setting entries.
 * Subclasses supply four abstract properties. onCreate reads them once to set the icons and text
 * colours, while each click listener reads the can-open flags again at click time. The whole bar
 * is hidden when the view model reports isTypeMamiPay. The class can also open the add-tenant web
 * form.
 */
package com.dormelor.pay.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.mamipay.viewmodel.MamiViewModel
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.dormelor.pay.R
import kotlin.reflect.KClass

abstract class NavigationActivity<T : ViewDataBinding, V : MamiViewModel>(
    clazz: KClass<V>,
) : MamiActivity<T, V>(clazz) {
    /**
     * When false the matching label is coloured shamrock instead of brownish grey, and the entry's
     * click does nothing.
     */
    abstract var canOpenHome: Boolean
    abstract var canOpenSetting: Boolean
    abstract var homeImageResource: Int
    abstract var settingImageResource: Int

    /**
     * Debug builds use the fixed ListUrls address; other builds take the URL from remote config
     * key "url_form_add_tenant". Request code 303 is the same one the add-tenant form uses.
     */
    fun openAddTenantWebView() {
        val urlWeb: String = if (ApplicationProvider.isDebugMode()) {
            ListUrls.ADD_TENANT_WEBVIEW_URL
        } else {
            RemoteConfig.getString("url_form_add_tenant")
        }
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url_web", urlWeb)
        // With CLEAR_TOP and SINGLE_TOP, an already running WebViewActivity in the task is brought
        // back and gets the intent instead of a second one starting.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("extra_need_android_interface_param", true)
        startActivityForResult(intent, 303)
    }

    /**
     * The subclass's overridden properties are already set by construction, so the values read
     * here are the subclass's, not defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isTypeMamiPay) findViewById<ConstraintLayout>(R.id.menuBottomBarView).visibility = View.GONE

        findViewById<ImageButton>(R.id.homeButton).setImageDrawableResource(homeImageResource)
        findViewById<ImageButton>(R.id.settingButton).setImageDrawableResource(settingImageResource)
        findViewById<TextView>(R.id.homeTextView).setTextColor(
            when {
                canOpenHome.not() -> ContextCompat.getColor(this, R.color.shamrock)
                else -> ContextCompat.getColor(this, R.color.brownish_grey)
            }
        )
        findViewById<TextView>(R.id.settingTextView).setTextColor(
            when {
                canOpenSetting.not() -> ContextCompat.getColor(this, R.color.shamrock)
                else -> ContextCompat.getColor(this, R.color.brownish_grey)
            }
        )
        // Home, plus and add all lead to DashboardMamiPayActivity and finish this screen. Setting opens on
        // top and keeps this screen on the back stack.
        findViewById<ImageButton>(R.id.homeButton).setOnClickListener {
            // Home, plus and add all start the dashboard with CLEAR_TOP and finish this screen, so
            // back does not return to it.
            if (canOpenHome) {
                val intent = Intent(this, DashboardMamiPayActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(intentExtraIsMamiPay, viewModel.isTypeMamiPay)
                startActivity(intent)
                finish()
            }
        }

        findViewById<ImageButton>(R.id.plusButton).setOnClickListener {
            if (canOpenHome) {
                val intent = Intent(this, DashboardMamiPayActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(intentExtraIsMamiPay, viewModel.isTypeMamiPay)
                startActivity(intent)
                finish()
            }
        }
        findViewById<TextView>(R.id.addTextView).setOnClickListener {
            if (canOpenHome) {
                val intent = Intent(this, DashboardMamiPayActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(intentExtraIsMamiPay, viewModel.isTypeMamiPay)
                startActivity(intent)
                finish()
            }
        }
        // Setting starts on top without finish, so back returns to this screen.
        findViewById<ImageButton>(R.id.settingButton).setOnClickListener {
            if (canOpenSetting) {
                val intent = Intent(this, SettingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra(intentExtraIsMamiPay, viewModel.isTypeMamiPay)
                startActivity(intent)
            }
        }
    }

    companion object {
        const val defaultResultCode = 0
        /**
         * Key under which every navigation intent here passes the view model's isTypeMamiPay.
         */
        const val intentExtraIsMamiPay = "extra_is_mami_pay"
    }
}
