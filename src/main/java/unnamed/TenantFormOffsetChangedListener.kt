package unnamed

import com.google.android.material.appbar.AppBarLayout
import com.weldelin.dabang.databinding.ActivityTenantFormDataBinding
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import kotlin.math.abs

/**
 * App bar of TenantFormDataActivity (type 0): collapsed, the big title moves into the toolbar,
 * which then shows its line; expanded, the big title shows again and the toolbar is empty.
 */
class TenantFormOffsetChangedListener(
    private val binding: ActivityTenantFormDataBinding,
    private val activity: TenantFormDataActivity,
    private val type: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            binding.titleCollapsingToolbarTextView.alpha = 0f
            binding.tenantFormToolbarView.setTitle(binding.titleCollapsingToolbarTextView.text?.toString())
            binding.tenantFormToolbarView.showToolbarLineView(true)
        } else {
            binding.titleCollapsingToolbarTextView.alpha = 1f
            binding.tenantFormToolbarView.setTitle(null)
            binding.tenantFormToolbarView.showToolbarLineView(false)
        }
    }
}
