/*
 * Serves as both button setup and click callback for the Gold Plus registration steps. Cases 0 and
 * 1 fill a ButtonCV.State as a medium primary start button and install a new instance of this
 * class, with case 2 or 3, as its click listener. Case 2 marks the Gold Plus entry point in
 * MamiPaySession and opens MamiPay registration for the current session user; case 3 opens the
 * package screen.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.GoldPlusPackageActivity
import com.weldelin.dabang.ui.activities.GoldPlusRegistrationStepActivity
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.ui.activities.RegisterMamipayActivity

class GoldPlusStepClickHandler(private val activity: GoldPlusRegistrationStepActivity, private val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // 0 and 1 configure the start buttons, 2 and 3 are their click actions
        when (caseId) {
            0 -> { val buttonState = p1 as ButtonCV.State
                        MiscHelpers.setButtonWidthSafe(buttonState, "\$this\$bind", -2)
                        buttonState.apply {
                            buttonType = ButtonCV.ButtonType.PRIMARY
                            buttonSize = ButtonCV.ButtonSize.MEDIUM
                            buttonText = activity.getString(R.string.action_start)
                            onClickListener = GoldPlusStepClickHandler(activity, 2)
                        }
                    }
            // Same as case 0, except that the click leads to the package screen instead of
            // registration.
            1 -> { val buttonState = p1 as ButtonCV.State
                        MiscHelpers.setButtonWidthSafe(buttonState, "\$this\$bind", -2)
                        buttonState.apply {
                            buttonType = ButtonCV.ButtonType.PRIMARY
                            buttonSize = ButtonCV.ButtonSize.MEDIUM
                            buttonText = activity.getString(R.string.action_start)
                            onClickListener = GoldPlusStepClickHandler(activity, 3)
                        }
                    }
            2 -> { val view = p1 as View
                        with(activity) {
                            // The flag is set before the registration activity is started.
                            MamiPaySession.isGoldPlusEntryPoint = true
                            startActivity(RegisterMamipayActivity.newIntent(this, MamiApp.sessionManager.userId))
                        }
                    }
            else -> { val view = p1 as View
                        activity.startActivity(GoldPlusPackageActivity.newIntent(activity))
                    }
        }
    }
}
