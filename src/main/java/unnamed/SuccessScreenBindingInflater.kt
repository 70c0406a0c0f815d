/*
 * Inflates the success-screen activity binding from a LayoutInflater; one stateless instance is
 * shared through the companion's JVM field.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivitySuccessScreenBinding

class SuccessScreenBindingInflater : (LayoutInflater) -> ActivitySuccessScreenBinding {

    override fun invoke(layoutInflater: LayoutInflater): ActivitySuccessScreenBinding {
        return ActivitySuccessScreenBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val instance = SuccessScreenBindingInflater()
    }
}
