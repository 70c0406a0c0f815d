/*
 * Supplies a fixed log prefix for landscape bitmap scaling, shared through a single companion
 * instance.
 */
package unnamed

private class ScaleLandscapeBitmapLog2 : () -> String {
    override fun invoke(): String =
        "RichPush_4.5.0_RichPushUtils scaleLandscapeBitmap() : "

    companion object {
        val instance = ScaleLandscapeBitmapLog2()
    }
}
