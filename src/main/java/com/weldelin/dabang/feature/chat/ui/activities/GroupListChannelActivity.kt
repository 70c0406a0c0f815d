/*
 * Hosts the chat channel list screen and acts as its SendbirdConnectionProvider by exposing one
 * ConnectionSendbirdManager. render marks the redirection source for chats opened from this list,
 * shows the app bar and wires the back icon. It also observes the profile LiveData and the
 * connection state. Each connection state emission reloads the user profile. onResume starts a
 * connection whenever ConnectionManager reports none.
 */
package com.weldelin.dabang.feature.chat.ui.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.databinding.ActivityGroupListChannelBinding
import com.weldelin.dabang.feature.chat.interfaces.SendbirdConnectionProvider
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.chat.utils.ConnectionSendbirdManager
import com.weldelin.dabang.feature.chat.viewModels.UserViewModel
import com.weldelin.dabang.lib.ui.component.icon.BasicIconCV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.GroupListChannelBindingInflater

class GroupListChannelActivity :
    BaseActivity<UserViewModel, ActivityGroupListChannelBinding>(
        UserViewModel::class,
        GroupListChannelBindingInflater.instance
    ), SendbirdConnectionProvider {

    /**
     * Because of lazy, there is one manager per activity. getConnectionSendbirdManager, onResume
     * and the connection observer all use this same instance.
     */
    private val sendbirdManager: ConnectionSendbirdManager by lazy { ConnectionSendbirdManager() }

    override fun getConnectionSendbirdManager(): ConnectionSendbirdManager = sendbirdManager

    /**
     * Each access runs findViewById again. The result is null if the view is absent or has another
     * type, so the ?. calls in render then do nothing.
     */
    private val appBarView: ConstraintLayout?
        get() = findViewById<View>(R.id.appBarView) as? ConstraintLayout

    private val backImageView: BasicIconCV?
        get() = findViewById<View>(R.id.backImageView) as? BasicIconCV

    private val toolbarLineView: View?
        get() = findViewById(R.id.toolbarLineView)

    override fun render(): Job = launch(Dispatchers.Main) {
        setupRedirectionSource()
        appBarView?.visibility = View.VISIBLE
        toolbarLineView?.visibility = View.VISIBLE
        backImageView?.setOnClickListener { onBackPressed() }
        observeUserProfileApi()
        observeChatConnection()
    }

    // Chat screens opened from this list report the same redirection source
    private fun setupRedirectionSource() {
        val redirectionSource = RedirectionSourceEnum.LIST_KOS_RESULT
        // Both values are set on the fragment class, not on an instance, so they stay in effect
        // for any GroupListChannelFragment until something else overwrites them.
        GroupListChannelFragment.chatScreenRedirectionSource = redirectionSource
        GroupListChannelFragment.chatRoomOpenedRedirectionSource = redirectionSource
    }

    private fun observeUserProfileApi() {
        // Both LiveData streams are handed straight back to the view model, so the response
        // handling lives there and not in the activity.
        viewModel.userProfileApiResponse.observe(this) { viewModel.handleUserProfileApiResponse(it) }
        viewModel.userProfileResponse.observe(this) { viewModel.handleUserProfileResponse(it) }
    }

    private fun observeChatConnection() {
        // The emitted state is ignored. Every emission, including each reconnect, triggers
        // loadUserProfile again.
        sendbirdManager.connectionState.observe(this) { viewModel.loadUserProfile() }
    }

    override fun onResume() {
        // The connection is started only when ConnectionManager reports it is down, so resuming an
        // already connected screen does not call connectServer again.
        if (!ConnectionManager.isSendbirdConnected())
            sendbirdManager.connectServer()
        super.onResume()
    }

    companion object {
        const val EXTRA_FROM_LOGIN = "extra_from_login"

        /**
         * fromLogin defaults to false and is stored under EXTRA_FROM_LOGIN even when a caller
         * passes null.
         */
        fun newIntent(packageContext: Context, fromLogin: Boolean? = false): Intent =
            Intent(packageContext, GroupListChannelActivity::class.java)
                .putExtra(EXTRA_FROM_LOGIN, fromLogin)
    }
}
