/*
 * Supplies a fixed log prefix, and DEFAULT is one shared instance that holds no state.
 */
package unnamed

class ScaleLandscapeBitmapLog : () -> String {
    companion object {
        val DEFAULT = ScaleLandscapeBitmapLog()
    }

    override fun invoke() = "PushBase_6.8.0_Utils scaleLandscapeBitmap() : "
}
