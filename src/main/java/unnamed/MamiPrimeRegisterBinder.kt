/*
 * Fills component states on the registration screen with a caption and wires their listeners back
 * to the activity. Kind 0 configures the bottom button group and kind 1 the title navigation bar.
 * The two public constructors differ only in argument order, and that order alone selects the
 * kind.
 */
package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.button.ButtonGroupCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV

class MamiPrimeRegisterBinder private constructor(@JvmField val kind: Int, @JvmField val text: String, @JvmField val activity: MamiPrimeRegisterV2Activity) : Function1<Any?, Unit> {

    // Binds the bottom button group
    constructor(activity: MamiPrimeRegisterV2Activity, text: String) : this(0, text, activity)

    // Binds the toolbar
    constructor(text: String, activity: MamiPrimeRegisterV2Activity) : this(1, text, activity)

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val s = o as ButtonGroupCV.State
                // The primary button is enabled on register page 0, or on later pages once a room
                // id other than 0 has been selected.
                s.isPrimaryButtonEnabled = activity.viewModel.idRegisterPage == 0 || activity.viewModel.roomSelectedId != 0L
                // A single large primary button carries the caption; clicks go to the activity's
                // registration handler.
                s.isSinglePrimaryButton = true
                s.primaryButtonText = text
                s.buttonSize = ButtonCV.ButtonSize.LARGE
                s.primaryButtonOnClickListener = MamiPrimeRegisterV2Handler(activity, 0)
            }
            else -> {
                val s = o as TitleNavBarCV.State
                s.titleToolbar = text
                // The same caption becomes the toolbar title, and back presses go to the
                // activity's back handler.
                s.onBackListener = MamiPrimeRegisterV2BackHandler(activity, 0)
            }
        }
    }
}
