package unnamed

import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.SharedElementCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weldelin.dabang.core.utils.toIntOrNull
import com.weldelin.dabang.databinding.ActivityBillingFilterKostBinding
import com.weldelin.dabang.feature.broadcastChat.ui.activities.BroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.ui.activities.DetailBroadcastChatActivity
import com.weldelin.dabang.feature.broadcastChat.viewModels.DetailBroadcastChatViewModel
import com.weldelin.dabang.lib.core.network.v3.BaseApi
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.dabang.ui.activities.billing.BillingActivity
import com.weldelin.dabang.ui.activities.billing.BillingFilterKostActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.DashboardOwnerViewModel
import com.weldelin.dabang.viewModels.billing.BillingFilterKostViewModel
import com.weldelin.dabang.views.DetailToolbarView
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.encoders.EncodingException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.dormelor.pay.ui.activities.billing.DetailBillingActivity
import com.dormelor.pay.ui.adapters.AdditionalPriceAdapter
import com.dormelor.pay.ui.adapters.AdditionalQuestionAdapter
import com.dormelor.pay.ui.fragments.BookingListFragment
import com.moengage.inbox.core.listener.UnClickedCountListener
import com.moengage.inbox.core.model.UnClickedCountData
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.TimeoutScheduler
import com.sendbird.android.internal.caching.BaseDataSource
import com.sendbird.android.internal.caching.db.BaseChannelDao
import com.sendbird.android.internal.caching.sync.BaseSync
import com.sendbird.android.internal.caching.sync.ChannelChangeLogsResult
import com.sendbird.android.internal.channel.ChannelManager
import com.sendbird.android.internal.channel.ChannelRepository
import io.reactivex.functions.BiConsumer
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

// Shared callback object; [kind] selects which behaviour each callback runs on [receiver].
public class ChannelChangeLogsCompletion(val receiver: Any?, val kind: Int) : SharedElementCallback.OnSharedElementsReadyListener, PopupMenu.OnDismissListener, PopupMenu.OnMenuItemClickListener, BiConsumer<Any?, Any?>, OnSuccessListener<Any?>, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, Function<Any?, Any?, IOException>, BaseDataSource.DBJob<Any?, Any?>, TimeoutScheduler.TimeoutEventHandler, BaseSync.RunLoopHandler<Any?>, SuccessContinuation<Any?, Any?>, ActivityResultCallback<Any?>, UnClickedCountListener {
  /**
   * kind picks the callback type for receiver. Any kind not listed falls through to
   * ResultErrorCallback.
   */
  override fun accept(t1: Any?, t2: Any?) {
    when (kind) {
      4 -> (receiver as PairCallback).invoke(t1, t2)
      5 -> BaseApi.forwardResponse(receiver as ApiResponseCallback, t1, t2)
      6 -> (receiver as ResultErrorCallback).invoke(t1, t2)
      7 -> BaseApi.forwardResult(receiver as BaseApiCallback, t1, t2)
      8 -> (receiver as ApiResponseCallback).invoke(t1, t2)
      9 -> BaseApi.forwardOutcome(receiver as BaseApiCallback, t1, t2)
      else -> (receiver as ResultErrorCallback).invoke(t1, t2)
    }
  }

