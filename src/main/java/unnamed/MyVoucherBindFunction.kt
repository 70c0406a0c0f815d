package unnamed

import android.view.View
import com.weldelin.dabang.feature.myVoucher.databinding.FragmentMyVoucherBinding

/**
 * Provides the bind function of [FragmentMyVoucherBinding].
 * The bind function creates a view binding for the fragment from its root view.
 */
object MyVoucherBindFunction {
    /**
     * Reference to [FragmentMyVoucherBinding.bind], which binds the given view.
     */
    val bindFunction: (view: View) -> FragmentMyVoucherBinding = FragmentMyVoucherBinding::bind
}
