/*
 * Shows two history lists, visited and favorited listings, as pages of a ViewPager with two text
 * tabs above it, and keeps the highlighted tab, the pager page and selectedTab in step. Tab clicks
 * and page swipes both go through onTabClicked, which clears both tabs and then highlights one.
 * EventBus events drive favoriting: a Bundle holding a property either loves it through
 * SettingController or opens the login page with request code 321. A successful LoveResponse
 * re-selects the current tab and posts a refresh Bundle for the fragments, and a LogoutResponse
 * clears session flags. afterViews builds the pager before selecting the first tab, because tab
 * selection reads and moves historyViewPager.
 */
package com.weldelin.dabang

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import com.facebook.login.LoginManager
import com.weldelin.dabang.adapters.BasePagerAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.controllers.SettingController
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.entities.helper.ThemeEntity
import com.weldelin.dabang.enums.LoginParamEnum
import com.weldelin.dabang.fragments.HistoryFavoriteFragment
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.helper.LoginManagerDabang
import com.weldelin.dabang.helper.extensions.applyTheme
import com.weldelin.dabang.helper.extensions.getColorFromAttr
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.network.responses.LoveResponse
import com.weldelin.dabang.sendbird.SendBirdUtils
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.template.activities.GITActivity
import com.weldelin.template.entities.PhotoUrlEntity
import com.weldelin.template.entities.UserEntity
import com.weldelin.template.interfaces.LoadingBehaviour

import java.util.Random

