package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRegisterSuccessBinding

/**
 * Callable reference to ActivityRegisterSuccessBinding.inflate(LayoutInflater), usable wherever a
 * (LayoutInflater) -> binding function is expected (a Kotlin Function1 cannot also extend
 * FunctionReferenceImpl, whose Function result type is Any?).
 */
object RegisterSuccessBindingInflater: (LayoutInflater) -> ActivityRegisterSuccessBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityRegisterSuccessBinding {
        return ActivityRegisterSuccessBinding.inflate(layoutInflater)
    }
}
