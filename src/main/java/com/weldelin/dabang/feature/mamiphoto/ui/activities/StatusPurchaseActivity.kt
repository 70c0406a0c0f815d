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

import unnamed.ActionRunner2 as BackPressedAction
import unnamed.StatusPurchaseBindingInflater
import unnamed.StatusPurchaseActionHandler as StatusPurchaseCallback
import unnamed.StatusPurchaseInitializer

/**
 * This screen reuses the onboarding view model, so the guide response it observes comes from that
 * model.
 */
class StatusPurchaseActivity: BaseActivity<MamiPhotoOnBoardingViewModel, ActivityStatusPurchaseBinding>(MamiPhotoOnBoardingViewModel::class, StatusPurchaseBindingInflater) {

    companion object {
        fun newIntent(context: Context) = Intent(context, StatusPurchaseActivity::class.java)
    }

    override fun render(): Job {
        return launch { StatusPurchaseInitializer(this@StatusPurchaseActivity).initialize() }
    }

    internal fun registerObserver() {
        viewModel.photoGuideApiResponse.observe(this, Observer(StatusPurchaseCallback(this, 2)))
    }

    internal fun setupButtonCV() {
        // Both buttons bind through the same callback type, and the index picks which action each
        // one gets.
        binding.guideButtonCV.bind(StatusPurchaseCallback(this, 0))
        binding.contactButtonCV.bind(StatusPurchaseCallback(this, 1))
    }

    internal fun setupToolbar() {
        binding.statusPurchaseToolbarView.setToolbarBackImage(BasicIcon.BACK)
        binding.statusPurchaseToolbarView.showToolbarLineView(false)
        // The 15 only selects the behaviour inside BackPressedAction; the toolbar itself treats it
        // as a plain action.
        binding.statusPurchaseToolbarView.setOnBackPressed(BackPressedAction(this, 15))
    }
}
