package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityLandingPageMamipointTenantBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's static inflate(LayoutInflater). The arity is 1, and the
 * descriptor must match that method's JVM signature.
 */
internal class BindingInflateReference : FunctionReferenceImpl,
    Function1<LayoutInflater, ActivityLandingPageMamipointTenantBinding> {
    public constructor() : super(
        1,
        ActivityLandingPageMamipointTenantBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/mamipoin/databinding/ActivityLandingPageMamipointTenantBinding;",
        0
    )

    override fun invoke(layoutInflater: LayoutInflater): ActivityLandingPageMamipointTenantBinding {
        // Inflates without a parent, so the binding root is unattached.
        return ActivityLandingPageMamipointTenantBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Stateless, so this single instance is shared.
         */
        public val INSTANCE: BindingInflateReference = BindingInflateReference()
    }
}
