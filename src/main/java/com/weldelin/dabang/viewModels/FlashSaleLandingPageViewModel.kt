/*
 * Holds only a nullable flash sale URL, with no behavior.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class FlashSaleLandingPageViewModel : MamiViewModel() {

    var flashSaleUrl: String? = null

}
