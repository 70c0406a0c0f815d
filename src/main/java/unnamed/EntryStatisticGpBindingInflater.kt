/*
 * Inflates the statistics activity's view binding from a given LayoutInflater, with one shared
 * stateless instance serving every caller.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityEntryStatisticGpBinding

class EntryStatisticGpBindingInflater(
) : Function1<LayoutInflater, ActivityEntryStatisticGpBinding> {

    override fun invoke(p0: LayoutInflater): ActivityEntryStatisticGpBinding {
        return ActivityEntryStatisticGpBinding.inflate(p0)
    }

    companion object {
        @JvmField
        val INSTANCE = EntryStatisticGpBindingInflater()
    }
}
