/*
 * Wraps ActivityStatusValidationBinding.inflate as a (LayoutInflater) -> binding function, so
 * INSTANCE can be passed wherever such a factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityStatusValidationBinding

class StatusValidationBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater) -> ActivityStatusValidationBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivityStatusValidationBinding {
        return ActivityStatusValidationBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val INSTANCE = StatusValidationBindingInflater(
            1,
            ActivityStatusValidationBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityStatusValidationBinding;",
            0
        )
    }
}
