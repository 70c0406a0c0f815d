/*
 * Receives two-argument callback results for many screens. caseIndex picks a branch, target and
 * extra carry the objects that branch works on, and p1 and p2 carry the callback's own values.
 * Each branch first casts its inputs, so a mismatched combination throws ClassCastException, and
 * an index with no branch is ignored. Many branches follow one pattern: a null or empty message
 * means success and leads to session updates, tracking and navigation, while a non-empty message
 * is written to the view model's message LiveData. Several branches pass further work to other
 * callback classes, each constructed with its own case number.
 */
package unnamed

import com.sendbird.android.handler.MetaDataHandler
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.LoginOwnerActivity
import com.weldelin.dabang.LoginTenantActivity
import com.weldelin.dabang.MainSearchActivity
import com.weldelin.dabang.R
import com.weldelin.dabang.SearchPointActivity
import com.weldelin.dabang.SetPasswordActivity
import com.weldelin.dabang.WelcomeOwnerActivty
import com.weldelin.dabang.adapters.ThumbnailAdapter
import com.weldelin.dabang.core.dabang.helpers.UtilsHelper
import com.weldelin.dabang.core.extensions.openIntent
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.mamipay.models.FilterModel
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.safeLaunch
import com.weldelin.dabang.databinding.ActivityInputRoomAllotmentBinding
import com.weldelin.dabang.databinding.ActivityPhotoGalleryCarouselBinding
import com.weldelin.dabang.databinding.ActivityReviewExitGpBinding
import com.weldelin.dabang.entities.SuggestionLocationEntity
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.chat.databinding.ActivityDetailChannelBinding
import com.weldelin.dabang.feature.chat.models.ChannelMessageDataModel
import com.weldelin.dabang.feature.chat.models.SendBirdErrorFileCodes
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.feature.chat.utils.ConnectionManager
import com.weldelin.dabang.feature.mamipoin.ui.fragments.LevelAndPoinFragment
import com.weldelin.dabang.helper.extensions.intoSchemeAction
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.openBrowser
import com.weldelin.dabang.lib.core.library.AuthenticationHelper
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.core.network.AuthenticationApi
import com.weldelin.dabang.lib.core.network.BaseAnalyticApi
import com.weldelin.dabang.lib.core.network.responses.token.RefreshTokenResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.StatusNetwork
import com.weldelin.dabang.lib.core.network.utils.getResponseString
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivityForResult
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.ErrorModalTemplate
import com.weldelin.dabang.lib.ui.component.tabs.TabsCV
import com.weldelin.dabang.models.UnpaidBillingInvoiceModel
import com.weldelin.dabang.models.createkos.PhotoTipsLastButtonModel
import com.weldelin.dabang.network.responses.AuthSocialDetailsResponse
import com.weldelin.dabang.network.responses.LoginOwnerResponse
import com.weldelin.dabang.trackers.LoginTracker
import com.weldelin.dabang.trackers.OwnerCreateKostTracker
import com.weldelin.dabang.trackers.PropertyTracker
import com.weldelin.dabang.ui.activities.GPReviewActivity
import com.weldelin.dabang.ui.activities.PhotoGalleryCarouselActivity
import com.weldelin.dabang.ui.activities.SettingSurveyActivity
import com.weldelin.dabang.ui.activities.billing.SearchBillingActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoKostActivity
import com.weldelin.dabang.ui.activities.createkost.InputPhotoRoomActivity
import com.weldelin.dabang.ui.activities.createkost.InputRoomAllotmentActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.weldelin.dabang.viewModels.GPReviewExitViewModel
import com.weldelin.dabang.viewModels.LoginOwnerViewModel
import com.weldelin.dabang.viewModels.PhotoGalleryCarouselViewModel
import com.weldelin.dabang.viewModels.SetPasswordViewModel
import com.weldelin.dabang.views.ItemPrimeSuggestion
import com.weldelin.dabang.views.VerificationSuccessDialog
import com.weldelin.template.entities.PosterEntity
import com.github.kittinunf.fuel.core.Response
import com.google.android.material.tabs.TabLayout
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.databinding.ActivityRegisterDataBinding
import com.dormelor.pay.ui.activities.RegisterDataActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import com.dormelor.pay.ui.dialogs.FilterRadioButtonDialog
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.message.UserMessage
import com.sendbird.android.params.GroupChannelTotalUnreadMessageCountParams
import com.sendbird.android.user.User
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Cases 0, 1, 4, 9, 11, 13, 15, 16, 17, 18, 19, 21, 22, 23, 24, 26, 27, 28 of DispatchingCallback.kt, moved out verbatim: they belong to a newer version of their screen than the first
 * commit holds, and no first-commit app line or live case constructs them. This file stays out of the build.
 */
