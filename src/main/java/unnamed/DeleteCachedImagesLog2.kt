/*
 * Singleton supplying a fixed log message for cached-image deletion.
 */
package unnamed

class DeleteCachedImagesLog2 private constructor() : () -> String {
    override fun invoke() =
        "PushBase_6.8.0_Utils deleteCachedImagesAsync() : ";
    companion object {
        val instance = DeleteCachedImagesLog2();
    }
}