import kotlinx.android.synthetic.main.activity_history.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HistoryActivity : GITActivity(), ViewPager.OnPageChangeListener, LoadingBehaviour{
    /**
     * Lazy, so dabangApp, declared further down, is first read only when a love request is sent.
     */
    private val settingController: Lazy<SettingController> = lazy { SettingController(dabangApp.value) }
    private val remoteConfig: RemoteConfig = RemoteConfig
    /**
     * Page order matters: index 0 is the visited list and index 1 the favorite list, the same
     * indices used by onPageSelected, selectedTab and postLoveResult.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf(HistoryVisitedFragment(), HistoryFavoriteFragment())
    private var pagerAdapter: BasePagerAdapter ?= null

    private var loveResponse: LoveResponse ?= null
    /**
     * selectedTab and afterLoginTab are always set together by showVisitedTab and showFavoriteTab;
     * only afterLoginTab goes into the saved instance state.
     */
    private var selectedTab: Int = 0
    private var afterLoginTab: Int =0
    /**
     * Lazy, so the cast of application runs on first use, after the activity has been attached to
     * its application.
     */
    private val dabangApp: Lazy<DabangApp> = lazy { application as DabangApp }

    companion object {
        const val KEY_LOAD_FAVORITE = "key_load_favorite"
        /**
         * Picks one element at random with equal chance, e.g. from [3, 5, 9] each value has a
         * one-in-three chance; an empty array makes nextInt(0) throw IllegalArgumentException.
         */
        fun getRandom(array: IntArray): Int {
            return array[Random().nextInt(array.size)]
        }

    }

    override fun afterViews() {
        // The Window bar colour setters exist only from API 21, so older devices keep the theme
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.navigationBarColor = ContextCompat.getColor(this,R.color.white)
            window.statusBarColor = ContextCompat.getColor(this,R.color.black)

        }
        setupActionBar()

        refreshUserIfLoggedIn()

        setupViewPager()
        historyViewPager.addOnPageChangeListener(this)
        historyVisitedTextView.setOnClickListener(::onTabClicked)
        historyFavoriteTextView.setOnClickListener(::onTabClicked)

        // Tab labels come from remote config, lowercased and then given a capital first letter, so
        // "RECENTLY SEEN" becomes "Recently seen".
        historyVisitedTextView.applyTheme(ThemeEntity.Builder().setText(remoteConfig.getString("history_first_tab_text").lowercase().capitalize()).setTextColor(this,R.color.alto).build())
        historyFavoriteTextView.applyTheme(ThemeEntity.Builder().setText(remoteConfig.getString("history_second_tab_text").lowercase().capitalize()).setTextColor(this,R.color.alto).build())

        // 2: opened from a link, 1: opened from inside the app
        mode = if(intent.data != null) 2 else  1
        // A link such as ...?favorited=true opens on the favorite tab; any other link, or an
        // in-app launch, opens on the visited tab.
        when {
            hasQueryFlag("favorited") -> onTabClicked(historyFavoriteTextView)
            else -> onTabClicked(historyVisitedTextView)
        }
    }

    /**
     * A missing intent, missing data or missing parameter all give false, so only an explicit true
     * value selects the favorite tab.
     */
    private fun hasQueryFlag(flag: String): Boolean =
        (intent?.data?.getBooleanQueryParameter(flag,false) ?: false) == true

    override fun onSaveInstanceState(outState: Bundle){
        outState.putInt("instance_key_after_login",afterLoginTab)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // A bundle without the key gives 0, which is the visited tab.
        savedInstanceState?.let {
            afterLoginTab = it.getInt("instance_key_after_login")
        }
    }

    private fun setupActionBar(){
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeButtonEnabled(true)
        }
    }

    override fun getLayoutResource(): Int = R.layout.activity_history

    override fun getReleasedResource(): IntArray = intArrayOf()

    /**
     * Only a successful result from the login page opened with request code 321 that comes back
     * with data refreshes the user; every other result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 321 && resultCode == Activity.RESULT_OK && data != null) {
            updateUserInfo()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun updateUserInfo() {
        val user = UserEntity()
        val photoUrl = PhotoUrlEntity()

        // When logged out, both the photo and the name are set to null.
        if (dabangApp.value.isLoggedIn) {
            val session = dabangApp.value.sessionManager
            photoUrl.small = session.photoUser

           user.name = resolveUserName()

        } else {
            photoUrl.small = null
            user.name = null
        }

        user.photo = photoUrl

    }


    /**
     * Reads the name through app rather than dabangApp and falls back to a fixed default name when
     * the session or the stored name is null.
     */
    private fun resolveUserName(): String {
        val session = app?.sessionManager

        val name = session?.nameUser
        return name ?: "Pengguna Hunianku"
    }

    override fun showLoading() {

        // The isFinishing check keeps the progress bar from being changed while the activity is
        // being torn down.
        if (!isFinishing) {
            loadingProgressBar.visible()
        }
    }


    override fun dismissLoading() {
        if (!isFinishing) {
            loadingProgressBar.gone()

        }
    }


    override fun onBackPressed() {
        if(mode == 2){
            // When the screen was opened from a link there may be no activity beneath it. NEW_TASK
            // with CLEAR_TOP opens MainActivity instead of leaving the app, and this activity
            // finishes, so back from MainActivity does not return here.
            val intent = Intent(this,MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }

        // Runs after either branch, so leaving this screen never plays a transition animation.
        overridePendingTransition(0,0)

    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * When a swipe lands here the pager is already on that position, so the currentItem check in
     * showVisitedTab or showFavoriteTab skips setting it again and no second onPageSelected
     * follows.
     */
    override fun onPageSelected(position: Int) {
        when(position){
            0 -> onTabClicked(historyVisitedTextView)
            1 -> onTabClicked(historyFavoriteTextView)
        }
    }

    /**
     * Both tabs are cleared first so that only one ends highlighted; a view that is neither tab
     * leaves both cleared. Selecting the current tab again re-sends its analytics event.
     */
    private fun onTabClicked(view: View){
        hideTabIndicators()
        resetTabColors()
        when(view){
            historyVisitedTextView -> {
                showVisitedTab()
            }

            historyFavoriteTextView -> {
                showFavoriteTab()
            }
        }
    }
    private fun hideTabIndicators(){
        viewedView.gone()
        favoritedView.gone()
    }

    private fun resetTabColors(){
        historyFavoriteTextView.setTextColor(getColorFromAttr(R.attr.greyOneColor))
        historyVisitedTextView.setTextColor(getColorFromAttr(R.attr.greyOneColor))
    }

    private fun openLoginPage(type: LoginParamEnum){
        LoginManagerDabang.openLoginPage(this, type, 321)
    }

    @Subscribe
    override fun onEvent(bundle: Bundle?) {
        // Needs both the key and a non-null parcelable, so a Bundle without key_room_by_love, such
        // as the one postLoveResult posts, is ignored here.
        if(bundle?.containsKey("key_room_by_love") == true
            && bundle.getParcelable<Parcelable?>("key_room_by_love") != null
        ) {

            if (app.isLoggedIn) {
                bundle.getParcelable<PropertyEntity?>("key_room_by_love")?.let {
                    settingController.value.loveProperty(it)
                }
            } else {
                // A logged-out user is sent to log in instead; the love itself is not sent, and a
                // successful login only triggers updateUserInfo.
                openLoginPage(LoginParamEnum.FAVORITE)
            }
        }
    }

    @Subscribe
    fun onEvent(response: LoveResponse){
        // Only responses with request code 7 and a true status are handled; the Firebase event is
        // sent only when success equals "love" in any letter case, e.g. "LOVE".
        if (response.requestCode == 7 && response.isStatus) {

            loveResponse = response

            postLoveResult()

            if (response.success.equals("love", ignoreCase = true)) {
                dabangApp.value.sendNewEventToFirebase(
                    "Love_On_List", "HistoryActivity", "loved"
                )
            }
        }
    }

    /**
     * Re-selects the current tab, then posts a Bundle holding the response under KEY_LOAD_FAVORITE
     * and a refresh flag for only that tab's fragment. If no response is stored, the Bundle
     * carries just the flag.
     */
    private fun postLoveResult() {
        val data = Bundle()

        loveResponse?.let {
            data.putParcelable(KEY_LOAD_FAVORITE,it)
        }
        when(selectedTab){
            0 -> {
                onTabClicked(historyVisitedTextView)
                data.putBoolean(HistoryVisitedFragment.KEY_REFRESH_VISITED, true)
            }
            1 -> {
                onTabClicked(historyFavoriteTextView)
                data.putBoolean(HistoryFavoriteFragment.KEY_REFRESH_FAVORITE, true)
            }
        }
        EventBus.getDefault().post(data)
    }

    @Subscribe
    fun onEvent(response: LogoutResponse){
        // Only logout responses with request code 102 are handled here.
        if(response.requestCode == 102){
            if (response.isStatus) {
                // A successful logout signs out of Facebook and SendBird and clears the login,
                // chat-connection and safe-booking flags before refreshing the user info.
                LoginManager.getInstance().logOut()

                SendBirdUtils.logoutSendBird { }

                dabangApp.value.sessionManager?.setLogin(false)
                dabangApp.value.sessionManager?.setIsConnectedChat(false)
                dabangApp.value.sessionManager?.setSafeBooking(false)

                Toast.makeText(this, "Berhasil Logout", Toast.LENGTH_SHORT).show()
                updateUserInfo()

            } else {

                // Code 333 signs out of Facebook and clears only the login flag; any other failure
                // only shows an error toast.
                if (response.meta.code == 333) {
                    Toast.makeText(this, "Silahkan Login Ulang", Toast.LENGTH_SHORT)
                        .show()

                    LoginManager.getInstance().logOut()

                    dabangApp.value.sessionManager?.setLogin(false)

                } else {
                    Toast.makeText(this, "Login Error 2131821438", Toast.LENGTH_SHORT)
                        .show()

                }

            }
        }
    }
    private fun refreshUserIfLoggedIn() {
        if(dabangApp.value.isLoggedIn) {
            updateUserInfo()
        }
    }

    /**
     * With two pages and offscreenPageLimit 1, both fragments stay created while either one is
     * shown.
     */
    private fun setupViewPager(){
        pagerAdapter = BasePagerAdapter(supportFragmentManager,fragments)
        val viewPager: ViewPager = historyViewPager
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 1
        // The adapter marks the first page visible before adding it; mark it again once added.
        viewPager.post { pagerAdapter?.getItem(viewPager.currentItem)?.userVisibleHint = true }

    }

    /**
     * Moves the pager only when it is on another page, then highlights the visited label and its
     * indicator and logs an analytics event on every call.
     */
    private fun showVisitedTab(){
        selectedTab = 0
        afterLoginTab = 0

        if (historyViewPager.currentItem != selectedTab) {
            historyViewPager.currentItem = selectedTab
        }
        historyVisitedTextView.setTextColor(getColorFromAttr(R.attr.darkOneColor))
        viewedView.visible()
        dabangApp.value.sendEventToAnalytics("HistoryVisited", "clickAction", "medium", true)
    }

    /**
     * Works like showVisitedTab for page 1, the favorite list, with its own label, indicator and
     * analytics event.
     */
    private fun showFavoriteTab(){
        selectedTab = 1
        afterLoginTab = 1
        if (historyViewPager.currentItem != selectedTab) {
            historyViewPager.currentItem = selectedTab
        }
        historyFavoriteTextView.setTextColor(getColorFromAttr(R.attr.darkOneColor))
        favoritedView.visible()
        dabangApp.value.sendEventToAnalytics("HistoryLiked", "clickAction", "medium", true)
    }
}
