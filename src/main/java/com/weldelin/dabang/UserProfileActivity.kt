/*
 * Hosts the user profile screen on a MamiViewModel. render launches a coroutine running
 * UserProfileIntentProcessor on this activity. processIntent reads a refresh flag from the extras,
 * and onActivityResult pushes the session's user name to SendBird after request 10 succeeds.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.databinding.ActivityUserProfileBinding
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import kotlinx.coroutines.launch
import unnamed.UserProfileIntentProcessor

class UserProfileActivity : BaseActivity<MamiViewModel, ActivityUserProfileBinding>(MamiViewModel::class, ActivityUserProfileBinding::inflate) {
	companion object {
		const val KEY_INTO_REVIEW = "key_into_review"
		const val KEY_REFRESH_USER_PROFILE = "refresh_user_profile"
		const val KEY_REFRESH_PROFILE_CHECK_IN = "key_need_refresh_profile_check_in"
		const val KEY_REFRESH_PROFILE_MARKET = "key_need_refresh_profile_market"
	}

	@VisibleForTesting
	var isNeedRefresh: Boolean = false

	override fun render() = launch { UserProfileIntentProcessor(this@UserProfileActivity).processIntent() }

	internal fun processIntent(intent: Intent) {
		// With no extras the flag keeps its current value, which starts as false.
		intent.extras?.let {
			isNeedRefresh = it.getBoolean(KEY_REFRESH_PROFILE_CHECK_IN, false)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Request 11 passes this check but triggers nothing itself. Every result still reaches
		// super below.
		if (requestCode == 10 || requestCode == 11) {
			if (resultCode == Activity.RESULT_OK) {
				if (requestCode == 10) {
					// The name comes from the app's sessionManager, which may be null, and the
					// completion callback is empty.
					SendBirdUtils.updateCurrentUserProfile((this.application as DabangApp).sessionManager?.nameUser) { }
				}
			}
		}

		super.onActivityResult(requestCode, resultCode, data)
	}
}
