/*
 * Shows a success page that back never simply closes. System back calls openHistoryBooking, which
 * starts MainActivity with a history-booking extra. render launches its setup coroutine on the
 * main dispatcher, and setToolbar builds the toolbar with an empty title and a back handler.
 */
package com.weldelin.dabang.ui.activities.pots

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.extensions.dimen
import com.weldelin.dabang.databinding.ActivityPotsSuccessBinding
import com.weldelin.dabang.ui.activities.MainActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.POTSSuccessSetupCoroutine
import unnamed.SwitchActionFunction
import unnamed.SuccessBindingInflater

class POTSSuccessActivity : BaseActivity<MamiViewModel, ActivityPotsSuccessBinding>(MamiViewModel::class, SuccessBindingInflater.instance) {

    companion object {

        /**
         * This is the request code the launching activity gets back in onActivityResult when the
         * page is opened through startActivity.
         */
        const val CODE_SUCCESS_PAGE = 2010

        fun startActivity(activity: Activity) {
            activity.startActivityForResult(Intent(activity, POTSSuccessActivity::class.java), CODE_SUCCESS_PAGE)
        }
    }

    /**
     * super is not called, so back always goes to MainActivity instead of returning to the
     * previous screen.
     */
    override fun onBackPressed() {
        openHistoryBooking()
    }

    // POTSSuccessSetupCoroutine: the toolbar, then the close button.
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = POTSSuccessSetupCoroutine(this))

    internal fun setToolbar() {
        val successToolbarView = binding.successToolbarView
        successToolbarView.setToolbarBackImage(com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_back)
        successToolbarView.setPaddingLeftBackImageView(dimen(com.weldelin.dabang.core.R.dimen.dabang_16dp))
        // The title is left empty, so only the back image and the divider line show.
        successToolbarView.setToolbarTitle("")
        successToolbarView.setToolbarLineVisible(true)
        successToolbarView.setOnBackPressed(SwitchActionFunction(this, 15))
    }

    fun openHistoryBooking() {
        val intent = Intent(this, MainActivity::class.java)
        // If MainActivity is already in the task, CLEAR_TOP removes the activities above it, this
        // page included, and brings it to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The receiving screen must read this same key; true is the only value ever sent.
        intent.putExtra("extra_history_booking", true)
        startActivity(intent)
    }
}
