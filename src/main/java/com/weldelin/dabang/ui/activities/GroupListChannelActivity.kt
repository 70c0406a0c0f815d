/*
 * Hosts the chat channel list with an app bar that does not scroll and a visible back button. It
 * keeps a Sendbird connection tied to foreground time: it connects on resume and disconnects on
 * pause. Before anything else it writes static redirection sources onto GroupListChannelFragment.
 * When launched with the from-login flag it reloads the user profile; the view model handles the
 * API response and publishes a profile, which is written into the session manager. One shared
 * observer notifies the fragment's static connection object when the connection state becomes 2.
 */
package com.weldelin.dabang.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.ActivityGroupListChannelBinding
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.sendbird.ConnectionSendbirdManager
import com.weldelin.dabang.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.viewModels.MainViewModel
import com.google.android.material.appbar.AppBarLayout
import java.io.Serializable

class GroupListChannelActivity : DabangActivity<ActivityGroupListChannelBinding, MainViewModel>(MainViewModel::class) {
    /**
     * viewDidLoad creates this. The safe calls in onResume and onPause do nothing while it is
     * null.
     */
    private var sendbirdManager: ConnectionSendbirdManager? = null

    override val layoutResource: Int = R.layout.activity_group_list_channel

    override val bindingVariable: Int = 16

    override fun viewDidLoad() {
        sendbirdManager = ConnectionSendbirdManager(this, dabangApp)
        setRedirectionSources()
        observeUserProfile()
        observeConnectionState()
        // The profile reloads only when the extra exists and is true. A missing extra counts as
        // false.
        val extra = intent?.extras
        if (extra != null) {
            if (extra.getBoolean(EXTRA_FROM_LOGIN, false)) {
                viewModel.loadUserProfile()
            }
        }
        with(findViewById<ConstraintLayout>(R.id.appBarView)) {
            // A scrollFlags value of 0 stops the app bar from scrolling away. The params are
            // assigned back so the change takes effect.
            val param = layoutParams as AppBarLayout.LayoutParams
            param.scrollFlags = 0
            layoutParams = param
        }
        findViewById<View>(R.id.toolbarLineView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backImageView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backImageView).setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        sendbirdManager?.connectServer()
        super.onResume()
    }

    override fun onPause() {
        sendbirdManager?.disconnectServer()
        super.onPause()
    }

    /**
     * These are static fields on the fragment, so the value stays for any later fragment instance
     * until something overwrites it.
     */
    private fun setRedirectionSources() {
        val redirectionSource = RedirectionSourceEnum.LIST_KOS_RESULT
        GroupListChannelFragment.chatScreenRedirectionSource = redirectionSource
        GroupListChannelFragment.chatRoomOpenedRedirectionSource = redirectionSource
    }

    /**
     * This is a two-step flow: the raw API response goes to the view model, which then publishes
     * userProfileResponse, and that profile is saved here.
     */
    private fun observeUserProfile() = with(this) {
        viewModel.userProfileApiResponse.observe(this, Observer { apiResponse ->
            apiResponse?.also { viewModel.handleUserProfileApiResponse(it) }
        })
        viewModel.userProfileResponse.observe(this, Observer {
            it?.also { saveUserProfile(it) }
        })
    }

    private fun observeConnectionState() {
        sendbirdManager?.connectionState?.observe(this, ConnectionStateObserver.instance)
    }

    /**
     * Null profile fields are written through as null, except the chat token, which falls back to
     * an empty string. The gender is written only when present, after conversion through
     * genderLocalToId.
     */
    private fun saveUserProfile(userProfileResponse: UserProfileResponse?) {
        userProfileResponse?.also { userProfile ->
            val profile = userProfile.profile
            with(dabangApp.sessionManager) {
                savePhoneNumber(profile?.phone)
                saveEmailRegister(profile?.email)
                setUserEmailVerified(profile?.isVerifyEmail)
                setUserPhoneVerified(profile?.isVerifyPhoneNumber)
                savePhoneNumberAdditionalTenant(profile?.phoneNumberAdditional)
                nameUser = profile?.name
                userCity = profile?.city
                setBirthdayUser(profile?.birthday)
                sendbirdToken = profile?.chatAccessToken ?: ""
                maritalStatusUser = profile?.maritalStatus
                profile?.gender?.also { gender ->
                    dabangApp.sessionManager?.idGenderUser = MainViewModel.genderLocalToId(gender)
                }
            }
        }
    }

    /**
     * One shared instance serves every activity and keeps no reference to any of them. Each
     * activity registers it with itself as the lifecycle owner.
     */
    class ConnectionStateObserver: Observer<Int> {
        companion object {
            val instance = ConnectionStateObserver()
        }

        override fun onChanged(it: Int?) {
            it?.also { state ->
                if (state == 2) {
                    GroupListChannelFragment.dabangSendbirdConnection?.sendbirdConnected()
                }
            }
        }

    }

    companion object {
        const val EXTRA_FROM_LOGIN = "extra_from_login"
        /**
         * Boxing fromLogin as Serializable? lets a null argument still be stored. getBoolean then
         * reads a null or missing value as false.
         */
        fun newIntent(packageContext: Context, fromLogin: Boolean? = false): Intent =
                Intent(packageContext, GroupListChannelActivity::class.java).apply {
                    putExtra(EXTRA_FROM_LOGIN, fromLogin as Serializable?)
                }
    }

}
