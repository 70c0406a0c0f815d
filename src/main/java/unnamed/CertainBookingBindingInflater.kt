package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityCertainBookingListBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to ActivityCertainBookingListBinding.inflate; the signature string must name
 * that exact one-argument JVM method.
 */
object CertainBookingBindingInflater : FunctionReferenceImpl(
    1,
    ActivityCertainBookingListBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/dormelor/pay/databinding/ActivityCertainBookingListBinding;",
    0
), Function1<LayoutInflater, ActivityCertainBookingListBinding> {
    override fun invoke(p0: LayoutInflater): ActivityCertainBookingListBinding {
        return ActivityCertainBookingListBinding.inflate(p0)
    }
}
