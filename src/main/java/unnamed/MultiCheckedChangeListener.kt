/*
 * Handles checked changes for several screens, and `type` chooses the branch. `first` and `second`
 * are cast without a check to the objects that branch expects. The branches update form fields and
 * button states, show snackbars when a required box is left unticked, re-bind list item views, or
 * pass the change on to a stored callback. The listener holds no state of its own, and each call
 * works from isChecked and state kept in the captured activity, binding or view model.
 */
package unnamed

import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.weldelin.dabang.databinding.ActivityGpTransactionDetailBinding
import com.weldelin.dabang.feature.mamipoin.databinding.ActivityAdditionalDataMamipointBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.feature.pprs.ui.activities.OwnerRoomTypeActivity
import com.weldelin.dabang.feature.pprs.ui.components.OwnerRoomTypeCV
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.list.controls.ListItemBaseState
import com.weldelin.dabang.lib.ui.component.list.controls.RadioControlListItemCV
import com.weldelin.dabang.ui.activities.GPTransactionDetailActivity
import com.dormelor.pay.databinding.ActivityRegisterDataBinding
import com.dormelor.pay.databinding.ActivityRegisterMamipayBinding
import com.dormelor.pay.ui.activities.RegisterDataActivity
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.adapters.ListPropertyAdapter
import com.dormelor.pay.ui.views.MamiSnackbarView
import com.dormelor.pay.ui.views.SnackbarDurationEnum
import com.dormelor.pay.ui.views.SwitchView

// `type` selects which of the bundled listeners runs; `first` and `second` are its captured values.
internal class MultiCheckedChangeListener(
    private val type: Int,
    private val first: Any,
    private val second: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val itemBinding = first as ActivityAdditionalDataMamipointBinding
                val activity: AppCompatActivity = second as AdditionalDataMamipointActivity
                AdditionalDataMamipointActivity.Companion
                // Ticking locks the redeem-target field and fills it with the owner's stored
                // phone. Unticking unlocks it and applies the mineShaft and emperor colours but
                // leaves the filled text in place.
                itemBinding.targetRedeemTextInputLayout.setEnabled(!isChecked)
                if (isChecked) {
                    itemBinding.targetRedeemEditText.setTextColor(
                        activity.resources.getColor(R.color.gray)
                    )
                    itemBinding.targetRedeemEditText.setText(DormeLorSession.getOwnerPhone())
                    itemBinding.titleTargetRedeemTextView.setTextColor(
                        activity.resources.getColor(R.color.gray)
                    )
                } else {
                    itemBinding.titleTargetRedeemTextView.setTextColor(
                        activity.resources.getColor(com.weldelin.dabang.lib.core.ui.R.color.mineShaft)
                    )
                    itemBinding.targetRedeemEditText.setTextColor(
                        activity.resources.getColor(com.weldelin.dabang.lib.core.ui.R.color.emperor)
                    )
                }
            }
            1 -> {
                val itemBinding = first as ActivityGpTransactionDetailBinding
                val activity = second as GPTransactionDetailActivity
                GPTransactionDetailActivity.Companion
                // The payment button receives isChecked through a BooleanStateBinder of type 7.
                // Unticking also shows a snackbar with the agree-terms message.
                itemBinding.paymentButton.bind(BooleanStateBinder(isChecked, 7))
                if (!isChecked) {
                    val gpTransactionView =
                        (activity.binding as ActivityGpTransactionDetailBinding).gpTransactionView
                    MamiSnackbarView(activity, gpTransactionView).run {
                        val string = activity.getString(com.weldelin.dabang.R.string.msg_agree_term_condition)
                        setTitle(string)
                    }.run(MamiSnackbarView::show)
                }
            }
            2 -> {
                val itemBinding = first as ListPropertyAdapter
                val activity = second as ListPropertyAdapter.PropertyItem
                val defaultViewType = ListPropertyAdapter.PropertyItem.defaultViewType
                    // Each change only installs a ClickDispatcher of type 3 as the button's click
                    // listener, carrying the adapter and the property item.
                    buttonView.setOnClickListener(
                        ClickDispatcher(
                            3,
                            itemBinding,
                            activity
                        )
                    )
                }
            3 -> {
                val itemBinding = first as OwnerRoomTypeActivity
                val activity = second as OwnerRoomTypeModel
                OwnerRoomTypeActivity.Companion
                // Looks for the adapter item whose OwnerRoomTypeCV state holds the previously
                // checked room id, skipping items whose view or state is another type, and
                // re-binds that view with OwnerUiDispatcher type 12. The re-bind is skipped if
                // there is no checked id, no items or no match, but the new id is still stored.
                // Example: checked id 5 and items for rooms 3 and 5 means room 5's view is
                // re-bound, then roomIdChecked becomes the tapped model's id.
                itemBinding.viewModel.roomIdChecked?.toLong()?.let { roomId ->
                    itemBinding.roomTypeAdapter.adapterItems?.let { list ->
                        for (item in list) {
                            val view = item.view as? OwnerRoomTypeCV ?: continue
                            val state = view.state as? OwnerRoomTypeCV.State ?: continue
                            if (state.roomId == roomId) {
                                return@let item
                            }
                        }
                        null
                    }?.view as? OwnerRoomTypeCV
                }?.bind(OwnerUiDispatcher(12))
                itemBinding.viewModel.roomIdChecked = activity.id
            }
            4 -> {
                val state = first as ListItemBaseState
                val cv = second as RadioControlListItemCV
                RadioControlListItemCV.NONE
                // Passes the change and the radio item view to the item state's toggle listener,
                // and does nothing if no listener is set.
                state.onToggleChangedListener?.invoke(cv, isChecked)
            }
            5 -> {
                val activity = first as RegisterDataActivity
                val binding = second as ActivityRegisterDataBinding
                RegisterDataActivity.Companion
                // The next button follows the privacy box's current value, read from the binding.
                // The error snackbar needs that box to be unticked while the changed box is
                // ticked, so it appears only when the change came from a box other than the
                // privacy box.
                activity.updatePrivacyCheckBox(isChecked)
                binding.nextButton.setEnabled(binding.privacyMamiPayCheckBox.isChecked)
                if (!binding.privacyMamiPayCheckBox.isChecked) {
                    if (isChecked) {
                        MamiSnackbarView(
                            activity,
                            (activity.binding as ActivityRegisterDataBinding).registerBookingView
                        ).apply {
                            val string = activity.getString(com.dormelor.pay.R.string.msg_error_not_filled_data)
                            setTitle(string)
                        }.run { GeneralUtils.showSnackbar(this, SnackbarDurationEnum.SHORT, false) }
                    }
                }
            }
            6 -> {
                val activity = first as RegisterMamipayActivity
                val binding = second as ActivityRegisterMamipayBinding
                RegisterMamipayActivity.Companion
                // Follows the same rule as type 5, using the term checkbox and the activity's own
                // error snackbar and form-error display.
                activity.setTermCheckBoxChecked(isChecked)
                binding.nextButton.setEnabled(binding.termConditionBookingActivateCheckBox.isChecked)
                if (!binding.termConditionBookingActivateCheckBox.isChecked) {
                    if (isChecked) {
                        activity.showErrorMessageSnackBar()
                        activity.showErrorFormInput()
                    }
                }
            }
            else -> {
                // Every other type passes the switch, the stored Boolean callback and the new
                // value to SwitchView.invokeWithCheckedState.
                SwitchView.invokeWithCheckedState(first as SwitchView, second as Function1<Boolean, Unit>, isChecked)
            }
        }
    }
}
