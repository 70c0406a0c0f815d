/*
 * Wraps ActivitySuccessCheckInBinding.inflate as a function from a LayoutInflater to a new
 * binding, with one shared INSTANCE.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivitySuccessCheckInBinding

class SuccessCheckInInflateFunction : (LayoutInflater) -> ActivitySuccessCheckInBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySuccessCheckInBinding =
        ActivitySuccessCheckInBinding.inflate(inflater)

    companion object {
        val INSTANCE = SuccessCheckInInflateFunction()
    }
}
