/*
 * Fills the add-tenant onboarding page's title and subtitle from its page index and then binds the
 * icon view.
 */
package unnamed

import com.dormelor.pay.R
import com.dormelor.pay.ui.fragments.OnBoardingAddTenantFragment

internal class OnBoardingTitleUpdater(private val fragment: OnBoardingAddTenantFragment) {

    suspend operator fun invoke() {
        // Missing arguments or a missing key default the page to 0, the first page.
        fragment.index = fragment.arguments?.getInt("key_arg_page") ?: 0

        if (fragment.index == 0) {
            // A null first message picks the alternate title and the default subtitle, while a
            // present message picks the default title and shows the message itself as the
            // subtitle.
            fragment.binding.onboardingAddTenantFragTitle.setText(
                if (fragment.viewModel.onBoardingFirstMessage.value == null)
                    fragment.resources.getString(R.string.title_onboarding_add_tenant_first_page_alter)
                else
                    fragment.resources.getString(R.string.title_onboarding_add_tenant_first_page_default)
            )
            fragment.binding.onboardingAddTenantFragSubtitle.setText(
                fragment.viewModel.onBoardingFirstMessage.value
                    ?: fragment.resources.getString(R.string.msg_onboarding_add_tenant_first_page_default)
            )
        } else {
            // Later pages read the static lists at index minus one, so index 3 reads element 2,
            // and an index past the end of a list shows an empty string.
            fragment.binding.onboardingAddTenantFragTitle.setText(
                fragment.staticTitles.getOrNull(fragment.index - 1) ?: ""
            )
            fragment.binding.onboardingAddTenantFragSubtitle.setText(
                fragment.staticSubtitles.getOrNull(fragment.index - 1) ?: ""
            )
        }

        fragment.binding.onboardingAddTenantFragIcon.bind(ViewStateBinder2(fragment, 21))
    }
}
