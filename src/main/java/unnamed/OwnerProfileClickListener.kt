/*
 * Handles clicks on the owner profile screen; the action number given to the constructor picks one
 * destination for each listener instance. Each branch reads what it needs from the fragment at
 * click time, such as its context, view model, app session flags or lazily loaded legal URLs.
 * Destinations are settings, the bank and edit-profile forms, a help screen from a dynamic feature
 * module, web views for terms and privacy, the POTS flow and the logout dialog. Any action outside
 * 0 to 7 opens edit profile.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.weldelin.dabang.ui.activities.pots.POTSOnBoardingOwnerActivity
import com.weldelin.dabang.ui.activities.pots.POTSOwnerQRActivity
import com.weldelin.dabang.ui.fragments.OwnerProfileFragment
import com.dormelor.pay.ui.activities.FormBankProfileActivity
import com.dormelor.pay.ui.activities.FormEditProfileActivity
import com.dormelor.pay.ui.activities.WebViewActivity

class OwnerProfileClickListener(private val fragment: OwnerProfileFragment, private val action: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (action) {
      0 -> {
        fragment.startActivity(Intent(fragment.requireContext(), SettingActivity::class.java))
      }
      1 -> {
        (fragment.viewModel).getAuthSinggahSini()
      }
      2 -> {
        // The help screen is opened by feature and class name, and it receives the current user
        // and owner login flags as extras.
        val loader = DynamicDeliveryLoader()
        loader.setContext(fragment)
        loader.featureName = "dynamic_feature_mamihelp"
        loader.className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
        loader.loadingCallback = OwnerProfileFragmentCallback(fragment, 1)
        loader.extras = mapOf("is_login_user" to fragment.dabangApp.isLoggedInUser(), "is_login_owner" to fragment.dabangApp.isLoggedInOwner())
        loader.openActivity()
      }
      3 -> {
        val url = (fragment.dependencyLazy.value as UrlLegalComplianceModel).ownerTermsAndCondition
        val context = fragment.getContext()
        // Nothing opens when the fragment has no context.
        if (context != null) {
          fragment.startActivity(WebViewActivity.newIntent(context, url))
        }
      }
      4 -> {
        val url = (fragment.dependencyLazy.value as UrlLegalComplianceModel).ownerPrivacyPolicy
        val context = fragment.getContext()
        if (context != null) {
          fragment.startActivity(WebViewActivity.newIntent(context, url))
        }
      }
      5 -> {
        // Owners still flagged for onboarding see it first, and the others go straight to the QR
        // screen, each with its own request code.
        if ((fragment.dabangApp.sessionManager).showPOTSOnBoardingOwner) {
          POTSOnBoardingOwnerActivity.startActivity(fragment, 2000)
        }
        else {
          POTSOwnerQRActivity.startActivity(fragment, 50)
        }
      }
      6 -> {
        fragment.startActivity(Intent(fragment.requireContext(), FormBankProfileActivity::class.java))
      }
      7 -> {
        AuthService.showLogOutDialog(fragment.getActivity() as AppCompatActivity, DispatchFunction0(27, view, fragment), OwnerProfileFragmentCallback(fragment, 3))
      }
      else -> {
        // Unlike the other screens, edit profile is started for a result, with request code 10.
        fragment.startActivityForResult(Intent(fragment.getActivity(), FormEditProfileActivity::class.java), 10)
      }
    }
  }
}
