/*
 * Handles clicks in the price update dialog, choosing behaviour by the type code given at
 * construction. Type 0 validates and submits the daily, weekly, monthly and yearly prices; 1
 * dismisses; 2 selects an empty apartment; any other value selects a full one. Submitting resets
 * the dialog's stored prices to "0" and stores each validated field. It refuses the case where all
 * four stay "0". Otherwise it posts a Bundle with the room id and an UpdateRoomEntity on the
 * default EventBus, then dismisses.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.weldelin.dabang.R
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.entities.UpdateRoomEntity
import com.weldelin.dabang.helper.ListenerTextChange
import org.greenrobot.eventbus.EventBus

class UpdatePriceClickListener(dialog: UpdatePricePropertyDialog, type: Int) : View.OnClickListener {
    private val dialog: UpdatePricePropertyDialog = dialog
    private val type: Int = type
    /**
     * This is the watcher attached on the previous click, so it can be removed; it is null until
     * the first type 0 click.
     */
    private var monthWatcher: ListenerTextChange? = null

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val roomBinding = dialog.roomBinding
                val ownerData = dialog.ownerDataKost
                // The click does nothing when the dialog has no owner data.
                ownerData?.let {

                    // Resetting first means a blank field submits 0, not a value kept from an
                    // earlier click.
                    dialog.dailyPrice = "0"
                    dialog.weeklyPrice = "0"
                    dialog.monthlyPrice = "0"
                    dialog.yearlyPrice = "0"

                    // Replaces the text watcher on the monthly field on each click, so only one
                    // watcher stays attached.
                    val watcher = ListenerTextChange(
                        roomBinding.priceMonthLayout,
                        "Harga Bulanan"
                    )
                    monthWatcher?.let { roomBinding.priceMonthLayout.editText?.removeTextChangedListener(it) }
                    monthWatcher = watcher
                    roomBinding.priceMonthLayout.editText?.addTextChangedListener(watcher)
                    val priceDayLayout = roomBinding.priceDayLayout
                    val priceWeekLayout = roomBinding.priceWeekLayout
                    val priceMonthLayout = roomBinding.priceMonthLayout
                    val priceYearlyLayout = roomBinding.priceYearlyLayout
                    // If any layout lacks an EditText, a toast is shown, the dialog is dismissed
                    // and nothing is posted.
                    if (priceDayLayout.editText == null || priceWeekLayout.editText == null || priceMonthLayout.editText == null || priceYearlyLayout.editText == null) {
                        Toast.makeText(dialog.activity, "Refresh Dialog...", Toast.LENGTH_SHORT)
                            .show()
                        dialog.dismiss()
                        return
                    }
                    val daily = priceDayLayout.editText!!.text.toString().trim()
                    val weekly = priceWeekLayout.editText!!.text.toString().trim()
                    val monthly = priceMonthLayout.editText!!.text.toString().trim()
                    val yearly = priceYearlyLayout.editText!!.text.toString().trim()

                    if (!TextUtils.isEmpty(daily.trim { it <= ' ' })) {
                        // A null from validatePriceFormat aborts the whole submission; prices
                        // already stored from earlier fields stay on the dialog.
                        if (UpdatePricePropertyDialog.validatePriceFormat(priceDayLayout, daily) == null) return
                        val validateDaily = UpdatePricePropertyDialog.validatePriceFormat(priceDayLayout, daily)
                        // "00" resets the field text and stores "0"; any other result is stored
                        // only if isTrimmedNumeric accepts it, else the price stays "0".
                        if (validateDaily == "00") {
                            roomBinding.priceDayEditText.setText(R.string.price_default_empty)
                            dialog.dailyPrice = "0"
                        } else if (validateDaily!!.let { UpdatePricePropertyDialog.run { it.isTrimmedNumeric() } }) dialog.dailyPrice =
                            validateDaily
                    }

                    // The weekly, monthly and yearly fields follow the same steps as the daily
                    // field, each with its own layout and edit text.
                    if (!TextUtils.isEmpty(weekly.trim { it <= ' ' })) {
                        if (UpdatePricePropertyDialog.validatePriceFormat(priceWeekLayout, weekly) == null) return
                        val validateWeekly = UpdatePricePropertyDialog.validatePriceFormat(priceWeekLayout, weekly)
                        if (validateWeekly == "00") {
                            roomBinding.priceWeekEditText.setText(R.string.price_default_empty)
                            dialog.weeklyPrice = "0"
                        } else if (validateWeekly!!.let { UpdatePricePropertyDialog.run { it.isTrimmedNumeric() } }) dialog.weeklyPrice =
                            validateWeekly
                    }

                    if (!TextUtils.isEmpty(monthly)) {
                        if (UpdatePricePropertyDialog.validatePriceFormat(priceMonthLayout, monthly) == null) return
                        val validateMonthly = UpdatePricePropertyDialog.validatePriceFormat(priceMonthLayout, monthly)
                        if (validateMonthly == "00") {
                            roomBinding.priceMonthEditText.setText(R.string.price_default_empty)
                            dialog.monthlyPrice = "0"
                        } else if (validateMonthly!!.let { UpdatePricePropertyDialog.run { it.isTrimmedNumeric() } }) dialog.monthlyPrice =
                            validateMonthly
                    }

                    if (!TextUtils.isEmpty(yearly)) {
                        if (UpdatePricePropertyDialog.validatePriceFormat(priceYearlyLayout, yearly) == null) return
                        val validateYearly = UpdatePricePropertyDialog.validatePriceFormat(priceYearlyLayout, yearly)
                        if (validateYearly == "00") {
                            roomBinding.priceYearEditText.setText(R.string.price_default_empty)
                            dialog.yearlyPrice = "0"
                        } else if (validateYearly!!.let { UpdatePricePropertyDialog.run { it.isTrimmedNumeric() } }) dialog.yearlyPrice =
                            validateYearly
                    }

                    // At least one non-zero price is required; with all four at "0", only a toast
                    // is shown and the dialog stays open.
                    if (dialog.dailyPrice == "0" && dialog.weeklyPrice == "0"
                        && dialog.monthlyPrice == "0" && dialog.yearlyPrice == "0"
                    ) {
                        Toast.makeText(
                            dialog.activity,
                            "Harap pilih salah satu harga di atas",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }

                    // Each price goes through toInt(); for example, stored "0", "0", "1500000",
                    // "0" give priceMonthly 1500000 and zero for the rest.
                    val data = UpdateRoomEntity().apply {
                        roomAvailable = dialog.apartmentStatus
                        priceType = ownerData.priceType
                        priceDaily = dialog.dailyPrice.toInt()
                        priceWeekly = dialog.weeklyPrice.toInt()
                        priceMonthly = dialog.monthlyPrice.toInt()
                        priceYearly = dialog.yearlyPrice.toInt()
                    }

                    // Subscribers read the room id under "room_kost" and the entity under
                    // "value_update_room"; the dialog is dismissed only after posting.
                    val bundle = Bundle()
                    bundle.putString("room_kost", ownerData.id.toString())
                    bundle.putParcelable("value_update_room", data)
                    EventBus.getDefault().post(bundle)
                    dialog.dismiss()
                }
            }

            // Code 1 only dismisses; code 2 selects the empty apartment, and every other code,
            // including negatives, selects the full one.
            1 -> dialog.dismiss()
            2 -> dialog.selectEmptyApartment()
            else -> dialog.selectFullApartment()
        }
    }
}
