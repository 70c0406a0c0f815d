package unnamed

import com.dormelor.pay.ui.activities.DetailPropertyActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Order matters: observers are registered before the intent is processed, so state the view model
 * emits while handling it is not missed.
 */
val DetailPropertyActivity.setupDetailProperty: suspend CoroutineScope.() -> Unit
    get() = {
        registerObserver()
        viewModel.processIntent(intent)
        setupClickListener()
    }
