/*
 * Shows the confirmation screen after a broadcast chat is sent. render launches on the main
 * dispatcher and hands the activity to successScreenSetupCoroutine. setupIllustartionView binds
 * the illustration with an empty block, and setupButtonView binds the back-to-menu button through
 * SuccessScreenClickBinder.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import unnamed.SuccessScreenClickBinder
import android.content.Context
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.broadcastChat.R
import com.weldelin.dabang.feature.broadcastChat.databinding.ActivitySuccessScreenSendBcBinding
import com.weldelin.dabang.feature.broadcastChat.viewModels.SuccessScreenSendBCViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.successScreenSetupCoroutine

class SuccessScreenSendBCActivity :
    BaseActivity<SuccessScreenSendBCViewModel,
        ActivitySuccessScreenSendBcBinding>(
        SuccessScreenSendBCViewModel::class,
        ActivitySuccessScreenSendBcBinding::inflate
    ) {

    companion object {
        @JvmStatic
        fun newIntent(activity: Context): Intent {
            return Intent(activity, SuccessScreenSendBCActivity::class.java)
        }
    }

    internal fun setupIllustartionView() {
        binding.illustrationCV.bind { }
    }

    internal fun setupButtonView() {
        binding.backToMenuButtonCV.bind(SuccessScreenClickBinder(this)::bindButtonCV)
    }

    override fun render() = launch(Dispatchers.Main) {
        successScreenSetupCoroutine(this@SuccessScreenSendBCActivity)
    }
}
