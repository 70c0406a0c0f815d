/*
 * Shows the tenant MamiPoin landing screen: it sets up the toolbar, hands the launch intent to the
 * view model and wires three rows to the point info, history and terms screens. Guests are sent to
 * the login page with request code 10, owners are redirected to the main screen, and only other
 * logged-in users load point data. Loading registers observers before the fetch: the raw API
 * response is passed back to the view model, whose parsed result either closes the screen or is
 * tracked. A successful login result tagged "afterlogin" resumes loading.
 */
package com.weldelin.dabang.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityLandingPageMamipointTenantBinding
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.helper.ToolbarView
import com.weldelin.dabang.trackers.MamipoinTenantTracker
import com.weldelin.dabang.viewModels.LandingPageMamipointTenantViewModel
import org.jetbrains.anko.dimen

class LandingPageMamipoinTenantActivity : DabangActivity<ActivityLandingPageMamipointTenantBinding, LandingPageMamipointTenantViewModel>(LandingPageMamipointTenantViewModel::class) {

	override val layoutResource: Int = R.layout.activity_landing_page_mamipoint_tenant

	override val bindingVariable: Int = 16

	override fun viewDidLoad() {

		this.setupToolbar()

		viewModel.processIntent(intent)

		findViewById<LinearLayout>(R.id.infoPointView).setOnClickListener {
			finish()

			PointInfoTenantActivity.startActivity(this, true)
		}

		findViewById<LinearLayout>(R.id.historyPointTenantView).setOnClickListener {
			finish()
			startActivity(HistoryPointTenantActivity.onNewIntent(this, true))
		}

		findViewById<LinearLayout>(R.id.tncMamipointView).setOnClickListener {
			TnCMamipointTenantActivity.startActivity(this, "[User] MamiPoin Page")
		}
		// The guest check runs first, so the owner branch is only reached for a logged-in user.
		if (dabangApp.isLoggedInUser().not()) {
			openLoginActivity()
		} else if (dabangApp.isLoggedInOwner()) {
			toTenantMainActivity()
		} else {
			loadData()
		}

	}

	fun toTenantMainActivity() {
		finish()
		// The second flag is left at its default value
		val intent = MainActivity.newIntent(this)
		startActivity(intent)
	}

	fun loadData() {
		// Observers are attached here rather than in viewDidLoad, so guests and owners never
		// subscribe; they are registered before the fetch is triggered.
		this.observeViewModel()

		viewModel.loadGetMamipoint()
	}

	fun openLoginActivity() {
		this.openLoginPage(LoginParamEnum.MAMIPOIN_TENANT)
	}

	private fun observeViewModel() {
		// Observe Response
		viewModel.getMamipointApiResponse.observe(this) { data ->
			data?.let {
				viewModel.handleGetAllMamipoint(it)
			}
		}

		// Observe Response
		viewModel.getMamipointResponse.observe(this) { data ->
			data?.let {
				// A response with no point closes the screen; any response with a point is tracked
				// as a page view.
				if (it.point == null) {
					finish()

				} else {
					MamipoinTenantTracker.trackingMamipointPage(
						point = it.point ?: 0
					)
				}
			}
		}

		// A null or blank scheme opens nothing.
		viewModel.schemeFromWhatsApp.observe(this) { scheme ->
			if (scheme.isNullOrBlank().not()) {
				// Matching ignores case, so "History" also opens history; SCHEME_POINT_INFO holds
				// "expired" and opens point info.
				if (scheme.equals(SCHEME_HISTORY, true)) {
					startActivity(HistoryPointTenantActivity.onNewIntent(this, true))
				} else if (scheme.equals(SCHEME_POINT_INFO, true)) {
					PointInfoTenantActivity.startActivity(this)
				}
			}
		}
	}

	private fun setupToolbar() {
		findViewById<ToolbarView>(R.id.landingMamipointTenantToolbar).run {
			setToolbarBackImage(R.drawable.ic_black_arrow_left)
			setPaddingLeftBackImageView(this@LandingPageMamipoinTenantActivity.dimen(R.dimen.dabang_16dp))
			setToolbarTitle("")
			setLeftTitle("")
			setOptionTextView("")
			setOnBackPressed {
				this@LandingPageMamipoinTenantActivity.onBackPressed()
			}
		}
	}

	private fun openLoginPage(LPE: LoginParamEnum) {
		// Request code 10 must match the check in onActivityResult, or the login result is not
		// picked up.
		LoginManagerDabang.openLoginPage(this, LPE, 10)
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Other request codes and non-OK results go to super; an OK result for 10 without data, or
		// with another source, does nothing.
		if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				val source: String? =
					data.getStringExtra("extra_after_success_login")
				if (source != null) {
					// The login page answers a MAMIPOIN_TENANT login with "afterlogin"
					// (LoginTenantViewModel.handleLoginParam).
					if (source == "afterlogin") {
						loadData()
					}
				}
			}
		} else {
			super.onActivityResult(requestCode, resultCode, data)
		}
	}

	companion object {
		const val EXTRA_SCHEME = "extra_scheme"
		const val SCHEME_HISTORY = "history"
		const val SCHEME_POINT_INFO = "expired"

		fun startActivity(activity: Context) {
			val intent = Intent(activity, LandingPageMamipoinTenantActivity::class.java)
			activity.startActivity(intent)
		}

		fun startActivityFromDeeplink(activity: Context, scheme: String) {
			val intent = Intent(activity, LandingPageMamipoinTenantActivity::class.java).apply {
				putExtra(EXTRA_SCHEME, scheme)
			}
			activity.startActivity(intent)
		}
	}


}
