package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.myKos.models.MyBankModel

/**
 * Typed parcelable lookup of the bank extra, for API 33 and later.
 */
object BankIntentExtras {

    fun getBankExtra(intent: Intent): MyBankModel? =
        intent.getParcelableExtra("extra_bank", MyBankModel::class.java)
}
