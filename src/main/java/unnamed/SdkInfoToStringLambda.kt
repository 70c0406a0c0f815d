/*
 * Maps a Sendbird SDK info object to its toString text.
 */
package unnamed

import com.sendbird.android.internal.sb.SendbirdSdkInfo

object SdkInfoToStringLambda : Function1<SendbirdSdkInfo, CharSequence> {
    override fun invoke(sdkInfo: SendbirdSdkInfo): CharSequence = sdkInfo.toString()
}
