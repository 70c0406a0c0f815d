/*
 * Turns the generated ActivityVerificationAccountBinding inflate call into a one-argument
 * function, so the binding factory can be passed as a value; the shared INSTANCE is the one
 * callers reuse.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityVerificationAccountBinding

class ActivityVerificationAccountBindingInflater(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : Function1<LayoutInflater, ActivityVerificationAccountBinding> {

    /**
     * Each call inflates a new binding from the inflater; the constructor arguments play no part.
     */
    override fun invoke(inflater: LayoutInflater): ActivityVerificationAccountBinding {
        return ActivityVerificationAccountBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = ActivityVerificationAccountBindingInflater(1, ActivityVerificationAccountBinding::class.java, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityVerificationAccountBinding;", 0)
    }
}
