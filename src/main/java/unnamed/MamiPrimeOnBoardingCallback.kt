/*
 * Collects the MamiPrime onboarding screen's click handlers, UI-state builders and data observers
 * into one function type. Branches 1 to 5, 9 and 13 fill in button, modal or nav-bar state
 * objects. They attach new instances of this class with other ids as listeners, so ids chain into
 * one another. The buy buttons (ids 7 and 6) request a room-count load. Branch 17 passes an
 * ApiResponse to the view model's room-count handler. The else branch reads a RoomCountResponse
 * and then shows one of two modals or opens registration. Branch 0 sets up the page from landing
 * data, 14 and 15 handle FAQ data, and 16 drives the loading view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.extensions.isValidActivity
import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.feature.mamiprime.R
import com.weldelin.dabang.feature.mamiprime.models.LandingPageModel
import com.weldelin.dabang.feature.mamiprime.models.TrackerModel
import com.weldelin.dabang.feature.mamiprime.networks.responses.FAQResponse
import com.weldelin.dabang.feature.mamiprime.networks.responses.RoomCountResponse
import com.weldelin.dabang.feature.mamiprime.trackers.MamiPrimeTracker
import com.weldelin.dabang.feature.mamiprime.ui.activities.CoverImageTarget
import com.weldelin.dabang.feature.mamiprime.ui.activities.HistoryTransactionActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeOnBoardingActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.MamiPrimeRegisterV2Activity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.extension.toGlideUrl
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import kotlinx.coroutines.launch

// Shared callback for the onboarding screen; the id selects which action runs.
class MamiPrimeOnBoardingCallback(
    val activity: MamiPrimeOnBoardingActivity,
    val id: Int
) : (Any?) -> Unit {
    /**
     * The argument's type depends on the id. It is a LandingPageModel for 0, a ButtonCV.State for
     * 1 to 4, a DefaultModalCV.State for 5 and 9, a TitleNavBarCV.State for 13, a Boolean for 16,
     * and a response object for 14, 15, 17 and else. The click ids 6, 7, 8, 10, 11 and 12 ignore
     * it. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(it: Any?) {
        when (this.id) {
            0 -> {
                // Nullable cast: a null landing model skips all of the setup below, but a non-null
                // object of another type throws.
                val data = it as LandingPageModel?
                data?.let {
                    // The cover is loaded only while the activity is not finishing.
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk, and the result goes to a CoverImageTarget tied to the activity.
                    if (!activity.isFinishing) {
                        Glide.with(activity)
                            .load(data.coverUrl.toGlideUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(CoverImageTarget(activity))
                    }
                    // The landing, benefit and review sections each run in their own coroutine.
                    // launch returns at once, so the FAQ load, room-count check and tracking below
                    // do not wait for them.
                    activity.launch {
                        unnamed.MamiPrimeLandingCoroutine(data)
                    }
                    activity.binding.helpCenterTextView.addTouchArea(Rectangle(Spacing.x32))
                    activity.binding.helpCenterTextView.setOnClickListener(ActivityClickListener(activity, 5))
                    activity.launch {
                        unnamed.MamiPrimeBenefitSetupCoroutine(data)
                    }

                    activity.launch {
                        unnamed.MamiPrimeReviewCoroutine(data)
                    }

                    // FAQ loading starts whenever landing data arrives. The room count is fetched
                    // up front only for a purchase deeplink; otherwise it waits for a buy-button
                    // tap (ids 6 or 7).
                    activity.viewModel.loadFAQ()

                    if (activity.viewModel.isPurchaseDeeplink()) {
                        activity.viewModel.loadRoomTypeCount()
                    }

                    // The visit event records four things: the redirection source from
                    // getRedirectionSource, given the owner-dashboard source value; the ads
                    // balance converted with toInt(); the active-ads value; and the GoldPlus
                    // status derived from the membership entity.
                    val gpMembershipEntity = GoldPlusStatusHelper.getGPMembershipEntity()
                    MamiPrimeTracker.trackMamiPrimeVisited(
                        activity, TrackerModel(
                            activity.viewModel.getRedirectionSource(RedirectionSourceEnum.OWNER_DASHBOARD.source),
                            DormeLorSession.getMamiAdsBalance().toInt(),
                            DormeLorSession.getActiveAds(),
                            GoldPlusMembershipEntity.getGPStatusForTracking(gpMembershipEntity)
                        )
                    )
                }
            }
            1 -> {
                // A cast used as a statement smart-casts it, so the apply block below writes to
                // the ButtonCV.State; any other type throws here.
                it as ButtonCV.State

                it.apply {
                    buttonText = this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_buy_package)
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    // This medium buy button wires id 7, while the full-width large one in branch
                    // 2 wires id 6. Both ids run the same guarded room-count load.
                    onClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 7)
                }
            }
            2 -> {
                it as ButtonCV.State

                it.apply {
                    buttonText = this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_buy_package)
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    buttonType = ButtonCV.ButtonType.PRIMARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    onClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 6)
                }
            }
            3 -> {
                it as ButtonCV.State

                it.apply {
                    buttonText = this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_dormelor_cs)
                    buttonType = ButtonCV.ButtonType.SECONDARY
                    buttonSize = ButtonCV.ButtonSize.LARGE
                    buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
                    // Full-width secondary button for customer service; tapping it runs branch 10,
                    // which opens WhatsApp.
                    onClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 10)
                }
            }
            4 -> {
                it as ButtonCV.State

                it.apply {
                    buttonText = this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_history)
                    buttonType = ButtonCV.ButtonType.TERTIARY_INVERSE
                    buttonSize = ButtonCV.ButtonSize.MEDIUM
                    // Tertiary-inverse history button drawn with noBackground; its tap runs branch
                    // 8.
                    noBackground = true
                    onClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 8)
                }
            }
            5 -> {
                // Modal used by the else branch when the owner has listings but none qualify. The
                // right button opens transaction history through id 11, and the left button gets
                // ModalButtonCallback(18).
                it as DefaultModalCV.State

                it.apply {
                    title =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_cannot_join)
                    subtitle =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.msg_mamiprime_payment_history)
                    rightButtonText =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_history)
                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                    rightButtonOnClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 11)

                    leftButtonText =
                        this@MamiPrimeOnBoardingCallback.activity.getString(com.weldelin.dabang.lib.core.ui.R.string.back)
                    leftButtonOnClickListener = ModalButtonCallback(18)

                    illustration = Illustration.KOS_NOT_FOUND
                }

            }
            6 -> {
                // The load is skipped if isLoading.value is true or null. A tap therefore only
                // starts a request once the loading state is known to be false, which keeps
                // repeated taps from issuing parallel loads.
                if (this@MamiPrimeOnBoardingCallback.activity.viewModel.isLoading.value == false) {
                    this@MamiPrimeOnBoardingCallback.activity.viewModel.loadRoomTypeCount()
                }
            }
            7 -> {
                if (this@MamiPrimeOnBoardingCallback.activity.viewModel.isLoading.value == false) {
                    this@MamiPrimeOnBoardingCallback.activity.viewModel.loadRoomTypeCount()
                }
            }
            8 -> {
                // Ids 8 and 11 both start HistoryTransactionActivity: 8 comes from the history
                // button, 11 from the cannot-join modal in branch 5.
                this@MamiPrimeOnBoardingCallback.activity.startActivity(
                    HistoryTransactionActivity.newIntent(
                        this@MamiPrimeOnBoardingCallback.activity
                    )
                )
            }
            9 -> {
                // Modal used when the owner has no listings at all. The right button opens the
                // property form through id 12, and the left button gets ModalButtonCallback(19).
                it as DefaultModalCV.State

                it.apply {
                    title =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_cannot_join)
                    subtitle =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_add_kos_for_join)
                    rightButtonText =
                        this@MamiPrimeOnBoardingCallback.activity.getString(com.weldelin.dabang.lib.ui.component.R.string.add_kost)
                    buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                    rightButtonOnClickListener = MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 12)

                    leftButtonText =
                        this@MamiPrimeOnBoardingCallback.activity.getString(R.string.feature_mamiprime_title_later)
                    leftButtonOnClickListener = ModalButtonCallback(19)

                    illustration = Illustration.KOS_NOT_FOUND
                }

            }

            10 -> {
                // Parses the remote-config value under mamihelp_wa into a WhatsAppModel and opens
                // a chat with its owner number. If mamiHelpWaNumber or its owner is null, the
                // elvis return leaves invoke without opening anything.
                this@MamiPrimeOnBoardingCallback.activity.openWhatsAppChat(
                    GSONManager.fromJson(
                        RemoteConfig.getString(
                            "mamihelp_wa"
                        ), WhatsAppModel::class.java
                    ).mamiHelpWaNumber?.owner
                        ?: return,
                    null
                )
            }

            11 -> {
                this@MamiPrimeOnBoardingCallback.activity.startActivity(HistoryTransactionActivity.newIntent(this@MamiPrimeOnBoardingCallback.activity))
            }

            12 -> {
                this@MamiPrimeOnBoardingCallback.activity.openFormKos()
            }

            13 -> {
                it as TitleNavBarCV.State
                // The nav bar's back action is routed to ActivityCallback with id 20.
                it.onBackListener = ActivityCallback(this@MamiPrimeOnBoardingCallback.activity, 20)
            }

            14 -> {
                // A null ApiResponse returns early; otherwise the view model's FAQ handler
                // receives the response.
                val response = it as ApiResponse? ?: return
                this@MamiPrimeOnBoardingCallback.activity.viewModel.handleFAQResponse(response)
            }

            15 -> {
                // A null FAQ result returns early; a non-null one launches the activity's FAQ
                // coroutine.
                val response = it as FAQResponse? ?: return
                this@MamiPrimeOnBoardingCallback.activity.launch {
                    this@MamiPrimeOnBoardingCallback.activity.MamiPrimeFaqCoroutine()
                }
            }

            16 -> {
                // A null flag leaves the loading view as it is. true shows it, and false sets GONE
                // so it takes no layout space.
                val isLoading = it as Boolean?
                isLoading?.let {
                    this@MamiPrimeOnBoardingCallback.activity.binding.loadingView.visibility =
                        if (it) View.VISIBLE else View.GONE
                }
            }

            17 -> {
                // Non-null cast: unlike branch 14, a null value here throws instead of returning.
                val response = it as ApiResponse
                this@MamiPrimeOnBoardingCallback.activity.viewModel.handleRoomCountResponse(response)

            }

            else -> {
                val response = it as RoomCountResponse? ?: return

                // Null counts become 0 before one of three outcomes is chosen. totalKost 3 with
                // totalPrimeableKost 0 shows the id-5 modal. Both null become 0 and 0, which shows
                // the id-9 modal. totalKost 3 with totalPrimeableKost 2 opens registration.
                val totalKost = response.totalKost ?: 0
                val totalPrimeableKost = response.totalPrimeableKost ?: 0

                if (totalKost > 0 && totalPrimeableKost == 0) {

                    // Each modal is shown only while isValidActivity() holds; otherwise the
                    // response produces no visible result.
                    if (this@MamiPrimeOnBoardingCallback.activity.isValidActivity()) {
                        DefaultModalCV.create(MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 5))
                            .showAllowStateLoss(
                                this@MamiPrimeOnBoardingCallback.activity.supportFragmentManager,
                                MamiPrimeOnBoardingActivity::class.java.simpleName
                            )
                    }
                } else if (totalKost == 0 && totalPrimeableKost == 0) {

                    if (this@MamiPrimeOnBoardingCallback.activity.isValidActivity()) {

                        DefaultModalCV.create(MamiPrimeOnBoardingCallback(this@MamiPrimeOnBoardingCallback.activity, 9))
                            .showAllowStateLoss(
                                this@MamiPrimeOnBoardingCallback.activity.supportFragmentManager,
                                MamiPrimeOnBoardingActivity::class.java.simpleName
                            )
                    }
                } else {
                    // Every remaining combination, including totalKost 0 with totalPrimeableKost
                    // above 0, opens the V2 registration screen through the result launcher. It
                    // passes the deeplink placement, the register flag and the redirection source
                    // computed from "Halaman Pilih Property".
                    this@MamiPrimeOnBoardingCallback.activity.resultLauncher.launch(
                        MamiPrimeRegisterV2Activity.newIntent(
                            this@MamiPrimeOnBoardingCallback.activity,
                            this@MamiPrimeOnBoardingCallback.activity.viewModel.deepLinkPlacement,
                            this@MamiPrimeOnBoardingCallback.activity.viewModel.deepLinkIsRegister,
                            this@MamiPrimeOnBoardingCallback.activity.viewModel.getRedirectionSource(
                                "Halaman Pilih Property",
                            )
                        )
                    )
                }

            }
        }
    }
}
