/*
 * Runs one of many screen actions when a view is clicked, picked by kind, using target and payload
 * as the objects that action needs. Each case first casts target and payload to its own types, so
 * a kind built with the wrong objects throws ClassCastException on click. Most cases hand the
 * click on to a listener or adapter callback held by the target, sometimes after hiding a view or
 * before closing one. Kinds with no case, such as 7, 9 and 15, do nothing. The clicked view v is
 * only used by kind 13, as the popup menu's anchor.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuPopupHelper
import androidx.appcompat.widget.PopupMenu
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.FilterAdapter
import com.weldelin.dabang.adapters.HomeTownAdapter
import com.weldelin.dabang.adapters.ItemListSuggestionMyRoomAdapter
import com.weldelin.dabang.adapters.createkos.AdditionalPriceAdapter
import com.weldelin.dabang.core.dabang.views.BaseDialogView
import com.weldelin.dabang.core.mamipay.models.RoomModel
import com.weldelin.dabang.core.utils.KeyboardUtils
import com.weldelin.dabang.databinding.ActivityCameraVerificationIdentityBinding
import com.weldelin.dabang.databinding.FragmentHistoryAllBinding
import com.weldelin.dabang.entities.CancelBookingEntity
import com.weldelin.dabang.entities.CityAreaEntity
import com.weldelin.dabang.entities.DropDownEntity
import com.weldelin.dabang.entities.OwnerSearchUpdateEntity
import com.weldelin.dabang.feature.booking.ui.components.ItemAddFeeCV
import com.weldelin.dabang.feature.bookingstaysetting.ui.activities.BSSUploadPhotoCV
import com.weldelin.dabang.feature.chat.models.QuestionBootEntity
import com.weldelin.dabang.feature.chat.ui.components.ChatPretextCV
import com.weldelin.dabang.feature.mamipoin.models.RedeemPointModel
import com.weldelin.dabang.feature.mamipoin.responses.DetailRewardResponse
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.myKos.ui.components.ExtendContractCV
import com.weldelin.dabang.fragments.HistoryVisitedFragment
import com.weldelin.dabang.lib.core.ui.extension.gone
import com.weldelin.dabang.lib.core.ui.interfaces.EventListener
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.form.InputPasswordCV
import com.weldelin.dabang.models.FilterModel
import com.weldelin.dabang.models.TenantContractModel
import com.weldelin.dabang.network.responses.OwnerSearchUpdateResponse
import com.weldelin.dabang.ui.activities.CameraVerificationIdentityActivity
import com.weldelin.dabang.ui.activities.DetailHistoryBookingActivity
import com.weldelin.dabang.ui.adapters.HistoryTenantBookingAdapter
import com.weldelin.dabang.views.BottomMessageView
import com.weldelin.dabang.views.CancelBookingView
import com.weldelin.dabang.views.DetailToolbarView
import com.weldelin.dabang.views.DraftBookingItemCV
import com.weldelin.dabang.views.FormSearchView
import com.weldelin.dabang.views.components.BookingPaymentEstimationModalSectionCV
import com.weldelin.dabang.views.components.GenericBookingPaymentPreviewCV
import com.dormelor.pay.ui.adapters.AddTenantSelectKosAdapter
import com.dormelor.pay.ui.adapters.HorizontalFilterAdapter
import com.dormelor.pay.ui.views.AlertLabelView
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

/**
 * Cases of [MultiActionClickListener] written for a newer version of their screens than this tree holds: no
 * app line and no live case constructs these kinds. Moved out verbatim; kept out of the build.
 */
