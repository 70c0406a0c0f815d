/*
 * Holds a property whose getter returns a function that inflates ActivityOwnerUpdateBinding from
 * the given LayoutInflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityOwnerUpdateBinding

val ActivityOwnerUpdateBindingInflater: (LayoutInflater) -> ActivityOwnerUpdateBinding
    get() = {
        layoutInflater -> ActivityOwnerUpdateBinding.inflate(
            layoutInflater
        )
    }
