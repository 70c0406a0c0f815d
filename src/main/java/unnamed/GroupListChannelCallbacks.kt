/*
 * Holds two fragment callbacks, chosen by a kind code that is fixed by the constructor used. Kind
 * 0 handles a filter-tag selection: unless the new tag equals the one already selected, it stores
 * the tag on the fragment and applies it by index. Any other kind opens a channel's detail screen
 * for a channel URL, passing a redirection source and chat-status data from the view model. If no
 * screen is opened, it shows a not-found toast instead.
 */
package unnamed

import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.feature.chat.R
import com.weldelin.dabang.feature.chat.component.ChatListCV
import com.weldelin.dabang.feature.chat.models.FilterTagItem
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.feature.chat.viewModels.ChatViewModel

class GroupListChannelCallbacks private constructor(
    private val kind: Int,
    private val fragment: GroupListChannelFragment
) : Function2<Any?, Any?, Any> {

    /**
     * Builds the filter-tag callback, kind 0.
     */
    constructor(fragment: GroupListChannelFragment) : this(
        kind = 0,
        fragment = fragment
    )

    /**
     * Builds the channel-open callback, kind 1.
     */
    constructor(
        state: ChatListCV.State,
        fragment: GroupListChannelFragment
    ) : this(
        kind = 1,
        fragment = fragment
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // p1 is the tag index passed to selectFilterTag and p2 the chosen item; other
                // argument types throw ClassCastException.
                val tag = (p1 as Int).toInt()
                val newTag = p2 as FilterTagItem

                // Avoid refiltering if the same tag is already selected
                val isSameCategorySelected = fragment.selectedFilterTag?.equals(newTag) ?: false
                // With no tag selected yet, the elvis yields false, so the first selection is
                // always applied.
                if (isSameCategorySelected) {
                    return Unit
                } else {
                    fragment.selectedFilterTag = newTag
                    fragment.selectFilterTag(tag)
                }
            }

            else -> {
                val channelUrl = p1 as String?
                val item = p2 as ChatListCV
                channelUrl?.let {
                    val context = fragment.getContext()
                    var result: Any? = null
                    if (context != null) {
                        fragment.getContext()?.let {
                            // A source stored on the companion wins, otherwise CHAT_PAGE is used.
                            // The stored source is then cleared, so it applies to one opening
                            // only.
                            var redirectionSource: RedirectionSourceEnum? =
                                GroupListChannelFragment.chatRoomOpenedRedirectionSource
                            if (redirectionSource == null) {
                                redirectionSource = RedirectionSourceEnum.CHAT_PAGE
                            }

                            // Reset the chat room open redirection source
                            if (GroupListChannelFragment.chatRoomOpenedRedirectionSource != null) {
                                GroupListChannelFragment.chatRoomOpenedRedirectionSource = null
                            }

                            // The request code is 101. result receives startActivityForResult's
                            // Unit, so once the screen starts, the method returns before the
                            // toast.
                            result = fragment.startActivityForResult(
                                DetailChannelActivity.newIntent(
                                    it,
                                    channelUrl,
                                    redirectionSource,
                                    ownerChatStatusResponse = (fragment.viewModel as ChatViewModel).ownerChatStatusResponse.value,
                                    gpStatus = (fragment.viewModel as ChatViewModel).goldPlusMembership.value?.data?.gpStatus
                                ), 101
                            )
                        }
                        if (result != null) {
                            return Unit
                        }
                    }
                }
                // Reached when the URL is null, the context is null or no screen was started; the
                // toast needs a context.
                fragment.getContext()?.let { ctx ->
                    val message = fragment.getString(R.string.message_not_found_detail_chat)
                    ctx.showToast(message)
                }
            }
        }
        return Unit
    }
}
