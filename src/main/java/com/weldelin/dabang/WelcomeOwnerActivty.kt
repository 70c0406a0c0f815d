/*
 * Shows the owner welcome screen, styled from remote config, and moves on to the owner dashboard
 * once two event-bus responses have arrived. afterViews starts the controller. The profile
 * response is handled only for request code 54. A successful profile is kept in ownerProfile,
 * copied into two session managers, and followed by a banner load. The home response is handled
 * only for code 112. It stores the posters and opens the dashboard with whatever profile has been
 * kept, which is null if no successful profile arrived first.
 */
package com.weldelin.dabang

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.androidquery.AQuery
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.OwnerController
import com.weldelin.dabang.helper.extensions.getPrimaryColor
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.network.responses.HomeResponse
import com.weldelin.dabang.network.responses.OwnerProfileResponse
import com.weldelin.dabang.ui.activities.DashboardOwnerActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.app.GITApplication
import com.weldelin.template.network.responses.ErrorResponse
import com.google.gson.Gson
import com.dormelor.pay.apps.MamiApp
import org.greenrobot.eventbus.Subscribe

class WelcomeOwnerActivty : GITActivity() {

    /**
     * Set only by a successful, non-finishing profile event and read when the dashboard opens.
     */
    private var ownerProfile: OwnerProfileResponse? = null

    /**
     * Lazy so that application is read on first use, once the activity is attached.
     */
    private val dabangAppLazy = lazy {
        application as DabangApp
    }


    /**
     * Built on the first access to controller, which happens in afterViews.
     */
    private val controllerLazy = lazy {
        OwnerController(dabangApp as GITApplication)
    }

    private val remoteConfig = RemoteConfig

    /** The application the owner controller runs on. */
    fun getControllerContext(): GITApplication = dabangApp

    override fun getLayoutResource(): Int = R.layout.activity_welcome_owner

    override fun getReleasedResource(): IntArray = IntArray(0)

    /**
     * The controller is started before any view styling is applied.
     */
    override fun afterViews() {

        controller.onStart()

        findViewById<RelativeLayout>(R.id.mainWelcomeView).setBackgroundColor(getPrimaryColor())

        // The template is formatted with one empty-string argument, so a %s placeholder in it
        // renders as nothing.
        val descWelcom = String.format(remoteConfig.getString("welcome_owner_desc_text"), "")
        // Two HTML passes: the inner one turns escaped entities such as &lt;b&gt; into literal
        // tags, and the outer one renders those tags as styled text.
        findViewById<TextView>(R.id.descriptionWelcomeTextView).text = Html.fromHtml(Html.fromHtml(descWelcom).toString())

        // The size value must parse as a Float and the colour value must be in a form
        // Color.parseColor accepts.
        findViewById<TextView>(R.id.descriptionWelcomeTextView).textSize = remoteConfig.getString("welcome_owner_desc_tsize").toFloat()
        findViewById<TextView>(R.id.descriptionWelcomeTextView).setTextColor(Color.parseColor(remoteConfig.getString("welcome_owner_desc_tcolor")))
    }


    @Subscribe
    fun onEvent(response: OwnerProfileResponse) {
        // Responses with other request codes pass through unhandled.
        if (response.requestCode == 54) {
            if (response.isStatus) {
                // When the activity is already finishing, the session writes and the banner load
                // are skipped.
                if (!isFinishing) {
                    ownerProfile = response
                    // Null profile fields are written as false or 0, so these session values are
                    // always replaced.
                    app.sessionManager.setIsEnableChatOwner(response.user?.isEnableChat ?: false)
                    app.sessionManager.saveEmailRegister(ownerProfile?.user?.email)
                    DormeLorSession.isValidEmail = ownerProfile?.user?.isValidEmail ?: false
                    app.sessionManager.setTotalAdsKost(ownerProfile?.user?.kostTotalActive ?: 0)
                    app.sessionManager.setIsGoldPlusOwner(ownerProfile?.isGoldPlusOwner)

                    response.user?.let {
                        app.sessionManager.setOwnerName(it.name)
                        // Name, email and phone are mirrored into the MamiApp session, with an
                        // empty string for each null.
                        val sessionManager = MamiApp.sessionManager
                        sessionManager.ownerName = it.name ?: ""
                        sessionManager.email = it.email ?: ""
                        sessionManager.phoneNumber = it.phoneNumber ?: ""
                    }
                    // The dashboard is opened only later, from the home-response handler.
                    controller.loadBanner()
                }
            } else {
                showToast("Gagal mengambil profile, Coba lagi nanti.")
                // On any failure the toast is shown; only meta code 333 also opens the search
                // screen with the logout and regenerate-token flags and closes this one.
                if (response.meta.code == 333) {

                    val intentData = Intent(this, MainSearchActivity::class.java)
                    intentData.putExtra(DashboardOwnerActivity.KEY_OWNER_LOGOUT, true)
                    intentData.putExtra(DashboardOwnerActivity.KEY_OWNER_REGENERATE_TOKEN, true)
                    startActivity(intentData)
                    finish()
                }
            }
        }
    }

    @Subscribe
    fun onEvent(response: HomeResponse) {

        if (response.requestCode == 112) {
            if (response.isStatus) {
                // The posters are stored in the session as a JSON string.
                val gson = Gson()
                val home = response.homes
                val posters = gson.toJson(home!!.posters)
                app.sessionManager.setBannerInfo(posters)
                (query.id(R.id.loading) as AQuery).gone()
                // The loading view is hidden before the dashboard is opened with the kept profile.
                openDashboard(ownerProfile)
            }
        }
    }

    @Subscribe
    override fun onEvent(response: ErrorResponse) {
        // The base handling runs first; a toast is added only for request code 54.
        super.onEvent(response)
        when {
            response.requestCode == 54 -> {
                showToast("Koneksi terputus, periksa koneksi anda")
            }
        }
    }

    private fun openDashboard(response: OwnerProfileResponse?) {
        val intent = Intent(applicationContext, DashboardOwnerActivity::class.java)
        // The URI this activity was launched with is forwarded to the dashboard.
        intent.data = this.intent?.data
        intent.putExtra(DashboardOwnerActivity.KEY_USER, response)
        // Finishing right after starting keeps the welcome screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun showToast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private val TAG = WelcomeOwnerActivty::class.java.simpleName

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, WelcomeOwnerActivty::class.java)
            // CLEAR_TASK together with NEW_TASK empties the existing task, so this screen becomes
            // its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * Property delegates resolve on first access, so declaring them after the companion has no
     * effect on order.
     */
    private val dabangApp by dabangAppLazy
    private val controller by controllerLazy

}
