/*
 * Adapts one captured receiver to six callback interfaces. Each method casts receiver to the type
 * it needs, so an instance only works through the interface that matches what it was built with.
 * apply posts a gzip-compressed JSON body over HttpURLConnection and maps every outcome to a
 * BackendResponse of status code, redirect URL and next-request wait, including connection and
 * encoding failures. The other methods are one-step relays: call resets channel last messages
 * through the DAO, onNext forwards a change-logs result, onSharedElementsReady delegates,
 * onTimeout rebroadcasts typing status, and then wraps the fetch response in a completed Task.
 */
package unnamed

import androidx.core.app.SharedElementCallback
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.encoders.EncodingException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelRepository
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.SuccessContinuation
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.sync.BaseSync

/**
 * Members moved out of ChannelChangeLogsCompletion.kt: apply (datatransport CCT backend request),
 * call, onNext and onTimeout (Sendbird cache, sync and typing-status internals),
 * onSharedElementsReady (androidx.core shared-element internals) and then (Firebase Remote Config
 * fetch). No app or in-tree SDK code calls them through ChannelChangeLogsCompletion. This file stays
 * out of the build.
 */
public class ChannelChangeLogsCompletionLibraryInternals(val receiver: Any?, val kind: Int) : SharedElementCallback.OnSharedElementsReadyListener, Function<Any?, Any?, IOException>, BaseDataSource.DBJob<Any?, Any?>, TimeoutScheduler.TimeoutEventHandler, BaseSync.RunLoopHandler<Any?>, SuccessContinuation<Any?, Any?> {

  override fun apply(input: Any?): Any? {
    val cctRequestConfig = receiver as CctRequestConfig
    val backendRequest = input as BackendRequest
    Logging.i("CctTransportBackend", "Making request to: %s", backendRequest.url)
    val connection = backendRequest.url.openConnection() as HttpURLConnection
    connection.connectTimeout = 30000
    connection.readTimeout = cctRequestConfig.readTimeout
    connection.doOutput = true
    // Redirects are not followed here. A 301, 302 or 307 comes back in the BackendResponse with
    // its Location header parsed as a URL.
    connection.instanceFollowRedirects = false
    connection.requestMethod = "POST"
    connection.setRequestProperty("User-Agent", "datatransport/3.2.0 android/")
    connection.setRequestProperty("Content-Encoding", "gzip")
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Accept-Encoding", "gzip")
    val apiKey = backendRequest.apiKey
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey)
    }
    try {
      // Closing the GZIP stream through use writes the gzip trailer before responseCode is read.
      // Only this write step is guarded by the catches below, so an IOException while reading the
      // response propagates out of apply.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use {
          cctRequestConfig.dataEncoder.encode(backendRequest.requestBody, BufferedWriter(OutputStreamWriter(it)))
        }
      }
    } catch (e2: ConnectException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
      return BackendResponse(500, null, 0L)
    } catch (e3: UnknownHostException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e3)
      return BackendResponse(500, null, 0L)
    } catch (e4: EncodingException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e4)
      return BackendResponse(400, null, 0L)
    } catch (e5: IOException) {
      Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e5)
      return BackendResponse(400, null, 0L)
    }
    val responseCode = connection.responseCode
    Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
    Logging.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
    Logging.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
    return when (responseCode) {
      302, 301, 307 -> {
        BackendResponse(responseCode, URL(connection.getHeaderField("Location")), 0L)
      }
      200 -> {
        connection.inputStream.use { inputStream ->
          val zipped: InputStream = if (("gzip" == connection.getHeaderField("Content-Encoding"))) {
            GZIPInputStream(inputStream)
          } else {
            inputStream
          }
          zipped.use {
            BackendResponse(responseCode, null, LogResponse.fromJson(BufferedReader(InputStreamReader(it))).getNextRequestWaitMillis())
          }
        }
      }
      else -> {
        // Any other status, such as 404 or 503, returns with no redirect URL and a wait of 0.
        BackendResponse(responseCode, null, 0L)
      }
    }
  }

  override fun call(dao: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val messagePurgeOffset = receiver as Map<String, Long>
    (dao as BaseChannelDao).resetLastMessage(messagePurgeOffset)
    return Unit
  }

  override fun onNext(value: Any?) {
    val handler = receiver as ChannelRepository.ChannelChangeLogsHandler?
    val result = value as ChannelChangeLogsResult
    // A null handler means the result is dropped. A non-null handler gets the result as the Left
    // side of Either.
    handler?.onResult(Either.Left(result))
  }

  override fun onSharedElementsReady() {
    SharedElementHelper.onSharedElementsReady(receiver as android.app.SharedElementCallback.OnSharedElementsReadyListener)
  }

  override fun onTimeout(value: Any?) {
    val channelManager = receiver as ChannelManager
    for (channel in channelManager.channelCacheManager.cachedGroupChannels) {
      // Only channels for which invalidateTypingStatus returns true are broadcast, with one
      // TypingStatusBroadcast per channel.
      if (channel.invalidateTypingStatus()) {
        channelManager.broadcastGroupChannel(TypingStatusBroadcast(channel))
      }
    }
  }

  override fun then(value: Any?): Task<Any?> {
    val fetchResponse = receiver as ConfigFetchHandler.FetchResponse
    // The Task is already complete and holds the fetch response, so this continuation adds no
    // waiting.
    return Tasks.forResult<Any?>(fetchResponse)
  }
}
