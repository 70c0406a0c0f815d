/*
 * Routes a click on an apartment list item to one of two optional callbacks held in the item's
 * state, passing the apartment and the views that callback works on.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ItemApartmentBinding
import com.weldelin.dabang.items.ApartmentItemCV

// type 0 handles the love button, any other type the apartment itself
class ApartmentItemClickListener(private val state: ApartmentItemCV.State, private val binding: ItemApartmentBinding,
                                 private val type: Int) : View.OnClickListener{

    override fun onClick(view: View?) {
        when(type){
            0 ->{
                state.onLoveClickListener?.let {
                    // The non-local return leaves onClick without calling the callback when the
                    // state has no apartment.
                    it(state.apartment ?: return, binding.loveImageView)
                }
            }
            // Type 1 runs the same code as the else branch.
            1 -> {
                state.onApartmentClickListener?.let {
                    // Both apartment and origin must be set; if either is null, the callback is
                    // skipped.
                    it(state.apartment ?: return, state.from ?: return, binding.mainImageView, binding.titleApartmentTextView)
                }
            }
            else -> {
                state.onApartmentClickListener?.let {
                    it(state.apartment ?: return, state.from ?: return, binding.mainImageView, binding.titleApartmentTextView)
                }
            }
        }

    }
}
