/*
 * Shows a dialog where the user edits a listing's daily, weekly, monthly and yearly prices, plus
 * its room count or apartment occupancy. onViewCreated attaches number watchers and checkbox
 * listeners, reads the listing from the KEY_PROPERTY argument, sets up either the room spinner or
 * the apartment buttons, and then calls bind to fill the price fields. Each price row is paired
 * with a checkbox: setPriceField checks it for a nonzero price, and onCheckedChanged shows or
 * hides the row. apartmentStatus is shared state written by the spinner and by the apartment
 * buttons. A companion flag makes a second show call return early while one copy is up.
 */
package com.weldelin.dabang.dialogs

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.weldelin.dabang.R
import com.weldelin.dabang.core.GlideImageLoader
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.databinding.DialogUpdateRoomBinding
import com.weldelin.dabang.databinding.ItemRoomUpdateBinding
import com.weldelin.dabang.entities.OwnerDataKostEntity
import com.weldelin.dabang.entities.helper.ThemeEntity
import com.weldelin.dabang.helper.extensions.applyTheme
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.template.dialogs.GITDialogFragment
import com.google.android.material.textfield.TextInputLayout
import unnamed.UpdatePriceClickListener

class UpdatePricePropertyDialog : GITDialogFragment(), AdapterView.OnItemSelectedListener,
    CompoundButton.OnCheckedChangeListener {

    private val remoteConfig = RemoteConfig
    var ownerDataKost: OwnerDataKostEntity? = null
    /**
     * Holds one of two meanings. For apartments it is the occupancy flag, 1 from
     * selectEmptyApartment and 0 from selectFullApartment. For other listings it is the spinner
     * position, which equals the chosen room count.
     */
    var apartmentStatus = 0
    private val sourcePage = ""
    internal var dailyPrice = ""
    internal var weeklyPrice = ""
    internal var monthlyPrice = ""
    internal var yearlyPrice = ""

    val binding: DialogUpdateRoomBinding by viewBinding(DialogUpdateRoomBinding::bind)
    /**
     * Binds the included room layout's root (as ActionRunner2 case 26 does), exposing its views.
     */
    val roomBinding: ItemRoomUpdateBinding by lazy {
        // Because the binding is lazy and reads binding's views, its first access must come after
        // the dialog's view exists. onViewCreated is the earliest place in this class that touches
        // it.
        ItemRoomUpdateBinding.bind(binding.itemRoomUpdateView.root)
    }

    companion object {
        /**
         * This flag sits in the companion, so one value is shared by every instance of the dialog.
         * show sets it and onDismiss clears it.
         */
        private var isDialogShowing = false
        const val KEY_PROPERTY = "room_kost"
        const val KEY_VALUE_UPDATE_PROPERTY = "value_update_room"

        /**
         * Strips grouping dots from a valid price and clears the layout error, or sets an error
         * and returns null. Accepts "100.000", "1500" or "0", with an optional ",dd" tail. Only a
         * dot can separate groups of three.
         * Example: "1.250.000" gives "1250000".
         */
        fun validatePriceFormat(layout: TextInputLayout, price: String): String? {
            // The first alternative takes a nonzero lead of up to three digits, followed by dot
            // groups of exactly three digits. The second takes a plain digit run with no leading
            // zero, or a single digit. Either form may end in a comma and two digits. For example,
            // "1.50" and "01" fail, while "100.000,50" passes.
            return if (Regex("^(([1-9]\\d{0,2}(\\.\\d{3})*)|(([1-9]\\d*)?\\d))(\\,\\d\\d)?$").matches(price)) {
                if (price.contains(".") == true) {
                    // Only the dots are removed, so a decimal tail survives. For example,
                    // "100.000,50" becomes "100000,50".
                    val data = price.replace(Regex("[.]"), "")
                    if (data != null) {
                        layout.error = null
                        data
                    } else {
                        layout.error = "Contoh format 100.000"
                        null
                    }
                } else {
                    // An input without dots is returned unchanged, except that "0" becomes "00".
                    // This branch leaves layout.error as it was.
                    if (TextUtils.equals(price, "0")) "00" else price
                }
            } else {
                layout.error = "Gunakan Format Penulisan Harga Rpxxx.xxx"
                // On a failed match the message goes on the layout and focus moves into its field,
                // so the user lands on the bad price.
                layout.editText?.requestFocus()
                null
            }
        }

        internal fun String.isTrimmedNumeric(): Boolean {
            // The trim removes spaces and control characters at either end, then only the digits 0
            // to 9 may remain. " 250 " passes, but "1.000" and "1,5" fail.
            return "^[0-9]*$".toRegex().matches(trim { it <= ' ' }.toString())
        }
    }

    init {
        // A theme id of 0 keeps the default dialog theme. Only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun afterViews() {
        // Only touches outside the dialog are ignored. The back button still goes through the
        // normal cancel path.
        dialog?.setCanceledOnTouchOutside(false)
    }

    @SuppressLint("SetTextI18n")
    fun bind(entity: OwnerDataKostEntity): Unit? = with(roomBinding) {
        itemOwnerUpdate.kostNameTextView.text = entity.roomTitle

        // Only the exact string "usd" selects the dollar symbol and the *Usd fields. A null or any
        // other priceType falls to the rupiah branch.
        if (entity.priceType != null && entity.priceType == "usd") {
            // Mata uang USD
            dayTypeTextView.text = "$."
            weekTypeTextView.text = "$."
            monthTypeTextView.text = "$."
            yearTypeTextView.text = "$."

            setPriceField(priceDayLayout, entity.priceDailyUsd)
            setPriceField(priceWeekLayout, entity.priceWeeklyUsd)
            setPriceField(priceMonthLayout, entity.priceMonthlyUsd)
            setPriceField(priceYearlyLayout, entity.priceYearlyUsd)
        } else {
            // Mata uang IDR
            dayTypeTextView.text = "Rp"
            weekTypeTextView.text = "Rp"
            monthTypeTextView.text = "Rp"
            yearTypeTextView.text = "Rp"

            setPriceField(priceDayLayout, entity.priceDaily)

            if (sourcePage.contains("OwnerProfile")) {
                setPriceField(priceWeekLayout, entity.priceWeekly)
                setPriceField(priceMonthLayout, entity.priceMonthly)
                setPriceField(priceYearlyLayout, entity.priceYearly)
            } else {
                setPriceField(priceWeekLayout, entity.priceWeekly)
                setPriceField(priceMonthLayout, entity.priceMonthly)
                setPriceField(priceYearlyLayout, entity.priceYearly)
            }
        }

        // Gender code "0" uses the unisex keys, "1" the male keys and "2" the female keys. All
        // three share one text color key. Color.parseColor throws on a string it cannot parse, so
        // each color key must hold a valid color string.
        val genderTheme = when (entity.gender) {
            "0" -> ThemeEntity.Builder()
                .setBackgroundColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_unisex_bgcolor"))
                )
                .setText(remoteConfig.getString("item_room_gender_unisex_text"))
                .setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_tcolor"))
                )
                .build()

            "1" -> ThemeEntity.Builder()
                .setBackgroundColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_male_bgcolor"))
                )
                .setText(remoteConfig.getString("item_room_gender_male_text"))
                .setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_tcolor"))
                )
                .build()

            "2" -> ThemeEntity.Builder()
                .setBackgroundColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_female_bgcolor"))
                )
                .setText(remoteConfig.getString("item_room_gender_female_text"))
                .setTextColor(
                    Color.parseColor(remoteConfig.getString("item_room_gender_tcolor"))
                )
                .build()

            else -> null
        }

        // Any other gender code gives null, so no theme is applied and the label keeps its layout
        // styling.
        genderTheme?.let {
            itemOwnerUpdate.ownerKostGenderTextView.applyTheme(it)
        }

        // The gender label is hidden for apartments, whatever theme was applied above.
        itemOwnerUpdate.ownerKostGenderTextView.isVisible = !entity.isApartmentProperty

        entity.photoUrl?.medium?.let { url ->
            if (context != null) {
                GlideImageLoader(requireContext())
                    .loadImageUrl(itemOwnerUpdate.ownerKostImageView, url)
            }
        }
    }

    override fun getLayoutResource(): Int = R.layout.dialog_update_room

    override fun getReleasedResource(): IntArray = intArrayOf()

    fun selectEmptyApartment() {
        with(binding) {
            val context = this@UpdatePricePropertyDialog.context
            // When the fragment is detached nothing changes, and that includes apartmentStatus.
            if (context != null) {
                emptyApartmentButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_right_apartment_fill)
                emptyApartmentButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                fullApartmentButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_left_apartment_empty)
                fullApartmentButton.setTextColor(ContextCompat.getColor(context, R.color.black))
                // The empty-apartment choice stores 1. selectFullApartment stores 0.
                apartmentStatus = 1
            }
        }
    }

    fun selectFullApartment() {
        with(binding) {
            val context = this@UpdatePricePropertyDialog.context
            if (context != null) {
                fullApartmentButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_left_apartment_fill)
                fullApartmentButton.setTextColor(ContextCompat.getColor(context, R.color.white))
                emptyApartmentButton.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_right_apartment_empty)
                emptyApartmentButton.setTextColor(ContextCompat.getColor(context, R.color.black))
                apartmentStatus = 0
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceField(layout: TextInputLayout, integer: String?) {
        with(roomBinding) {
            if (layout.editText == null) {
                Toast.makeText(context, "Terjadi kesalahan memuat data ...", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // A price that parses to 0 shows the default-empty string and leaves its checkbox
                // as it was. Any other value is written as text and checks the box for that row.
                // The checkbox listeners are attached before bind runs, so a box that changes
                // state here also goes through onCheckedChanged and shows its row.
                if (integer?.toIntOrNull() == 0) {
                    layout.editText!!.setText(R.string.price_default_empty)
                } else {
                    layout.editText!!.setText(integer.toString())
                    // The branch is chosen by matching the layout instance passed in against the
                    // four price layouts. A layout that matches none of them gets its text but no
                    // checkbox.
                    when (layout) {
                        priceDayLayout -> priceDayCheckBox.isChecked = true
                        priceWeekLayout -> priceWeekCheckBox.isChecked = true
                        priceMonthLayout -> priceMonthCheckBox.isChecked = true
                        priceYearlyLayout -> priceYearCheckBox.isChecked = true
                    }
                }
            }
        }
    }

    override fun onCheckedChanged(view: CompoundButton?, isChecked: Boolean) {
        // The four branches follow the same pattern. Checking a box shows the currency label and
        // the price field. Unchecking hides both and writes "0" into the field, so a later read of
        // that row sees zero instead of the old price.
        when (view?.id) {
            roomBinding.priceDayCheckBox.id -> {
                with(roomBinding) {
                    if (isChecked) {
                        dayTypeTextView.visibility = View.VISIBLE
                        priceDayLayout.visibility = View.VISIBLE
                    } else {
                        dayTypeTextView.visibility = View.GONE
                        priceDayLayout.visibility = View.GONE
                        priceDayLayout.editText?.setText("0")
                    }
                }
            }

            roomBinding.priceWeekCheckBox.id -> {
                with(roomBinding) {
                    if (isChecked) {
                        weekTypeTextView.visibility = View.VISIBLE
                        priceWeekLayout.visibility = View.VISIBLE
                    } else {
                        weekTypeTextView.visibility = View.GONE
                        priceWeekLayout.visibility = View.GONE
                        priceWeekLayout.editText?.setText("0")
                    }
                }
            }

            roomBinding.priceMonthCheckBox.id -> {
                with(roomBinding) {
                    if (isChecked) {
                        monthTypeTextView.visibility = View.VISIBLE
                        priceMonthLayout.visibility = View.VISIBLE
                    } else {
                        monthTypeTextView.visibility = View.GONE
                        priceMonthLayout.visibility = View.GONE
                        priceMonthLayout.editText?.setText("0")
                    }
                }
            }

            roomBinding.priceYearCheckBox.id -> {
                with(roomBinding) {
                    if (isChecked) {
                        yearTypeTextView.visibility = View.VISIBLE
                        priceYearlyLayout.visibility = View.VISIBLE
                    } else {
                        yearTypeTextView.visibility = View.GONE
                        priceYearlyLayout.visibility = View.GONE
                        priceYearlyLayout.editText?.setText("0")
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The shared flag is cleared before the base dismissal runs, so the next show call can
        // open the dialog again.
        isDialogShowing = false
        super.onDismiss(dialog)
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Each spinner item N reads "N KAMAR", so the position is the room count. Picking "7
        // KAMAR" sets apartmentStatus to 7.
        apartmentStatus = position
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
        // no-op
    }

    override fun onStart() {
        super.onStart()
        // This is set after super.onStart, once the window exists. The transparent background lets
        // the layout's own drawable show, and the dialog spans the screen width while its height
        // follows the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(roomBinding) {
            // Each price field gets its own watcher instance, tied to that field and using the
            // same "#,###" pattern.
            priceDayEditText.addTextChangedListener(
                NumberTextWatcher(
                    priceDayEditText,
                    "#,###"
                )
            )
            priceWeekEditText.addTextChangedListener(
                NumberTextWatcher(
                    priceWeekEditText,
                    "#,###"
                )
            )
            priceMonthEditText.addTextChangedListener(
                NumberTextWatcher(
                    priceMonthEditText,
                    "#,###"
                )
            )
            priceYearEditText.addTextChangedListener(
                NumberTextWatcher(
                    priceYearEditText,
                    "#,###"
                )
            )

            priceDayCheckBox.setOnCheckedChangeListener(this@UpdatePricePropertyDialog)
            priceWeekCheckBox.setOnCheckedChangeListener(this@UpdatePricePropertyDialog)
            priceMonthCheckBox.setOnCheckedChangeListener(this@UpdatePricePropertyDialog)
            priceYearCheckBox.setOnCheckedChangeListener(this@UpdatePricePropertyDialog)
        }

        with(binding) {
            updatePriceTitleTextView.text = remoteConfig.getString("update_room_dialog_title")
            // The owner action row inside the included room layout is always hidden in this
            // dialog.
            roomBinding.ownerUpdateActionView.visibility = View.GONE
        }

        arguments?.let {
            @Suppress("DEPRECATION")
            val kostEntity = it.getParcelable<OwnerDataKostEntity>(KEY_PROPERTY)
            // When the parcelable is missing, nothing is bound and the spinner is left unset. The
            // button listeners below are still attached because arguments exist.
            if (kostEntity != null) {
                ownerDataKost = kostEntity

                with(binding) {
                    ownerDataKost?.let {
                        with(binding) {
                            roomAmountView.visibility = if (it.isApartmentProperty) View.GONE else View.VISIBLE
                            apartmentAmountView.visibility = if (it.isApartmentProperty) View.VISIBLE else View.GONE
                            apartmentAmountView.visibility = if (it.isApartmentProperty) View.VISIBLE else View.GONE
                        }

                        with(roomBinding) {
                            // The three-month and six-month views appear only for listings that
                            // are not apartments.
                            threeMonthView.visibility = if (it.isApartmentProperty) View.GONE else View.VISIBLE
                            sixMonthView.visibility = if (it.isApartmentProperty) View.GONE else View.VISIBLE
                        }

                        roomBinding.pricePropertyTextView.text = buildString {
                            append("Harga")
                            append(" ")
                            append(it.propertyTypeName)
                        }

                        if (it.isApartmentProperty) {
                            with(binding) {
                                // For apartments the spinner is fixed at position 1 without
                                // animation and disabled. No item listener is attached in this
                                // branch, so apartmentStatus comes only from the select methods.
                                roomAmountSpinner.setSelection(1, false)
                                roomAmountSpinner.isEnabled = false

                                // A nonzero available-room count marks the apartment as empty,
                                // meaning rooms are available. A zero or null count marks it as
                                // full.
                                if ((it.availableRoom?.toInt() ?: 0) != 0) {
                                    selectEmptyApartment()
                                } else {
                                    selectFullApartment()
                                }
                            }
                        } else {
                            with(binding) {
                                // Negative counts are raised to 0, so the spinner index is never
                                // below zero. For example, 12 rooms give 101 items with index 12
                                // selected, and 150 rooms give 151 items with index 150 selected.
                                val availableRoom = (it.availableRoom?.toInt() ?: 0).coerceAtLeast(0)
                                val roomCount = buildList {
                                    // Builds entries from "0 KAMAR" to "100 KAMAR", or up to the
                                    // kos's room count when it is higher. Position N means N rooms,
                                    // and onItemSelected stores that position in apartmentStatus.
                                    for (roomNumber in 0..maxOf(100, availableRoom)) {
                                        add("$roomNumber KAMAR")
                                    }
                                }

                                val dataAdapter = ArrayAdapter(
                                    requireContext(), R.layout.spinner_down_room, roomCount
                                )
                                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                                roomAmountSpinner.adapter = dataAdapter
                                // From here on, every user pick writes the room count into
                                // apartmentStatus through onItemSelected.
                                roomAmountSpinner.onItemSelectedListener = this@UpdatePricePropertyDialog

                                // The selection is posted so that it runs after the spinner has
                                // taken the adapter. The index equals the room count, which the
                                // items above always include.
                                roomAmountSpinner.post {
                                    roomAmountSpinner.setSelection(availableRoom, false)
                                }
                            }
                        }

                        // bind runs last, after the visibility and spinner setup, so the price
                        // fields are filled into rows whose checkbox listeners are already live.
                        bind(it)
                    }
                }
            }

            // These listeners are set only when arguments exist. The save button posts the checked
            // prices to the screen that opened the dialog.
            with(binding) {
                // Each button gets the same listener type with the dialog and its own code, from 0
                // for save to 3 for the full-apartment button.
                saveChangesButton.setOnClickListener(UpdatePriceClickListener(this@UpdatePricePropertyDialog, 0))

                cancelChangesButton.setOnClickListener(UpdatePriceClickListener(this@UpdatePricePropertyDialog, 1))

                emptyApartmentButton.setOnClickListener(UpdatePriceClickListener(this@UpdatePricePropertyDialog, 2))

                fullApartmentButton.setOnClickListener(UpdatePriceClickListener(this@UpdatePricePropertyDialog, 3))
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If a second show call arrives while the flag is set, for example from a quick double
        // tap, that call returns early and no second copy opens.
        if (isDialogShowing) return
        super.show(manager, tag)
        isDialogShowing = true
    }
}
