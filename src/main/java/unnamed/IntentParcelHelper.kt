package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.base.models.OtpModel

/**
 * Typed parcelable lookup of the OTP verification result, for API 33 and later.
 */
object IntentParcelHelper {

    fun getOtpModel(intent: Intent): OtpModel? =
        intent.getParcelableExtra("extra_result_verification_otp_model", OtpModel::class.java)
}
