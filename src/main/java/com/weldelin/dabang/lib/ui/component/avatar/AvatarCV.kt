package com.weldelin.dabang.lib.ui.component.avatar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentPadding
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.component.base.ComponentState
import com.weldelin.dabang.lib.ui.component.extension.setSizeWithLayoutParams
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl

class AvatarCV @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameContainer<AvatarCV.State>(context, attributeSet, defStyle) {

    companion object {
        /**
         * Shown both while the image loads and when the load fails, so an avatar never renders
         * empty.
         */
        @VisibleForTesting val AVATAR_DEFAULT_PLACEHOLDER = R.drawable.ic_avatar_placeholder
        @VisibleForTesting val AVATAR_SIZE_DEFAULT = AvatarSize.SMALL
    }

    override fun initState() = State()

    /**
     * Defaults to no URL and the default size, so an unset avatar shows only the placeholder.
     */
    class State : ComponentState() {
        var avatarUrl: String? = null
        var avatarSize: AvatarSize = AvatarCV.AVATAR_SIZE_DEFAULT
        /**
         * Set by callers that show an expert badge; the avatar draws none, so it only records the
         * choice.
         */
        var hasExpertFeature: Boolean = false
    }

    @VisibleForTesting
    val avatarImageView = AppCompatImageView(context)

    @VisibleForTesting
    val requestOptions: RequestOptions by lazy {
        RequestOptions()
            .placeholder(AVATAR_DEFAULT_PLACEHOLDER)
            .error(AVATAR_DEFAULT_PLACEHOLDER)
            .transform(CircleCrop())
    }

    init {
        // Wrap-content until render sets the real size from the state's avatar size.
        avatarImageView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(avatarImageView)
    }

    override fun render(state: State) {
        setComponentMargin(state.componentMargin)
        // Padding is taken from the margin value, so both sides of the border use the same
        // spacing.
        setComponentPadding(state.componentMargin)

        val imageSize = state.avatarSize.value
        avatarImageView.setSizeWithLayoutParams(imageSize)
        // Each render starts a fresh load into the same view; Glide replaces any request still
        // pending on it.
        Glide.with(context)
            .load(state.avatarUrl.toGlideUrl())
            .apply(requestOptions)
            .into(avatarImageView)
    }
}
