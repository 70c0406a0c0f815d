/*
 * Combines two load flags into one posted value that is true only when both the gold-plus and
 * group-channel flags are true.
 */
package unnamed

import com.weldelin.dabang.feature.chat.viewModels.ShouldCheckChatOwnerStatusLiveData

class OwnerStatusFlagUpdater(val statusState: ShouldCheckChatOwnerStatusLiveData, val branch: Int) : (Boolean?) -> Unit {

    override fun invoke(it: Boolean?) {
        when (branch) {
            0 -> {
                // Null counts as not loaded. For example, gold-plus true with channels still false
                // posts false, and a later channel true posts true.
                statusState.goldPlusLoaded = (it == true)
                statusState.postValue(statusState.groupChannelLoaded == true && statusState.goldPlusLoaded == true)
            }
            else -> {
                statusState.groupChannelLoaded = (it == true)
                statusState.postValue(statusState.groupChannelLoaded == true && statusState.goldPlusLoaded == true)
            }
        }
    }
}