class MultiActionClickListenerNewerVersion(private val kind: Int, private val target: Any?, private val payload: Any?) {
    fun invoke(v: View) {
        when (kind) {
            // Passes the clicked room to the adapter's item callback; the adapter itself changes
            // nothing here.
            0 -> (target as AddTenantSelectKosAdapter).apply {
                val item = payload as RoomModel
                onItemClick.invoke(item)
            }
            1 -> (target as AdditionalPriceAdapter).apply {
                val holder = payload as AdditionalPriceAdapter.RoomAllotmentViewHolder
                // Deletes by the holder's adapterPosition at click time, so the position is
                // current even after earlier rows were added or removed.
                deleteItem.invoke(holder.adapterPosition)
            }
            2 -> (target as AlertCV).apply {
                val newState = payload as AlertCV.State
                // The alert is hidden before the state's close listener runs, so the listener sees
                // it already gone; a null listener just leaves it hidden.
                gone()
                newState.onAlertCloseClickListener?.invoke()
            }
            3 -> (target as AlertLabelView).apply {
                val dismissListener = payload as Function0<Unit>
                // Hides the label first and then calls the dismiss listener, which may not be null
                // here since it is invoked directly.
                visibility = View.GONE
                dismissListener.invoke()
            }
            4 -> (target as BSSUploadPhotoCV.State).apply {
                val view = payload as BSSUploadPhotoCV
                // The state's delete listener runs before the view's upload state is reset; with
                // no listener set, only the reset happens.
                onClickDeleteListener?.invoke()
                view.resetUploadState()
            }
            5 -> (target as Function0<Unit>).apply {
                val view = payload as BaseDialogView
                // The callback runs before the dialog is dismissed, so it can still read the
                // dialog's views.
                invoke()
                view.dismiss()
            }
            // With a null target nothing happens; otherwise the callback gets the deposit price
            // message as its totalPrice text.
            6 -> (target as Function1<@ParameterName(name = "totalPrice") String, Unit>?)?.run {
                (payload as BookingPaymentEstimationModalSectionCV).run {
                    // If resources is null, toString on the null result passes the text "null" to
                    // the callback.
                    invoke(resources?.getString(R.string.msg_deposit_price).toString())
                }
            }
            8 -> (target as ActivityCameraVerificationIdentityBinding).apply {
                val activity = payload as CameraVerificationIdentityActivity
                // The timer starts only when the shutter loading view is not visible; a tap while
                // it shows starts nothing.
                if (shutterLoadingView.visibility != View.VISIBLE) {
                    activity.timerHelper?.startTimer(3.5)
                }
            }
            10 -> (target as ChatPretextCV).apply {
                val item = payload as QuestionBootEntity
                (state as ChatPretextCV.State).apply {
                    // The pretext item goes to the state's click listener, if one is set.
                    onPretextItemClick?.invoke(item)
                }
            }
            11 -> (target as DetailHistoryBookingActivity).apply {
                // The payload must be a String, which is handed to openChat.
                openChat(payload as String)
            }
            12 -> (target as DetailRewardResponse).apply {
                val activity = payload as DetailRewardActivity
                // A reward with no data does nothing.
                data?.apply {
                    val redeemPointModel = RedeemPointModel()
                    // A missing reward type counts as REWARD_GOODS of a fresh model; an "other"
                    // reward asks for confirmation, anything else opens the additional-data form.
                    if (redeemPointModel.isOtherReward(type ?: RedeemPointModel().REWARD_GOODS)) {
                        // The confirmation message is the format string with the view model's
                        // redeemPoint put into it.
                        val msg = String.format(activity.getString(com.weldelin.dabang.feature.mamipoin.R.string.msg_confirmation_redeem), activity.viewModel.redeemPoint)
                        val title = activity.getString(com.weldelin.dabang.feature.mamipoin.R.string.title_confirmation_redeem)
                        activity.showBottomSheetConfirmation(title, msg)
                    } else {
                        // Opens the form for a result with request code FLAG_SUCCESS_REDEEM; a
                        // null id or redeemValue becomes 0L and a null type or name becomes an
                        // empty string.
                        activity.startActivityForResult(AdditionalDataMamipointActivity.onNewIntent(activity, id ?: 0L, type
                                ?: "", redeemValue ?: 0L, activity.viewModel.myPointValue, name ?: ""), DetailRewardActivity.FLAG_SUCCESS_REDEEM)
                    }
                }
            }
            13 -> (target as Context).apply {
                val event = payload as DetailToolbarView
                // The popup is built in a theme wrapper so its text takes the view's
                // popupMenuTextColorStyle, and it is anchored to the clicked view at the end side.
                val wrappedCtx = ContextThemeWrapper(this, event.popupMenuTextColorStyle)
                val popup = PopupMenu(wrappedCtx, v, Gravity.END)
                popup.inflate(event.moreMenu)
                if (event.showIconMoreMenu) {
                    try {
                        // Reaches PopupMenu's private popup helper by reflection to call
                        // setForceShowIcon(true); if either lookup fails the error is printed and
                        // the menu still shows, without forced icons.
                        val popupField = PopupMenu::class.java.getDeclaredField("mPopup")
                        popupField.isAccessible = true
                        val menuPopupHelper = popupField.get(popup)
                        val setForceIcons = MenuPopupHelper::class.java.getDeclaredMethod("setForceShowIcon", Boolean::class.java)
                        setForceIcons.isAccessible = true
                        setForceIcons.invoke(menuPopupHelper, true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                popup.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(it: MenuItem): Boolean {
                        // The view reports its menu items (edit, delete, mark as sold or rented, edit image,
                        // deactivate, preview) by item id through its more-menu listener.
                        event.customMoreMenuEventListener?.onEvent(it.itemId)
                        // Returning false marks the item click as not handled by this listener.
                        return false
                    }
                })
                popup.show()
            }
            14 -> (target as DraftBookingItemCV.State).apply {
                val skipNotValidCheckIn = payload as Ref.BooleanRef
                // Reads the BooleanRef's element at click time, so a change made to the shared ref
                // after this listener was built is seen here.
                continueBookingListener?.invoke(item, skipNotValidCheckIn.element)
            }
            // A null listener makes this case do nothing.
            16 -> (target as EventListener<com.weldelin.dabang.feature.mamipoin.models.DropDownEntity>?)?.apply {
                val newItem = payload as com.weldelin.dabang.feature.mamipoin.models.DropDownEntity
                onEvent(newItem)
            }
            17 -> (target as ExtendContractCV).apply {
                val newState = payload as ExtendContractCV.State
                // As with the alert, the view is hidden before the state's close listener runs.
                gone()
                newState.onExtendCloseClickListener?.invoke()
            }
            18 -> (target as FilterAdapter).apply {
                val item = payload as FilterModel
                onItemSelected.invoke(item)
            }
            19 -> (target as Context).apply {
                val event = payload as FormSearchView
                // Target must be an Activity; the keyboard is hidden before the search view's back
                // callback runs, and a null callback is skipped.
                KeyboardUtils.hideSoftInput(this as Activity)
                event.backCallback?.run()
            }
            20 -> (target as Function1<@ParameterName(name = "totalPrice") String, Unit>?)?.run {
                (payload as GenericBookingPaymentPreviewCV).run {
                    invoke(resources.getString(R.string.msg_deposit_price))
                }
            }
            21 -> (target as Function1<@ParameterName(name = "currentSelectedFilter") String, Unit>?)?.run {
                val currentSelectedFilter = payload as String?
                invoke(currentSelectedFilter.toString())
            }
            22 -> (target as HistoryTenantBookingAdapter).apply {
                val item = payload as TenantContractModel
                // Only the contract's id is passed on, not the whole model.
                toDetailContract.invoke(item.id)
            }
            23 -> (target as FragmentHistoryAllBinding).apply {
                val view = payload as HistoryVisitedFragment
                // Hides the hint and stores in the session that the wishlist info should not be
                // shown again.
                visitedHintView.visibility = View.GONE
                view.dabangApp.getSessionManager().setShowInfoWishlist(false)
            }
            24 -> (target as HomeTownAdapter).apply {
                val item = payload as CityAreaEntity
                onItemClick.invoke(item)
            }
            25 -> (target as com.weldelin.dabang.core.mamipay.models.FilterModel).run {
                val adapter = payload as HorizontalFilterAdapter
                // Only a filter that is not yet selected fires the listener; tapping the selected
                // one does nothing.
                if (!isSelected) {
                    adapter.onSelectFilterListener.invoke(this)
                }
            }
            26 -> (target as com.weldelin.dabang.core.ui.components.horizontalFilter.FilterModel).run {
                val adapter = payload as com.weldelin.dabang.core.ui.components.horizontalFilter.HorizontalFilterAdapter
                if (!isSelected) {
                    adapter.onSelectFilterListener.invoke(this)
                }
            }
            27 -> (target as InputPasswordCV.State).apply {
                val view = payload as InputPasswordCV
                // The state is flipped first and the view then follows the new value, so the state
                // holds whether the password shows.
                isPasswordVisible = !isPasswordVisible
                view.applyPasswordVisibility(isPasswordVisible)
            }
        }
    }
}
