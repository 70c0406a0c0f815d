/*
 * Turns a LayoutInflater into an ActivityEmailOwnerBinding by calling the binding's static
 * inflate. Because it is a function from inflater to binding, it can be passed wherever such a
 * function is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityEmailOwnerBinding

class ActivityEmailOwnerBindingInflater(
    p0: Int,
    p1: Class<*>?,
    p2: String?,
    p3: String?,
    p4: Int
) : Function1<LayoutInflater, ActivityEmailOwnerBinding> {
    override operator fun invoke(p0: LayoutInflater): ActivityEmailOwnerBinding {
        return ActivityEmailOwnerBinding.inflate(p0)
    }

    companion object {
        /**
         * A single shared instance, so callers can reuse it instead of building a new function for
         * each use.
         */
        val inflater: ActivityEmailOwnerBindingInflater = ActivityEmailOwnerBindingInflater(1, ActivityEmailOwnerBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityEmailOwnerBinding;", 0)
    }
}
