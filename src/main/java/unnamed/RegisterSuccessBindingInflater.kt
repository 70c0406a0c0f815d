package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityRegisterSuccessBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to ActivityRegisterSuccessBinding.inflate(LayoutInflater), usable wherever a
 * (LayoutInflater) -> binding function is expected.
 */
object RegisterSuccessBindingInflater: FunctionReferenceImpl(1, ActivityRegisterSuccessBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityRegisterSuccessBinding;", 0), (LayoutInflater) -> ActivityRegisterSuccessBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityRegisterSuccessBinding {
        return ActivityRegisterSuccessBinding.inflate(layoutInflater)
    }
}
