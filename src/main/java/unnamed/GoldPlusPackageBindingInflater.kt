package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.feature.goldplus.databinding.ActivityGoldPlusPackageBinding

/**
 * Shared function object that inflates the GoldPlus package binding from a given inflater.
 */
class GoldPlusPackageBindingInflater : Function1<LayoutInflater, ActivityGoldPlusPackageBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityGoldPlusPackageBinding {
        return ActivityGoldPlusPackageBinding.inflate(inflater)
    }

    companion object {

        @JvmField
        val INSTANCE: GoldPlusPackageBindingInflater = GoldPlusPackageBindingInflater()
    }
}
