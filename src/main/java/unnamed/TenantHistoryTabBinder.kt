package unnamed

import android.view.View

import com.weldelin.dabang.databinding.FragmentTabTenantHistoryBinding

/**
 * Binds an already inflated view to FragmentTabTenantHistoryBinding through a function object, and
 * the companion holds one shared instance so callers need not create their own.
 */
class TenantHistoryTabBinder : Function1<View, FragmentTabTenantHistoryBinding> {
  companion object {
    val binder: TenantHistoryTabBinder = TenantHistoryTabBinder()
  }

  override operator fun invoke(view: View): FragmentTabTenantHistoryBinding = FragmentTabTenantHistoryBinding.bind(view)
}
