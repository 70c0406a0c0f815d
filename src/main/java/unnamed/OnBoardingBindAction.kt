/*
 * Fills an onboarding page's image, title and message from the fragment's argument bundle.
 */
package unnamed

import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.ui.fragments.OnBoardingFragment

suspend fun OnBoardingFragment.bindAction() {
    // Without arguments nothing is bound. A missing message shows as empty text, while a missing
    // title sets null.
    arguments?.let { bundle ->
        binding.onBoardingImageView.setImageDrawableResource(bundle.getInt("image"))
        binding.titleBoardingTextView.text = bundle.getString("title")
        binding.messageBoardingTextView.setHtmlText(bundle.getString("message") ?: "")
    }
}