internal class DispatchingCallbackNewerVersion(
    val caseIndex: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                // The callback receives the token response and an error message. The message stays
                // null unless a Response was passed in p2.
                val callback = target as (RefreshTokenResponse?, String?) -> Unit
                val ref = extra as AuthenticationApi
                var result = p1 as RefreshTokenResponse?
                val response = p2 as Response?
                var message: String? = null
                if (response != null) {
                    // When a Response is present, its body is parsed again and replaces p1. A
                    // parse failure is logged and yields null, and an absent body also leaves the
                    // result null.
                    result = response.getResponseString()?.let {
                        try {
                            GSONManager.fromJson(it, RefreshTokenResponse::class.java)
                        } catch (e: Exception) {
                            FirebaseApplication.log("postRefreshToken error with : ${e.message}")
                            null
                        }
                    }

                    // The error message is chosen from the HTTP status code alone, whatever the
                    // body contained.
                    message = StatusNetwork.getErrorMessageBasedOnStatusCode(response.statusCode)
                } else {
                    // Token values are saved only on the branch without a Response. They come from
                    // p1, and a null p1 passes nulls for both fields.
                    AuthenticationHelper.saveTokenResponse(
                        result?.deviceToken,
                        result?.refreshToken
                    )
                }
                // The callback is invoked exactly once on both branches.
                callback.invoke(result, message)
            }
            1 -> {
                val api = target as BaseAnalyticApi<Any?>
                val responseLiveData = extra as MutableLiveData<Any?>
                // These casts check only the outer Pair type because of generic erasure, so wrong
                // type arguments fail later, when the values are used.
                api.subscribeAnalyticRx(
                    responseLiveData,
                    p1 as Pair<com.github.kittinunf.fuel.core.Response, com.github.kittinunf.result.Result<com.weldelin.dabang.lib.core.network.responses.BaseAnalyticResponse, com.github.kittinunf.fuel.core.FuelError>?>?,
                    p2 as Throwable?
                )
            }
            4 -> {
                val handlerId = target as String
                val connectionHandler = extra as ConnectionHandler
                val exception = p1 as SendbirdException?
                p2 as Boolean?
                if (exception == null) {
                    // The handler is registered under handlerId only when the connection call
                    // reported no exception. Otherwise the exception is recorded and the handler
                    // is not added.
                    ConnectionManager.addConnectionHandler(handlerId, connectionHandler)
                } else {
                    FirebaseApplication.recordException(exception)
                }
            }
            9 -> {
                val activity = target as DetailChannelActivity
                val sizeLimit = extra as Int?
                val file = p1 as File?
                val error = p2 as SendBirdErrorFileCodes?
                val binding = activity.binding as ActivityDetailChannelBinding

                // The compression loading view is hidden before any outcome is shown.
                binding.compressLoadingView.gone()

                // Errors are checked before the file, so an error code wins even if a file is
                // present. Only a null error with a file opens the preview, using request code 11.
                // With neither, the user sees a toast and a non-fatal report is sent.
                when {
                    error == SendBirdErrorFileCodes.OVER_SIZE -> {
                        activity.showValidationFileDialog(
                            title = activity.getString(com.weldelin.dabang.core.R.string.title_size_file_is_more_than_mb_format, sizeLimit),
                            message = activity.getString(com.weldelin.dabang.core.R.string.msg_ensure_image_size_max_mb_format, sizeLimit),
                        )
                    }
                    error == SendBirdErrorFileCodes.UNSUPPORTED_TYPE -> {
                        activity.showValidationFileDialog(
                            title = activity.getString(com.weldelin.dabang.core.R.string.title_use_another_image_format),
                            message = activity.getString(com.weldelin.dabang.core.R.string.msg_use_valid_image_format),
                        )
                    }
                    file != null -> {
                        activity.launchReflectionActivityForResult(
                            NavigationActivityEnum.PREVIEW_IMAGE.path,
                            requestCode = 11,
                            extras = mapOf("extra_image_path" to file.path),
                        )
                    }
                    else -> {
                        val message = activity.getString(com.weldelin.dabang.core.R.string.msg_failed_to_compress_image)
                        activity.showToast(message)
                        activity.sendFirebaseNonFatalIssue(message)
                    }
                }
            }
            13 -> {
                val activity = target as InputPhotoRoomActivity
                val photoTipsLastButon = extra as PhotoTipsLastButtonModel
                p1 as ViewPager?
                p2 as Int

                // The tracker call comes before the dialog is dismissed and the web view opens, so
                // the click is recorded even if navigation fails.
                OwnerCreateKostTracker.trackPhotoMoreTipsClicked(
                    context = activity,
                    kostId = activity.viewModel.roomId,
                    propertyId = activity.viewModel.propertyId,
                    isPhotoKost = false,
                    isEdit = activity.viewModel.isFromEdit,
                    flowTypeValue = activity.viewModel.getFlowTypeForTracker(),
                )

                activity.photoTipsDialog?.dismiss()

                // A null urlLink is passed as an empty string.
                activity.startActivity(
                    WebViewActivity.newIntent(
                        context = activity,
                        url = photoTipsLastButon.urlLink.orEmpty(),
                        isOpenKostJogja = true,
                        isPageFinished = true,
                    )
                )
            }
            15 -> {
                val updateHeaderBackgroundColor = target as BooleanFlagSetter
                val mBinding = extra as ActivityInputRoomAllotmentBinding
                val isShowErrorView = p1 as Boolean
                val errorMessage = p2 as String?
                updateHeaderBackgroundColor(!isShowErrorView)

                // A null error message is passed as an empty string.
                mBinding.stepInputSizeRoom.showErrorView(isShowErrorView, errorMessage ?: "")
            }
            16 -> {
                val fragment = target as LevelAndPoinFragment
                val tabs = extra as TabsCV
                p1 as TabLayout.Tab?
                val position = p2 as Int

                // Clicks are tracked only after DispatchRunnableNewerVersion case 23 has finished
                // setting up the fragment and set isReady. Selections made during setup are not
                // sent to trackSSPlusTabClicked.
                if (fragment.isReady) {
                    fragment.viewModel.trackSSPlusTabClicked(tabs.context, position)
                }
            }
            17 -> {
                val activity = target as LoginOwnerActivity
                val it = extra as LoginOwnerResponse
                val res = p1 as RefreshTokenResponse?
                val message = p2 as String?

                if (message.isNullOrEmpty()) {
                    // An empty or null message means the token step succeeded, so the login is
                    // completed with the response's status, registration time and user id.
                    activity.completeLogin(it.isStatus, null, it.login.registeredAt, it.login.userId)

                    val userId = it.login.userId
                    // Two session managers receive the same userId and isLogin = true, and
                    // lastLogin is set to the current time in milliseconds.
                    with(activity.dabangApp.sessionManager) {
                        isLogin = true
                        DormeLorSession.loginIdentifier = "key_login_as_owner"
                        ownerId = userId
                        setLocationPermissionDenied(false)
                        lastLogin = System.currentTimeMillis()
                    }
                    with(MamiApp.sessionManager) {
                        this.userId = userId
                        isLogin = true
                    }

                    activity.dabangApp.setTrackLoginUserMoEngage(userId)

                    val deepLink = activity.viewModel.deepLink
                    // With no deep link, the welcome screen opens with the fly-in animation and
                    // this activity stays open. With a deep link, the link opens and the activity
                    // finishes.
                    if (deepLink.isNullOrBlank()) {
                        activity.startActivity(WelcomeOwnerActivty.newIntent(activity))
                        activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                    } else {
                        try {
                            val currentDeepLink = activity.viewModel.deepLink
                            if (currentDeepLink != null) {
                                activity.openIntent(currentDeepLink)
                                activity.finish()
                            }
                        } catch (e: Exception) {
                            // If opening the deep link throws, the activity falls back to the
                            // welcome screen and is not finished.
                            activity.startActivity(WelcomeOwnerActivty.newIntent(activity))
                            activity.overridePendingTransition(R.anim.fly_in_up, R.anim.stay)
                        }
                    }
                } else {
                    (activity.viewModel as LoginOwnerViewModel).message.value = message
                }
            }
            18 -> {
                val activity = target as LoginTenantActivity
                val responseData = extra as AuthSocialDetailsResponse
                val exception = p1 as RefreshTokenResponse?
                val message = p2 as String?

                when {
                    // Error code 100002 is checked before the message. It stops loading and shows
                    // the blacklisted modal under tag_blacklisted, built with LoginTenantCallback
                    // case 8.
                    exception?.errorCode == 100002 -> {
                        activity.viewModel.showLoading(false)
                        activity.showErrorModalCv(
                            ErrorModalTemplate.blackListed(
                                LoginTenantCallback(
                                    activity,
                                    8
                                )
                            ), "tag_blacklisted"
                        )
                    }
                    message.isNullOrEmpty() -> {
                        // On success, TenantLoginSetup runs inside safeLaunch; loading is not
                        // turned off in this branch.
                        activity.safeLaunch(
                            block = { TenantLoginSetup(activity, responseData)() },
                        )
                    }
                    else -> {
                        // On failure, loading stops and the message is posted for display.
                        activity.viewModel.showLoading(false)
                        activity.viewModel.message.value = message
                    }
                }
            }
            19 -> {
                val activity = target as MainSearchActivity
                val roomId = extra as Ref.ObjectRef<String>
                val channel = p1 as List<GroupChannel>?
                val exception = p2 as SendbirdException?

                if (exception == null && channel != null && !channel.isEmpty()) {
                    val channels: GroupChannel = channel[0]
                    Toast.makeText(activity, "Membuka chat...", Toast.LENGTH_SHORT).show()

                    ChannelManager.openChannel(
                        activity,
                        false,
                        channels.url
                    )
                } else if (exception == null && channel != null && channel.isEmpty()) {
                    val key = roomId.element
                    Toast.makeText(activity, "Memulai chat...", Toast.LENGTH_SHORT).show()

                    val userIds = arrayListOf<String>()
                    // When no customer-service id is saved, one is picked at random from the
                    // remote-config list and saved, so later calls reuse it. For example, "12,34,"
                    // splits into "12", "34" and "", the trailing empty entry is dropped, and
                    // positionArray becomes [12, 34]. An entry that is not a number makes toInt
                    // throw NumberFormatException.
                    if (TextUtils.isEmpty(activity.dabangApp.sessionManager.csId)) {
                        val strings = activity.remoteConfig.getString("cs_user_android_ids")
                        val split = strings.split(",").dropLastWhile { it.isEmpty() }
                        activity.positionArray = IntArray(split.size)
                        for (i in split.indices) {
                            activity.positionArray!![i] = split[i].toInt()
                        }
                        val rand = MainSearchActivity.getRandom(activity.positionArray!!)
                        userIds.add("$rand")
                        activity.dabangApp.sessionManager.setCsId(rand.toString())
                    } else {
                        userIds.add("${activity.dabangApp.sessionManager.csId}")
                    }

                    when {
                        // An owner adds ownerId, and otherwise a logged-in user with a non-zero
                        // userId adds userId. A guest adds no one, so the channel holds only the
                        // customer-service id.
                        activity.dabangApp.sessionManager.isLoginOwner() -> userIds.add("${activity.dabangApp.sessionManager.ownerId}")
                        activity.dabangApp.sessionManager.isLogin() && activity.dabangApp.sessionManager.userId != 0 -> userIds.add(
                            "${activity.dabangApp.sessionManager.userId}"
                        )
                    }
                    // roomId's value is passed as the channel key. The result of creating the
                    // channel goes to MainSearchCallback case 1.
                    val pickedValue = ChannelManager.getGroupChannelParams(key, null, false, userIds)
                    ChannelManager.createChannel(
                        pickedValue,
                        MainSearchCallback(activity, 1)
                    )
                } else if (exception != null) {
                    FirebaseApplication.recordException(exception)
                    activity.showToast(activity.getString(R.string.message_failed_open_group_chat))
                }
            }
            21 -> {
                val ref = target as ActivityPhotoGalleryCarouselBinding
                val activity = extra as PhotoGalleryCarouselActivity
                p1 as Int
                val lastSelectedIndex = p2 as Int

                val thisRef = lastSelectedIndex
                // The counter is formatted from p1 and the photo list size; the size is null when
                // photos is null.
                ref.photosCountTextView.text = activity.getString(R.string.title_num_of, p1, (activity.viewModel as PhotoGalleryCarouselViewModel).photos?.size)

                // The first call only clears isFirstInit, so the initial page setting does not
                // move the thumbnails, change the title or fire the static callback.
                if (activity.viewModel.isFirstInit) {
                    activity.viewModel.isFirstInit = false
                } else {
                    (activity.thumbnailAdapterLazy.value as ThumbnailAdapter).selectItem(thisRef)
                    // The thumbnail selection, the scroll position and the title all follow the
                    // index from p2.
                    ref.photoThumbnailRecyclerView.smoothScrollToPosition(thisRef)
                    ref.galleryTitleTextView.text = (activity.viewModel as PhotoGalleryCarouselViewModel).photos?.get(thisRef)?.categoryTitle
                    // The static callback, if set, receives fromClass and the newly selected
                    // index.
                    PhotoGalleryCarouselActivity.onChangePhotoSelectedCallback?.invoke(activity.viewModel.fromClass,
                        lastSelectedIndex
                    )
                }
            }
            22 -> {
                val activity = target as RegisterDataActivity
                val mBinding = extra as ActivityRegisterDataBinding
                p1 as String
                p2 as Boolean

                // p2 false sets the bank-name error message, and p2 true clears it with null.
                mBinding.bankNameInputAutoComplete.setErrorInput(if (!p2) activity.getString(com.dormelor.pay.R.string.msg_error_bank_name_must_be_choosen) else null)

                // The privacy checkbox is set to false whenever the bank field shows an error or
                // is blank, including just after a valid choice left it blank.
                if (mBinding.bankNameInputAutoComplete.isError || mBinding.bankNameInputAutoComplete.isBlank) {
                    activity.updatePrivacyCheckBox(false)
                }
            }
            23 -> {
                val activity = target as RegisterUserOtpActivity
                val responseData = extra as AuthSocialDetailsResponse
                val exception = p1 as RefreshTokenResponse?
                val message = p2 as String?

                if (message.isNullOrEmpty()) {
                    with(activity) {
                        // Login attributes are set only when auth is present, and user attributes
                        // only when the tracking helper exists.
                        responseData.auth?.let {
                            LoginTracker.setUserLoginAttributes(
                                context = this,
                                userId = it.userId,
                                isOwner = false,
                            )
                        }
                        dabangApp?.trackingHelper?.let { trackingHelper ->
                            trackingHelper.trackUserAttribute(
                                responseData.profile,
                                responseData.createdAt
                            )
                        }
                        // The success dialog is built from string resources. PrimaryButtonAction
                        // case 4 and CloseButtonAction case 5 handle the primary button and the
                        // close button.
                        val state = VerificationSuccessDialog.State()
                        state.title = getString(R.string.title_registration_account_success)
                        state.subtitle = getString(R.string.subtitle_tenant_registration_success)
                        state.primaryButtonText = getString(R.string.action_search_kos)
                        state.onPrimaryButtonClickListener = PrimaryButtonAction(4, this, state)
                        state.onCloseClickListener = CloseButtonAction(this, 5)
                        VerificationSuccessDialog()
                            .initState(state)
                            .show(this@with.supportFragmentManager)
                    }
                } else {
                    activity.viewModel.message.value = message
                }
            }
            24 -> {
                val activity = target as SearchBillingActivity
                val it = extra as UnpaidBillingInvoiceModel
                p1 as Int?
                p2 as String?

                activity.openReminderDialog(p1, p2, it.invoiceScheduledDate, it.roomRentType, it.invoiceScheduledLabel)
            }
            26 -> {
                val totalUnreadMessageCountListener = target as (Any?, Any?) -> Unit
                val listener = extra as (Any?, Any?, Any?) -> Unit
                p1 as User?
                val exception = p2 as SendbirdException?

                if (exception == null) {
                    // Counts are requested only after a connection with no exception. The total
                    // unread channel count is requested for every user.
                    SendbirdChat.getTotalUnreadChannelCount(
                        handler = UnreadChannelCountHandler(totalUnreadMessageCountListener)
                    )

                    // Owners also get an unread message count limited to channels of custom type
                    // tenant_survey, delivered to UnreadMessageCountHandler case 0.
                    if (DormeLorSession.isLoggedInOwner) {
                        val param = GroupChannelTotalUnreadMessageCountParams().apply {
                            channelCustomTypes = listOf("tenant_survey")
                        }
                        SendbirdChat.getTotalUnreadMessageCount(param, UnreadMessageCountHandler(listener, 0))
                    }
                }
            }
            27 -> {
                val activity = target as SetPasswordActivity
                val responseData = extra as AuthSocialDetailsResponse?
                val exception = p1 as RefreshTokenResponse?
                val message = p2 as String?

                activity.viewModel.showLoading(false)

                // Error code 100002 takes precedence here too and shows the blacklisted modal
                // built with SetPasswordCallback case 6.
                if (exception?.errorCode == 100002) {
                    activity.showErrorModalCv(
                        ErrorModalTemplate.blackListed(SetPasswordCallback(activity, 6)), "tag_blacklisted"
                    )
                } else if (message.isNullOrEmpty()) {
                    // If the message is empty but responseData is null, nothing further happens
                    // apart from the loading being hidden.
                    responseData?.let {
                        with(activity) {
                            LoginTracker.setUserLoginAttributes(
                                context = this,
                                userId = responseData.auth.userId,
                                isOwner = false,
                            )
                            dabangApp.trackingHelper?.let { trackingHelper ->
                                trackingHelper.trackUserAttribute(
                                    responseData.profile,
                                    responseData.createdAt
                                )
                            }
                            val userId = responseData.auth.userId
                            DormeLorSession.loginIdentifier = "key_login_as_seeker"
                            with(this@with.dabangApp.sessionManager) {
                                isLogin = true
                                // The previous nameUser is kept before it is overwritten, so the
                                // comparison below sees the name of the earlier account.
                                photoUser = responseData.profile?.photo?.small
                                val previousName = nameUser
                                nameUser = responseData.profile?.name
                                safeBooking = responseData.isBooked
                                lastLogin = System.currentTimeMillis()

                                // The comparison is case-sensitive, so "Ana" followed by "ana"
                                // marks the account as changed. A null previousName counts as
                                // equal only when the new name is also null.
                                if (!previousName.equals(responseData.profile?.name, ignoreCase = false)) {
                                    setIsUserAccountChanged(true)
                                }

                                // The user id, phone and email are saved after the flag check,
                                // inside the same session manager.
                                saveUserId(userId)
                                savePhoneNumber(responseData.profile?.phone)
                                saveEmailRegister(responseData.profile?.email)
                            }
                            // The password-changed dialog is shown only after the session updates.
                            showPasswordChangedDialog()
                        }
                    }
                } else {
                    (activity.viewModel as SetPasswordViewModel).message.value = message
                }
            }
            28 -> {
                val activity = target as SetPasswordActivity
                val it = extra as LoginOwnerResponse
                val res = p1 as RefreshTokenResponse?
                val message = p2 as String?

                if (message.isNullOrEmpty()) {
                    LoginTracker.setUserLoginAttributes(context = activity, userId = it.login?.userId, isOwner = true,)

                    val userId = it.login?.userId
                    // A null login or userId skips the session and tracking updates, but the
                    // password-changed dialog is still shown.
                    if (userId != null) {
                        DormeLorSession.loginIdentifier = "key_login_as_owner"
                        with(activity.dabangApp.sessionManager) {
                            isLogin = true
                            ownerId = userId
                            setLocationPermissionDenied(false)
                            lastLogin = System.currentTimeMillis()
                        }
                        // The second session manager gets the same userId and isLogin = true as
                        // the first one.
                        with(MamiApp.sessionManager) {
                            this.userId = userId
                            isLogin = true
                        }

                        activity.dabangApp.setTrackLoginUserMoEngage(userId)
                    }
                    activity.showPasswordChangedDialog()
                } else {
                    (activity.viewModel as SetPasswordViewModel).message.value = message
                }
            }
        }
    }
}
