/*
 * Runs the activity's setup steps in a fixed order when invoked from a coroutine; the scope
 * argument is not used. Toolbar, scroll, click and observer setup come before
 * viewModel.processIntent(intent), and login validation, document loading and the remaining view
 * tweaks follow it.
 */
package unnamed

import android.graphics.Paint
import com.weldelin.dabang.core.mamipay.helpers.disableScreenShoot
import com.dormelor.pay.ui.activities.DetailBookingMamiPayActivity
import kotlinx.coroutines.CoroutineScope

class DetailBookingInitCoroutine(
    val activity: DetailBookingMamiPayActivity
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        activity.apply {
            setupToolbar()
            addScrollViewListener()
            setupPhotoDocumentClick()
            registerObserver()
            setupClickListener()
            viewModel.processIntent(intent)
            validateOwnerLoggedIn()
            loadPhotoDocuments()
            // Adds the strike-through flag with a bitwise or, so any paint flags already set on
            // the view stay set.
            binding.priceFlashSaleTextView.paintFlags = binding.priceFlashSaleTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            hideOptionalDpSection()
            disableScreenShoot()
            setupFAQSection()
        }
    }
}
