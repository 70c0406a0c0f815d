/*
 * Shows the signed-in tenant's profile screen. It has a header with name, phone, verification
 * state and photo, and a list of menu rows that each open another screen, a web page, a dialog or
 * a feature module loaded on demand. MainViewModel LiveData feeds the observers, which drive the
 * refresh spinner, the points row and the header. onResume loads the profile, voucher count and
 * level data only when nothing is cached yet. Logout observers are attached on the first logout
 * request, and an EventBus subscription is registered in onResume and removed in onDestroy.
 */
package com.weldelin.dabang.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.weldelin.dabang.EditProfileActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.VerificationAccountActivity
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.BottomNavigationObject
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.feature.FeatureMyVoucherReflection
import com.weldelin.dabang.core.model.WebViewModel
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.FragmentUserProfileBinding
import com.weldelin.dabang.dialogs.VerifyDekatmuInstalledDialog
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.feature.base.helpers.ExtraParamObject
import com.weldelin.dabang.feature.chat.ui.fragments.GroupListChannelFragment
import com.weldelin.dabang.helper.AuthService
import com.weldelin.dabang.feature.chat.utils.SendBirdUtils
import unnamed.CallbackDispatcher
import unnamed.UserProfileCallback
import com.weldelin.dabang.helper.extensions.getColorResIdFromAttr
import com.weldelin.dabang.helper.extensions.startActivityAnimation
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.models.UrlLegalComplianceModel
import com.weldelin.dabang.ui.activities.HistoryTenantBookingActivity
import com.weldelin.dabang.ui.activities.TransactionHistoryActivity
import com.weldelin.dabang.ui.activities.booking.BookingTenantActivity
import com.weldelin.dabang.viewModels.HistoryTenantBookingViewModel
import com.weldelin.dabang.viewModels.MainViewModel
import com.dormelor.pay.ui.activities.WebViewActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.UserProfileFragmentLambda
import unnamed.UserProfileSetupLambda

