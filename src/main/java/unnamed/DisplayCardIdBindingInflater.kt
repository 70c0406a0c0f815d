package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityDisplayCardIdBinding

/**
 * Stateless factory that inflates the display card id binding from the given LayoutInflater.
 */
object DisplayCardIdBindingInflater : Function1<LayoutInflater, ActivityDisplayCardIdBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityDisplayCardIdBinding {
        return ActivityDisplayCardIdBinding.inflate(inflater)
    }
}
