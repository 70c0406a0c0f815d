/*
 * Handles clicks on the GoldPlus transaction detail screen. The constructor's type picks the
 * behaviour, and a selected balance id moves to the package screen through the session instead of
 * the intent.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity

// type 0 opens the GoldPlus package screen with the selected balance, otherwise goes back
class GPTransactionDetailClickListener(
    val activity: GPTransactionDetailActivity,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // Only the first balance whose isSelected is true counts, and a null isSelected
                // counts as unselected.
                DormeLorSession.gpTransactionMamiAdsId = (
                    activity.viewModel.mamiAdsBalancesResponse.value?.balances?.find {
                        it.isSelected == true
                    }?.id?.toIntOrNull().or0()
                )
                // The session value is written before this call, so it is already set when the
                // package activity is created.
                activity.startActivity(
                    GoldPlusPackageActivity.newIntent(
                        activity,
                        redirectionSource = activity.viewModel.redirectionSource
                    )
                )
            }
            else -> {
                // Any type other than 0, such as 1, ends up here.
                activity.onBackPressed()
            }
        }
    }
}
