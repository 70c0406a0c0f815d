/*
 * Runs the owner's account screen: it exposes itself to the data-binding layout, forwards the
 * owner-profile and logout responses from DashboardOwnerViewModel back into that view model, and
 * loads the profile only when none is held yet. Its click handlers open the profile editor, data
 * registration, account verification, the privacy page, MamiHelp, or start logout. Logout is a
 * loop: logoutClicked calls authOwnerLogout, the response observer hands the result to the view
 * model, and a true isStatusOwnerLogout starts the logout intent. A profile edited in
 * ProfileOwnerActivity comes back through onActivityResult under request code 900 and replaces the
 * view model's profile.
 */
package com.dormelor.pay.ui.fragments

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMamiHelpReflection
import com.weldelin.dabang.core.mamipay.interfaces.ListUrls
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.dormelor.pay.BR
import com.dormelor.pay.R
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.FragmentAccountBinding
import com.dormelor.pay.models.OwnerProfileModel
import com.dormelor.pay.ui.activities.MamiActivity
import com.dormelor.pay.ui.activities.ProfileOwnerActivity
import com.dormelor.pay.ui.activities.RegisterDataActivity
import com.dormelor.pay.ui.activities.VerifyAccountActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.viewModels.DashboardOwnerViewModel
import org.jetbrains.anko.internals.AnkoInternals

class AccountFragment : MamiFragment<FragmentAccountBinding, DashboardOwnerViewModel>(DashboardOwnerViewModel::class) {
    override val layoutResource: Int = R.layout.fragment_account
    override val bindingVariable: Int = BR.viewModel

    override fun viewDidLoad() {
        bindFragment()
        registerObserver()
        loadOwnerProfileIfMissing()
    }

    private fun bindFragment() {
        // Stores this fragment in the binding's fragment variable, so the layout can call its
        // public handlers.
        binding.fragment = this
    }

    fun registerObserver() {
        // Null emissions are skipped; a non-null response goes back into the view model, which
        // updates the state that the other observers and openDetailProfileOwner read.
        viewModel.ownerProfileResponse.observe(this, Observer {
            it?.let { viewModel.handleResponseOwnerProfile(it) }
        })

        viewModel.authOwnerLogoutResponse.observe(this, Observer {
            it?.let { viewModel.handleResponseAuthOwnerLogout(it) }
        })

        viewModel.isStatusOwnerLogout.observe(this, Observer {
            // Only an explicit true starts the logout intent; false or null does nothing.
            if (it == true) startActivity(MamiActivity.logoutDabangIntent(requireContext()))
        })
    }

    private fun loadOwnerProfileIfMissing() {
        // A profile that the view model already holds is kept, so the fragment only fetches it
        // when none has been loaded.
        if (viewModel.ownerProfileModel.value == null) {
            viewModel.loadOwnerProfile()
        }
    }

    fun openDetailProfileOwner() {
        when {
            // The checks run in order: no profile shows a toast; verified false goes to
            // openRegisterData; true or null opens the editor.
            viewModel.ownerProfileModel.value == null ->
                Toast.makeText(requireActivity(), "Belum dapat data profil", Toast.LENGTH_SHORT).show()
            viewModel.isMamiPayVerified.value == false -> openRegisterData()
            else -> openOwnerProfileEditor()
        }
    }

    private fun openOwnerProfileEditor() {
        // The 900 request code must match the check in onActivityResult, or the edited profile is
        // never written back.
        startActivityForResult(
            AnkoInternals.createIntent(
                requireActivity(),
                ProfileOwnerActivity::class.java,
                arrayOf("profile_owner" to viewModel.ownerProfileModel.value)
            ),
            900
        )
    }

    private fun openRegisterData() {
        val profile = viewModel.ownerProfileModel.value
        // A profile that already has the Dormelor registration flag continues to register data, and
        // the session user id is passed along. A missing profile or one without the flag goes to
        // account verification instead.
        if (profile != null && profile.isStatusDormelorRegister()) {
            // The value passed under extra_user_id is read from the session manager, not from the
            // profile.
            AnkoInternals.internalStartActivity(
                requireActivity(),
                RegisterDataActivity::class.java,
                arrayOf("extra_user_id" to MamiApp.sessionManager.userId)
            )
        } else openVerifyAccount()
    }

    fun privacyButtonClicked() {
        AnkoInternals.internalStartActivity(
            requireActivity(),
            WebViewActivity::class.java,
            arrayOf("url_web" to ListUrls.PRIVACY_URL)
        )
    }

    // Opens the MamiHelp module as a logged-in owner
    fun mamiHelpClicked() {
        // The MamiHelp activity is resolved through Reflection and launched with both login flags
        // set to true.
        Reflection.reflect(FeatureMamiHelpReflection.MamiHelpActivityArgs()) { mamiHelpActivity: Activity ->
            launchActivity(mamiHelpActivity::class, mapOf(
                "is_login_user" to true,
                "is_login_owner" to true
            ))
        }
    }

    fun logoutClicked() {
        // Nothing else happens here; the result arrives through the authOwnerLogoutResponse
        // observer.
        viewModel.authOwnerLogout()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 900 && resultCode == Activity.RESULT_OK) {
            // A missing extra leaves the current profile unchanged; a returned one replaces the
            // view model's value.
            data?.getParcelableExtra<OwnerProfileModel>("profile_owner")?.let {
                viewModel.ownerProfileModel.value = it
            }
        } else {
            // Any other request code, or a result other than RESULT_OK, goes to the default
            // handling.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openVerifyAccount() {
        AnkoInternals.internalStartActivity(
            requireActivity(),
            VerifyAccountActivity::class.java,
            emptyArray<Pair<String, Any?>>()
        )
    }
}
