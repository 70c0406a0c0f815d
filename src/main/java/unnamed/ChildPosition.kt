package unnamed

/**
 * Where AutoWrapTagLayout places one child: its top-left corner and measured size, in pixels.
 */
data class ChildPosition(
    val x: Int,
    val y: Int,
    val width: Int,
    val height: Int
)
