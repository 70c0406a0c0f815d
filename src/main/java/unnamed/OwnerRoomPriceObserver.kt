/*
 * Routes observed values to the owner room price screen, with the numeric type fixed per instance
 * choosing how each value is cast and handled. Types 0, 2 and 4, and any value outside 0 to 9,
 * forward a raw ApiResponse to the matching viewModel handler. The other types react to typed
 * values: a price update (1), price components (3), a manage result (5), a loading flag (6), a
 * message (7), a room id (8) and room details (9). Casts are unchecked, so each instance must
 * observe a source whose values match its type, or onChanged throws.
 */
package unnamed

import android.view.View

import androidx.lifecycle.Observer

import com.weldelin.dabang.R
import com.weldelin.dabang.entities.OwnerNumberUpdateEntity
import com.weldelin.dabang.feature.base.networks.responses.UpdateAvailablePriceResponse
import com.weldelin.dabang.helper.ImageUtils
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.networks.responses.OwnerManagePriceComponentResponse
import com.weldelin.dabang.networks.responses.OwnerPriceComponentResponse
import com.weldelin.dabang.ui.activities.roomowner.OwnerRoomPriceActivity
import com.dormelor.pay.models.OwnerTypePriceModel

import java.util.ArrayList

/**
 * type is read on every change; values other than 0 to 9 go to the owner room list handler.
 */
class OwnerRoomPriceObserver(val activity: OwnerRoomPriceActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        when (type) {
            0 -> activity.apply {
                val response = `object` as ApiResponse
                viewModel.handleUpdateRoom(response)
            }
            1 -> activity.apply {
                val response = `object` as UpdateAvailablePriceResponse
                showSnackBar(resources.getString(R.string.msg_success_update_price))
                // The flag is set for every value reaching this branch, before the adapter is
                // refreshed from the response.
                isRoomDataUpdated = true
                updatePriceComponentAdapter(response)
            }
            2 -> activity.apply {
                val response = `object` as ApiResponse
                viewModel.handlePriceComponent(response)
            }
            3 -> activity.apply {
                // A null response is ignored, leaving the current additional types and adapter
                // untouched.
                val response = `object` as OwnerPriceComponentResponse?
                response?.apply {
                    // The data is cast to ArrayList and stored as the activity's additionalTypes,
                    // then the adapter is cleared and refilled from it and reattached to the
                    // RecyclerView.
                    additionalTypes = data as ArrayList<OwnerTypePriceModel>
                    additionalTypeAdapter.clear()
                    additionalTypeAdapter.addItems(additionalTypes)
                    binding.additionalTypeRecyclerView.adapter = additionalTypeAdapter
                }
            }
            4 -> activity.apply {
                val response = `object` as ApiResponse
                viewModel.handleManagePriceComponent(response)
            }
            5 -> activity.apply {
                val response = `object` as OwnerManagePriceComponentResponse?
                response?.apply {
                    // A true status refetches price components for the current room; a null
                    // roomData gives a null id, which toString turns into the text "null". A false
                    // status reloads the additional types instead.
                    if (isStatus) {
                        val data = viewModel.roomData.value
                        val id = data?.id
                        viewModel.getPriceComponent(id.toString())
                    } else {
                        reloadAdditionalTypes()
                    }
                }
            }
            6 -> activity.apply {
                // Cast to a non-null Boolean, so a null value throws here.
                val status = `object` as Boolean
                showLoading(status)
            }
            7 -> activity.apply {
                // A null message shows no snackbar.
                val message = `object` as String?
                message?.apply {
                    showSnackBar(this)
                }
            }
            8 -> activity.apply {
                val roomId = `object` as Int
                // The room id is passed to the list loader as text, for example 42 becomes "42".
                viewModel.loadOwnerRoomList(roomId.toString())
            }
            9 -> activity.apply {
                val item = `object` as OwnerNumberUpdateEntity?
                binding.apply {
                    // All view updates are skipped when the entity is null, but the price
                    // component request after this block still runs.
                    item?.apply {
                        mainView?.visibility = View.VISIBLE
                        // The flash sale alert shows if any of the six period flags is true; a
                        // missing isPriceFlashSale counts as all false.
                        showFlashSaleAlertCV(isPriceFlashSale?.run {
                            monthly || daily || weekly || quarterly || semiannually || annually
                        } ?: false)

                        setShownGender(gender)
                        kostNameTextView.text = roomTitle
                        ImageUtils.displayRoundImageFromUrlWithoutCache(this@OwnerRoomPriceObserver.activity, photoUrl?.medium, photoKostImageView)

                        CommonUtils.setFormattedText(
                                arrayOf(roomAvailable),
                                1,
                                getString(R.string.msg_intro_available_room),
                                "format(...)",
                                availableRoomTextView
                        )
                        // The filled count is total minus available, for example 10 rooms with 3
                        // available shows 7.
                        CommonUtils.setFormattedText(
                                arrayOf(roomTotal - roomAvailable),
                                1,
                                getString(R.string.msg_intro_filled_room),
                                "format(...)",
                                filledRoomTextView
                        )

                        // Each price input receives its period's price and flash sale flag, with
                        // the flag defaulting to false when the flag object is absent.
                        applyPriceValue(inputPriceKostMonth, priceMonthly, isPriceFlashSale?.monthly ?: false)
                        applyPriceValue(inputPriceKostDaily, priceDaily, isPriceFlashSale?.daily ?: false)
                        applyPriceValue(inputPriceKostWeek, priceWeekly, isPriceFlashSale?.weekly ?: false)
                        applyPriceValue(inputPriceKost3Month, price3Month, isPriceFlashSale?.quarterly ?: false)
                        applyPriceValue(inputPriceKost6Month, price6Month, isPriceFlashSale?.semiannually ?: false)
                        applyPriceValue(inputPriceKostYear, priceYearly, isPriceFlashSale?.annually ?: false)
                    }
                }
                // Also reached for a null item, in which case the id sent is the text "null".
                val id = item?.id
                viewModel.getPriceComponent(id.toString())
            }
            else -> activity.apply {
                val response = `object` as ApiResponse
                viewModel.handleOwnerRoomList(response)
            }
        }
    }
}
