/*
 * Adapts ActivityFormBankProfileBinding.inflate into a function from LayoutInflater to binding,
 * and INFLATE_FUNCTION is one shared instance of it that callers can pass around.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityFormBankProfileBinding

class ActivityFormBankProfileInflater :
    Function1<LayoutInflater, com.dormelor.pay.databinding.ActivityFormBankProfileBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityFormBankProfileBinding {
        return ActivityFormBankProfileBinding.inflate(inflater)
    }

    companion object {
        val INFLATE_FUNCTION = ActivityFormBankProfileInflater()
    }
}
