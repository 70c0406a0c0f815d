/*
 * Creates a new empty Bundle on each call; the shared instance holds no state.
 */
package unnamed

import android.os.Bundle

class BundleFactory : () -> Bundle {
    companion object {
        val instance: BundleFactory = BundleFactory()
    }

    override fun invoke(): Bundle = Bundle()
}
