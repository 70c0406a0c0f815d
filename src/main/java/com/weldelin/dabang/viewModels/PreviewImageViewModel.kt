/*
 * Holds one nullable image path, null until a caller assigns it.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class PreviewImageViewModel : MamiViewModel() {

    var imagePath: String? = null

}
