package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityChoiceVerifyBinding

/**
 * Stateless factory that inflates the choice verify binding from the given LayoutInflater.
 */
object ChoiceVerifyBindingInflater : Function1<LayoutInflater, ActivityChoiceVerifyBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityChoiceVerifyBinding {
        return ActivityChoiceVerifyBinding.inflate(inflater)
    }
}
