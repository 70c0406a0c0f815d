/*
 * Routes each LiveData emission to one of many screens: the integer kind, fixed at construction
 * together with target, picks a branch that casts target to the fragment, activity, binding, view
 * model or channel scope that branch expects. It also casts the emitted value to the matching
 * type. Each branch then updates views, loads web content, rebuilds lists or starts activities.
 * Neither target nor kind changes after construction, so one instance always drives the same
 * branch. If kind and target do not match, the cast throws. Branches that use non-null casts also
 * throw on a null value, while safe-cast branches simply skip it.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.BaseFragment
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.helpers.loadImageUrlWithPlaceHolder
import com.weldelin.dabang.feature.booking.ui.activities.EditTenantInformationActivity
import com.weldelin.dabang.feature.mamiads.databinding.ActivityBudgetAllocationBinding
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.HistoryPointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.LandingPageMamipoinTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.PointInfoTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.HowToRedeemMamipoinFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.feature.managecontract.ui.activities.PhotoPreviewActivity
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.networks.responses.CheckClaimResponse
import com.weldelin.dabang.feature.myKos.ui.activities.ContractPhoneVerificationActivity
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosInformationDetailActivity
import com.weldelin.dabang.helper.extensions.setKosSearchSession
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.ui.activities.BookingFacilityActivity
import com.weldelin.dabang.ui.activities.GPStatisticBenefitActivity
import com.weldelin.dabang.ui.activities.PaymentDeeplinkActivity
import com.weldelin.dabang.ui.activities.pots.POTSWebViewActivity
import com.weldelin.dabang.ui.fragments.WishListFragment
import com.weldelin.dabang.viewModels.UserProfileViewModel
import com.dormelor.pay.helpers.setPriceRupiah
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.helpers.WebViewHelper
import com.dormelor.pay.models.billing.BillingTrackingModel
import com.dormelor.pay.networks.responses.RoomListResponse
import com.dormelor.pay.ui.activities.BillingTrackerComponentFactory
import com.dormelor.pay.ui.activities.EditPriceActivity
import com.dormelor.pay.ui.activities.GPBillingStatusActivity
import com.dormelor.pay.ui.activities.OnBoardingAddTenantActivity
import com.dormelor.pay.ui.activities.SuccessCheckInActivity
import com.dormelor.pay.ui.activities.VerifyEmailActivity
import com.dormelor.pay.ui.components.BillingTrackerComponent
import com.dormelor.pay.ui.dialogs.PropertyBottomDialog
import com.dormelor.pay.ui.fragments.DataTenantBookingFragment

import kotlinx.coroutines.channels.ProducerScope

import org.json.JSONObject

/**
 * Shared LiveData observer; [kind] selects which screen handles the value for [target].
 */
