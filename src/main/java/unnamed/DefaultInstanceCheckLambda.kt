package unnamed

import com.moengage.core.internal.SdkInstanceManager

/** Builds the log message telling whether the default SDK instance is initialised. */
class DefaultInstanceCheckLambda : Function0<String> {
    /**
     * Evaluated on each call, so the message shows the state at log time rather than at creation.
     */
    override fun invoke(): String = "Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ${SdkInstanceManager.defaultInstance != null}"

    /**
     * Holds no state, so one shared instance can serve every caller.
     */
    companion object {
        /** The shared instance of this [DefaultInstanceCheckLambda] */
        val defaultInstance = DefaultInstanceCheckLambda()
    }
}
