/*
 * Shows a list through NotifFormUpdateAdapter and talks to other components over EventBus. A
 * Bundle event holding a NotifFormUpdateEntity under "form_notif" sends it through the controller
 * and shows a loading overlay. An OwnerNumberUpdateResponse event then marks the adapter item
 * whose id equals roomId as updated and hides the overlay. roomId is the state shared between the
 * two events. The activity and adapter receive events only between onResume and onPause.
 */
package com.weldelin.dabang

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.weldelin.dabang.adapters.NotifFormUpdateAdapter
import com.weldelin.dabang.controllers.NotifFormUpdateController
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.viewModel.MamiViewModel
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityOwnerUpdateBinding
import com.weldelin.dabang.entities.NotifFormUpdateEntity
import com.weldelin.dabang.helper.EventBusHelper
import com.weldelin.dabang.lib.core.network.utils.NetworkUtils
import com.weldelin.dabang.network.responses.OwnerNumberUpdateResponse
import com.weldelin.template.interfaces.LoadingBehaviour
import com.weldelin.template.app.GITApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class NotifFormUpdateActivity: BaseActivity<MamiViewModel, ActivityOwnerUpdateBinding>(MamiViewModel::class, ActivityOwnerUpdateBinding::inflate), LoadingBehaviour {
    /**
     * Built lazily with roomId at first access. In the shown code that access is in onResume,
     * while roomId is still 0, so it receives "0".
     */
    private val adapter: NotifFormUpdateAdapter by lazy { NotifFormUpdateAdapter(this, roomId.toString()) }
    private val controller: NotifFormUpdateController by lazy { NotifFormUpdateController(application as GITApplication) }
    private var roomId = 0

    /**
     * The soft keyboard starts hidden on this screen.
     */
    override fun render(): Job = launch {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_white_back)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun dismissLoading() {
        binding.rlLoadingOwnerProperty.visibility = View.GONE
    }

    override fun showLoading() {
        binding.rlLoadingOwnerProperty.visibility = View.VISIBLE
    }

    /**
     * Bundles without the key are ignored. When offline, a toast is shown and nothing is sent.
     * When online, roomId is recorded before sending so that the later response can find the
     * matching item.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {
        if (bundle.containsKey(FORM_NOTIF_KEY)) {
            if (NetworkUtils.isConnected()) {
                with(bundle.getParcelable<NotifFormUpdateEntity>(FORM_NOTIF_KEY)) {
                    this?.let {
                        roomId = it.roomID
                        controller.sendData(it, it.roomID)
                    }
                }
                showLoading()
            } else {
                Toast.makeText(this, "Mohon periksa internet anda.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both subscribers are unregistered so no events reach this screen while it is paused.
     */
    override fun onPause() {
        EventBusHelper.unregister(this)
        EventBus.getDefault().unregister(adapter)
        super.onPause()
    }

    /**
     * The isRegistered check avoids the exception EventBus raises when the same subscriber is
     * registered twice.
     */
    override fun onResume() {
        EventBusHelper.register(this)
        if (!EventBus.getDefault().isRegistered(adapter))
            EventBus.getDefault().register(adapter)

        super.onResume()
    }

    /**
     * A response with a non-null message marks the first item whose id matches roomId and
     * refreshes the list. The keyboard is hidden and the overlay dismissed for every response,
     * including those without a message.
     */
    @Subscribe
    fun onEvent(data: OwnerNumberUpdateResponse) {
        if (data.message != null) {
            val size = adapter.itemCount
            if (size >= 0) {
                for (i in 0 until size) {
                    if (adapter.getItem(i).id == roomId) {
                        adapter.getItem(i).isUpdate = true
                        adapter.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
        KeyboardUtils.hideSoftInput(this)
        dismissLoading()

    }

    /**
     * IS_FORM_NOTIF exposes the private key so that senders can build the Bundle that onEvent
     * expects.
     */
    companion object {
        private const val FORM_NOTIF_KEY = "form_notif"
        val IS_FORM_NOTIF: String
            get() = FORM_NOTIF_KEY
    }

}
