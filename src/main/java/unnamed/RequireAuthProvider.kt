/*
 * Reports whether the wrapped upload URL info requires authentication, reading the flag again on
 * each call.
 */
package unnamed

import com.sendbird.android.internal.message.UploadableFileUrlInfo

class RequireAuthProvider(private val info: UploadableFileUrlInfo) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return info.requireAuth
    }
}
