/*
 * Casts target to the type its action number calls for, then makes one call on it. Most actions
 * press back on or finish an activity, or fire a listener held by a dialog, item or state. The
 * caller builds it with a target and an action and invokes it as a no-argument function. A target
 * of the wrong type, or null, makes the cast throw instead of skipping the action.
 */
package unnamed

import android.view.View


import com.weldelin.dabang.SearchKostActivity
import com.weldelin.dabang.databinding.ActivityVerificationAccountBinding
import com.weldelin.dabang.databinding.ItemRoomUpdateBinding
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentItemCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.RatingSurveyActivity
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TermAndConditionActivity
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.weldelin.dabang.views.VerificationSuccessDialog
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity

import java.util.concurrent.Callable

// Runs one of several small actions on the target, picked by the action index.
public class ActionRunner2(public val target: Any?, public val action: Int) : Function0<Unit> {

    /**
     * The value from dispatchInvoke is dropped here, so only the side effects of a branch reach
     * the caller.
     */
    override fun invoke() {
        dispatchInvoke()
    }

    /**
     * Each branch returns its last expression, which is Unit after a plain call. Action numbers
     * without their own branch, such as 0, 5, 13, 17 or 19, fall to the else branch. That branch
     * treats target as a ViewChatImageActivity and calls showMoreCaption(true).
     */
    private fun dispatchInvoke(): Any? {
        return when (action) {
            1 -> {
                (target as RatingSurveyActivity).onBackPressed()
                Unit
            }
            2 -> {
                (target as RefundPolicyActivity).onBackPressed()
                Unit
            }
            3 -> {
                (target as RegisterMamipayActivity).onBackPressed()
                Unit
            }
            4 -> {
                (target as RegisterUserActivity).onBackPressed()
                Unit
            }
            6 -> {
                (target as RequestForgotPasswordActivity).onBackPressed()
                Unit
            }
            7 -> {
                (target as Runnable).run()
                Unit
            }
            // Runs the Callable and returns its result; an exception thrown by call() passes on
            // out of invoke.
            8 -> (target as Callable<*>).call()
            9 -> {
                (target as SearchKostActivity).dismissLoading()
                Unit
            }
            10 -> {
                (target as SelectPhotoSectionActivity).onBackPressed()
                Unit
            }
            // Returns target unchanged and does nothing else.
            11 -> target
            12 -> {
                val item = target as ServiceSelectedItem
                item.state.editMamiAdsClickListener.invoke()
                Unit
            }
            14 -> {
                val fragment = target as SinggahsiniPlusFragment
                val mainRecyclerView = fragment.binding.mainRecyclerView
                // Over-scroll is turned off on the fragment's recycler view before
                // linearLayoutAdapter is called on it; requireContext throws if the fragment has
                // no context.
                mainRecyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                val context = fragment.requireContext()
                mainRecyclerView.linearLayoutAdapter(context)
            }
            // Actions 15 and 25 press back through onBackPressedDispatcher, while the other
            // back-press actions call the activity's onBackPressed directly.
            15 -> {
                (target as StatusPurchaseActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            // Only creates an iterator over the characters; no character is read.
            16 -> (target as CharSequence).iterator()
            18 -> {
                (target as TenantFormDataActivity).onBackPressed()
                Unit
            }
            20 -> {
                (target as TermAndConditionActivity).finish()
                Unit
            }
            21 -> {
                (target as TnCActivationBookingActivity).openWebviewTnCBooking()
                Unit
            }
            // If the dialog has no state, the safe call skips the close handler and nothing
            // happens.
            22 -> {
                (target as TnCAgreementDialog).state?.onCloseButtonClick()
                Unit
            }
            23 -> {
                val activity = (target as TnCMamipointFragment).activity
                // The activity is only tested: as? yields null when the fragment has no activity
                // or it is another type, and no method is called on it.
                activity as? DetailRewardActivity
            }
            24 -> {
                (target as TnCMamipointTenantActivity).onBackPressed()
                Unit
            }
            25 -> {
                (target as TourGuideActivity).onBackPressedDispatcher.onBackPressed()
                Unit
            }
            26 -> {
                val dialog = target as UpdatePricePropertyDialog
                // bind wraps the dialog's existing itemRoomUpdateView root in a new binding
                // object; no view is inflated.
                ItemRoomUpdateBinding.bind(dialog.binding.itemRoomUpdateView.root)
            }
            27 -> {
                (target as ActivityVerificationAccountBinding).takePictureView.triggerFlash()
                Unit
            }
            // Nothing is called when the state has no onCloseClickListener.
            28 -> {
                (target as VerificationSuccessDialog.State).onCloseClickListener?.invoke()
                Unit
            }
            else -> {
                (target as ViewChatImageActivity).showMoreCaption(true)
                Unit
            }
        }
    }
}
