package unnamed

class PreparedUsageContinuation(
    private val connection: androidx.room.coroutines.d,
) {
    /**
     * The null arguments are placeholders; the resumed state supplies the values.
     */
    suspend fun invokeSuspend() : Any? {
        // Re-enters usePrepared; the saved state carries the real arguments
        return connection.usePrepared(null, null)
    }
}
