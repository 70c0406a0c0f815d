/*
 * Acts as one callback object for MamiTourOnBoardingActivity, with branch choosing what it does
 * with p1. Some branches pass raw ApiResponse values to the view model (3, 5 and any unmatched
 * value), and others react to parsed results (0, 1, 4, 6). Branch 1 runs the screen setup and asks
 * for packages and the FAQ. Branches 13, 14 and 15 fill button states whose click listeners are
 * new instances of this class with branches 9, 8 and 7, and branch 10 wires its modal's right
 * button to branch 12. Each branch casts p1 to the type it expects, so a wrong type throws
 * ClassCastException.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible

import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.models.WhatsAppModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.networks.responses.PhotoFAQResponse
import com.weldelin.dabang.feature.mamitour.R
import com.weldelin.dabang.feature.mamitour.models.LandingPageTourModel
import com.weldelin.dabang.feature.mamitour.networks.responses.HasOrderResponse
import com.weldelin.dabang.feature.mamitour.networks.responses.MamiTourPackageResponse
import com.weldelin.dabang.feature.mamitour.trackers.MamiTourTracker
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourHistoryActivity
import com.weldelin.dabang.feature.mamitour.ui.activities.MamiTourOnBoardingActivity
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.v3.ApiResponse
import com.weldelin.dabang.lib.core.ui.extension.addTouchArea
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.dynamic.delivery.DynamicDeliveryLoader
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.template.network.ListURLs

import java.util.Locale

import kotlinx.coroutines.launch

class MamiTourOnBoardingCallback(private val activity: MamiTourOnBoardingActivity, private val branch: Int) : (Any?) -> Unit {
    /**
     * Branches that use a plain `as` cast (7 through 15) throw if p1 is null, while the `as T?`
     * branches just skip a null value.
     */
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                (p1 as HasOrderResponse?)?.let { response ->
                    with(activity) {
                        // Shows the history button only when hasOrder is exactly true, so both
                        // null and false hide it.
                        binding.tourHistoryButtonCV.isVisible = response.hasOrder == true
                    }
                }
            }

            1 -> {
                (p1 as LandingPageTourModel?)?.let { model ->
                    with(activity) {
                        // Each step is launched as its own coroutine, so the header, setup and
                        // illustration work do not wait on one another before the package and FAQ
                        // loads below are requested.
                        launch { loadHeaderAndMatterPort(model) }
                        launch { MamiTourOnBoardingSetupCoroutine(this@with) }
                        launch { photographerIllustrationSetup() }
                        launch { setupMamiTourOnBoardingIllustration() }
                        viewModel.loadMamiTourPackages()
                        viewModel.loadMamiTourFAQ()
                        binding.helpCenterTextView.addTouchArea(Rectangle(Spacing.x32))
                        // The help center text gets a Spacing.x32 touch area before its click
                        // listener is attached.
                        binding.helpCenterTextView.setOnClickListener(OnBoardingClickListener3(this, 1))

                        // Owner phone goes through toLongOrNull, so a missing or non-numeric phone
                        // is sent as null. Upper-casing the membership status with Locale.ROOT
                        // keeps the tracked value the same on every device locale.
                        MamiTourTracker.trackMamiTourVisited(this, PhotoTrackerModel(
                            DormeLorSession.ownerId,
                            DormeLorSession.ownerPhone?.toLongOrNull(),
                            DormeLorSession.mamiAdsBalance,
                            DormeLorSession.activeAds,
                            GoldPlusStatusHelper.getGPMembershipEntity()?.statusForTracking?.uppercase(
                                Locale.ROOT
                            )
                        ))
                    }
                }
            }

            2 -> {
                with(activity) {
                    // p1 is not read here; this branch only reveals the bottom divider and the
                    // button row.
                    binding.bottomDividerCV.isVisible = true
                    binding.buttonLinearLayout.isVisible = true
                }
            }

            3 -> {
                (p1 as ApiResponse?)?.let { response ->
                    with(activity) {
                        // A null response is ignored; otherwise the raw FAQ response goes to the
                        // view model unchanged.
                        viewModel.handleFAQResponse(response)
                    }
                }
            }

            4 -> {
                (p1 as PhotoFAQResponse?)?.let { _ ->
                    with(activity) {
                        // A non-null parsed FAQ response only triggers the render; its fields are
                        // not read here.
                        launch { MamiTourOnBoardingRenderCoroutine(this@with) }
                    }
                }
            }

            5 -> {
                (p1 as ApiResponse?)?.let { response ->
                    with(activity) {
                        viewModel.handlePackageResponse(response)
                    }
                }
            }

            6 -> {
                (p1 as MamiTourPackageResponse?)?.let { _ ->
                    with(activity) {
                        // Once the packages are parsed, this runs the setup action inside a
                        // coroutine and, without waiting for it, starts the property availability
                        // load.
                        launch { TourOnBoardingSetupAction(this@with)() }
                        availabilityViewModel.value.loadPropertyAvailability()
                    }
                }
            }

            7 -> {
                (p1 as View).let {
                    with(activity) {
                        try {
                            // The remote config value under mamihelp_wa is read as JSON describing
                            // the WhatsApp help numbers, and only its owner number is used.
                            val whatsappDataString = RemoteConfig.getString("mamihelp_wa")
                            val whatsappData = GSONManager.fromJson(whatsappDataString, WhatsAppModel::class.java)
                            val phoneNumber = whatsappData.mamiHelpWaNumber?.owner
                            // When the owner number is null, nothing opens and the fallback below
                            // is not used either.
                            phoneNumber?.let {
                                val link = ListURLs.API_WHATSAPP_CHAT + phoneNumber
                                val mIntent = Intent(Intent.ACTION_VIEW)
                                mIntent.data = Uri.parse(link)
                                // Any exception thrown while reading or parsing the config, or
                                // while starting the activity (for example when no app handles the
                                // link), leads to the catch block.
                                startActivity(mIntent)
                            }
                        } catch (e: Exception) {
                            // Fall back to the in-app help center module
                            val isLoggedInUser = DormeLorSession.isLoggedInUser
                            val isLoggedInOwner = DormeLorSession.isLoggedInOwner

                            // The fallback opens the help activity from the
                            // dynamic_feature_mamihelp module by class name and passes both login
                            // flags as extras.
                            DynamicDeliveryLoader().apply {
                                setContext(this@with)
                                setFeatureName("dynamic_feature_mamihelp")
                                className = "com.weldelin.dabang.dynamic.feature.mamihelp.HelpActivity"
                                setExtras(mapOf(
                                    "is_login_user" to isLoggedInUser,
                                    "is_login_owner" to isLoggedInOwner
                                ))
                                // Branch 11 of this class receives the loader's Boolean loading
                                // state.
                                setLoadingCallback(MamiTourOnBoardingCallback(this@with, 11))
                            }.openActivity()
                        }
                    }
                }
            }

            8 -> {
                (p1 as View).let {
                    with(activity) {
                        startActivity(MamiTourHistoryActivity.newIntent(this))
                    }
                }
            }

            9 -> {
                (p1 as View).let {
                    with(activity) {
                        openTourTransaction(null)
                    }
                }
            }

            10 -> {
                (p1 as DefaultModalCV.State).let { state ->
                    with(activity) {
                        state.apply {
                            // Fills the no-property modal. Its right button runs branch 12, and
                            // its left button uses ComponentBinderDispatcher(29) cast to a View
                            // click listener.
                            title = getString(R.string.feature_mamitour_title_no_property)
                            subtitle = getString(R.string.feature_mamitour_subtitle_no_property)
                            rightButtonText = getString(R.string.feature_mamitour_add_property)
                            buttonSecondaryType = ButtonCV.ButtonType.TERTIARY
                            rightButtonOnClickListener = MamiTourOnBoardingCallback(this@with, 12)
                            leftButtonText = getString(R.string.feature_mamitour_action_later)
                            @Suppress("UNCHECKED_CAST")
                            leftButtonOnClickListener = ComponentBinderDispatcher(29) as (View) -> Unit
                            illustration = Illustration.KOS_NOT_FOUND
                        }
                    }
                }
            }

            11 -> {
                (p1 as Boolean).let {
                    with(activity) {
                        // Shows loadingView while the dynamic module is loading (true) and hides
                        // it when false.
                        binding.loadingView.isVisible = p1
                    }
                }
            }

            12 -> {
                (p1 as View).let {
                    with(activity) {
                        // Opens the duplicate kos list by its full class name through reflection,
                        // and finish = true closes this onboarding activity.
                        launchReflectionActivity(
                            fullPath = "com.weldelin.dabang.ui.activities.createkost.DuplicateKosListActivity",
                            finish = true
                        )
                    }
                }
            }

            13 -> {
                (p1 as ButtonCV.State).let { state ->
                    with(activity) {
                        state.buttonText = getString(com.weldelin.dabang.core.R.string.title_order_now)
                        state.buttonType = ButtonCV.ButtonType.PRIMARY
                        state.buttonSize = ButtonCV.ButtonSize.LARGE
                        // Unlike the customer service button's MATCH_PARENT, this button's width
                        // comes from Spacing.x0; tapping it runs branch 9, which calls
                        // openTourTransaction with null.
                        state.buttonWidth = Spacing.x0.value
                        state.onClickListener = MamiTourOnBoardingCallback(this@with, 9)
                    }
                }
            }

            14 -> {
                (p1 as ButtonCV.State).let { state ->
                    with(activity) {
                        state.buttonText = getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_see_history)
                        state.buttonType = ButtonCV.ButtonType.TERTIARY
                        state.buttonSize = ButtonCV.ButtonSize.LARGE
                        state.buttonWidth = Spacing.x0.value
                        // Tapping the history button runs branch 8, which starts
                        // MamiTourHistoryActivity.
                        state.onClickListener = MamiTourOnBoardingCallback(this@with, 8)
                    }
                }
            }

            15 -> {
                (p1 as ButtonCV.State).let { state ->
                    with(activity) {
                        state.buttonText = getString(com.weldelin.dabang.feature.mamiphoto.R.string.title_dormelor_customer_service)
                        state.buttonType = ButtonCV.ButtonType.SECONDARY
                        state.buttonSize = ButtonCV.ButtonSize.LARGE
                        state.buttonWidth = LinearLayout.LayoutParams.MATCH_PARENT
                        // Tapping runs branch 7: it tries the WhatsApp chat first and falls back
                        // to the help center module.
                        state.onClickListener = MamiTourOnBoardingCallback(this@with, 7)
                    }
                }
            }

            else -> {
                (p1 as ApiResponse?)?.let { response ->
                    with(activity) {
                        // Any branch value outside 0 to 15 ends here, treating p1 as the has-order
                        // ApiResponse.
                        viewModel.handleHasOrderResponse(response)
                    }
                }
            }
        }
    }
}
