package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityChoiceVerifyBinding

/**
 * Stateless factory that inflates the choice verify binding from the given LayoutInflater.
 */
object ChoiceVerifyBindingInflater : Function1<LayoutInflater, ActivityChoiceVerifyBinding> {
    override fun invoke(p1: LayoutInflater): ActivityChoiceVerifyBinding {
        return ActivityChoiceVerifyBinding.inflate(p1)
    }
}
