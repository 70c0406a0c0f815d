/*
 * Shows the MamiTour guide result on the shared purchase status layout. render sets up the toolbar
 * and the two buttons, then registers observers. Raw API responses go to the view model's
 * handleMamiTourGuideResponse. When mamiTourGuideResponse emits, setupTourGuide switches the
 * screen to an ordered state with a heading, a success illustration and no buttons or status text.
 * The close icon ends the activity.
 */
package com.weldelin.dabang.feature.mamitour.ui.activities

import android.content.Context
import android.content.Intent

import androidx.core.view.isVisible

import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.databinding.ActivityStatusPurchaseBinding
import com.weldelin.dabang.feature.mamitour.viewModels.TourGuideViewModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.ui.component.extension.setTextStyle

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TourGuideActivity :
    BaseActivity<TourGuideViewModel, ActivityStatusPurchaseBinding>(
        TourGuideViewModel::class,
        ActivityStatusPurchaseBinding::inflate,
    ) {

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, TourGuideActivity::class.java)
    }

    override fun render(): Job = launch {
        setupToolbar()
        setupButtonCV()
        registerObserver()
    }

    internal fun registerObserver() {
        // Both observers are tied to this activity's lifecycle; the screen changes only in
        // response to mamiTourGuideResponse.
        viewModel.mamiTourGuideApiResponse.observe(this) {
            viewModel.handleMamiTourGuideResponse(it)
        }
        // The emitted value is ignored, so every emission redraws the same ordered state and
        // repeated emissions change nothing.
        viewModel.mamiTourGuideResponse.observe(this) {
            setupTourGuide()
        }
    }

    internal fun setupButtonCV() {
        binding.guideButtonCV.bind { }
        binding.contactButtonCV.bind { }
    }

    internal fun setupToolbar() {
        val closeIconState = ImageHolder.State().apply {
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.TUNDORA
        }
        // Tapping close calls finish and does not go through back navigation.
        binding.statusPurchaseToolbarView.setupRightSideIcon(closeIconState) { finish() }
        binding.statusPurchaseToolbarView.showToolbarLineView(false)
    }

    internal fun setupTourGuide() {
        binding.infoTextView.text = getString(R.string.title_mamitour_ordered)
        binding.infoTextView.setTextStyle(this, com.weldelin.dabang.lib.core.ui.R.style.Heading5)
        binding.contactButtonCV.isVisible = false
        binding.guideButtonCV.isVisible = false
        binding.statusTextView.isVisible = false
        // Held in a local because inside bind the receiver is the component state:
        // this.illustration is the state property, and the bare name on the right resolves to this
        // local.
        val illustration = Illustration.REVIEW_SUCCESSFULLY_SUBMITTED
        binding.statusIllustrationCV.bind {
            this.illustration = illustration
        }
    }
}
