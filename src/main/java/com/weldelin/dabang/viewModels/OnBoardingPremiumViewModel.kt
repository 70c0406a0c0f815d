/*
 * Holds the content of a four-page premium onboarding screen as three parallel lists of resource
 * ids, all set once in the init block, where index i of each list belongs to the same page.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.R
import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.lib.ui.asset.icon.Illustration

class OnBoardingPremiumViewModel : MamiViewModel(){

    /**
     * String resource ids for page headings in page order, and must stay the same length as
     * subtitles and images.
     */
    val titles:MutableLiveData<ArrayList<Int>> = mutableLiveDataOf()
    val subtitles:MutableLiveData<ArrayList<Int>> = mutableLiveDataOf()
    val images:MutableLiveData<ArrayList<Int>> = mutableLiveDataOf()

    init {
        // Values are set at construction, so active LiveData observers get them on subscribing.
        titles.value = arrayListOf(
            R.string.title_on_boarding_premium_title_page1,
            R.string.title_on_boarding_premium_title_page2,
            R.string.title_on_boarding_premium_title_page3,
            R.string.title_on_boarding_premium_title_page4
        )
        subtitles.value = arrayListOf(
            R.string.title_on_boarding_premium_page1,
            R.string.title_on_boarding_premium_page2,
            R.string.title_on_boarding_premium_page3,
            R.string.title_on_boarding_premium_page4
        )
        // The second page uses a drawable resource directly, while the other pages use
        // Illustration assets.
        images.value = arrayListOf(
            Illustration.TOP_OF_THE_LIST_ADS.asset,
            R.drawable.ic_mami_reading,
            Illustration.SOCIAL_MEDIA_ADS.asset,
            Illustration.PROFESSIONAL_PHOTOGRAPHER.asset
        )
    }

}
