/*
 * Fills one onboarding page with a title, an HTML-formatted subtitle and an image. All three are
 * taken from the view model's lists at the position given by fragmentIndex.
 */
package com.weldelin.dabang.ui.fragments

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.weldelin.dabang.R
import com.weldelin.dabang.databinding.FragmentOnBoardingPremiumBinding
import com.weldelin.dabang.helper.extensions.convertFromHtml
import com.weldelin.dabang.viewModels.OnBoardingPremiumViewModel

class OnBoardingPremiumFragment(private var fragmentIndex: Int) : DabangFragment<FragmentOnBoardingPremiumBinding, OnBoardingPremiumViewModel>(OnBoardingPremiumViewModel::class) {

    override val bindingVariable: Int = 16
    override val layoutResource: Int = R.layout.fragment_on_boarding_premium

    override fun viewDidLoad() {
        // getOrNull falls back to resource id 0 when a list is null or fragmentIndex lies beyond
        // its end, for example index 3 in a three-item list.
        requireView().findViewById<TextView>(R.id.titleTextView).text = getString(viewModel.titles.value?.getOrNull(fragmentIndex) ?: 0)
        // The subtitle string is parsed as HTML, so markup in the resource is rendered rather than
        // shown as text.
        requireView().findViewById<TextView>(R.id.subtitleTextView).text = convertFromHtml(getString(viewModel.subtitles.value?.getOrNull(fragmentIndex) ?: 0))
        requireView().findViewById<AppCompatImageView>(R.id.mainImageView).setImageResource(viewModel.images.value?.getOrNull(fragmentIndex) ?: 0)
    }
}