  override fun apply(input: Any?): Any? {
    val cctRequestConfig = receiver as CctRequestConfig
    val backendRequest = input as BackendRequest
    Logging.i("CctTransportBackend", "Making request to: %s", backendRequest.url)
    val connection = backendRequest.url.openConnection() as HttpURLConnection
    // Connect timeout is fixed at 30000 ms (30 s), while the read timeout comes from the config.
    connection.connectTimeout = 30000
    connection.readTimeout = cctRequestConfig.readTimeout
    connection.doOutput = true
    // Redirects are not followed here. A 301, 302 or 307 comes back with its Location URL so the
    // caller decides where to retry.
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
    // ConnectException and UnknownHostException are IOException subclasses, so their handlers must
    // stay ahead of the IOException one. Otherwise a connection failure would be reported as 400
    // instead of 500.
    try {
      // Closing the gzip stream writes its trailer, so the compressed body is complete before
      // responseCode is read.
      connection.outputStream.use { outputStream ->
        GZIPOutputStream(outputStream).use {
          cctRequestConfig.dataEncoder.encode(backendRequest.requestBody, BufferedWriter(OutputStreamWriter(it)))
        }
      }
    } catch (e2: ConnectException) {
      Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
      // Errors while writing the body become synthetic responses with no network status: 500 for
      // connection failures, 400 for encoding or other IO errors.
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
    // Reading responseCode waits until the response status arrives, after the body has been sent.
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
            // Only a 200 carries a server-provided wait before the next request. Every other
            // status reports 0.
            BackendResponse(responseCode, null, LogResponse.fromJson(BufferedReader(InputStreamReader(it))).getNextRequestWaitMillis())
          }
        }
      }
      else -> {
        BackendResponse(responseCode, null, 0L)
      }
    }
  }

  override fun call(dao: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    val messagePurgeOffset = receiver as Map<String, Long>
    (dao as BaseChannelDao).resetLastMessage(messagePurgeOffset)
    // The DB job yields Unit; only the reset side effect matters.
    return Unit
  }

  override fun onActivityResult(result: Any?) {
    val dashboardOwnerActivity = receiver as DashboardOwnerActivity
    val activityResult = result as ActivityResult
    // -1 is Activity.RESULT_OK. Other results leave the message unchanged.
    if (activityResult.resultCode == -1) {
      (dashboardOwnerActivity.viewModel as DashboardOwnerViewModel).message.value =
        dashboardOwnerActivity.getString(com.weldelin.dabang.R.string.msg_accepted_privacy)
    }
  }

  override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    val bookingTenantActivity = receiver as BookingTenantActivity
    // Positions past the end of tabTitles get an empty title instead of failing.
    val title = bookingTenantActivity.tabTitles.getOrNull(position)
    tab.setText(title ?: "")
  }

  override fun onCountAvailable(data: UnClickedCountData?) {
    val dashboardOwnerViewModel = receiver as DashboardOwnerViewModel
    // A missing or non-numeric count returns early, keeping the previous value.
    val count = data?.count?.toIntOrNull() ?: return
    dashboardOwnerViewModel.unClickedCount.value = count
  }

  override fun onDismiss(menu: PopupMenu?) {
    // Kind 1 targets the price adapter; every other kind targets the question adapter.
    when (kind) {
      1 -> (receiver as AdditionalPriceAdapter).blockView.visibility = View.GONE
      else -> (receiver as AdditionalQuestionAdapter).blockView.visibility = View.GONE
    }
  }

  override fun onMenuItemClick(item: MenuItem): Boolean {
    return when (kind) {
      3 -> {
        val questionItem = receiver as AdditionalQuestionAdapter.AdditionalQuestionItem
        // Unknown menu ids return false so the click is left unhandled.
        when (item.itemId) {
          com.dormelor.pay.R.id.menu_edit -> {
            questionItem.setEditMode(true)
            true
          }
          com.dormelor.pay.R.id.menu_delete -> {
            val adapter = questionItem.adapter
            // The confirm dialog is built on first delete and cached on the adapter. Later deletes
            // reuse that same dialog.
            if (adapter.confirmDeleteDialog == null) {
              val builder = AlertDialog.Builder(adapter.context)
              builder.setTitle("Hapus pertanyaan")
              builder.setMessage("Yakin akan menghapus pertanyaan ini")
              builder.setPositiveButton("YA", ItemDialogClickListener(questionItem, 1))
              builder.setNegativeButton("Batal", DialogClickListener(2))
              adapter.confirmDeleteDialog = builder.create()
            }
            adapter.confirmDeleteDialog?.show()
            true
          }
          else -> false
        }
      }
      else -> {
        val detailToolbarView = receiver as DetailToolbarView
        // The click counts as consumed even when no listener is set.
        detailToolbarView.customMoreMenuEventListener?.onEvent(item.itemId)
        true
      }
    }
  }

  override fun onNext(value: Any?) {
    val handler = receiver as ChannelRepository.ChannelChangeLogsHandler?
    val result = value as ChannelChangeLogsResult
    // Results are wrapped as Either.Left. A null handler drops them.
    handler?.onResult(Either.Left(result))
  }

  override fun onRefresh() {
    when (kind) {
      12 -> (receiver as BillingActivity).refreshBilling()
      // Hides the spinner right away, empties the list, then rebuilds from the launching intent.
      13 -> {
        val activity = receiver as BillingFilterKostActivity
        (activity.binding as ActivityBillingFilterKostBinding).swipeRefreshLayout.isRefreshing = false
        activity.recyclerViewAdapter.clear()
        val viewModel: BillingFilterKostViewModel = activity.viewModel
        viewModel.process(activity.intent)
      }
      14 -> {
        val fragment = receiver as BookingListFragment
        // The spinner is switched on explicitly while the data reloads.
        fragment.binding.swipeRefreshLayout.isRefreshing = true
        fragment.reloadData()
      }
      16 -> (receiver as BroadcastChatActivity).refreshBroadcasts()
      27 -> (receiver as DetailBillingActivity).reload()
      else -> ((receiver as DetailBroadcastChatActivity).viewModel as DetailBroadcastChatViewModel).refreshData()
    }
  }

  override fun onSharedElementsReady() {
    SharedElementHelper.onSharedElementsReady(receiver as android.app.SharedElementCallback.OnSharedElementsReadyListener)
  }

  override fun onSuccess(result: Any?) {
    when (kind) {
      11 -> (receiver as OtpActivityCallback).invoke(result)
      21 -> (receiver as ClaimContractOtpCallback).invoke(result)
      23 -> (receiver as SwitchingFunction1).invoke(result)
      else -> (receiver as DashboardOwnerCallback).invoke(result)
    }
  }

  override fun onTimeout(value: Any?) {
    val channelManager = receiver as ChannelManager
    // Every cached group channel is checked, but only those whose invalidateTypingStatus returns
    // true are broadcast.
    for (channel in channelManager.channelCacheManager.cachedGroupChannels) {
      if (channel.invalidateTypingStatus()) {
        channelManager.broadcastGroupChannel(TypingStatusBroadcast(channel))
      }
    }
  }

  override fun then(value: Any?): Task<Any?> {
    val fetchResponse = receiver as ConfigFetchHandler.FetchResponse
    // The incoming value is ignored. The captured fetch response is returned as an already
    // completed task.
    return Tasks.forResult<Any?>(fetchResponse)
  }
}
