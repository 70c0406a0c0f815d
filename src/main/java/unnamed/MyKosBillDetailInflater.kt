/*
 * Factory that inflates the bill-detail view binding from a LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosBillDetailBinding

class MyKosBillDetailInflater : Function1<LayoutInflater, ActivityMyKosBillDetailBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityMyKosBillDetailBinding {
        return ActivityMyKosBillDetailBinding.inflate(inflater)
    }

    companion object {
        /**
         * The factory keeps no state, so a single shared instance is reused.
         */
        val INSTANCE = MyKosBillDetailInflater()
    }
}
