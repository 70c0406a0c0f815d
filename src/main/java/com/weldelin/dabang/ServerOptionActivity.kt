/*
 * Lets the user choose which backend servers the app uses and then re-registers the device against
 * them. afterViews starts two remote config fetches. When a fetch succeeds, the matching spinner
 * is filled after a 500 ms delay and this activity becomes its selection listener. The button runs
 * initiateNewServer, which resets the session, stores the chosen names in several session objects
 * and registers the device if it is not registered yet. Replies arrive as subscribed events: code
 * 100 saves the device credentials, and a successful code 105 calls initSendBirdSdk and returns to
 * SplashActivity.
 */
package com.weldelin.dabang

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.SplashController
import com.weldelin.dabang.helper.extensions.showInfoLog
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.DevSession
import com.weldelin.dabang.lib.sharedpref.isDeviceRegistered
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.DeviceRegisterResponse
import com.weldelin.dabang.network.responses.DeviceResponse
import com.weldelin.template.activities.GITActivity
import com.dormelor.pay.helpers.stringToList
import kotlinx.android.synthetic.main.activity_server_option.*
import org.greenrobot.eventbus.Subscribe

class ServerOptionActivity : GITActivity(), AdapterView.OnItemSelectedListener {
  /**
   * Counts failed code-105 device responses and is never reset, so saveNotifToken is retried at
   * most three times while this activity lives.
   */
  private var retryCount = 0

  /**
   * Both lazies defer their work until first use; the dabangApp cast throws ClassCastException if
   * application is not a DabangApp.
   */
  private val splashControllerLazy = lazy { SplashController(app) }
  private val dabangAppLazy = lazy { application as DabangApp }
  private val remoteConfig = RemoteConfig

  private val splashController: SplashController by splashControllerLazy
  private val dabangApp: DabangApp by dabangAppLazy

  override fun afterViews() {
    loadServerSpinner()
    loadMamiPaySpinner()
    actionServerButton.setOnClickListener {
      initiateNewServer()
    }
  }

  override fun getLayoutResource(): Int {
    return R.layout.activity_server_option
  }

  override fun getReleasedResource(): IntArray {
    return  intArrayOf(

    )
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
    showInfoLog("onNothingSelected guys ....")
  }

