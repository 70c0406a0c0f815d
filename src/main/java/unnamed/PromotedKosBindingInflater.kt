/*
 * Inflates the promoted-kos activity's view binding from a LayoutInflater, exposed as a function
 * with one shared singleton.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPromotedKosBinding

open class PromotedKosBindingInflater : Function1<LayoutInflater, ActivityPromotedKosBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityPromotedKosBinding {
        return ActivityPromotedKosBinding.inflate(layoutInflater)
    }

    object INFLATER : PromotedKosBindingInflater() {}
}
