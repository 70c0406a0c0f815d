package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssRentProvisionSubmissionBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to the binding's static inflate, usable wherever a LayoutInflater-to-binding
 * factory is expected.
 */
class ActivityBssRentProvisionSubmissionBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<LayoutInflater, ActivityBssRentProvisionSubmissionBinding> {
    override operator fun invoke(p0: LayoutInflater): ActivityBssRentProvisionSubmissionBinding {
        return ActivityBssRentProvisionSubmissionBinding.inflate(p0)
    }

    companion object {
        /**
         * The signature string must match the JVM descriptor of inflate(LayoutInflater) for
         * reflection on this reference.
         */
        val instance = ActivityBssRentProvisionSubmissionBindingInflater(1, ActivityBssRentProvisionSubmissionBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/bookingstaysetting/databinding/ActivityBssRentProvisionSubmissionBinding;", 0)
    }
}
