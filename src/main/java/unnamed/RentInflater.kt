package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityGpStatisticRentBinding

/**
 * Shared function object that inflates the GoldPlus rent statistic binding from a given inflater.
 */
class RentInflater : Function1<LayoutInflater, ActivityGpStatisticRentBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityGpStatisticRentBinding {
        return ActivityGpStatisticRentBinding.inflate(inflater)
    }

    companion object {

        val inflater: RentInflater = RentInflater()
    }
}
