/*
 * Handles three detail-promo screen callbacks picked by mode: filling a link component, toggling
 * the loading view and answering the link click. Each branch casts the untyped value to what its
 * mode expects, so a mismatched value throws ClassCastException.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.feature.base.enums.LoginParamEnum
import com.weldelin.dabang.feature.base.helpers.LoginManagerDabang
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.ui.activities.DetailPromoActivity

class DetailPromoBinder(
    val activity: DetailPromoActivity,
    val mode: Int
) : Function1<Any?, Unit> {
    public override fun invoke(value: Any?) {
        when (this.mode) {
            0 -> {
                val state = value as LinkCV.State
                state.text = this.activity.getString(com.weldelin.dabang.R.string.msg_asking_owner_detail_promo)
                state.linkText = this.activity.getString(com.weldelin.dabang.R.string.action_asking_owner_detail_promo)
                state.textGravity = Gravity.START
                // The click listener is a new binder in mode 2, so a tap runs the else branch with
                // the clicked View.
                state.onLinkClickListener = DetailPromoBinder(this.activity, 2)
            }
            1 -> {
                // A null value leaves the loading view unchanged.
                val isLoading = value as Boolean?
                if (isLoading != null) {
                    val loadingView = this.activity.binding.loadingView
                    loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
            else -> {
                val view = value as View

                // Logged-in users run DetailPromoLoginCheck through safeLaunch. Others are sent to
                // the tenant login page with the MESSAGE parameter and code 10.
                if (DormeLorSession.isLoggedIn) {
                    activity.safeLaunch { DetailPromoLoginCheck(activity)() }
                } else {
                    LoginManagerDabang.openLoginTenantPage(
                        this.activity, LoginParamEnum.MESSAGE, 10
                    )
                }
            }
        }
    }
}
