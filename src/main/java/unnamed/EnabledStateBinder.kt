package unnamed

import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.views.components.TypingLoadingCV

/**
 * Views of RegisterUserActivity that follow one flag, by index: 0 the register button (enabled
 * by the flag; a tap goes on through RegisterUserFormHandler 16), 1 the email and 2 the phone
 * number typing loaders (shown while their check runs).
 */
class EnabledStateBinder(
    private val activity: RegisterUserActivity,
    private val flag: Boolean,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> (p1 as ButtonCV.State).apply {
                buttonText = activity.getString(R.string.action_register)
                buttonType = ButtonCV.ButtonType.PRIMARY
                buttonSize = ButtonCV.ButtonSize.LARGE
                buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                isEnabled = flag
                onClickListener = RegisterUserFormHandler<Unit>(activity, 16)
            }
            else -> (p1 as TypingLoadingCV.State).isShowLoading = flag
        }
    }
}
