package unnamed

import com.weldelin.dabang.lib.sharedpref.core.SharedPreferenceBuilder

/**
 * The case of [MultiActionLambda] that no first-commit line constructs (the lazy preferences
 * lambda of a newer SharedPreferenceBuilder). Moved out verbatim; kept out of the build.
 */
class MultiActionLambdaNewerVersion(
    val target: Any?,
    val payload: Any?,
    val position: Int,
    val index: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when(index){
            else -> {
                val builder = target as SharedPreferenceBuilder
                val namePref = payload as String
                // Here position is passed as the SharedPreferences mode, not as a list index.
                builder.mContext.getSharedPreferences(namePref, position)
            }
        }
    }
}
