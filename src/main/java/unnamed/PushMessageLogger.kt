package unnamed

import com.moengage.firebase.MoEFireBaseMessagingService

// Builds the log message written before a push is shown
class PushMessageLogger(private val service: MoEFireBaseMessagingService) : Function0<String> {
  override fun invoke(): String {
    // Prefixes the service's tag field h to the message.
    return service.h + " onMessageReceived() : Will try to show push"
  }
}
