/*
 * Builds configuration blocks for an owner contract component: two medium image holders show
 * whether the owner's KTP and photo are available, and one sets a medium avatar from the state's
 * URL.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.components.OwnerContractCV
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.ui.asset.attributes.AvatarSize
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BusinessIcon
import com.weldelin.dabang.lib.ui.asset.icon.MediaIcon
import com.weldelin.dabang.lib.ui.component.avatar.AvatarCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder

internal fun ownerContractBinder(state: OwnerContractCV.State): ImageHolder.State.() -> Unit = {
    imageSize = IconSize.MEDIUM
    imageDrawable = ColorPalette.TUNDORA
    imageDrawable = when (state.hasKtp) {
        true -> BusinessIcon.KTP_AVAILABLE
        else -> BusinessIcon.KTP_NOT_AVAILABLE
    }
}

internal fun ownerContractBinder2(state: OwnerContractCV.State): ImageHolder.State.() -> Unit = {
    imageSize = IconSize.MEDIUM
    imageDrawable = ColorPalette.TUNDORA
    imageDrawable = when (state.hasPhoto) {
        true -> MediaIcon.PICTURE_AVAILABLE
        else -> MediaIcon.PICTURE_NOT_AVAILABLE
    }
}

/**
 * The avatar URL is passed on in its string form.
 */
internal fun ownerContractBinder3(state: OwnerContractCV.State): AvatarCV.State.() -> Unit = {
    avatarSize = AvatarSize.MEDIUM
    avatarUrl = state.avatarUrl.toString()
}
