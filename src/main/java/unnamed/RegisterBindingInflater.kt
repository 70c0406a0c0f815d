/*
 * Inflates the register screen's view binding from a given layout inflater, exposed as a reusable
 * function object.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityRegisterMamipayBinding

final object RegisterBindingInflater : (LayoutInflater) -> ActivityRegisterMamipayBinding {
    override fun invoke(inflater: LayoutInflater): ActivityRegisterMamipayBinding {
        return ActivityRegisterMamipayBinding.inflate(inflater);
    }
}
