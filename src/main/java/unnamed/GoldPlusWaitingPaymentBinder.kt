package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentGoldPlusWaitingPaymentBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to FragmentGoldPlusWaitingPaymentBinding.bind; the signature string must name
 * that exact one-argument JVM method.
 */
object GoldPlusWaitingPaymentBinder : FunctionReferenceImpl(
    1,
    FragmentGoldPlusWaitingPaymentBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lcom/weldelin/dabang/databinding/FragmentGoldPlusWaitingPaymentBinding;",
    0
), Function1<View, FragmentGoldPlusWaitingPaymentBinding> {
    override fun invoke(view: View): FragmentGoldPlusWaitingPaymentBinding {
        return FragmentGoldPlusWaitingPaymentBinding.bind(view)
    }
}