class LiveDataDispatcher(
    val target: Any,
    val kind: Int,
) : Observer<Any?> {
    /**
     * Runs exactly one branch per emission. Kinds with no branch of their own, such as 12, 22 and
     * 24, fall through to the final else branch.
     */
    override fun onChanged(t: Any?) {
        when (kind) {
            1 -> {
                // A null message is skipped; a non-null one is passed to bindMessageFlow.
                val activity = target as BaseActivity<*, *>
                (t as String?)?.let { activity.bindMessageFlow(it) }
            }

            2 -> {
                val fragment = target as BaseFragment<*>
                (t as String?)?.let { fragment.showErrorView(it) }
            }

            3 -> {
                val activity = target as BookingFacilityActivity
                // The list is cast without checking its element type. A null or empty list leaves
                // the adapter untouched, and a null adapter also makes the call a no-op.
                @Suppress("UNCHECKED_CAST")
                val facilities = t as ArrayList<Nothing>?
                facilities?.takeIf { it.isNotEmpty() }?.let { activity.bookingFacilityAdapter?.addItems(it) }
            }

            4 -> {
                val binding = target as ActivityBudgetAllocationBinding
                // The emitted value must be a non-null Boolean. The helper's result, not the raw
                // value, decides whether the loading view is shown (VISIBLE) or removed (GONE).
                val visible =
                    CommonHelper.unboxLoadingVisible(
                        binding.loadingView,
                        "loadingView",
                        t as Boolean
                    )
                binding.loadingView.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }

            5 -> {
                // A null response is ignored; the view model handles non-null responses itself.
                val viewModel = target as UserProfileViewModel
                (t as ApiResponse?)?.let { viewModel.handleUserProfileApiResponse(it) }
            }

            6 -> {
                val activity = target as ContactUsActivity
                val profile = t as UserProfileResponse?
                profile?.let { userProfile ->
                    DormeLorSession.userLoggedInToken = userProfile.userToken.orEmpty()
                    val profileEntity = userProfile.profile
                    // A null chatAccessToken becomes an empty string rather than being skipped, so
                    // startChat still runs.
                    activity.dabangApp.sessionManager.setSendbirdToken(profileEntity.chatAccessToken.orEmpty())
                    activity.startChat()
                }
            }

            7 -> {
                val activity = target as ContractPhoneVerificationActivity
                // Non-null cast, so a null value throws. When tenant is null, both the alert view
                // and the button view receive an empty string.
                val rawResponse = t as CheckClaimResponse
                activity.setDescriptionView(rawResponse)
                activity.setAlertView(rawResponse.tenant?.maskedPhone().orEmpty())
                activity.setButtonView(rawResponse.tenant?.maskedPhone().orEmpty())
            }

            // The emitted value is ignored; every emission just re-evaluates the next-button
            // state.
            8 -> {
                (target as DataTenantBookingFragment).setEnableNextButton()
            }

            9 -> {
                val editPriceActivity = target as EditPriceActivity
                // Parses the text to an Int. For example, "150000" becomes 150000, while null,
                // "abc" or a number beyond Int range gives 0.
                val price = (t as String?)?.toIntOrNull() ?: 0
                editPriceActivity.binding.editPriceEditText.setPriceRupiah(price)
            }

            10 -> {
                val activity = target as EditTenantInformationActivity
                (t as String?)?.let {
                    // setDataJob runs first because setupAgencyNameField comes after it and may
                    // depend on the job just set.
                    activity.setDataJob(it)
                    activity.setupAgencyNameField()
                }
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val scope = target as ProducerScope<Any?>
                // trySend does not suspend. Its result is ignored, so a value is silently dropped
                // when the channel is full or closed.
                scope.trySend(t)
            }

            13 -> {
                val activity = target as GPBillingStatusActivity
                @Suppress("UNCHECKED_CAST")
                val trackers = t as ArrayList<BillingTrackingModel>
                // An empty list leaves the adapter showing its previous list.
                if (trackers.isNotEmpty()) {
                    // One BillingTrackerComponent per tracking entry
                    val components = trackers.map { model ->
                        val modelBinder = BillingStatusStateMapper(model, 0)
                        // Each component uses the hash of BillingTrackerComponent's class as its
                        // id, so all entries share one id. The model is bound when a view attaches
                        // and unbound when it detaches.
                        Component(
                            BillingTrackerComponent::class.java.hashCode(),
                            BillingTrackerComponentFactory(activity)
                        )
                            .onAttached { (it as BillingTrackerComponent).bind(modelBinder) }
                            .onDetached { it.unbind() }
                    }
                    activity.trackerAdapter?.setNewList(components.toList())
                }
            }

            14 -> {
                val activity = target as GPStatisticBenefitActivity
                // Same unboxing rule as kind 4, applied to this activity's loading view.
                val visible =
                    CommonHelper.unboxLoadingVisible(
                        activity.binding.loadingView,
                        "loadingView",
                        t as Boolean
                    )
                activity.binding.loadingView.setVisibility(if (visible) View.VISIBLE else View.GONE)
            }

            15 -> {
                val fragment = target as HowToRedeemMamipoinFragment
                val response = t as DetailRewardResponse?
                if (response != null) {
                    // The HTML is loaded with no base URL and no history URL. A missing howto
                    // field loads an empty page instead of being skipped.
                    fragment.binding.tncMamipointWebView.loadDataWithBaseURL(
                        null,
                        response.data?.howto.orEmpty(),
                        "text/html",
                        "utf-8",
                        null
                    )
                    // Link-click handling is set up after the content is loaded, and only when a
                    // response arrived.
                    fragment.handleClickWebview()
                }
            }

            16 -> {
                val activity = target as LandingPageMamipoinTenantActivity
                val action = t as String?
                if (!action.isNullOrBlank()) {
                    when {
                        // Matching ignores case, so "History" and "HISTORY" both open the history
                        // screen. Any other non-blank text does nothing.
                        action.equals("history", ignoreCase = true) -> {
                            activity.startActivity(HistoryPointTenantActivity.onNewIntent(activity))
                        }
                        action.equals("expired", ignoreCase = true) -> {
                            PointInfoTenantActivity.startActivity(activity)
                        }
                    }
                }
            }

            17 -> {
                val activity = target as MyKosInformationDetailActivity
                // updateTabView runs for every emission, including null, before the list is
                // rebuilt.
                val from = t as String?
                activity.updateTabView()
                val items = activity.informationItems
                // Only "rules" (any case) builds the rules list. Null or any other text falls to
                // the facilities branch.
                if ("rules".equals(
                        from,
                        ignoreCase = true
                    )
                ) {
                    // Clearing first keeps repeated emissions from appending duplicate rows.
                    items.clear()
                    // The heading appears if either text rules or photo rules exist. When
                    // titleRule is null, the string resource is used as the title.
                    if (activity.viewModel.kosRules.isNotEmpty() || activity.viewModel.kosPhotoRules.isNotEmpty()) {
                        val title =
                            activity.viewModel.titleRule.takeIf { it != null } ?: activity.getString(
                                R.string.feature_my_kos_title_rules_info
                            )
                        items.add(
                            activity.getTextViewComponent(
                                title,
                                com.weldelin.dabang.lib.core.ui.R.style.Heading5,
                                Rectangle(top = Spacing.x4)
                            )
                        )
                    }

                    // The photo-rule block is placed after the heading and before the text rule
                    // rows.
                    if (activity.viewModel.kosPhotoRules.isNotEmpty()) {
                        items.add(activity.photoRuleComponent)
                    }

                    activity.viewModel.kosRules.forEach { item ->
                        items.add(activity.getKosRuleComponent(item.name, item.iconUrl))
                    }
                } else {
                    items.clear()
                    // If kosStories is null, the list stays empty and the adapter receives an
                    // empty list.
                    activity.viewModel.kosStories?.let { kosStories ->
                        if (kosStories.facRoomIcon.isNotEmpty()) {
                            val roomFacilityTitle = activity.getString(R.string.feature_my_kos_title_room_facility)
                            // Each non-empty facility group adds a title row followed by one row
                            // per icon. Groups with no icons add nothing.
                            items.add(
                                activity.getTextViewComponent(
                                    roomFacilityTitle,
                                    com.weldelin.dabang.lib.core.ui.R.style.Title5,
                                    Rectangle(top = Spacing.x4)
                                )
                            )
                            kosStories.facRoomIcon.forEach { item ->
                                items.add(activity.getKosRuleComponent(item.name, item.photoUrl))
                            }
                        }

                        if (kosStories.facBathIcon.isNotEmpty()) {
                            // Later group titles use Spacing.x24 top spacing, even when the room
                            // group above was empty and omitted.
                            val bathroomFacilityTitle = activity.getString(R.string.feature_my_kos_title_bathroom_facility)
                            items.add(
                                activity.getTextViewComponent(
                                    bathroomFacilityTitle,
                                    com.weldelin.dabang.lib.core.ui.R.style.Title5,
                                    Rectangle(top = Spacing.x24)
                                )
                            )
                            kosStories.facBathIcon.forEach { item ->
                                items.add(activity.getKosRuleComponent(item.name, item.photoUrl))
                            }
                        }

                        if (kosStories.facShareIcon.isNotEmpty()) {
                            val sharedFacilityTitle = activity.getString(R.string.feature_my_kos_title_shared_facility)
                            items.add(
                                activity.getTextViewComponent(
                                    sharedFacilityTitle,
                                    com.weldelin.dabang.lib.core.ui.R.style.Title5,
                                    Rectangle(top = Spacing.x24)
                                )
                            )
                            kosStories.facShareIcon.forEach { item ->
                                items.add(activity.getKosRuleComponent(item.name, item.photoUrl))
                            }
                        }

                        if (kosStories.facParkIcon.isNotEmpty()) {
                            val parkFacilityTitle = activity.getString(R.string.feature_my_kos_title_park_facility)
                            items.add(
                                activity.getTextViewComponent(
                                    parkFacilityTitle,
                                    com.weldelin.dabang.lib.core.ui.R.style.Title5,
                                    Rectangle(top = Spacing.x24)
                                )
                            )
                            kosStories.facParkIcon.forEach { item ->
                                items.add(activity.getKosRuleComponent(item.name, item.photoUrl))
                            }
                        }
                    }
                }
                // The rebuilt list is handed to the adapter as a diff-based update.
                activity.adapter.diffCalculateAdapter(items)
            }

            18 -> {
                val activity = target as OnBoardingAddTenantActivity
                // For example, step 0 hides the back button, shows the close icon and labels the
                // button to continue. Step 3 shows back, hides close and labels it start. A null
                // step behaves like any step other than 0 and 3.
                val step = t as Int?
                activity.binding.onboardingAddTenantBackButton.setVisibility(
                    if (step == null || step != 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                activity.binding.onboardingAddTenantCloseIcon.setVisibility(
                    if (step != null && step == 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                )
                // The button is unbound before its state is changed and bound again afterwards, so
                // the new text reaches the view.
                activity.binding.onboardingAddTenantContinueButton.unbind()
                activity.continueButtonState.buttonText =
                    if (step == null || step != 3) {
                        activity.getString(com.dormelor.pay.R.string.action_continue_onboarding)
                    } else {
                        activity.getString(com.dormelor.pay.R.string.action_start)
                    }
                activity.binding.onboardingAddTenantContinueButton.bind(activity.continueButtonState)
            }

            19 -> {
                val activity = target as POTSWebViewActivity
                // The nullable URL is passed through unchanged; the helper decides what a null URL
                // does.
                val url = t as String?
                WebViewHelper.loadCurrentUrl(activity.binding.potsWebView, url)
            }

            20 -> {
                val activity = target as PaymentDeeplinkActivity
                val filter = t as FilterModel?
                if (filter?.key == "invoice") {
                    activity.refreshInvoiceWebView(filter.value)
                } else {
                    activity.finish()
                }
            }

            21 -> {
                val activity = target as PhotoPreviewActivity
                val photoUrl = t as String?
                if (!photoUrl.isNullOrBlank()) {
                    activity.binding.photoImageView.loadImageUrlWithPlaceHolder(photoUrl)
                } else {
                    activity.finish()
                }
            }

            23 -> {
                val dialog = target as PropertyBottomDialog
                val response = t as ApiResponse?
                response?.let { apiResponse ->
                    when (apiResponse.status) {
                        StatusApiResponse.SUCCESS -> {
                            // A non-blank dataResponse is used as is; otherwise the body is
                            // decoded from baseResponse data. When there is no data at all,
                            // nothing is parsed.
                            val bodyStr = apiResponse.baseResponse?.data?.let { data ->
                                apiResponse.dataResponse?.takeIf { it.isNotBlank() }
                                    ?: ApiResponse.decodeDataResponse(data)
                            }
                                ?: return

                            // JSONObject throws on a malformed body, and that error is not caught
                            // here. The path of the request URL, taken from data.first, is passed
                            // along to the parser.
                            val roomListResponse =
                                GSONManager.fromJson(
                                    JSONObject(bodyStr),
                                    RoomListResponse::class.java,
                                    apiResponse.data?.first?.url?.path
                                )
                            // On success, the items are appended, the whole list is refreshed, the
                            // load-more flag follows hasMore and the loading flag is cleared.
                            // Otherwise a server message, if present, is shown as a toast.
                            if (roomListResponse?.status == true) {
                                roomListResponse.data?.let { dialog.adapter.addItems(it) }
                                dialog.adapter.notifyDataSetChanged()
                                dialog.adapter.setNeedToLoadMore(roomListResponse.hasMore)
                                dialog.adapter.isLoading = false
                            } else {
                                roomListResponse?.meta?.message?.let { message ->
                                    dialog.context?.showToast(message)
                                }
                            }
                        }

                        StatusApiResponse.ERROR -> {
                            // The error text, or a fixed fallback when none is given, is posted to
                            // the dialog's view model. Other statuses are ignored.
                            dialog.viewModel.message.value =
                                apiResponse.errorMessage ?: "Gagal memuat daftar properti, cek koneksi Anda."
                        }

                        else -> Unit
                    }
                }
            }

            25 -> {
                val activity = target as SuccessCheckInActivity
                // Non-null cast. When the value is false, the label is left unchanged.
                val shouldBind = t as Boolean
                if (shouldBind) {
                    // Check-in date and time from the view model are formatted into the string
                    // resource, and the result is rendered as HTML.
                    val label = activity.getString(
                        com.dormelor.pay.R.string.msg_checkin_success_info,
                        activity.viewModel.checkInDate,
                        activity.viewModel.checkInTime
                    )
                    activity.binding.successInfoTextview.setHtmlText(label)
                }
            }

            27 -> {
                val activity = target as VerifyEmailActivity
                // Null and false are both ignored; only true sends the verification.
                if (t as Boolean? == true) {
                    activity.sendVerify()
                }
            }
            26 -> {
                val fragment = target as TnCMamipointFragment
                val response = t as DetailRewardResponse?
                if (response != null) {
                    // Same handling as kind 15, but it loads the tnc field.
                    fragment.binding.tncMamipointWebView.loadDataWithBaseURL(
                        null,
                        response.data?.tnc.orEmpty(),
                        "text/html",
                        "utf-8",
                        null
                    )
                    fragment.handleClickWebview()
                }
            }

            else -> {
                // Catches every kind not matched above, so the target must be a WishListFragment
                // for any of those kinds.
                val fragment = target as WishListFragment
                if (t as Boolean? == true) {
                    // The search session is set before the search screen is launched.
                    setKosSearchSession(fragment.app)
                    val intent = Intent(fragment.context, MainSearchActivity::class.java)
                    // CLEAR_TOP brings an existing search screen to the front, removing activities
                    // above it, instead of stacking another copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
