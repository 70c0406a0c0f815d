/*
 * Supplies one shared function object that inflates the add-tenant form binding from a
 * LayoutInflater, for code that takes a binding factory as a function.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityFormAddTenantBinding

class FormAddTenantInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, ActivityFormAddTenantBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityFormAddTenantBinding {
        return ActivityFormAddTenantBinding.inflate(inflater)
    }

    companion object {
        /**
         * This is the single shared instance. Its arguments describe
         * ActivityFormAddTenantBinding.inflate by arity, owner class, name and JVM signature.
         */
        @JvmField
        val INSTANCE = FormAddTenantInflater(
            1,
            ActivityFormAddTenantBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/dormelor/pay/databinding/ActivityFormAddTenantBinding;",
            0
        )
    }
}
