/*
 * Inflates the register user activity's view binding from a LayoutInflater. The companion holds
 * one shared instance, so callers can reuse the same function object.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRegisterUserBinding

class RegisterUserBindingInflater : Function1<LayoutInflater, ActivityRegisterUserBinding> {
    override fun invoke(p0: LayoutInflater): ActivityRegisterUserBinding {
        return ActivityRegisterUserBinding.inflate(p0)
    }

    companion object {
        val inflater = RegisterUserBindingInflater()
    }
}
