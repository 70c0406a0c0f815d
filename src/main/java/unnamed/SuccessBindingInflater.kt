package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityPotsSuccessBinding

/**
 * Shared function object that inflates the POTS success binding from a given inflater.
 */
class SuccessBindingInflater : Function1<LayoutInflater, ActivityPotsSuccessBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityPotsSuccessBinding {
        return ActivityPotsSuccessBinding.inflate(inflater)
    }

    companion object {

        val instance: SuccessBindingInflater = SuccessBindingInflater()
    }
}
