/*
 * Handles a started intent from a notification action. An optional "url" extra is requested
 * through RemoteDataSource, with the response posted to liveData, and a positive "notif_id" extra
 * cancels that notification. Binding is not supported.
 */
package com.weldelin.dabang.helper

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.remoteDataSource.RemoteDataSource
import io.reactivex.disposables.CompositeDisposable

class NotificationButtonService : Service() {

    /**
     * Collects the subscription returned for each url request.
     */
    val disposables = CompositeDisposable()
    val liveData = MutableLiveData<ApiResponse>()

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null or empty url is skipped. Each start that carries a url adds one more request.
        intent?.getStringExtra("url").takeUnless { it.isNullOrEmpty() }?.let{
            disposables.add(RemoteDataSource().getCustomUrl(it, liveData))
        }
        // The default 0 and any negative id are ignored, so only positive ids cancel a
        // notification.
        intent?.getIntExtra("notif_id", 0)?.takeIf { it > 0 }?.let {
            val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(it)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    companion object

}
