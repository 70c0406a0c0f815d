/*
 * Function object that inflates the group channel list activity's view binding from a
 * LayoutInflater. It holds no state, so the single companion instance can be reused wherever this
 * function is needed.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.chat.databinding.ActivityGroupListChannelBinding

class GroupListChannelBindingInflater : Function1<LayoutInflater, ActivityGroupListChannelBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityGroupListChannelBinding {
        return ActivityGroupListChannelBinding.inflate(inflater)
    }
    companion object {
        val instance = GroupListChannelBindingInflater()
    }
}
