package unnamed

import com.weldelin.dabang.helper.ChatHelper

// Re-enters ChatHelper.callStoriesCall when its suspended call resumes
class StoriesCallContinuation(private val chatHelper: ChatHelper) {
  suspend operator fun invoke(): Any? {
    // All four arguments are passed as null, so the helper resumes without fresh parameters.
    return chatHelper.callStoriesCall(null, null, null, null)
  }
}
