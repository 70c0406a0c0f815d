/*
 * Supplies fixed text and illustrations for a two-page new-tenant onboarding. Entry i of titles,
 * subtitles and images belongs to page i, so the three lists must keep the same length and order.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.R
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

class OnBoardingNewTenantViewModel : MamiViewModel() {
    val titles = mutableLiveDataOf<ArrayList<Int>>()
    val subtitles = mutableLiveDataOf<ArrayList<Int>>()
    val images = mutableLiveDataOf<ArrayList<Int>>()

    /**
     * Filled at construction, so observers get values as soon as they subscribe.
     */
    init {
        titles.value = arrayListOf(
            R.string.title_onboarding_new_tenant_page_1,
            R.string.title_onboarding_new_tenant_page_2
        )

        subtitles.value = arrayListOf(
            R.string.description_onboarding_new_tenant_page_1,
            R.string.description_onboarding_new_tenant_page_2
        )

        images.value = arrayListOf(
            Illustration.ULASAN_BERHASIL_DIBERIKAN.asset,
            Illustration.SAFE_PAYMENT.asset
        )
    }
}
