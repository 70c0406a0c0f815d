package com.weldelin.dabang.lib.ui.asset.attributes

import com.weldelin.dabang.lib.ui.asset.extension.dp

/**
 * Square icon sizes; value is the side in pixels, read once when the enum class loads. identifier
 * is the value of the iconHolderSize XML attribute: 1, the attribute's default, is MEDIUM.
 */
enum class IconSize(val identifier: Int, val value: Int) {

    XSMALL(4, 12.dp()),

    SMALL(2, 16.dp()),

    MEDIUM(1, 24.dp()),

    LARGE(3, 32.dp()),

    XLARGE(5, 40.dp()),

    XXLARGE(6, 48.dp()),

    XXXLARGE(7, 64.dp());
}
