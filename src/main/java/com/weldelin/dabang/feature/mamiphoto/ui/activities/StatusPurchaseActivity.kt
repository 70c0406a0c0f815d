/*
 * Shows the purchase status screen and reuses the onboarding view model. render starts a coroutine
 * that runs the initializer's initialize step. The internal methods set up the toolbar, two
 * buttons and one observer on the photo guide response, each handled by a
 * StatusPurchaseActionHandler that differs only by index.
 */
package com.weldelin.dabang.feature.mamiphoto.ui.activities

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityStatusPurchaseBinding
import com.weldelin.dabang.feature.mamiphoto.viewModels.MamiPhotoOnBoardingViewModel
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import unnamed.ActionRunner2
import unnamed.StatusPurchaseBindingInflater
import unnamed.StatusPurchaseActionHandler
import unnamed.StatusPurchaseInitializer

class StatusPurchaseActivity: BaseActivity<MamiPhotoOnBoardingViewModel, ActivityStatusPurchaseBinding>(MamiPhotoOnBoardingViewModel::class, StatusPurchaseBindingInflater) {

    companion object {
        fun newIntent(context: Context) = Intent(context, StatusPurchaseActivity::class.java)
    }

    override fun render(): Job {
        // this@StatusPurchaseActivity is needed because inside launch the plain this is the
        // coroutine scope, not the activity.
        return launch { StatusPurchaseInitializer(this@StatusPurchaseActivity).initialize() }
    }

    internal fun registerObserver() {
        // Index 2 keeps this observer's handler apart from the two button handlers, which use 0
        // and 1.
        viewModel.photoGuideApiResponse.observe(this, Observer(StatusPurchaseActionHandler(this, 2)))
    }

    internal fun setupButtonCV() {
        binding.guideButtonCV.bind(StatusPurchaseActionHandler(this, 0))
        binding.contactButtonCV.bind(StatusPurchaseActionHandler(this, 1))
    }

    internal fun setupToolbar() {
        binding.statusPurchaseToolbarView.setToolbarBackImage(BasicIcon.BACK)
        // The toolbar line is hidden here, as on the payment screen.
        binding.statusPurchaseToolbarView.showToolbarLineView(false)
        // The 15 only selects the behaviour inside ActionRunner2; the toolbar itself treats it
        // as a plain action.
        binding.statusPurchaseToolbarView.setOnBackPressed(ActionRunner2(this, 15))
    }
}
