/*
 * Binds an existing View to ViewFtueBinding. The companion holds one shared instance, created when
 * the companion is initialized.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.databinding.ViewFtueBinding

// Referência a ViewFtueBinding.bind.
class FtueBindingFunction : (View) -> ViewFtueBinding {
    override fun invoke(parameter: View): ViewFtueBinding = ViewFtueBinding.bind(parameter)

    companion object {
        val bindFunction = FtueBindingFunction()
    }
}
