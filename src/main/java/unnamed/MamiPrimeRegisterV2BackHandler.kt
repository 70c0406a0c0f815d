package unnamed

import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity

/**
 * Toolbar back of MamiPrimeRegisterV2Activity (type 0): the same as the system back, which steps
 * back one registration page or leaves on the first one.
 */
class MamiPrimeRegisterV2BackHandler(
    private val activity: MamiPrimeRegisterV2Activity,
    private val type: Int
) : () -> Unit {

    override fun invoke() {
        activity.onBackPressed()
    }
}
