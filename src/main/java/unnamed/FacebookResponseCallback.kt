package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.internal.Logger

// kind 0 reads the CAPI gateway settings, any other kind logs the sent app index
class FacebookResponseCallback(@JvmField val kind: Int) : GraphRequest.Callback {

   /**
    * Any kind other than 0 takes the logging branch, not only 1.
    */
   override fun onCompleted(response: GraphResponse) {
      when (kind) {
         // Hands the whole response to the manager to extract the gateway settings.
         0 -> AppEventsCAPIManager.INSTANCE.`getCAPIGSettingsFromGraphResponse$facebook_core_release`(response)
         else -> Logger.Companion_2.log(LoggingBehavior.APP_EVENTS, ViewIndexer.`access$getTAG$cp`(), "App index sent to FB!")
      }
   }
}
