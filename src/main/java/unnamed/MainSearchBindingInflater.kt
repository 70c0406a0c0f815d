/*
 * Wraps ActivityMainSearchBinding.inflate as a (LayoutInflater) -> binding function, so INSTANCE
 * can be passed wherever such a factory is expected.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityMainSearchBinding

class MainSearchBindingInflater(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    (LayoutInflater) -> ActivityMainSearchBinding {

    override fun invoke(inflater: LayoutInflater): ActivityMainSearchBinding {
        return ActivityMainSearchBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val INSTANCE = MainSearchBindingInflater(
            1,
            ActivityMainSearchBinding::class.java,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/weldelin/dabang/databinding/ActivityMainSearchBinding;",
            0
        )
    }
}
