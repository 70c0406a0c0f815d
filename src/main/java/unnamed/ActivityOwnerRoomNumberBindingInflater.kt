/*
 * Adapts the generated binding's inflate method into a plain function from a LayoutInflater to
 * that binding.
 */
package unnamed

import android.view.LayoutInflater
import com.dormelor.pay.databinding.ActivityOwnerRoomNumberBinding

object ActivityOwnerRoomNumberBindingInflater : (LayoutInflater) -> ActivityOwnerRoomNumberBinding by ActivityOwnerRoomNumberBinding::inflate
