/*
 * Supplies a fixed log message prefix through one shared instance; the private constructor allows
 * no other.
 */
package unnamed

class GifCheckLogMessage private constructor(): Function0<String> {
    override fun invoke(): String {

        return "Core_Utils isGif() : "
    }
    companion object {
        @JvmField
        val INSTANCE = GifCheckLogMessage()
    }
}
