/*
 * Implements every callback of the photo on-boarding activity as one function type, with the
 * action code choosing the branch. The branches forward API responses to the view model, fill
 * button states, start activities, toggle the loading view and set up the screen. Branch 9 sets up
 * the screen and binds the buttons with codes 1 to 3. Those codes in turn attach click listeners
 * with codes 4, 7 and 5, and code 5 may fall back to a dynamic loader whose loading callback is
 * code 8. Each branch casts p1 to the type its caller passes, so a mismatched type throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.feature.mamiphoto.R
import com.weldelin.dabang.feature.mamiphoto.models.LandingPageModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoGuideModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.HistoryCountResponse
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoFAQResponse
import com.weldelin.dabang.feature.mamiphoto.trackers.MamiPhotoTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoHistoryActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.MamiPhotoOnBoardingActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.template.network.ListURLs
import kotlinx.coroutines.launch

/**
 * Callbacks of the photo on-boarding screen; [action] selects which one this instance runs.
 */
class OnBoardingActionListener(
    private val activity: MamiPhotoOnBoardingActivity,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Codes 0 to 12 have their own branches, and any other value goes to the else branch.
        when (action) {
            0 -> {
                // The nullable cast accepts a null argument, but a non-null value of another type
                // still throws.
                val data = p1 as ApiResponse?
                data?.let {
                    activity.viewModel.handlePhotoFAQResponse(data)
                }
            }
            1 -> {
                // This cast is non-nullable, so a null state throws instead of being skipped.
                val state = p1 as ButtonCV.State
                with(state) {
                    buttonText = activity.getString(R.string.title_see_package)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    // Clicking the package button runs code 4, which opens the photo package
                    // screen.
                    onClickListener = (OnBoardingActionListener(activity, 4))
                }
            }
            2 -> {
                val state = p1 as ButtonCV.State
                with(state) {
                    buttonText = activity.getString(R.string.title_see_history)
                    buttonType = ButtonCV.ButtonType.TERTIARY
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    // Clicking the history button runs code 7, which opens the history screen.
                    onClickListener = (OnBoardingActionListener(activity, 7))
                }
            }
            3 -> {
                val state = p1 as ButtonCV.State
                with(state) {
                    buttonText = activity.getString(R.string.title_dormelor_customer_service)
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    // Only this customer-service button fills the parent's width, and its click
                    // runs code 5.
                    buttonWidth = MATCH_PARENT
                    onClickListener = (OnBoardingActionListener(activity, 5))
                }
            }
            4 -> {
                activity.startActivity(PhotoPackageActivity.newIntent(activity))
            }
            5 -> {
                try {
                    // Any exception while reading or parsing the config, or while starting the
                    // chat activity, leads to the fallback in the catch block.
                    val modelString = RemoteConfig.getString("mamihelp_wa")
                    val model = GSONManager.fromJson(modelString, WhatsAppModel::class.java)
                    // If the number model or the owner number is null, nothing opens, because the
                    // fallback runs only on an exception.
                    model.mamiHelpWaNumber?.let { waNumberModel ->
                        val number = waNumberModel.owner
                        number?.let {
                            // The owner number is appended directly to the chat base URL and
                            // opened with an ACTION_VIEW intent.
                            val chatUrl = ListURLs.API_WHATSAPP_CHAT + it
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(chatUrl)
                            activity.startActivity(intent)
                        }
                    }
                } catch (e: Exception) {
                    // Fall back to the help screen of the dynamic feature module
                    val loader = DynamicDeliveryLoader().apply {
                        setContext(this@OnBoardingActionListener.activity)
                        this.featureName = "dynamic_feature_mamihelp"
                        this.className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                        // While the help module loads, code 8 shows or hides the activity's
                        // loading view.
                        this.loadingCallback = OnBoardingActionListener(activity, 8)
                        this.extras = mapOf(
                            "is_login_user" to DormeLorSession.isLoggedInUser,
                            "is_login_owner" to DormeLorSession.isLoggedInOwner
                        )
                    }
                    loader.openActivity()
                }
            }
            6 -> {
                val response = p1 as PhotoFAQResponse?
                activity.viewModel.loadPhotoGuide()
                response?.let {
                    activity.launch {
                        LoadPhotoGuideCoroutine(activity)
                    }
                }
            }
            7 -> {
                activity.startActivity(MamiPhotoHistoryActivity.newIntent(activity))
            }
            8 -> {
                // p1 must be a non-null Boolean here, and true shows the loading view while false
                // removes it from layout.
                val isLoading = p1 as Boolean
                val loadingView = activity.binding.loadingView
                loadingView.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            9 -> {
                val response = p1 as LandingPageModel?
                activity.launch {
                    // The landing-page loader runs in a coroutine, while the bindings below
                    // continue synchronously on this call.
                    MamiPhotoOnBoardingLoader2(activity, response).load()
                }
                activity.binding.seePackageButtonCV.bind(OnBoardingActionListener(activity, 1))
                activity.binding.historyButtonCV.bind(OnBoardingActionListener(activity, 2))
                activity.binding.csButtonCV.bind(OnBoardingActionListener(activity, 3))
                activity.binding.listRow1CV.bind(
                    OnBoardingItemBinder(
                        BasicIcon.EXPERT_PHOTOGRAPHER,
                        0,
                        activity.getString(R.string.title_reliable_capture),
                        activity.getString(R.string.description_reliable_capture)
                    )
                )
                activity.binding.listRow2CV.bind(
                    OnBoardingItemBinder(
                        BasicIcon.HIGH_QUALITY_IMAGE,
                        0,
                        activity.getString(R.string.title_results_uploaded),
                        activity.getString(R.string.description_results_uploaded)
                    )
                )
                activity.binding.listRow3CV.bind(
                    OnBoardingItemBinder(
                        BasicIcon.INCREASE_OPPORTUNITY,
                        0,
                        activity.getString(R.string.title_improved_listing_perform),
                        activity.getString(R.string.description_improved_listing_perform)
                    )
                )
                // Each section divider is bound through a dispatcher created with its own code.
                activity.binding.section1DividerCV.bind { ComponentBinderDispatcher(16)(this) }
                activity.binding.section2DividerCV.bind { ComponentBinderDispatcher(12)(this) }
                activity.binding.section3DividerCV.bind { ComponentBinderDispatcher(13)(this) }
                // The setup step and the four observers run as separate coroutines, so none of
                // them waits for another.
                activity.launch {
                    MamiPhotoOnBoardingSetup.setup(activity)
                }
                activity.launch {
                    ObservePhotoStateCoroutine(activity)(this)
                }
                activity.launch {
                    ObservePhotoUploadCoroutine(activity)(this)
                }
                activity.launch {
                    observePhotoRank(activity)
                }
                activity.launch {
                    setupYoutubeContinuation(activity)(this)
                }
                // The FAQ request is made after the observers are launched.
                activity.viewModel.loadPhotoFAQ()
                val propertyId = DormeLorSession.ownerId
                // A phone number that is not numeric becomes null through toLongOrNull instead of
                // throwing.
                val ownerPhone = DormeLorSession.ownerPhone.toLongOrNull()
                val balance = DormeLorSession.mamiAdsBalance
                val listing = DormeLorSession.activeAds
                // The membership status is null when there is no membership entity, and otherwise
                // it is uppercased for tracking.
                val memberShipStatus = GoldPlusStatusHelper.getGPMembershipEntity()?.statusForTracking?.uppercase()
                val redirectionSource = activity.viewModel.currentRedirectionSource
                // The visit is tracked on every run of branch 9, using the session values read
                // just above.
                MamiPhotoTracker.trackMamiPhotoVisited(activity, PhotoTrackerModel(propertyId, ownerPhone, balance, listing, memberShipStatus, redirectionSource))
                // The help-center text gets an enlarged touch area, and its clicks go to
                // OnBoardingClickListener code 0.
                activity.binding.helpCenterTextView.addTouchArea(Rectangle(Spacing.x32))
                activity.binding.helpCenterTextView.setOnClickListener(OnBoardingClickListener(activity, 0))
            }
            10 -> {
                val data = p1 as ApiResponse?
                data?.let {
                    activity.viewModel.handlePhotoGuideResponse(data)
                }
            }
            // The guideline link is bound only when a guide model is present, and a null guide
            // leaves it unbound.
            11 -> {
                val data = p1 as PhotoGuideModel?
                data?.let {
                    // The touch area is added to the text view itself.
                    activity.binding.seeGuidelineTextView.addTouchArea(Rectangle(Spacing.x32))
                    activity.binding.seeGuidelineTextView.setOnClickListener(OnBoardingClickListener(activity, 1))
                }
            }
            12 -> {
                val data = p1 as ApiResponse?
                data?.let {
                    activity.viewModel.handleHistoryCountResponse(data)
                }
            }
            else -> {
                // This branch handles code 13 and any other unlisted code.
                val response = p1 as HistoryCountResponse?
                response?.history?.count?.let {
                    // The history button is shown only for a positive count, so a count of 0 or a
                    // missing count leaves it hidden.
                    if (it.or0() > 0) {
                        activity.launch {
                            showHistoryButtonCoroutine(activity)
                        }
                    }
                }
            }
        }
    }
}
