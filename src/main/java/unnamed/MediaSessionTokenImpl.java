/*
 * Media session subclass that reports which controller is sending the current command. It asks
 * field a, cast to the platform MediaSession, at each call and wraps the answer in the androidx
 * RemoteUserInfo type, so the setter has nothing to keep.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.media.MediaSessionManager;

public final class MediaSessionTokenImpl extends android.support.v4.media.session.u {
   public MediaSessionTokenImpl(Context context, String tag, Bundle sessionInfo) {
      super(context, tag, sessionInfo);
   }

   @Override
   @NonNull
   public final MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
      // The cast throws ClassCastException if field a holds anything other than a platform
      // MediaSession.
      android.media.session.MediaSessionManager.RemoteUserInfo controllerInfo = ((MediaSession)this.a).getCurrentControllerInfo();
      return new MediaSessionManager.RemoteUserInfo(controllerInfo);
   }

   @Override
   public void setCurrentControllerInfo(MediaSessionManager.RemoteUserInfo info) {
      // nothing to store
   }
}
