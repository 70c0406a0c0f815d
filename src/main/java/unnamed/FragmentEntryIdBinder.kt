/*
 * Exposes a shared function that binds FragmentEntryIdBinding to an existing view.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.FragmentEntryIdBinding

object FragmentEntryIdBinder : Function1<View, FragmentEntryIdBinding> {
    override fun invoke(p0: View): FragmentEntryIdBinding = FragmentEntryIdBinding.bind(p0)
}