class UserProfileFragment : BaseFragment<MainViewModel>(MainViewModel::class,
        R.layout.fragment_user_profile) {

    companion object {
        const val RESULT_LOGIN = 100
        /**
         * Sent as true to SettingActivity so it opens in tenant mode.
         */
        const val EXTRA_IS_USER = "is_user"
        /**
         * onEvent acts only when an incoming Bundle holds this key set to true.
         */
        const val KEY_CHECK_IN_REVIEW = "key_check_in_review"
        /**
         * Passed to RoomDetailActivity together with the check-in room id.
         */
        const val KEY_INTO_REVIEW = "key_into_review"
        /**
         * onActivityResult reads this flag from the edit-profile result to decide whether to
         * reload the profile.
         */
        const val EXTRA_REFRESH_USER_PROFILE = "refresh_user_profile"
    }

    /**
     * Internal so other code in the module can assign it; onClickEditView forwards it as the
     * "user" extra even when it is null.
     */
    internal var userEntity: UserEntity? = null
    /**
     * Its id becomes the room_id for the review event, and the whole entity is sent to the edit
     * screen.
     */
    internal var checkinKostEntity: PropertyEntity? = null
    /**
     * Resolved on first use, so that first access must happen while the fragment is attached. The
     * cast fails if the application is not a DabangApp.
     */
    val dabangApp by lazy { requireActivity().applicationContext as DabangApp }
    internal val binding by viewBinding(FragmentUserProfileBinding::bind)
    /**
     * Scoped to the host activity, so the same instance is shared with other fragments of that
     * activity.
     */
    internal val historyTenantBookingViewModel: HistoryTenantBookingViewModel by lazy {
        activityViewModel<HistoryTenantBookingViewModel>().value
    }
    private val urlLegalCompliance: UrlLegalComplianceModel by lazy { UrlLegalComplianceModel() }

    /**
     * Keeps the logout LiveData observers from being added again on every logout tap.
     */
    private var logoutObserved = false

    /**
     * Falls back to casting context when activity is null; that cast fails if the context is not
     * an Activity.
     */
    val hostActivity: Activity
        get() = activity ?: context as Activity

    /**
     * Setup runs inside a coroutine, and the Job is returned to BaseFragment.
     */
    override fun render(): Job = launch {
        UserProfileSetupLambda(this@UserProfileFragment)()
    }

    internal fun setupView() {
        with(binding) {
            // Resolves the theme's mainOneColor and uses it for all three spinner colours; this
            // gives 0 when there is no activity.
            val colorRes = activity?.getColorResIdFromAttr(R.attr.mainOneColor) ?: 0
            userProfileSwipeRefresh.setColorSchemeResources(colorRes, colorRes, colorRes)
            userProfileSwipeRefresh.setOnRefreshListener {
                refreshUserProfile()
            }
            // The services row is shown only when the remote config flag is true.
            menuServiceView.isVisible = RemoteConfig.getBoolean("is_dekatmu_enable")
        }
    }

    internal fun setupClickListener() {
        with(binding) {
            bookingView.setOnClickListener { onClickBookingView() }
            bookingHistoryView.setOnClickListener { onClickOpenBookingHistory() }
            transactionHistoryView.setOnClickListener { onClickTransactionHistory() }
            mamiPoinTenantView.setOnClickListener { onClickMamipointTenant() }
            myVoucherView.setOnClickListener { onClickMyVoucher() }
            menuServiceView.setOnClickListener { onClickAddMenuServicesView() }
            verificationView.setOnClickListener { onClickVerificationView() }
            settingView.setOnClickListener { onClickSettingView() }
            helpView.setOnClickListener { startHelpActivity() }
            termConditionView.setOnClickListener { onClickTermConditionView() }
            // Privacy policy goes straight to openWebPage, while terms go through
            // onClickTermConditionView; both end in the same web view.
            privacyPolicyView.setOnClickListener { openWebPage(urlLegalCompliance.tenantPrivacyPolicy) }
            logoutView.setOnClickListener { showLogOutDialog() }
        }
    }

    internal fun registerObserver() {
        // A null loading value counts as false, so the spinner stops.
        viewModel.isLoading.observe(this) {
            binding.userProfileSwipeRefresh.isRefreshing = it == true
        }
        // Each raw API result is passed back into the view model's handler, which then feeds
        // userProfileResponse below.
        viewModel.userProfileApiResponse.observe(this) {
            viewModel.handleUserProfileApiResponse(it)
        }
        // The profile is stored in the session and the header bound by the profile callback (case 1).
        viewModel.userProfileResponse.observe(this) { response ->
            UserProfileCallback(this, 1)(response)
        }
        viewModel.reminderPaymentCount.observe(this) { }
        viewModel.isNumberPhone.observe(this) { }
        viewModel.messageNotVerified.observe(this) { }
        viewModel.isVisibleMamiPoinTenant.observe(this) {
            // Null hides the row, the same as false.
            binding.mamiPoinTenantView.isVisible = it == true
        }
        // The point count (or the level card when there is a loyalty level).
        viewModel.isVisibleMamiPoinTenant.observe(this, UserProfileCallback(this, 7)::invoke)
        viewModel.isShowBadgeVoucher.observe(this) { }
        viewModel.numberVoucherAvailable.observe(this) { }
    }

    internal fun setupWindowBarColor(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Setting visibility to 0 clears every system UI flag, including a light status bar.
            // Both steps run only on API 23 and above.
            hostActivity.window.decorView.systemUiVisibility = 0
            hostActivity.window.statusBarColor = color
        }
    }

    internal fun showLogOutDialog() {
        // Logout observers are registered only once per fragment instance
        if (!logoutObserved) {
            logoutObserved = true
            // The view model gets the same flag, so code there can tell that logout observers
            // exist.
            viewModel.isLogoutObserved = true
            viewModel.logoutApiResponse.observe(this) {
                viewModel.handleLogoutApiResponse(it)
            }
            // The chat session closes next; its callback (CallbackDispatcher, this fragment) ends the logout.
            viewModel.logoutResponse.observe(this) { SendBirdUtils.logoutSendBird(CallbackDispatcher(this, 17)) }
            viewModel.isFailedLogOut.observe(this) { }
        }
        // The logout confirmation runs the fragment lambda; the second callback does nothing.
        AuthService.showLogOutDialog(requireActivity() as AppCompatActivity, UserProfileFragmentLambda(this, 1) as () -> Unit, { })
    }

    fun refreshUserProfile() {
        // Guests never trigger a load, so a swipe by a guest only stops when isLoading changes.
        if (dabangApp.isLoggedInUser) {
            viewModel.loadUserProfile()
        }
    }

    fun bindProfileHeader(user: UserEntity, isActiveCheckin: Boolean?) {
        // The header component shows name, phone, verified mark and photo; it has no chat button,
        // so the check-in flag is not shown here. Its arrow opens the booking history.
        binding.headerProfileView.bind {
            profileName = user.name
            profilePhone = user.phone
            profileIsVerified = user.isVerifiedAccount
            profilePhoto = user.photo?.medium
            onClickArrow = {
                onClickOpenBookingHistory()
            }
        }
        // Tapping the header body opens profile editing, while its arrow opens booking history.
        binding.headerProfileView.setOnClickListener {
            onClickEditView()
        }

        // The red dot and the status text share one rule: both are visible only while the account
        // is unverified.
        binding.dotRedAccountImageView.visibility = if (!user.isVerifiedAccount) View.VISIBLE else View.GONE
        binding.verifiedStatusTextView.visibility = if (!user.isVerifiedAccount) View.VISIBLE else View.GONE
    }

    fun openWebPage(url: String?) {
        // A null url becomes an empty string before the WebViewModel is built. The extra asks the
        // web view to handle the app's own domain itself.
        startActivity(WebViewActivity.newIntent(requireContext(), WebViewModel(url.orEmpty())).apply {
            putExtra("extra_must_handle_dormelor_dot_com", true)
        })
    }

    @Subscribe
    fun onEvent(bundle: Bundle?) {
        bundle?.let {
            if (it.containsKey(KEY_CHECK_IN_REVIEW) && it.getBoolean(KEY_CHECK_IN_REVIEW, false)) {
                val intent = Intent(hostActivity, RoomDetailActivity::class.java)
                // A missing check-in entity or id puts a null room_id extra.
                intent.putExtra("room_id", checkinKostEntity?.id?.toInt())
                intent.putExtra(KEY_INTO_REVIEW, true)
                hostActivity.startActivityAnimation(intent)
            }
        }
    }

    fun startHelpActivity() {
       // The help screen lives in a dynamic feature module, so it is opened by module name and
       // class name. The extras give it the current tenant and owner login state.
       DynamicDeliveryLoader().apply {
            setContext(this@UserProfileFragment)
            setFeatureName("dynamic_feature_mamihelp")
            className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
            setLoadingCallback { }
            setExtras(
                mapOf(
                    "is_login_user" to dabangApp.isLoggedInUser,
                    "is_login_owner" to dabangApp.isLoggedInOwner
                )
            )
        }.openActivity()
    }

    override fun onResume() {
        // onResume runs on every return to the screen, so the check stops a second registration,
        // which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        if (dabangApp.isLoggedInUser) {
            // The profile reloads only when no response is cached; pull-to-refresh and the edit
            // result force a reload.
            if (viewModel.userProfileApiResponse.value == null) {
                refreshUserProfile()
            }

            if (viewModel.countVoucherApiResponse.value == null){
                viewModel.loadCountVoucher()
            }

            // A null job means level and points have not been requested yet in this view model.
            if(viewModel.loadLevelAndPoinJob == null) {
                viewModel.loadLevelAndPoin(requireContext())
            }

        }

        BottomNavigationObject.MODE_VISIBLE_FRAGMENT = 4

         // Only when the fragment is visible does it mark the chat and favourite screens as
         // reached from the user profile.
         if(isVisible) {
             val redirectionSource = RedirectionSourceEnum.USER_PROFILE
             GroupListChannelFragment.chatScreenRedirectionSource = redirectionSource
             ExtraParamObject.favoritVisitedRedirectionSource = redirectionSource
         }

        // Guests see no profile content, because the whole refresh container is hidden.
        binding.userProfileSwipeRefresh.isVisible = dabangApp.isLoggedInUser
        super.onResume()
    }

    override fun onDestroy() {
        // Unregistering here rather than in onPause lets events reach the fragment while it is
        // paused.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroy()
    }

    fun onClickAddMenuServicesView() {
        VerifyDekatmuInstalledDialog(hostActivity).showVerifyDialog { }
    }

    fun onClickTransactionHistory() {
        TransactionHistoryActivity.startActivity(hostActivity,true)
    }

    fun onClickMyVoucher() {
        // The intent targets the runtime class of the object that Reflection hands back.
        Reflection.reflect(FeatureMyVoucherReflection.MyVoucherActivityArgs()) { param ->
            startActivity(Intent(requireContext(), param::class.java))
        }
    }

    fun onClickEditView() {
        val intent = Intent(hostActivity, EditProfileActivity::class.java)
        intent.putExtra("user", userEntity)
        intent.putExtra("checkin_kost_user", checkinKostEntity)
        intent.putExtra("extra_redirection_source", "Profile Page")
        // Request code 10 is the one onActivityResult checks for the refresh flag.
        startActivityForResult(intent, 10)
    }

    fun onClickBookingView() {
        // Skips navigation while the host activity is closing.
        if (hostActivity.isFinishing) return
        startActivity(BookingTenantActivity.newIntent(requireContext()))
    }

    fun onClickOpenBookingHistory() {
        startActivity(Intent(requireContext(),HistoryTenantBookingActivity::class.java))
    }

    fun onClickKiosView() {
        activity?.showToast(getString(R.string.title_coming_soon))
    }

    fun onClickComplaintView() {
        activity?.showToast(getString(R.string.title_coming_soon))
    }

    /** The tenant's MamiPoin entry (mamiPoinTenantView) opens the tenant's MamiPoin landing page; the tier lookup there picks its content. */
    fun onClickMamipointTenant() {
        // The landing page is opened by class name through the reflection launcher, with the
        // profile page as redirection source.
        launchReflectionActivity(
            "com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity",
            mapOf("redirection_source" to "User Profile Page")
        )
    }

    fun onClickVerificationView() {
        VerificationAccountActivity.startActivity(hostActivity)
    }

    fun onClickSettingView() {
        val intent = Intent(context, SettingActivity::class.java).apply {
            putExtra(EXTRA_IS_USER, true)
        }
        startActivity(intent)
    }

    fun onClickTermConditionView() {
        openWebPage(urlLegalCompliance.tenantTermsAndCondition)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not checked, so the refresh flag alone decides; any other request or
        // result goes to the base class.
        if (requestCode == 10 && data != null
                && data.getBooleanExtra(EXTRA_REFRESH_USER_PROFILE, false)) {
            refreshUserProfile()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
