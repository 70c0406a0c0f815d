/*
 * Holds a chat file's URL, description and title as plain strings, each starting empty.
 */
package com.weldelin.dabang.feature.chat.viewModels

import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel

class DownloadFileChatViewModel : MamiViewModel() {

    var fileUrl : String = ""

    var fileDescription : String = ""

    var fileTitle : String = ""

}