  /**
   * Only logs the choice; initiateNewServer reads selectedItem again itself.
   */
  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    if (parent?.id == com.weldelin.mami.kos.R.id.selectServerSpinner) {
      val selected = selectServerSpinner.selectedItem
      showInfoLog("onItemSelected ... $position <> $id selected $selected")
    } else if (parent?.id == com.weldelin.mami.kos.R.id.selectServerMamiPaySpinner) {
      val selected = selectServerMamiPaySpinner.selectedItem
      showInfoLog("onItemSelected ... $position <> $id selected $selected")
    }
  }

  private fun loadServerSpinner() {
    // The spinner is filled only when the fetch succeeds; otherwise it stays empty and
    // initiateNewServer returns early.
    remoteConfig.dabangConfig.fetch(0L).addOnCompleteListener {
      if (it.isSuccessful) {
        Handler().postDelayed({
          val serverName = remoteConfig.getString("dormelor_server_names")
          val adapter = ArrayAdapter<String>(this@ServerOptionActivity, android.R.layout.simple_spinner_dropdown_item, stringToList(serverName, ","))
          selectServerSpinner.adapter = adapter
          selectServerSpinner.onItemSelectedListener = this@ServerOptionActivity
        }, 500)
      }
    }
  }

  /**
   * Same flow as loadServerSpinner for mamipay_server_names; the two fetches run independently, so
   * either spinner may be filled first.
   */
  private fun loadMamiPaySpinner() {
    remoteConfig.dabangConfig.fetch(0L).addOnCompleteListener {
      if (it.isSuccessful) {
        Handler().postDelayed({
          val serverName = remoteConfig.getString("mamipay_server_names")
          val adapter = ArrayAdapter<String>(this@ServerOptionActivity, android.R.layout.simple_spinner_dropdown_item, stringToList(serverName, ","))
          selectServerMamiPaySpinner.adapter = adapter
          selectServerMamiPaySpinner.onItemSelectedListener = this@ServerOptionActivity
        }, 500)
      }
    }
  }

  fun initiateNewServer() {
    if (selectServerSpinner.selectedItem == null || selectServerMamiPaySpinner.selectedItem == null) return
    // The notification token is read before clearSession and written back afterwards, so the reset
    // keeps it.
    val noToken = app.sessionManager.notifToken
    app.sessionManager.clearSession()
    app.sessionManager.notifToken = noToken
    loadingServerView.visibility = View.VISIBLE

    // Both spinners are filled only after a successful remote config fetch plus a 500 ms delay;
    // before that selectedItem is null and this call returns early above.
    val serverDabangName = selectServerSpinner.selectedItem.toString()
    val serverMamiPay = selectServerMamiPaySpinner.selectedItem.toString()
    // The MamiPay name becomes the sub-domain stored as primaryDomain, while the two raw names
    // become the first and second sub-domains.
    val sub = DabangApp.getStaggingMamipaySubDomain(serverMamiPay)

    app.sessionManager.stagingServerName = serverDabangName

    DormeLorSession.primaryDomain = sub
    DormeLorSession.firstSubDomain = serverDabangName
    DormeLorSession.secondSubDomain = serverMamiPay

    // Runs after the session fields are set, because updateMamiPaySession reads stagingServerName
    // back from dabangApp's session manager.
    dabangApp.initServerUrl(serverDabangName)
    updateMamiPaySession()

    if (!isDeviceRegistered()) {
      showInfoLog("Run register device ")
      splashController.registerDevice()
    } else {
      // When the device is already registered, no request is sent, so the loading view is
      // hidden since no registration event follows.
      Toast.makeText(this, "Gagal hapus data ...", Toast.LENGTH_SHORT).show()
      loadingServerView.visibility = View.GONE
    }

  }

  @Subscribe
  fun onEvent(response: DeviceRegisterResponse) {
    // Only request code 100 is handled. On success the server is marked selected, the restart flag
    // is cleared and the device id and token are saved before saveNotifToken. On failure
    // registration is resent and the restart flag is set.
    if (response.requestCode == 100) {
      if (response.isStatus) {
        DevSession.isServerSelected = true
        app.sessionManager.setIsNeedRestartServer(false)
        app.sessionManager.valueServerOption = selectServerSpinner.selectedItem.toString()
        app.sessionManager.deviceId = response.register!!.deviceId
        dabangApp.setUserToken(response.register!!.deviceToken)
        dabangApp.saveNotifToken()
      } else {
        splashController.resendRegisterDevice()
        DevSession.isServerSelected = false
        app.sessionManager.setIsNeedRestartServer(true)
      }
    }
  }

  @Subscribe
  fun onEvent(response: DeviceResponse) {
    // Only code 105 is handled. Each failure increments retryCount before retrying: failures 1 to
    // 3 call saveNotifToken again, and on the fourth, 4 > 3 returns.
    if (response.requestCode == 105) {
      if (response.isStatus) {
        dabangApp.initSendBirdSdk()
        openSplashActivity()
      } else {
        retryCount++
        if (retryCount > 3)
          return
        dabangApp.saveNotifToken()
      }
    }
  }

  fun openSplashActivity() {
    val intent = Intent(this, SplashActivity::class.java)
    // CLEAR_TOP with NEW_TASK closes activities above an existing SplashActivity, and finish
    // removes this screen so back does not return here.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
    finish()
  }

  /**
   * Copies the MamiPay server, the staging server name and the derived sub-domain into MamiApp's
   * session manager.
   */
  private fun updateMamiPaySession() {
    val serverMamiPay = selectServerMamiPaySpinner.selectedItem.toString()
    com.dormelor.pay.apps.MamiApp.sessionManager.serverLocation = serverMamiPay
    com.dormelor.pay.apps.MamiApp.sessionManager.dabangServerLocation = dabangApp.sessionManager.stagingServerName
    com.dormelor.pay.apps.MamiApp.sessionManager.subdomainLocation = DabangApp.getStaggingMamipaySubDomain(serverMamiPay)
  }

  companion object {
    fun startActivity() {
    }
  }

}
