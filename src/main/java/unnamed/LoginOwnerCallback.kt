package unnamed

import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.apps.DabangApp

// type 0 returns the application, any other value goes back
class LoginOwnerCallback(
    private val activity: LoginOwnerActivity,
    private val type: Int
) : Function0<Any?> {

    /**
     * Type 0 returns the application; any other type goes back and then returns Unit.
     */
    override fun invoke(): Any? {
        when (type) {
            0 -> return activity.application as DabangApp
            else -> activity.onBackPressed()
        }
        return Unit
    }
}
