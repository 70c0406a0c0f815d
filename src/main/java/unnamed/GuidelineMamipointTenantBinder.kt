/*
 * Maps an inflated fragment root View to its FragmentGuidelineMamipointTenantBinding through view
 * binding's static bind, which throws if a required child view is absent.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamipoin.databinding.FragmentGuidelineMamipointTenantBinding

object GuidelineMamipointTenantBinder :
    Function1<View, FragmentGuidelineMamipointTenantBinding> {
    override fun invoke(p1: View): FragmentGuidelineMamipointTenantBinding {
        return FragmentGuidelineMamipointTenantBinding.bind(p1)
    }
}
