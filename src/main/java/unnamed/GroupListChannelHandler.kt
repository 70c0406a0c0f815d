/*
 * Handles user-profile and chat-connection events for GroupListChannelActivity, with the branch
 * fixed by the type given at construction. Type 0 passes a non-null API response to the view
 * model. Type 1 copies a non-null profile into DormeLorSession and then asks the Sendbird
 * connection manager to connect. Any other type tells the channel-list fragment that Sendbird is
 * connected, but only when the value is 2.
 */
package unnamed

import com.weldelin.dabang.feature.base.helpers.GenderHelper
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.models.networks.UserProfileResponse
import com.weldelin.dabang.feature.chat.ui.activities.GroupListChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession

class GroupListChannelHandler(private val activity: GroupListChannelActivity, private val type: Int) : (Any?) -> Unit {
  override fun invoke(data: Any?) {
    when(type) {
      0 -> with(activity) {
        (data as ApiResponse?)?.also { viewModel.handleUserProfileApiResponse(it) }
      }
      1 -> with(activity) {
        (data as UserProfileResponse?)?.also {
          DormeLorSession.run {
            // The verification flags default to false and a missing chat token to an empty string;
            // every other field is stored through toString().
            phoneNumber = it.profile.phone.toString()
            emailRegister = it.profile.email.toString()
            userEmailVerified = it.profile.isVerifyEmail ?: false
            userPhoneVerified = it.profile.isVerifyPhoneNumber ?: false
            tenantAdditionalPhone = it.profile.phoneNumberAdditional.toString()
            nameUser = it.profile.name.toString()
            userCity = it.profile.city.toString()
            userBirthday = it.profile.birthday.toString()
            sendbirdToken = it.profile.chatAccessToken ?: ""
            tenantMaritalStatus = it.profile.maritalStatus.toString()
            // The gender id is written only when a gender is present, so a missing gender leaves
            // the stored id as it was.
            it.profile.gender?.also { idUserGender = GenderHelper.genderLocalToId(it) }
          }
          // Reading the lazy's value creates the manager on first use.
          connectionSendbirdManagerLazy.value.connectServer()
        }
      }
      else -> with(activity) {
        // Any other value, including null, does nothing. A missing fragment, or one of another
        // class, is also skipped.
        if ((data as Int?) == 2) {
          val fragment = activity.supportFragmentManager.findFragmentById(R.id.groupListChannelFragment)
          (fragment as? GroupListChannelFragment)?.sendbirdConnected()
        }
      }
    }
  }
}
