/*
 * Runs a deferred UI action on the screen, adapter or view holder that owns it. A caller builds an
 * ActionDispatchFunction from an integer id, a receiver and an argument, and a later call to
 * invoke picks the branch for that id. Each branch casts the receiver and argument to the types it
 * expects. It then logs a tracking event, starts an activity, binds a holder or starts a data load
 * on the receiver's view model. Only the three constructor values are kept, so every call reads
 * the receiver's current state afresh.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.SettingActivity
import com.weldelin.dabang.UserBookingDetailActivity
import com.weldelin.dabang.adapters.RadioButtonAdapter
import com.weldelin.dabang.adapters.RentTypeAdapter
import com.weldelin.dabang.adapters.RoomNumberTenantDataAdapter
import com.weldelin.dabang.adapters.RoomPriceTenantDataAdapter
import com.weldelin.dabang.adapters.roomowner.RoomAllotmentAdapter
import com.weldelin.dabang.core.dabang.objects.GoldPlusStatusHelper
import com.weldelin.dabang.core.mamipay.models.RoomNumberModel
import com.weldelin.dabang.databinding.FragmentNotificationBinding
import com.weldelin.dabang.databinding.FragmentUpdateNotificationBinding
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.feature.base.models.OtpModel
import com.weldelin.dabang.feature.booking.entities.BookingVoucherEntity
import com.weldelin.dabang.feature.broadcastChat.models.KostBroadcastModel
import com.weldelin.dabang.feature.broadcastChat.ui.activities.SelectKostActivity
import com.weldelin.dabang.feature.mamiads.entities.BalanceHistoryEntity
import com.weldelin.dabang.feature.mamiads.ui.fragments.UnpaidBalanceHistoryFragment
import com.weldelin.dabang.feature.mamiphoto.models.PhotoModel
import com.weldelin.dabang.feature.mamiphoto.models.PhotoTrackerModel
import com.weldelin.dabang.feature.mamiphoto.trackers.MamiPhotoTracker
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoPackageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.PhotoTransactionActivity
import com.weldelin.dabang.feature.mamiprime.ui.activities.PrimeKeywordActivity
import com.weldelin.dabang.feature.mamiprime.ui.fragments.SummaryPackagePrimeFragment
import com.weldelin.dabang.fragments.TenantNotificationInformationFragment
import com.weldelin.dabang.fragments.UpdateNotificationFragment
import com.weldelin.dabang.lib.core.ui.extension.visible
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.lib.ui.component.swiper.SwiperCV
import com.weldelin.dabang.models.IdentitySecurityDisclaimerModel
import com.weldelin.dabang.models.RoomPriceModel
import com.weldelin.dabang.networks.responses.DbetSubmissionResponse
import com.weldelin.dabang.ui.activities.AllKosTypeActivity
import com.weldelin.dabang.ui.activities.MainActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.weldelin.dabang.ui.activities.booking.TenantBookingFormActivity
import com.weldelin.dabang.ui.activities.deleteAccount.DeleteAccountOtpActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.weldelin.dabang.views.VerificationSuccessDialog
import com.weldelin.dabang.views.components.DeleteAccountConfirmationCV
import com.dormelor.pay.apps.MamiApp
import com.dormelor.pay.helpers.MamiPayAccountStatusHelper
import com.dormelor.pay.models.AutoActivateBbkContentModel
import com.dormelor.pay.models.BookingTncModel
import com.dormelor.pay.trackers.BookingOwnerTracker
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.SuccessScreenActivity
import com.dormelor.pay.ui.activities.VerificationCodeActivity
import com.dormelor.pay.ui.activities.WebViewActivity
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Runs one of several UI callbacks, chosen by [actionId], on [receiver] with [argument].
 */
