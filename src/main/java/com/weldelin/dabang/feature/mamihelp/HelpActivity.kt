/*
 * Shows a help screen whose contact options (WhatsApp, phone dialog, customer-service chat and
 * help center) are shown or hidden from view-model LiveData flags and remote config. render runs
 * on the main dispatcher and wires the views, click listeners and observers before it asks the
 * view model to read the launching intent and load help data. Each change of helpResponse fetches
 * remote config, sets the phone flag and redraws the containers through renderContent. The chat
 * path needs a logged-in user; otherwise it opens a login screen, and an OK result from it marks
 * the user logged in and reloads help data.
 */
package com.weldelin.dabang.feature.mamihelp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isVisible

import com.weldelin.dabang.core.CoreActivity
import com.weldelin.dabang.core.feature.FeatureMamiHelpReflection
import com.weldelin.dabang.core.mamipay.helpers.pickDrawable
import com.weldelin.dabang.core.mamipay.interfaces.ActionClick
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.template.network.ListURLs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HelpActivity : CoreActivity<MamiHelpViewModel>(MamiHelpViewModel::class), ActionClick {

    init {
        activityLayoutRes = R.layout.activity_help
    }

    /**
     * Empty until getMamiHelpWa runs during render; openWhatsapp appends these values to the wa.me
     * link.
     */
    private var mamiHelpWaOwner = ""
    private var mamiHelpWaTenant = ""
    val remoteConfig = RemoteConfig

    private fun setToolbarTitle(title: String) {
        setupDefaultToolbar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.titleTextView)?.text = title
    }

    /**
     * Observers are registered before processIntent and getMamiHelp, so later help responses still
     * reach renderContent; getMamiHelpWa fills the WhatsApp numbers before a click can read them.
     */
    override fun render() = launch(Dispatchers.Main) {
        setToolbarTitle(getString(R.string.feature_mamihelp_title_help_id))
        renderContent()
        setButtonView()
        setupActionClick()
        registerObserver()
        getMamiHelpWa()
        viewModel.processIntent(intent)
        viewModel.getMamiHelp()
    }

    /**
     * Runs from render and again on every helpResponse change and remote config fetch; it sets
     * each container's visibility from the current values and reassigns the same click listeners.
     */
    internal fun renderContent() {
        val rlCallWaContainer: RelativeLayout = findViewById(R.id.rlCallWaContainer)
        // A null flag counts as false, so the row stays hidden until the view model sets it to
        // true.
        rlCallWaContainer.visibility =
            if (viewModel.isMamiHelp.value == true) View.VISIBLE else View.GONE

        val rlCallContainer: RelativeLayout = findViewById(R.id.rlCallContainer)
        rlCallContainer.visibility =
            if (viewModel.isMamiHelpViaPhone.value == true) View.VISIBLE else View.GONE

        val chatCsContainer: RelativeLayout = findViewById(R.id.chatWithCsView)
        chatCsContainer.visibility =
            if (viewModel.isMamiHelp.value == true) View.VISIBLE else View.GONE
        chatCsContainer.setOnClickListener {
            chatWithCs()
        }

        val actionChatCsButton: Button = findViewById(R.id.actionChatCsButton)
        actionChatCsButton.setOnClickListener {
            chatWithCs()
        }

        val helpCenterContainer: RelativeLayout = findViewById(R.id.rlHelpCenterContainer)
        val helpResponse = viewModel.helpResponse.value
        // Hidden when there is no response yet or isValidLink is false; a null helpResponse gives
        // null != true, so the container is GONE.
        helpCenterContainer.visibility = if (helpResponse?.isValidLink() != true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        helpCenterContainer.setOnClickListener {
            openHelpCenter()
        }
        val actionHelpCenterButton: Button = findViewById(R.id.actionHelpCenterButton)
        actionHelpCenterButton.setOnClickListener {
            openHelpCenter()
        }
    }

    private fun setButtonView() {
        val iconCall = pickDrawable(R.drawable.ic_phone)
        val actionWAButton: Button = findViewById(R.id.actionCallButton)
        actionWAButton.setCompoundDrawablesWithIntrinsicBounds(iconCall, null, null, null)
    }

    // Reads the WhatsApp numbers from remote config, falling back to the default numbers
    private fun getMamiHelpWa() {
        val mamiHelpWaNumberString: String? = remoteConfig.getString("mamihelp_wa")
        // Each nested field falls back to its companion constant on its own, so a config that has
        // only the owner number still gets the default tenant number.
        val mamiHelpWaNumber: MamiHelpWaModel =
            GSONManager.fromJson(mamiHelpWaNumberString, MamiHelpWaModel::class.java)
        mamiHelpWaTenant =
            mamiHelpWaNumber.mamiHelpWaNumber?.tenant ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT
        mamiHelpWaOwner =
            mamiHelpWaNumber.mamiHelpWaNumber?.owner ?: WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER
    }

    override fun setupActionClick() {
        val actionWAButton: Button = findViewById(R.id.actionWAButton)
        actionWAButton.setOnClickListener {
            openWhatsapp()
        }

        val actionCallButton: Button = findViewById(R.id.actionCallButton)
        actionCallButton.setOnClickListener {
            openDialPhone()
        }
    }

    private fun registerObserver() {
        // Only a true value shows the progress bar; false or null hides it.
        viewModel.isLoading.observe(this, {
            if (it == true) {
                findViewById<ProgressBar?>(R.id.progressBar)?.visible()
            } else {
                findViewById<ProgressBar?>(R.id.progressBar)?.gone()
            }
        })
        viewModel.statusMamiHelpResponse
            .observe(this@HelpActivity, {
                // Every status emission goes to handleResponseMamiHelp.
                viewModel.handleResponseMamiHelp(it)
            })
        viewModel.helpResponse.observe(this@HelpActivity, {
            // renderContent runs once right away with the current flags and again after a
            // successful fetch with the new phone flag; if the fetch fails, only the first render
            // happens.
            remoteConfig.dabangConfig
                .fetch()
                .addOnSuccessListener {
                    viewModel.isMamiHelpViaPhone
                        .value = remoteConfig.getBoolean("is_show_mamihelp_via_phone")
                    renderContent()
                }
            renderContent()
        })
    }

    private fun openWhatsapp() {
        // An isOwner value of true picks the owner number; false or null picks the tenant number.
        val whatsappContact =
            if (viewModel.isOwner.value == true) Uri.parse("https://wa.me/$mamiHelpWaOwner") else Uri.parse(
                "https://wa.me/$mamiHelpWaTenant"
            )
        val intent = Intent(Intent.ACTION_VIEW, whatsappContact)
        startActivity(intent)
    }

    private fun openDialPhone() {
        // The dialog lists viewModel.mamiHelps; the callback gets the chosen entry and opens the
        // dialer prefilled with its phoneNumber, without placing the call.
        MamiHelpDialog.newInstance(viewModel.mamiHelps) {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:${it.phoneNumber}")
            }
            startActivity(intent)
        }.show(supportFragmentManager, this::class.java.simpleName)
    }

    fun chatWithCs() {
        // A null login state counts as logged out and leads to startLoginActivity.
        if (viewModel.isLoggedIn.value == true) {
            val helpChatCsUrl = remoteConfig.getString("help_chat_cs_url")
            // The remote config path is joined to the base URL with a slash; the web view screen
            // is started by class name with the URL and a chat flag as parameters.
            val url = "${ListURLs.MAIN_BASE_URL}/$helpChatCsUrl"
            val params = mapOf("url_web" to url, "extra_is_chat_cs" to true)
            launchReflectionActivity(
                "com.dormelor.pay.ui.activities.WebViewActivity",
                params
            )
        } else {
            startLoginActivity()
        }
    }

    fun openHelpCenter() {
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
        // Opens the link from the latest help response in a Custom Tab.
        customTabsIntent.launchUrl(this, Uri.parse(viewModel.helpResponse.value?.link))
    }

    companion object {
        /**
         * Request code that ties startLoginActivity to its branch in onActivityResult.
         */
        const val KEY_RESULT_USER_LOGIN = 100
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_TENANT = "6280000000002"
        const val WHATSAPP_NUMBER_CUSTOMER_SERVICE_OWNER = "6280000000001"

        @JvmStatic
        fun link() {
            // Registers a factory with Mirror that builds HelpActivity for MamiHelpActivityArgs.
            Mirror.link(FeatureMamiHelpReflection.MamiHelpActivityArgs::class) { HelpActivity() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Only RESULT_OK shows the progress bar, marks the user logged in and reloads help
            // data; a cancelled login changes nothing, and other request codes go to the
            // superclass.
            KEY_RESULT_USER_LOGIN -> if (resultCode == Activity.RESULT_OK) {
                findViewById<ProgressBar?>(R.id.progressBar)?.isVisible = true
                viewModel.isLoggedIn.value = true
                viewModel.getMamiHelp()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun startLoginActivity() {
        val intent = Intent()
        // An implicit intent resolved by its action string rather than by class.
        intent.action = "android.intent.action.LoginActivity"
        intent.putExtra("key_is_from_sidebar", true)
        startActivityForResult(intent, KEY_RESULT_USER_LOGIN)
    }
}
