/*
 * Inflates the status-payment view binding from a LayoutInflater, with one shared instance that
 * callers reuse instead of building new ones.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityStatusPaymentBinding

internal class ActivityStatusPaymentInflater : Function1<LayoutInflater, ActivityStatusPaymentBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityStatusPaymentBinding = ActivityStatusPaymentBinding.inflate(inflater)

    companion object {
        internal val instance = ActivityStatusPaymentInflater()
    }
}
