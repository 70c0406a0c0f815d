/*
 * Lets the owner pick how to add a tenant, within the shared AddTenantSequenceViewModel sequence.
 * render runs chooseTenantMethodSetup on the main dispatcher. toAddTenantWebView opens
 * WebViewActivity on an add-tenant form URL. toNextStep logs the choice and sets the shared
 * currentPage to 1.
 */
package com.dormelor.pay.ui.fragments

import android.content.Intent
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.FragmentChooseAddTenantMethodBinding
import com.dormelor.pay.trackers.AddTenantTracker
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.chooseTenantMethodSetup

class ChooseAddTenantMethodFragment : BaseFragment<AddTenantSequenceViewModel>(
    AddTenantSequenceViewModel::class,
    R.layout.fragment_choose_add_tenant_method
) {

    internal val binding by viewBinding(FragmentChooseAddTenantMethodBinding::bind)

    override fun render() = launch(Dispatchers.Main) {
        chooseTenantMethodSetup(this@ChooseAddTenantMethodFragment)
    }

    fun toAddTenantWebView() {
        // Debug builds use the fixed ListUrls address, and release builds read the form URL from
        // the "url_form_add_tenant" remote config key.
        val url = if (ApplicationProvider.isDebugMode()) {
            ListUrls.ADD_TENANT_WEBVIEW_URL
        } else {
            RemoteConfig.getString("url_form_add_tenant")
        }
        val intent = Intent(context, WebViewActivity::class.java)
        // The source parameter is appended with "&", so the base URL must already carry a query
        // string. The extra flag asks WebViewActivity for its Android interface parameter.
        intent.putExtra("url_web", "$url&from=choose-method-add-tenant")
        intent.putExtra("extra_need_android_interface_param", true)
        startActivity(intent)
    }

    fun toNextStep() {
        // requireContext throws when detached, and the owner's email, name and phone from the
        // session are logged with the view model's redirectionSource.
        AddTenantTracker.trackAddTenantOptionClicked(
            requireContext(),
            MamiApp.sessionManager.email,
            MamiApp.sessionManager.ownerName,
            MamiApp.sessionManager.phoneNumber,
            viewModel.redirectionSource
        )
        viewModel.currentPage.value = 1
    }

}
