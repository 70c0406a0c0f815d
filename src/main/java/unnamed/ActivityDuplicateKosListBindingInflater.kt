/*
 * Wraps the generated binding's inflate call as a function from LayoutInflater to binding,
 * exposing one lazily created shared instance.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDuplicateKosListBinding

internal class ActivityDuplicateKosListBindingInflater : (LayoutInflater) -> ActivityDuplicateKosListBinding {

    companion object {

        /**
         * Built on first access, then reused.
         */
        internal val INFLATER by lazy {
            ActivityDuplicateKosListBindingInflater()
        }

    }

    override fun invoke(inflater: LayoutInflater): ActivityDuplicateKosListBinding {
        return ActivityDuplicateKosListBinding.inflate(inflater)
    }

}
