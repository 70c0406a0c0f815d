/*
 * Runs one home-page section action picked by a code. Code 0, and any code other than 1, reloads
 * the section by its id. Code 1 tracks the "more" click and then opens the section's more URL in
 * the in-app web view.
 */
package unnamed

import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.fragments.MainFragment
import com.dormelor.pay.ui.activities.WebViewActivity

class MainFragmentAction2(
    private val fragment: MainFragment,
    private val section: HomePageSectionModel,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.loadHomePageSection(section.id)
            }
            1 -> {
                val titlePromo = section.listKost?.title
                val customSectionType = section.type
                val sanjuniperoUrl = section.listKost?.sanjuniperoUrl

                PropertyTracker.trackUserClickCustomSectionMore(
                    fragment.requireContext(), titlePromo, customSectionType, sanjuniperoUrl
                )

                val moreUrl = section.listKost?.sanjuniperoUrl
                // let runs even on null, so a missing area gives an empty suffix, while slug s
                // turns more URL M into M/s.
                val slug = section.listKost?.selectedArea?.slug.let {
                    if (it != null) "/$it" else ""
                }
                // Without a more URL the click is only tracked and no screen opens.
                if (moreUrl != null) {
                    val url = "$moreUrl$slug"
                    fragment.startActivity(
                        WebViewActivity.newIntent(
                            fragment.requireContext(),
                            WebViewModel(url, isAppExternalLink = true)
                        )
                    )
                }
            }
            else -> fragment.loadHomePageSection(section.id)
        }
    }
}
