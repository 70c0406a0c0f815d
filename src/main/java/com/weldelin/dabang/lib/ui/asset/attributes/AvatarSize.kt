/*
 * Avatar sizes pairing a fixed identifier, 1 for XSMALL up to 5 for XLARGE, with a value read
 * through asDimen from a dimension resource.
 */
package com.weldelin.dabang.lib.ui.asset.attributes

import com.weldelin.dabang.lib.ui.asset.R
import com.weldelin.dabang.lib.ui.asset.extension.asDimen

enum class AvatarSize(val identifier: Int, val value: Int) {

    XSMALL(1,asDimen(R.dimen.avatar_xsmall)),

    SMALL(2,asDimen(R.dimen.avatar_small)),

    MEDIUM(3,asDimen(R.dimen.avatar_medium)),

    LARGE(4,asDimen(R.dimen.avatar_large)),

    XLARGE(5,asDimen(R.dimen.avatar_xlarge));
}
