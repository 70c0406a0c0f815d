/*
 * Offers the add-tenant link for sharing as a step of the shared AddTenantSequenceViewModel flow.
 * render runs AddTenantShareLinkSetup on the main dispatcher. observeLinkAddTenant ties the share
 * button's enabled state to whether addTenantLinkData holds a link and passes each value to
 * AddTenantShareLinkHandler, and setupButton binds the button through another handler instance.
 * getShareDomain supplies the host used for the link.
 */
package com.dormelor.pay.ui.fragments

import unnamed.AddTenantShareLinkSetup
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.ApplicationIdentification
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.lib.application.ApplicationProvider
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentAddTenantShareLinkBinding
import com.dormelor.pay.viewModels.AddTenantSequenceViewModel
import unnamed.AddTenantShareLinkHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddTenantShareLinkFragment : BaseFragment<AddTenantSequenceViewModel>(
    AddTenantSequenceViewModel::class,
    R.layout.fragment_add_tenant_share_link
) {

    internal val binding by viewBinding(FragmentAddTenantShareLinkBinding::bind)

    override fun render() = launch(Dispatchers.Main, block = AddTenantShareLinkSetup(this))

    internal fun observeLinkAddTenant() {
        viewModel.addTenantLinkData.observe(this) { link ->
            binding.addTenantShareLinkButton.isEnabled = link != null
            AddTenantShareLinkHandler(this, 0)(link)
        }
    }

    internal fun setupButton() {
        // The handler is cast to the receiver-function type that ButtonCV.bind takes, and this
        // fails at runtime if the handler is not of that type.
        binding.addTenantShareLinkButton.bind(AddTenantShareLinkHandler(this, 1) as ButtonCV.State.() -> Unit)
    }

    /**
     * Debug builds build the host from the server location and staging subdomain; release builds
     * always use dormelor.com.
     */
    fun getShareDomain(): String {
        // getString below needs an attached fragment and throws IllegalStateException otherwise.
        val serverLocation = MamiPaySession.dabangServerLocation
        val stagingDormelorSubDomain =
            ApplicationIdentification.getStagingDormelorSubDomain(serverLocation)
        return if (ApplicationProvider.isDebugMode()) {
            // The server location and staging subdomain fill the title_domain_subdomain_dot_com
            // template, and any "kay.dormelor.com" in the result is shortened, e.g.
            // "x.kay.dormelor.com" becomes "x.dormelor.com".
            String.format(
                getString(R.string.title_domain_subdomain_dot_com),
                serverLocation,
                stagingDormelorSubDomain
            ).replace("kay.dormelor.com", "dormelor.com")
        } else "dormelor.com"
    }

}
