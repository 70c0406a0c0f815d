/*
 * Shows one onboarding page: an image, a title and a message that newInstance packs into the
 * fragment's arguments and render reads back on the main dispatcher. The values travel in the
 * arguments Bundle rather than in constructor parameters, so they are still there when the system
 * recreates the fragment.
 */
package com.dormelor.pay.ui.fragments

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.utils.viewBinding
import com.dormelor.pay.R
import com.dormelor.pay.databinding.FragmentOnboardingBinding
import com.dormelor.pay.viewModels.EmptyViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnBoardingFragment : BaseFragment<EmptyViewModel>(
    EmptyViewModel::class,
    R.layout.fragment_onboarding
) {
    companion object {
        @VisibleForTesting
        const val BUNDLE_ON_BOARDING_IMAGE = "image"
        @VisibleForTesting
        const val BUNDLE_ON_BOARDING_TITLE = "title"
        @VisibleForTesting
        const val BUNDLE_ON_BOARDING_MESSAGE = "message"

        /**
         * The keys written here must match the ones render reads, and drawableId is stored as an
         * int resource id.
         */
        fun newInstance(drawableId: Int, title: String, message: String): OnBoardingFragment {
            val fragment = OnBoardingFragment()

            val bundle = Bundle()
            bundle.putInt(BUNDLE_ON_BOARDING_IMAGE, drawableId)
            bundle.putString(BUNDLE_ON_BOARDING_TITLE, title)
            bundle.putString(BUNDLE_ON_BOARDING_MESSAGE, message)

            fragment.arguments = bundle

            return fragment
        }
    }

    internal val binding by viewBinding(FragmentOnboardingBinding::bind)

    override fun render(): Job = launch(Dispatchers.Main) {
        // With no arguments nothing is drawn; a missing image key reads back as 0 and a missing
        // text key as null.
        val arguments = arguments ?: return@launch
        with(binding) {
            onBoardingImageView.setImageResource(arguments.getInt(BUNDLE_ON_BOARDING_IMAGE))
            titleBoardingTextView.text = arguments.getString(BUNDLE_ON_BOARDING_TITLE)
            messageBoardingTextView.text = arguments.getString(BUNDLE_ON_BOARDING_MESSAGE)
        }
    }
}
