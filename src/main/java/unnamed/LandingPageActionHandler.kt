/*
 * Reacts to nullable Boolean values for the mamipoin tenant landing screen, using the activity's
 * view model, intent and binding. In branch 0, a false value for an intent that passes
 * isTargetToSSPlus sends the user to the main activity, named by class string. Otherwise the
 * intent is processed and a fragment, chosen by the experiment flag, goes into the main container.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.weldelin.dabang.core.mamipay.helpers.replaceFragmentInActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.OldMamiPoinTenantFragment
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.template.network.ListURLs

// action 0 handles the loaded flag, any other value toggles the loading view.
class LandingPageActionHandler(
    private val activity: LandingPageMamipoinTenantActivity,
    private val action: Int
) : Function1<Boolean?, Unit> {

    override fun invoke(it: Boolean?) {
        when (action) {
            0 -> {
                // A null value is ignored in this branch, so neither the redirect nor the fragment
                // swap happens.
                if (it == null) {
                    return
                }
                val booleanValue = it
                if (activity.viewModel.isTargetToSSPlus(activity.intent) && !booleanValue) {
                    val parse = Uri.parse("dormelor://" + ListURLs.USER_URL)
                    activity.launchReflectionActivity(
                        "com.weldelin.dabang.ui.activities.MainActivity",
                        flags = listOf(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        uriData = parse
                    )
                    return
                }
                activity.viewModel.processIntent(activity.intent)
                // Only a true isExperimentUser value selects LevelAndPoinFragment; null or false
                // falls back to OldMamiPoinTenantFragment.
                activity.replaceFragmentInActivity(
                    if (activity.viewModel.isExperimentUser.value == true) LevelAndPoinFragment() else OldMamiPoinTenantFragment(),
                    activity.binding.mainFragmentContainerView.id
                )
            }
            else -> {
                // Null counts as false, so the loading view is hidden with GONE and takes no
                // layout space.
                activity.binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
            }
        }
    }
}
