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
        // onResume ran before this posted block, while the room was still null, so the first fetch is made here.
        viewModel.getDetailRoom()
        setupClickListener()
    }
