/*
 * Holds a chat image's URL, creation time and caption, all null until set.
 */
package com.weldelin.dabang.feature.chat.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class ViewChatImageViewModel : MamiViewModel() {

    var imageUrl    : String?   = null
    var createdAt   : Long?     = null
    var caption     : String?   = null

}
