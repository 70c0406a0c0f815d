/*
 * Handles one photo-staging Graph response. On success, it stores the returned uri in this
 * request's slot of the shared results array. An error response, a missing body or any other
 * exception goes into the owner's errors at the same index instead.
 */
package unnamed

import com.facebook.FacebookException
import com.facebook.FacebookGraphResponseException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import java.util.concurrent.CountDownLatch

private const val ERROR_STAGING_PHOTO = "Error staging photo."

internal class PhotoStagingCallback(
    private val results: Array<String?>,
    private val index: Int,
    private val owner: PhotoUploader,
    private val latch: CountDownLatch,
) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        try {
            response.error?.let { error ->
                throw FacebookGraphResponseException(
                    response,
                    error.errorMessage ?: ERROR_STAGING_PHOTO,
                )
            }
            val jsonObject = response.jsonObject ?: throw FacebookException(ERROR_STAGING_PHOTO)
            results[index] = jsonObject.optString("uri") ?: throw FacebookException(ERROR_STAGING_PHOTO)
        } catch (e: Exception) {
            owner.errors[index] = e
        }
        // Runs after both outcomes, so a thread awaiting the latch is not left blocked by a failed
        // request.
        latch.countDown()
    }
}