class ActionDispatchFunction(
    val actionId: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function0<Unit> {
    /**
     * As a Function0<Unit>, the object fits anywhere a no-argument callback is expected. The id
     * must match the receiver and argument types, because each branch uses an `as` cast that
     * throws ClassCastException at runtime on a mismatch.
     */
    override fun invoke() {
        when (actionId) {
            0 -> {
                val photoPackageActivity = receiver as PhotoPackageActivity
                val photoModel = argument as PhotoModel
                // The test is `== true`, so the modal below is shown both when availability is
                // false and when the LiveData holds no value yet or the flag is null.
                if (photoPackageActivity.viewModel
                        .propertyAvailability
                        .value
                        ?.isPropertyAvailable == true
                ) {
                    // A null package name is tracked as an empty string rather than null.
                    val packageName = photoModel.name ?: ""
                    // Tracking runs before navigation, so the event is recorded even if the
                    // transaction screen fails to open. toLongOrNull gives null for a phone string
                    // that is not purely numeric, such as one with spaces or dashes.
                    MamiPhotoTracker
                        .trackMamiPhotoPackageSelected(
                            photoPackageActivity,
                            PhotoTrackerModel(
                                DormeLorSession.ownerId,
                                DormeLorSession.ownerPhone.toLongOrNull(),
                                DormeLorSession.mamiAdsBalance,
                                DormeLorSession.activeAds,
                                GoldPlusStatusHelper.getGPMembershipEntity()
                                    ?.statusForTracking
                                    ?.uppercase(Locale.ROOT),
                                null,
                                packageName
                            )
                        )
                    photoPackageActivity.startActivity(
                        PhotoTransactionActivity.newIntent(
                            photoPackageActivity,
                            photoModel
                        )
                    )
                } else {
                    // The modal is shown with showNow, so its fragment transaction is committed
                    // immediately under the tag "PhotoPackageActivity" rather than queued.
                    DefaultModalCV
                        .create(PhotoPackageClickHandler2(photoPackageActivity, 0))
                        .showNow(
                            photoPackageActivity.supportFragmentManager,
                            "PhotoPackageActivity"
                        )
                }
                return
            }
            2 -> {
                val holder = receiver as RadioButtonAdapter.RadioButtonViewHolder
                val radioData = argument as RadioButtonAdapter.RadioData
                // Selection handling stays in the view holder; this branch only forwards the
                // tapped radio item to it.
                holder.onItemSelected(radioData)
                return
            }
            3 -> {
                val registerMamipayActivity = receiver as RegisterMamipayActivity
                val bookingTncModel = argument as BookingTncModel
                // The tracker receives whether the pay account status is approved at the moment of
                // the click, read fresh on each invoke.
                BookingOwnerTracker
                    .trackTncBookingClicked(
                        registerMamipayActivity,
                        MamiPayAccountStatusHelper.isStatusApproved(),
                        MamiApp.sessionManager.ownerName
                    )
                registerMamipayActivity.startActivity(
                    WebViewActivity.newIntent(
                        registerMamipayActivity,
                        bookingTncModel.linkUrl,
                        true,
                        true
                    )
                )
                return
            }
            4 -> {
                val registerUserOtpActivity = receiver as RegisterUserOtpActivity
                val state = argument as VerificationSuccessDialog.State
                // The tracked value is the dialog's primary button text, so the event records the
                // label the user actually saw.
                RegisterUserOtpActivity
                    .trackRegistrationSuccessPage(
                        registerUserOtpActivity,
                        state.primaryButtonText
                    )
                registerUserOtpActivity
                    .startActivity(MainActivity.newIntent(registerUserOtpActivity, true))
                // Finishing after starting MainActivity removes the OTP screen from the back
                // stack, so Back does not return to it.
                registerUserOtpActivity.finish()
                return
            }
            5 -> {
                val holder = receiver as RentTypeAdapter.RentTypeViewHolder
                val rentTypeEntity = argument as RentTypeEntity
                // Same pattern as the radio branch: the holder decides what selecting the rent
                // type does.
                holder.onRentTypeSelected(rentTypeEntity)
                return
            }
            6 -> {
                val roomAllotmentAdapter = receiver as RoomAllotmentAdapter
                val holder = argument as RoomAllotmentAdapter.RoomAllotmentViewHolder
                // adapterPosition is read at click time. It can be -1 when the holder is no longer
                // bound to a position, and that value is passed on unchanged.
                roomAllotmentAdapter.onRefreshNewData
                    .invoke(holder.adapterPosition)
                return
            }
            7 -> {
                val roomDetailActivity = receiver as RoomDetailActivity
                val message = argument as String
                // The result comes back to RoomDetailActivity's activity-result handling under
                // request code 1. The room detail's property entity and a freshly created booking
                // model go with the message.
                roomDetailActivity.startActivityForResult(
                    ContactUsActivity
                        .newIntentForResult(
                            roomDetailActivity,
                            message,
                            roomDetailActivity.propertyEntity,
                            roomDetailActivity.createBookingModel()
                        ),
                    1
                )
                return
            }
            8 -> {
                val roomDetailActivity = receiver as RoomDetailActivity
                // Generics are erased at runtime, so this cast checks only that the argument is a
                // List; its elements are not checked.
                @Suppress("UNCHECKED_CAST")
                val rooms = argument as List<Nothing>
                val propertyEntity = roomDetailActivity.propertyEntity
                // levelInfo may be null, in which case a null level name is passed to
                // AllKosTypeActivity.
                roomDetailActivity.startActivity(
                    AllKosTypeActivity
                        .newIntent(
                            roomDetailActivity,
                            roomDetailActivity.roomMeta,
                            rooms,
                            propertyEntity.property.id,
                            propertyEntity.property.name,
                            propertyEntity.levelInfo?.name,
                            roomDetailActivity.createBookingModel(),
                            propertyEntity
                        )
                )
                return
            }
            9 -> {
                val holder = receiver as RoomNumberTenantDataAdapter.RoomNumberTenantDataViewHolder
                val roomNumberModel = argument as RoomNumberModel
                // Binding uses the model supplied with the callback, not data looked up again from
                // the adapter.
                holder.bind(roomNumberModel)
                return
            }
            10 -> {
                val holder = receiver as RoomPriceTenantDataAdapter.RoomPriceTenantDataViewHolder
                val roomPriceModel = argument as RoomPriceModel
                // Works like the room-number branch but for room price data.
                holder.bind(roomPriceModel)
                return
            }
            11 -> {
                val selectKostActivity = receiver as SelectKostActivity
                val kostBroadcastModel = argument as KostBroadcastModel
                // The guard skips the click while the broadcast receiver list is loading, so
                // selection never refreshes a list that is still being filled.
                if (selectKostActivity.viewModel.isNotLoadingBroadcastReceiver()) {
                    selectKostActivity.viewModel.refreshListAfterSelection(kostBroadcastModel)
                    // The footer is updated after the refresh so that its visibility reflects the
                    // new selection state.
                    selectKostActivity.updateFooterVisibility()
                }
                return
            }
            12 -> {
                val settingActivity = receiver as SettingActivity
                val state = argument as DeleteAccountConfirmationCV.State
                // Owners verify with the owner phone and all other users with the tenant phone,
                // both read from DormeLorSession at click time.
                val phoneNumber = if (state.isOwner) DormeLorSession.ownerPhone
                else DormeLorSession.phoneNumber
                // The OTP screen gets an OtpModel whose first field is "user_deletion"; the second
                // and fourth fields are left null here.
                settingActivity.startActivity(
                    DeleteAccountOtpActivity
                        .newIntent(
                            settingActivity,
                            OtpModel(
                                "user_deletion",
                                null,
                                phoneNumber,
                                null
                            )
                        )
                )
                return
            }
            13 -> {
                val successScreenActivity = receiver as SuccessScreenActivity
                val contentModel = argument as AutoActivateBbkContentModel
                // The terms are marked as read before the web view opens, so the flag is set even
                // if the user leaves the page at once.
                successScreenActivity.viewModel
                    .ownerBookingViewModel.setAlreadyReadTncBooking()
                // The result returns to SuccessScreenActivity under request code 57.
                successScreenActivity.startActivityForResult(
                    WebViewActivity.newIntent(
                        successScreenActivity,
                        contentModel.urlRedirection,
                        true,
                        true
                    ),
                    57
                )
                return
            }
            14 -> {
                val summaryFragment = receiver as SummaryPackagePrimeFragment
                @Suppress("UNCHECKED_CAST")
                val keywords = argument as List<Nothing>
                // The visit is tracked before the keyword screen launches.
                summaryFragment.trackKeywordVisited()
                // Precondition: roomSelectedModel must hold a value, because `!!` throws
                // NullPointerException when it is null. The result arrives through the fragment's
                // activityResultLauncher callback.
                summaryFragment
                    .activityResultLauncher
                    .launch(
                        PrimeKeywordActivity
                            .newIntent(
                                summaryFragment.requireContext(),
                                summaryFragment
                                    .viewModel
                                    .roomSelectedModel
                                    .value!!,
                                keywords
                            )
                    )
                return
            }
            16 -> {
                val tenantBookingFormActivity = receiver as TenantBookingFormActivity
                // The argument may be null, for example when no voucher is chosen. The last edited
                // section is still recorded as "Voucher" in that case.
                val voucher = argument as BookingVoucherEntity?
                tenantBookingFormActivity
                    .viewModel
                    .lastEditedSection = "Voucher"
                // useVoucher is only called with a non-null voucher.
                if (voucher != null) {
                    tenantBookingFormActivity.useVoucher(voucher)
                }
                return
            }
            17 -> {
                val tenantFormDataActivity = receiver as TenantFormDataActivity
                val response = argument as DbetSubmissionResponse
                // A missing data block in the response gives a null channel URL, which is put into
                // the extras as null.
                val groupChannelUrl = response.data?.groupChannelUrl
                // The room name comes from the view model's DBET link data and may be null if that
                // data has not loaded; it is used both in the formatted message and as an extra.
                val tenantMessage = tenantFormDataActivity.getString(
                    com.weldelin.dabang.R.string.msg_dbet_tenant_to_owner_for_confirmation,
                    tenantFormDataActivity.viewModel.dbetLinkDataResponse.value?.data?.roomName
                )
                // MainActivity receives the room name, owner id, group channel URL and tenant
                // message as extras under the string keys below.
                val intent = MainActivity.newIntent(tenantFormDataActivity)
                intent.putExtra(
                    "room_name",
                    tenantFormDataActivity.viewModel.dbetLinkDataResponse.value?.data?.roomName
                )
                intent.putExtra(
                    "owner_id",
                    tenantFormDataActivity.viewModel.dbetLinkDataResponse.value?.data?.designerId
                )
                intent.putExtra("dbet_group_channel_url", groupChannelUrl)
                intent.putExtra("dbet_message_tenant", tenantMessage)
                tenantFormDataActivity.startActivity(intent)
                // Finishing the form screen keeps Back from reopening the submitted form.
                tenantFormDataActivity.finish()
                return
            }
            18 -> {
                val tenantInformationFormActivity = receiver as TenantInformationFormActivity
                val disclaimerModel = argument as IdentitySecurityDisclaimerModel
                // Unlike the other web view branches, this one builds an explicit Intent and sets
                // only the "url_web" extra, with no extra flags.
                tenantInformationFormActivity.startActivity(
                    Intent(tenantInformationFormActivity, WebViewActivity::class.java).apply {
                        putExtra("url_web", disclaimerModel.url)
                    }
                )
                return
            }
            19 -> {
                val notificationFragment = receiver as TenantNotificationInformationFragment
                val binding = argument as FragmentNotificationBinding
                // More notifications are requested only while the view model reports another page.
                if (notificationFragment.viewModel.hasNext) {
                    binding.shimmerMoreView.visible()
                    // The adapter's load-more flag is set before the request starts, so the
                    // adapter can treat the list as loading while the shimmer shows.
                    notificationFragment.tenantNotificationAdapter.needToLoadMore = true
                    notificationFragment.viewModel.getNotifications()
                }
                return
            }
            20 -> {
                val unpaidFragment = receiver as UnpaidBalanceHistoryFragment
                val balanceHistoryEntity = argument as BalanceHistoryEntity
                // Outside a BalanceHistoryActivity nothing opens. The invoice URL may also be null and is
                // passed on as it is; 252 is the request code the result comes back under.
                (unpaidFragment.activity as? com.weldelin.dabang.feature.mamiads.ui.activities.BalanceHistoryActivity)
                    ?.openInvoiceActivity(balanceHistoryEntity.invoice?.invoiceUrl, 252)
                return
            }
            21 -> {
                val updateFragment = receiver as UpdateNotificationFragment
                val binding = argument as FragmentUpdateNotificationBinding
                // The adapter's isNeedToLoadMore flag gates paging. isLoading is set to true
                // before the request so that further scroll events can see a load is in progress.
                if (updateFragment.notificationUpdateAdapter.isNeedToLoadMore) {
                    binding.shimmerMoreView.visibility = View.VISIBLE
                    updateFragment.notificationUpdateAdapter.isLoading = true
                    // The page advances before the request. For example, page 2 becomes 3 and "3"
                    // is sent to loadNotificationOwner. Each invoke that passes the guard moves
                    // one page further.
                    updateFragment.notificationUpdateAdapter.page =
                        updateFragment.notificationUpdateAdapter.page + 1
                    updateFragment.viewModel.loadNotificationOwner(
                        updateFragment.notificationUpdateAdapter
                            .page
                            .toString()
                    )
                }
                return
            }
            22 -> {
                val hasLoadedRef = receiver as Ref.BooleanRef
                val userBookingDetailActivity = argument as UserBookingDetailActivity
                // The booking detail is fetched again when the shared flag is still false or when
                // recommendation rooms already exist. A fetch is skipped only when the flag is
                // true and the room list is empty. The BooleanRef belongs to the code that created
                // this callback, which sees the same value.
                if (!hasLoadedRef.element
                    || !userBookingDetailActivity.viewModel
                        .recommendationKostViewModel
                        .isRoomsEmpty()
                ) {
                    // The fetch reuses the booking id already held by the view model.
                    userBookingDetailActivity.viewModel
                        .getBookingDetail(
                            userBookingDetailActivity.viewModel.bookingId
                        )
                }
                return
            }
            else -> {
                // Every id without its own branch lands here and expects a nullable String
                // receiver and a VerificationCodeActivity argument.
                val message = receiver as String?
                val verificationCodeActivity = argument as VerificationCodeActivity
                // equals with ignoreCase true on a nullable receiver returns false for null, so a
                // null message never finishes the screen. Only this exact fixed message, ignoring
                // case, closes the activity.
                if (message.equals("Nomor telepon sudah terdaftar.", true)) {
                    verificationCodeActivity.finish()
                }
            }
        }
    }
}
