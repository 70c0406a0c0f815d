/*
 * Renders one tenant-data onboarding page chosen by fragmentIndex. Its title, image and subtitle
 * come from view-model lists indexed by that value. Page 2 instead shows HTML privacy text in
 * which one phrase is made tappable and opens the view model's privacy URL.
 */
package com.weldelin.dabang.ui.fragments

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseFragment
import com.dormelor.pay.helpers.convertFromHtml
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentOnBoardingTenantDataBinding
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.viewModels.OnBoardingTenantDataViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBoardingTenantDataFragment(
    val fragmentIndex: Int,
) : BaseFragment<OnBoardingTenantDataViewModel>(
    viewModelClass = OnBoardingTenantDataViewModel::class,
    layoutRes = R.layout.fragment_on_boarding_tenant_data,
) {

    private val binding by viewBinding(FragmentOnBoardingTenantDataBinding::bind)

    override fun render(): Job = launch {
        val privacyInfo = SpannableStringBuilder(
            getString(R.string.description_on_boarding_tenant_data_page3).convertFromHtml()
        )
        val clickPrivacyInfoClick = object : ClickableSpan() {
            override fun onClick(view: View) {
                requireContext().openBrowser(viewModel.privacyUrl)
            }
        }

        // The span covers exactly the privacy phrase within the converted text. For example, a
        // phrase found at index 40 with 12 characters gives a span from 40 to 52.
        val privacyReadIndex = privacyInfo.indexOf(getString(R.string.msg_privacy_read))
        privacyInfo.setSpan(
            clickPrivacyInfoClick,
            privacyReadIndex,
            getString(R.string.msg_privacy_read).length + privacyReadIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        if(fragmentIndex == 2) {
            binding.subtitleTextView.text = privacyInfo
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding.subtitleTextView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            // Falls back to the page-3 description when the subtitle list is null or has no entry
            // at this index.
            binding.subtitleTextView.text = (viewModel.subtitles.value
                ?.getOrNull(fragmentIndex)
                ?: getString(R.string.description_on_boarding_tenant_data_page3))
                .convertFromHtml()
        }
        // Titles and images are resource ids looked up by the same page index as the subtitles.
        binding.titleTextView.text = getString(viewModel.titles.value?.getOrNull(fragmentIndex) ?: 0)
        binding.mainImageView.setImageResource(viewModel.images.value?.getOrNull(fragmentIndex) ?: 0)
    }

}
