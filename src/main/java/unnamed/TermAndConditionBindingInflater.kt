/*
 * Function object that inflates the terms-and-conditions activity binding from a LayoutInflater,
 * with one shared instance kept in the companion.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.tenant.background.checker.databinding.ActivityTermAndConditionBinding

class TermAndConditionBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, ActivityTermAndConditionBinding> {
    companion object {
        /**
         * Shared instance whose arguments name ActivityTermAndConditionBinding.inflate, its JVM
         * signature and arity 1.
         */
        @JvmField
        val inflater = TermAndConditionBindingInflater(
            1,
            ActivityTermAndConditionBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/tenant/background/checker/databinding/ActivityTermAndConditionBinding;",
            0
        )
    }

    /**
     * Hands the inflater straight to the binding's inflate, so the views come from that inflater.
     */
    override fun invoke(p0: LayoutInflater): ActivityTermAndConditionBinding {
        return ActivityTermAndConditionBinding.inflate(p0)
    }
}
