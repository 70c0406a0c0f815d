package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.bookingstaysetting.databinding.ActivityBssRentProvisionSubmissionBinding

/**
 * The binding's static inflate as a LayoutInflater-to-binding factory. The constructor keeps the
 * compiled function reference's descriptor arguments; a Kotlin Function1 cannot also extend
 * FunctionReferenceImpl (whose Function result type is Any?).
 */
class ActivityBssRentProvisionSubmissionBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : Function1<LayoutInflater, ActivityBssRentProvisionSubmissionBinding> {
    override operator fun invoke(inflater: LayoutInflater): ActivityBssRentProvisionSubmissionBinding {
        return ActivityBssRentProvisionSubmissionBinding.inflate(inflater)
    }

    companion object {
        /**
         * The signature string must match the JVM descriptor of inflate(LayoutInflater) for
         * reflection on this reference.
         */
        val instance = ActivityBssRentProvisionSubmissionBindingInflater(1, ActivityBssRentProvisionSubmissionBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/feature/bookingstaysetting/databinding/ActivityBssRentProvisionSubmissionBinding;", 0)
    }
}
