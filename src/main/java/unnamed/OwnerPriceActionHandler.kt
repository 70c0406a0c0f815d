/*
 * Dispatches owner price actions on the room price activity according to a fixed mode. Modes 0 to
 * 5 check a price string against a fixed minimum and maximum and pass the check's result to the
 * callback given as the second argument. Mode 6 chooses an additional price editor by its type
 * key. Any other mode toggles a price type's active state. The arguments are untyped, so each
 * branch casts them to the types it expects, and a wrong type throws ClassCastException.
 */
package unnamed

import com.weldelin.dabang.R
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.dormelor.pay.models.OwnerAdditionalPriceModel
import com.dormelor.pay.models.OwnerTypePriceModel
import com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog
import com.dormelor.pay.ui.dialogs.additionalPrice.DepositPriceDialog
import com.dormelor.pay.ui.dialogs.additionalPrice.FinePriceDialog

class OwnerPriceActionHandler(
    private val activity: OwnerRoomPriceActivity,
    private val mode: Int
) : Function2<Any?, Any?, Unit> {

    /**
     * The dispatch result is discarded, so callers always get Unit.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        dispatchInvoke(p1, p2)
    }

    /**
     * Every branch ends at the final return of Unit; the Any? return type only carries that value.
     */
    private fun dispatchInvoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            // Modes 0 to 5 differ only in range and message resource. For example, mode 1 checks
            // against 10000 to 10000000 with the daily message, and modes 3, 4 and 5 share 100000
            // to 100000000.
            0 -> {
                // The lambda's parameter type is erased at runtime, so this cast checks only that
                // p2 is a one-argument function. A callback that expects another argument type
                // fails only when it is invoked.
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        50000,
                        100000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_monthly)
                    )
                )
            }

            1 -> {
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        10000,
                        10000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_daily)
                    )
                )
            }

            2 -> {
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        50000,
                        50000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_weekly)
                    )
                )
            }

            3 -> {
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        100000,
                        100000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_3monthly)
                    )
                )
            }

            4 -> {
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        100000,
                        100000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_6monthly)
                    )
                )
            }

            5 -> {
                p2 as (String?) -> Unit
                p2.invoke(
                    activity.validatePriceRange(
                        100000,
                        100000000,
                        p1 as String?,
                        activity.getString(R.string.msg_validation_min_max_range_yearly)
                    )
                )
            }

            6 -> {
                p2 as OwnerAdditionalPriceModel?
                // The model's own type wins; otherwise the given key is used
                val string = p2?.type ?: p1 as String? ?: ""
                // Keys are matched exactly. For example, a null model with a null p1 gives the
                // empty key, which falls through to the toast branch. The deposit, fine and
                // additional dialogs each attach a dismiss handler with a different mode: 2, 5 and
                // 4.
                when (string) {
                    "deposit" -> DepositPriceDialog(activity)
                        .bindPriceView(p2)
                        .setConfirmListener(
                            OwnerRoomPriceTypeSetter(
                                p2,
                                activity,
                                0
                            )
                        )
                        .setDismissListener(OwnerRoomPriceClickHandler(activity, 2))
                        .show()

                    "dp" -> {
                        // Down payment opens no dialog here. The activity reloads the additional
                        // types and then activates down payment for the model, which may be null.
                        activity.reloadAdditionalTypes()
                        activity.handleActivateDownPayment(p2)
                    }

                    "fine" -> FinePriceDialog(activity)
                        .bindPriceView(p2)
                        .setConfirmListener(
                            OwnerRoomPriceTypeSetter(
                                p2,
                                activity,
                                1
                            )
                        )
                        .setDismissListener(OwnerRoomPriceClickHandler(activity, 5))
                        .show()

                    "additional" -> AnotherPriceDialog(activity)
                        .bindPriceModelLayout(p2)
                        .setConfirmListener(
                            ComponentBindingLambda2(
                                p2,
                                activity,
                                p1 as String? ?: string,
                                0
                            )
                        )
                        .setDismissListener(OwnerRoomPriceClickHandler(activity, 4))
                        .show()

                    else -> activity.showToast("Tipe harga tidak ditemukan")
                }
            }

            else -> {
                // In the default branch, the first argument must be a price type model and the
                // second a non-null Boolean with the requested active state.
                p1 as OwnerTypePriceModel
                val newValue = p2 as Boolean
                // The toggle is skipped when the model already has the requested state, so
                // repeating the same value makes no call.
                if (p1.isActive != newValue) {
                    activity.togglePriceType(newValue, p1)
                }
            }
        }
        return Unit
    }
}
