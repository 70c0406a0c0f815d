package unnamed

// Passes the value held by the Right side to a handler
class RightValueDispatcher(
    private val right: com.sendbird.android.auth.internal.utils.Either.Right<com.sendbird.android.exception.SendbirdException>,
) : Function1<Function1<com.sendbird.android.exception.SendbirdException, Unit>, Unit> {
    override fun invoke(handler: Function1<com.sendbird.android.exception.SendbirdException, Unit>) {
        // The handler runs synchronously on the caller's thread with the Right value.
        handler.invoke(right.value)
    }
}
