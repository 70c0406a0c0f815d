/*
 * Turns ActivityOwnerPropertyBinding.inflate into a LayoutInflater-to-binding function value,
 * inflating the layout with no parent view.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerPropertyBinding

internal object OwnerPropertyBindingInflater : (LayoutInflater) -> ActivityOwnerPropertyBinding {
    override fun invoke(inflater: LayoutInflater): ActivityOwnerPropertyBinding = ActivityOwnerPropertyBinding.inflate(inflater)
}
