/*
 * Provides one shared function object that turns a LayoutInflater into an
 * ActivityRefundPolicyBinding by calling the binding's static inflate.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityRefundPolicyBinding

class RefundPolicyBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<LayoutInflater, ActivityRefundPolicyBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityRefundPolicyBinding {
        return ActivityRefundPolicyBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The arity 1 and the JVM signature given here match the single-LayoutInflater inflate
         * overload that invoke calls.
         */
        @JvmField
        val INSTANCE = RefundPolicyBindingInflater(
            1, ActivityRefundPolicyBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/dormelor/pay/databinding/ActivityRefundPolicyBinding;", 0
        )
    }
}
