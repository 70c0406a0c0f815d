/*
 * Singleton function that inflates the register data activity layout and returns its generated
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityRegisterDataBinding

public object RegisterDataInflateFunction : (LayoutInflater) -> ActivityRegisterDataBinding {
    public override fun invoke(inflater: LayoutInflater): ActivityRegisterDataBinding {
        return ActivityRegisterDataBinding.inflate(inflater)
    }
}
