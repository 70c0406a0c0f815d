/*
 * Drives the first page of an apartment listing form: apartment name with debounced suggestions,
 * unit details, per-period rent in IDR or USD, optional minimum rent, maintenance and parking
 * charges, furnishing state with facility grids, and unit photos. Data arrives through EventBus.
 * TagApartmentResponse fills the spinners and facility adapters, PropertyResponse loads a listing
 * for editing, and MediaResponse and Bundle events add or remove photos. fillFormFromEntity needs
 * the tag response first, so an earlier call only stores the entity to be replayed later. Leaving
 * the page copies the fields into the host activity's apartmentInputEntity, and validateAndSubmit
 * checks every field before posting the built ApartmentInputEntity in a Bundle.
 */
package com.weldelin.dabang.fragments

import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.androidquery.callback.ImageOptions
import com.weldelin.dabang.FormKostV2Activity
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.AddPhotoAdapterV3
import com.weldelin.dabang.adapters.ApartmentNameSuggestAdapter
import com.weldelin.dabang.adapters.FacApartmentAdapter
import com.weldelin.dabang.core.dabang.entities.MediaEntity
import com.weldelin.dabang.core.dabang.entities.PhotoUrlEntity
import com.weldelin.dabang.core.dabang.helpers.PermissionHelper
import com.weldelin.dabang.core.dabang.responses.MediaResponse
import com.weldelin.dabang.core.extensions.showToast
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.core.utils.viewBinding
import com.weldelin.dabang.core.utils.LeadingZeroTextWatcher
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.databinding.FragmentAddApartmentOneBinding
import com.weldelin.dabang.entities.ApartmentInputEntity
import com.weldelin.dabang.entities.ApartmentNameEntity
import com.weldelin.dabang.entities.PhotoFormEntity
import com.weldelin.dabang.entities.TagEntity
import com.weldelin.dabang.feature.base.entities.ApartmentEditEntity
import com.weldelin.dabang.feature.base.entities.PhotoOtherEntity
import com.weldelin.dabang.feature.base.networks.responses.PropertyResponse
import com.weldelin.dabang.helper.extensions.preventEditTextStartWithSpace
import com.weldelin.dabang.helper.extensions.isNullOrEmpty
import com.weldelin.dabang.helper.extensions.isNumberOnly
import com.weldelin.dabang.network.responses.ApartmentNameSuggestResponse
import com.weldelin.dabang.network.responses.SavePropertyResponse
import com.weldelin.dabang.network.responses.TagApartmentResponse
import com.weldelin.dabang.number.NumberInteractorImpl
import com.weldelin.dabang.number.NumberPresenterImpl
import com.weldelin.dabang.number.NumberView
import com.weldelin.dabang.views.ExpandableHeightGridView
import com.weldelin.template.fragments.GITFragment
import com.weldelin.template.interfaces.LoadingBehaviour

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.AddApartmentOneClickListener
import unnamed.ArgTask
import unnamed.DispatchRunnable6

/**
 * Acts as the listener for its own widgets. Checkboxes and the rent radio group share the
 * onCheckedChanged name with different parameter types. Spinners go to onItemSelected, the
 * furnishing radio buttons to onClick, and the apartment name field to the TextWatcher and focus
 * callbacks. NumberView supplies priceResult and priceWarningResult, which receive the outcome of
 * numberPresenter.checkPrice.
 */
class AddApartmentOneFragment : GITFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, LoadingBehaviour,
    TextWatcher, View.OnFocusChangeListener, NumberView, RadioGroup.OnCheckedChangeListener {

    val binding: FragmentAddApartmentOneBinding by viewBinding(FragmentAddApartmentOneBinding::bind)

    /**
     * Placeholder and filled entries for the fixed photo slots. afterViews creates all four. The
     * main and bathroom ids start at -11 and -12, and a photo delete puts those ids back.
     * mediaRoom is a template for room slots and is never added to mediaList itself.
     */
    lateinit var mediaBathroom: MediaEntity
    lateinit var mediaMain: MediaEntity
    lateinit var mediaRoom: MediaEntity
    lateinit var mediaOther: MediaEntity

    /**
     * Listing being edited. fillFormFromEntity sets it even before the tag data arrives, so the
     * TagApartmentResponse handler can replay it. onItemSelected also reads its unit type name and
     * room photos.
     */
    var editEntity: ApartmentEditEntity? = null
    /**
     * Turns true only once fillFormFromEntity runs with tags loaded. validateAndSubmit then posts
     * under KEY_APARTMENT_UPDATE instead of KEY_APARTMENT_SEND.
     */
    var isEditMode: Boolean = false
    /**
     * Goes true after the first name of three or more characters. Nothing in this class sets it
     * back to false, so afterwards focus alone decides whether the suggestion view shows.
     */
    var isNameSearching = false
    /**
     * Set in afterViews. Until then setUserVisibleHint skips copying the form into the host
     * activity.
     */
    var isInitialized = false
    /**
     * Changed only through toggleAdditionalPrice, which flips it before updating the three
     * optional price views.
     */
    var isAdditionalPriceShown = false

    /**
     * Description of the photo slot being filled, taken from the add_photo3 bundle. A value
     * containing Other, in any case, sends the next uploaded photo to the other-photos grid. Any
     * other value becomes the photo's description in the main grid.
     */
    var uploadTag: String? = null
    /**
     * Price strings are filled from the edit texts in validateAndSubmit. They are then replaced
     * through priceResult when checkPrice reports a value for the matching code, for example
     * apt_daily for dailyPrice.
     */
    var dailyPrice = "0"
    var weeklyPrice = "0"
    var monthlyPrice = "0"
    var yearlyPrice = "0"
    var maintenancePrice = "0"
    var parkingPrice = "0"
    /**
     * Empty until the rent radio group reports a choice, then idr or usd.
     */
    var priceType = ""
    /**
     * Id of the apartment picked from the name suggestions. It stays 0 when the name is typed
     * without choosing a suggestion.
     */
    var projectId: Int = 0
    /**
     * Position last chosen in the unit type spinner. It is read with getOrNull, so an index beyond
     * unitTypes yields null instead of throwing.
     */
    var selectedUnitTypeIndex = 0
    /**
     * Spinner position into minPaymentTags, read when the minimum rent checkbox is ticked. It is
     * saved and restored across recreation.
     */
    var minPaymentPosition = 0
    /**
     * Holds 0, 1 or 2, matching KEY_SELECTION_NO_FAC, KEY_SELECTION_FURNISHED and
     * KEY_SEMI_FURNISHED. It decides which room facility adapter supplies facRoom.
     */
    var furnishedState = 0

    /**
     * Quiet time after the last keystroke before a name search is dispatched.
     */
    val nameSearchDelayMs = 1000L

    /**
     * Filled from TagApartmentResponse. unitTypes backs the unit type spinner and minPaymentTags
     * the minimum rent spinner, and both are indexed by spinner position.
     */
    var unitTypes: List<String> = listOf()
    var priceShown = arrayListOf<String>()
    var minPaymentNames: ArrayList<String>? = null
    var minPaymentTags: List<TagEntity> = arrayListOf()
    var unitFacilities: List<TagEntity>? = null
    var roomFacilities: List<TagEntity>? = null
    var roomFacilitiesSemiFurnished: List<TagEntity>? = null

    var unitTypeAdapter: ArrayAdapter<String>? = null
    var minPaymentAdapter: ArrayAdapter<String>? = null
    /**
     * List handed to mainPhotoAdapter, holding the example slot, the main room and the bathroom in
     * that order. It is replaced by the saved list when state is restored with an upload tag.
     */
    var mediaList: ArrayList<MediaEntity>? = arrayListOf()
    val otherMediaList = arrayListOf<MediaEntity>()

    /**
     * A cancelled java.util.Timer cannot schedule again, so afterTextChanged replaces it after
     * each cancel.
     */
    var nameSearchTimer = Timer()
    var numberPresenter: NumberPresenterImpl? = null
    var unitFacAdapter: FacApartmentAdapter? = null
    var roomFacAdapter: FacApartmentAdapter? = null
    var semiFurnishedFacAdapter: FacApartmentAdapter? = null
    var apartmentNameAdapter: ApartmentNameSuggestAdapter? = null
    /**
     * Non-null once the first successful tag response is handled or state is restored.
     * fillFormFromEntity waits for it, and later tag responses skip creating adapters again.
     */
    var tagResponse: TagApartmentResponse? = null
    var mainPhotoAdapter: AddPhotoAdapterV3? = null
    var otherPhotoAdapter: AddPhotoAdapterV3? = null
    lateinit var mediaExample: MediaEntity


    override fun getLayoutResource(): Int = R.layout.fragment_add_apartment_one


    override fun getReleasedResource(): IntArray = IntArray(0)


    /**
     * Debounces the name search. With the name field focused and at least three characters, each
     * change cancels the pending task and schedules a new one 1000 ms out. Typing G, r, a, n
     * quickly therefore dispatches once, a second after the n. The TimerTask runs on the timer's
     * background thread, so it hands ArgTask(2, this, editable) to runOnUiThread. When no activity
     * is attached, nothing runs.
     */
    override fun afterTextChanged(editable: Editable) {
        val binding = binding
        if (binding.apartmentNameEditText.isFocused && binding.apartmentNameEditText.text.toString().length >= 3) {
            isNameSearching = true
            setNameSuggestionVisible(true)
            binding.apartmentNameView.visibility = View.VISIBLE

            nameSearchTimer.cancel()
            nameSearchTimer = Timer()
            nameSearchTimer.schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread(ArgTask(2, this@AddApartmentOneFragment, editable))
                }
            }, nameSearchDelayMs)
        }
    }


    /**
     * Wires the form once the view exists. Listeners are attached before the initial values are
     * set, so those values pass through the same callbacks. The main photo grid starts with the
     * example, main room and bathroom slots; room slots come later from the unit type spinner.
     */
    override fun afterViews() {
        val binding = binding
        binding.apartmentNameEditText.addTextChangedListener(this)
        binding.apartmentNameEditText.onFocusChangeListener = this

        // The name suggestion adapter receives EventBus events only between onResume and onPause.
        apartmentNameAdapter = ApartmentNameSuggestAdapter(requireContext(), this)
        numberPresenter = NumberPresenterImpl(this, NumberInteractorImpl())

        binding.apartmentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.apartmentRecyclerView.setHasFixedSize(true)
        binding.apartmentRecyclerView.adapter = apartmentNameAdapter

        binding.additionalPriceButton.setOnClickListener(AddApartmentOneClickListener(this, 0))

        binding.facRoomApartmentGridView.isExpanded = true
        binding.facSemiFurnishGridView.isExpanded = true
        binding.facUnitGridView.isExpanded = true

        binding.rgApartmentPrice.setOnCheckedChangeListener(this)
        // If this changes the checked button, the group callback sets priceType to idr. On first
        // creation priceType is still empty, so that callback also runs resetPriceFields before
        // any price text is set below.
        binding.idrPriceRadioButton.isChecked = true
        binding.typeUnitSpinner.onItemSelectedListener = this
        binding.minRentSpinner.onItemSelectedListener = this
        binding.cbPriceDaily.setOnCheckedChangeListener(this)
        binding.cbPriceWeekly.setOnCheckedChangeListener(this)
        binding.cbPriceMonthly.setOnCheckedChangeListener(this)
        binding.cbPriceYearly.setOnCheckedChangeListener(this)
        binding.minRentCheckBox.setOnCheckedChangeListener(this)
        binding.maintenanceCheckBox.setOnCheckedChangeListener(this)
        binding.parkirCheckBox.setOnCheckedChangeListener(this)

        binding.furnishedRadioButton.setOnClickListener(this)
        binding.semiFurnishedRadioButton.setOnClickListener(this)
        binding.notFurnishedRadioButton.setOnClickListener(this)

        mediaList?.clear()
        otherMediaList.clear()

        // Example slot with id 0; the TagApartmentResponse handler later gives it the sample photo
        // URL. validateAndSubmit counts only ids above 0 as uploaded photos, so 0 and the negative
        // slot ids are never submitted.
        mediaExample = MediaEntity()
        mediaExample.id = 0
        mediaExample.description = "Contoh foto landscape"
        mediaList?.add(mediaExample)

        mediaMain = MediaEntity()
        mediaMain.id = -11
        mediaMain.description = "Ruang Utama"
        mediaList?.add(mediaMain)

        mediaBathroom = MediaEntity()
        mediaBathroom.id = -12
        mediaBathroom.description = "Kamar Mandi"
        mediaList?.add(mediaBathroom)

        // Template for room slots and not added to mediaList. fillFormFromEntity and
        // onItemSelected replace it for each room.
        mediaRoom = MediaEntity()
        mediaRoom.id = -13
        mediaRoom.description = "Kamar Contoh"
        // The adapter is built only when a context is attached. Otherwise it stays null, and later
        // calls through ?. do nothing.
        mainPhotoAdapter = mediaList?.let { list -> context?.let { ctx -> AddPhotoAdapterV3(ctx, list) } }
        binding.mainPhotoGridView.adapter = mainPhotoAdapter

        binding.mainPhotoGridView.isExpanded = true

        // Other photos have their own list and adapter, seeded with one entry of id -14.
        mediaOther = MediaEntity()
        mediaOther.id = -14
        mediaOther.description = "Other"
        otherMediaList.add(mediaOther)
        otherPhotoAdapter = context?.let { ctx -> AddPhotoAdapterV3(ctx, otherMediaList) }
        binding.otherPhotoGridView.adapter = otherPhotoAdapter
        binding.otherPhotoGridView.isExpanded = true

        // Each label gets a red asterisk suffix. The photo label contains foto, so it gets the
        // landscape suffix instead.
        setRequiredLabel(binding.titleNameTextView, "Nama Apartment")
        setRequiredLabel(binding.titleNameUnitTextView, "Nama Unit")
        setRequiredLabel(binding.titleNoUnitTextView, "No Unit")
        setRequiredLabel(binding.titleTypeUnitTextView, "Tipe Unit")
        setRequiredLabel(binding.titleLantaiTextView, "Lantai")
        setRequiredLabel(binding.titleLuasTextView, "Luas Unit")
        setRequiredLabel(binding.titlePriceTextView, "Harga Sewa Apartemen")
        setRequiredLabel(binding.titleFacUnitTextView, "Fasilitas Unit")
        setRequiredLabel(binding.titleRoomFacilityTextView, "Fasilitas Kamar")
        setRequiredLabel(binding.titlePhotoTextView, "Foto - Foto Unit")

        // Next goes through AddApartmentOneClickListener with code 1. The additional price button
        // uses code 0 and the locked name view uses code 2.
        binding.nextApartmentButton.setOnClickListener(AddApartmentOneClickListener(this, 1))

        isInitialized = true
        // Each rent field is watched by a NumberTextWatcher with the pattern #,###, so the text
        // read back later can hold grouping separators. validateAndSubmit passes that text to
        // checkPrice instead of parsing it directly.
        binding.priceDailyEditText.addTextChangedListener(
            NumberTextWatcher(
                binding.priceDailyEditText,
                "#,###"
            )
        )
        // The default text is set after the watcher is attached, so the watcher also sees this
        // initial value.
        binding.priceDailyEditText.setText(R.string.price_default_empty)

        binding.priceWeeklyEditText.addTextChangedListener(
            NumberTextWatcher(
                binding.priceWeeklyEditText,
                "#,###"
            )
        )
        binding.priceWeeklyEditText.setText(R.string.price_default_empty)

        binding.priceMonthlyEditText.addTextChangedListener(
            NumberTextWatcher(
                binding.priceMonthlyEditText,
                "#,###"
            )
        )
        binding.priceMonthlyEditText.setText(R.string.price_default_empty)

        binding.priceYearlyEditText.addTextChangedListener(
            NumberTextWatcher(
                binding.priceYearlyEditText,
                "#,###"
            )
        )
        binding.priceYearlyEditText.setText(R.string.price_default_empty)

        // Floor and size use LeadingZeroTextWatcher and start empty, which validateAndSubmit
        // rejects until the user fills them in.
        binding.lantaiEditText.addTextChangedListener(LeadingZeroTextWatcher(binding.lantaiEditText))
        binding.lantaiEditText.setText("")

        binding.luasEditText.addTextChangedListener(LeadingZeroTextWatcher(binding.luasEditText))
        binding.luasEditText.setText("")

        // The maintenance and parking inputs are reached through their layouts' editText, which
        // may be null, so each call goes through ?.
        binding.priceMaintenanceInputLayout.editText?.addTextChangedListener(NumberTextWatcher(binding.priceMaintenanceInputLayout?.editText, "#,###"))
        binding.priceMaintenanceInputLayout.editText?.setText(R.string.price_default_empty)
        binding.priceParkingInputLayout.editText?.addTextChangedListener(NumberTextWatcher(binding.priceParkingInputLayout?.editText, "#,###"))
        binding.priceParkingInputLayout.editText?.setText(R.string.price_default_empty)

        // Starts in the not furnished state: both facility grids hidden and only the third radio
        // button checked.
        setFurnishedState(KEY_SELECTION_NO_FAC)

        // Applied to each text layout so typed values cannot begin with a space.
        binding.nameUnitInputLayout.preventEditTextStartWithSpace()
        binding.noUnitInputLayout.preventEditTextStartWithSpace()
        binding.lantaiInputLayout.preventEditTextStartWithSpace()
        binding.luasInputLayout.preventEditTextStartWithSpace()
        binding.priceMaintenanceInputLayout.preventEditTextStartWithSpace()
        binding.priceParkingInputLayout.preventEditTextStartWithSpace()
        binding.descInputLayout.preventEditTextStartWithSpace()
        binding.nameInputLayout.preventEditTextStartWithSpace()
    }


    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }


    /**
     * Records the period key in priceShown and restores the red required label. validateAndSubmit
     * consults priceShown only for the daily price. The other periods are checked whenever their
     * text is non-empty.
     */
    fun showPriceField(priceText: String, key: String, textView: TextView?, form: EditText) {
        priceShown.add(key)
        setRequiredLabel(textView, priceText)
        form.visibility = View.VISIBLE
    }

    /**
     * Touches the view only while the host activity is not finishing.
     */
    override fun dismissLoading() {
        activity?.takeIf { !it.isFinishing }?.let {
            binding.progressLoading.visibility = View.GONE
        }
    }


    /**
     * Loads a listing into the form. Without tag data the spinners and facility adapters are not
     * ready, so the entity is only stored and the TagApartmentResponse handler calls back here.
     * The currency radio buttons are set before the prices, because a currency change can run
     * resetPriceFields and clear prices already filled. Each part that is present also ticks its
     * checkbox, and the checkbox callback makes the matching field visible.
     */
    fun fillFormFromEntity(data: ApartmentEditEntity) {
        val binding = binding
        if (tagResponse == null) {
            this.editEntity = data
            return
        }
        this.editEntity = data
        isEditMode = true
        binding.apartmentNameEditText.setText(data.projectName)
        // The apartment name cannot be changed while editing. The field is disabled and dimmed,
        // and the overlay view gets its own click handler.
        binding.apartmentNameEditText.isEnabled = false
        binding.apartmentNameEditText.alpha = 0.5f
        binding.nameApartmentView.visibility = View.VISIBLE
        binding.nameApartmentView.setOnClickListener(AddApartmentOneClickListener(this, 2))
        binding.nameUnitEditText.setText(data.unitName)
        binding.noUnitEditText.setText(data.unitNumber)
        binding.lantaiEditText.setText(data.floor)
        binding.luasEditText.setText(data.size)

        binding.idrPriceRadioButton.isChecked = data.isPriceTypeIdr
        binding.usdPriceRadioButton.isChecked = data.isPriceTypeUsd

        // A period is filled only when its price is above 0. For example, a daily price of 1500000
        // checks the daily box, which shows the field, and writes the value back as the plain
        // digits 1500000.
        data.priceDaily?.takeIf { it.toLong() > 0 }?.apply {
            binding.cbPriceDaily.isChecked = true
            binding.priceDailyEditText.setText(this.toLong().toString(), TextView.BufferType.EDITABLE)
        }

        data.priceWeekly?.takeIf { it.toLong() > 0 }?.apply {
            binding.cbPriceWeekly.isChecked = true
            binding.priceWeeklyEditText.setText(this.toLong().toString(), TextView.BufferType.EDITABLE)
        }

        data.priceMonthly?.takeIf { it.toLong() > 0 }?.apply {
            binding.cbPriceMonthly.isChecked = true
            binding.priceMonthlyEditText.setText(this.toLong().toString(), TextView.BufferType.EDITABLE)
        }

        data.priceYearly?.takeIf { it.toLong() > 0 }?.apply {
            binding.cbPriceYearly.isChecked = true
            binding.priceYearlyEditText.setText(this.toLong().toString(), TextView.BufferType.EDITABLE)
        }

        // Created here only if the tag handler has not built it yet. The room adapters are used as
        // they are and may still be null.
        if (unitFacAdapter == null) {
            unitFacAdapter = FacApartmentAdapter(activity, tagResponse?.data?.unitFacilities)
        }

        unitFacAdapter?.setSelectedId(data.facRoom)
        roomFacAdapter?.setSelectedId(data.facRoom)
        semiFurnishedFacAdapter?.setSelectedId(data.facRoom)

        // A missing furnished value falls back to the not furnished state.
        setFurnishedState(data.furnished ?: 0)

        // Selects the spinner entry whose text equals the stored unit type; if several match, the
        // last one wins. The selection goes through onItemSelected, which rebuilds the room photo
        // slots.
        val unitTypeAdapterCount = unitTypeAdapter?.count ?: 0

        for (i in 0 until unitTypeAdapterCount) {
            if (unitTypeAdapter?.getItem(i) != null && TextUtils.equals(
                    unitTypeAdapter?.getItem(
                        i
                    ), data.unitType
                )
            ) {
                binding.typeUnitSpinner.setSelection(i)
            }
        }

        data.description?.let { binding.descriptionEditText.setText(it, TextView.BufferType.EDITABLE) }

        // Minimum rent selects the spinner entry whose tagId equals the first element of minMonth.
        data.minMonth?.takeIf { it.isNotEmpty() }?.apply {
            // Each present optional section shows the additional-price view if it is still
            // hidden.
            if (!isAdditionalPriceShown) toggleAdditionalPrice()
            binding.minRentCheckBox.isChecked = true
            for (j in minPaymentTags.indices) {
                if (minPaymentTags[j].tagId == this[0]) {
                    binding.minRentSpinner.setSelection(j)
                }
            }
        }

        // Maintenance and parking show their stored regular price as text when present.
        data.priceMaintenance?.let {
            if (!isAdditionalPriceShown) toggleAdditionalPrice()
            binding.maintenanceCheckBox.isChecked = true
            binding.maintenanceEditText.setText(data.priceMaintenance?.priceReguler.toString())
        }

        data.priceParking?.let {
            if (!isAdditionalPriceShown) toggleAdditionalPrice()
            binding.parkirCheckBox.isChecked = true
            binding.parkirEditText.setText(data.priceParking?.priceReguler.toString())
        }

        // Any saved photos tick skipPhotoCheckBox. Only the first cover entry and the first
        // bathroom entry are used, each replacing its slot in the main grid. Every entry in
        // lainnya goes to the other grid through addMediaToAdapter with uploadTag set to Other,
        // and uploadTag stays set to Other afterwards.
        data.photos?.let {
            binding.skipPhotoCheckBox.isChecked = true
            it.cover?.let { l ->
                mediaMain = MediaEntity()
                mediaMain.id = l[0].id
                mediaMain.url = l[0].photoUrl
                mediaMain.description = "Ruang Utama"
                mainPhotoAdapter!!.changeMedia(mediaMain)
            }

            data.photos?.kamarMandi?.let { kamarMandi ->
                mediaBathroom = MediaEntity()
                mediaBathroom.id = kamarMandi[0].id
                mediaBathroom.url = kamarMandi[0].photoUrl
                mediaBathroom.description = "Kamar Mandi"
                mainPhotoAdapter!!.changeMedia(mediaBathroom)
            }

            data.photos?.lainnya?.let { l ->
                for (i in l.indices) {
                    val entity = MediaEntity()
                    entity.id = l[i].id
                    entity.description = l[i].description
                    entity.url = l[i].url
                    uploadTag = "Other"
                    addMediaToAdapter(entity)
                }
            }
        }
    }

    /**
     * Called when the currency changes. Unticking each box also runs hidePriceField through
     * onCheckedChanged, which hides the field and resets its text. Because priceShown is already a
     * fresh list, those removals find nothing.
     */
    fun resetPriceFields() {
        this.priceShown = arrayListOf()

        binding.cbPriceDaily.isChecked = false
        binding.priceDailyEditText.setText(R.string.price_default_empty)

        binding.cbPriceWeekly.isChecked = false
        binding.priceWeeklyEditText.setText(R.string.price_default_empty)
        binding.cbPriceMonthly.isChecked = false
        binding.priceMonthlyEditText.setText(R.string.price_default_empty)
        binding.cbPriceYearly.isChecked = false
        binding.priceYearlyEditText.setText(R.string.price_default_empty)
    }

    /**
     * Routes an uploaded photo by uploadTag; with no tag nothing happens. Other photos get an
     * empty description, which the delete_photo3 handler later uses to send their deletion to
     * otherPhotoAdapter. Main grid photos take the tag as their description, which
     * validateAndSubmit uses to sort cover, bathroom and bedroom ids.
     */
    fun addMediaToAdapter(media: MediaEntity) {
        if (uploadTag != null) {
            if (uploadTag!!.contains("Other", true)) {
                media.description = ""
                otherPhotoAdapter?.setNewMediaBeforeKM(media)
                binding.otherPhotoGridView.adapter = otherPhotoAdapter
            } else {
                media.description = uploadTag
                mainPhotoAdapter?.changeMedia(media)
            }
        }
    }

    /**
     * Removes the period from priceShown and hides its field. The span starts and ends at the text
     * length, so it covers no characters. The label therefore reads just the period name, without
     * the red required suffix that showPriceField adds.
     */
    fun hidePriceField(priceText: String, key: String, textView: TextView?, form: EditText) {
        this.priceShown.remove(key)
        textView?.let { priceTextView ->
            SpannableStringBuilder().also { spannable ->
                spannable.append(priceText)

                val requiredTextStart = spannable.length
                val requiredTextEnd = spannable.length
                val requiredTextColor = Color.BLACK

                spannable.setSpan(
                    ForegroundColorSpan(requiredTextColor),
                    requiredTextStart,
                    requiredTextEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }.also { spannable ->
                priceTextView.text = spannable
            }
        }
        form.visibility = View.GONE
    }

    /**
     * Furnished state. Only the full room facility grid is shown, and the radio buttons are set by
     * hand so exactly one of the three stays checked. The grid is made visible and then grown by
     * expandNextView.
     */
    fun showFurnishedRoomFacilities() {
        val binding = binding
        this.furnishedState = KEY_SELECTION_FURNISHED

        binding.semiFurnishedRadioButton.isChecked = false
        binding.facSemiFurnishGridView.visibility = View.GONE
        binding.notFurnishedRadioButton.isChecked = false
        binding.furnishedRadioButton.isChecked = true

        if (binding.facRoomApartmentGridView.visibility == View.GONE) binding.facRoomApartmentGridView.visibility = View.VISIBLE

        expandNextView(binding.facRoomApartmentGridView)
    }

    /**
     * Semi furnished state, mirroring showFurnishedRoomFacilities for the semi furnished grid. The
     * expansion runs only while the grid's isExpanded flag is set, which afterViews does.
     */
    fun showSemiFurnishedFacilities() {
        val binding = binding
        this.furnishedState = KEY_SEMI_FURNISHED

        binding.furnishedRadioButton.isChecked = false
        binding.facRoomApartmentGridView.visibility = View.GONE
        binding.notFurnishedRadioButton.isChecked = false
        binding.semiFurnishedRadioButton.isChecked = true

        if (binding.facSemiFurnishGridView.visibility == View.GONE) binding.facSemiFurnishGridView.visibility = View.VISIBLE
        if (binding.facSemiFurnishGridView.isExpanded) {
            expandNextView(binding.facSemiFurnishGridView)
        }
    }


    /**
     * Restores what onSaveInstanceState wrote. The room and semi furnished adapters are rebuilt
     * from the saved facility lists and selections only when none exist, while the unit adapter is
     * always replaced. Unit types and the main photo list come back only when an upload tag was
     * saved. At the end, the additional price views, the furnishing state and the minimum rent
     * position are applied to the views again.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val binding = binding
        super.onActivityCreated(savedInstanceState)
        if (savedInstanceState != null) {
            this.uploadTag = savedInstanceState.getString(KEY_INSTATE_UPLOADER)
            this.minPaymentPosition = savedInstanceState.getInt(KEY_INSTATE_MIN_PAYMENT_POS_APARTMENT)
            this.projectId = savedInstanceState.getInt(KEY_INSTATE_PROJECT_ID)

            savedInstanceState.getBoolean(KEY_INSTATE_IS_SAVED)
            isAdditionalPriceShown = savedInstanceState.getBoolean(KEY_INSTATE_ADDITIONAL_PRICE_APARTMENT)
            furnishedState = savedInstanceState.getInt(KEY_INSTATE_IS_FURNISHED)

            roomFacilities = savedInstanceState.getParcelableArrayList(KEY_INSTATE_FAC_ROOM_APARTMENT)
            roomFacilitiesSemiFurnished = savedInstanceState.getParcelableArrayList(
                KEY_INSTATE_FAC_SEMI_FURNISHED_APARTMENT
            )
            unitFacilities = savedInstanceState.getParcelableArrayList(KEY_INSTATE_FAC_UNIT_APARTMENT)

            val parcelableArrayList = savedInstanceState.getParcelableArrayList<TagEntity>(
                KEY_INSTATE_MIN_PAYMENT_APARTMENT
            )

            minPaymentTags = parcelableArrayList ?: emptyList()

            tagResponse = savedInstanceState.getParcelable(KEY_INSTATE_TAG_APARTMENT)

            val parcelableMedia = savedInstanceState.getParcelable<MediaEntity>(
                KEY_INSTATE_PHOTO
            )

            // A missing saved example photo is replaced by an empty entity before it goes back
            // into the main grid.
            mediaExample = parcelableMedia ?: MediaEntity()
            mainPhotoAdapter?.changeMedia(mediaExample)
            mainPhotoAdapter?.notifyDataSetChanged()


            val roomFacSelectedId = savedInstanceState.getIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_ROOM_APARTMENT
            )
            val semiFurnishedFacSelectedId = savedInstanceState.getIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_SEMI_FURNISHED_APARTMENT
            )
            val unitFacSelectedId = savedInstanceState.getIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_UNIT_APARTMENT
            )

            // An empty saved selection list is not applied, which leaves the new adapter with no
            // selection.
            if (roomFacAdapter == null) {
                roomFacAdapter = FacApartmentAdapter(context, roomFacilities)
                if (roomFacSelectedId != null && roomFacSelectedId.size != 0) {
                    roomFacAdapter?.setSelectedId(roomFacSelectedId)
                }

                binding.facRoomApartmentGridView.adapter = roomFacAdapter
            }

            if (semiFurnishedFacAdapter == null) {
                semiFurnishedFacAdapter = FacApartmentAdapter(context, roomFacilitiesSemiFurnished)
                if (semiFurnishedFacSelectedId != null && semiFurnishedFacSelectedId.size != 0) {
                    semiFurnishedFacAdapter?.setSelectedId(semiFurnishedFacSelectedId)
                }

                binding.facSemiFurnishGridView.adapter = semiFurnishedFacAdapter
            }

            this.unitFacAdapter = FacApartmentAdapter(activity, unitFacilities)
            if (unitFacSelectedId != null && unitFacSelectedId.size != 0) {
                unitFacAdapter?.setSelectedId(unitFacSelectedId)
            }
            binding.facUnitGridView.adapter = unitFacAdapter

            // The example slot was restored above. Here the whole main photo list, including room
            // slots and uploaded photos, replaces the adapter built in afterViews.
            if (uploadTag != null) {
                unitTypes = savedInstanceState.getStringArrayList(
                    KEY_INSTATE_TYPE_UNIT_APARTMENT
                )?.toList() ?: listOf()

                val imageOptions = ImageOptions()
                imageOptions.round = 20

                val parcelableMediaList = savedInstanceState.getParcelableArrayList<MediaEntity>(
                    KEY_INSTATE_PHOTO_APARTMENT
                )
                this.mediaList = parcelableMediaList

                mainPhotoAdapter = parcelableMediaList?.let { list -> context?.let { ctx -> AddPhotoAdapterV3(ctx, list) } }
                binding.mainPhotoGridView.adapter = mainPhotoAdapter
                binding.mainPhotoGridView.isExpanded = true
            }

            // toggleAdditionalPrice flips the flag, so the restored flag is inverted first and
            // the view ends up in the restored state.
            isAdditionalPriceShown = !isAdditionalPriceShown
            toggleAdditionalPrice()
            // Shows the facility grid that matches the restored furnishing state.
            setFurnishedState(this.furnishedState)

            binding.minRentSpinner.setSelection(minPaymentPosition)
        }

    }


    /**
     * Checkbox handler. The three optional charges only show or hide their inputs. Each rent
     * period shows its field when ticked. When unticked, it hides the field and resets its text,
     * so a hidden period keeps no stale amount.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        val binding = binding
        when {
            compoundButton === binding.minRentCheckBox -> {
                binding.minRentView.visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            compoundButton === binding.maintenanceCheckBox -> {
                binding.priceMaintenanceInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            compoundButton === binding.parkirCheckBox -> {
                binding.priceParkingInputLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
            compoundButton === binding.cbPriceDaily -> if (isChecked) {
                showPriceField(
                    "Perhari",
                    KEY_PRICE_SHOWN_DAILY,
                    binding.tvPriceDaily,
                    binding.priceDailyEditText
                )
            } else {
                hidePriceField(
                    "Perhari",
                    KEY_PRICE_SHOWN_DAILY,
                    binding.tvPriceDaily,
                    binding.priceDailyEditText
                )
                binding.priceDailyEditText.setText(R.string.price_default_empty)
            }

            compoundButton === binding.cbPriceWeekly -> if (isChecked) {
                showPriceField(
                    "Perminggu",
                    KEY_PRICE_SHOWN_WEEKLY,
                    binding.tvPriceWeekly,
                    binding.priceWeeklyEditText
                )
            } else {
                hidePriceField(
                    "Perminggu",
                    KEY_PRICE_SHOWN_WEEKLY,
                    binding.tvPriceWeekly,
                    binding.priceWeeklyEditText
                )
                binding.priceWeeklyEditText.setText(R.string.price_default_empty)
            }
            compoundButton === binding.cbPriceMonthly -> if (isChecked) {
                showPriceField(
                    "Perbulan",
                    KEY_PRICE_SHOWN_MONTHLY,
                    binding.tvPriceMonthly,
                    binding.priceMonthlyEditText
                )
            } else {
                hidePriceField(
                    "Perbulan",
                    KEY_PRICE_SHOWN_MONTHLY,
                    binding.tvPriceMonthly,
                    binding.priceMonthlyEditText
                )
                binding.priceMonthlyEditText.setText(R.string.price_default_empty)
            }
            compoundButton === binding.cbPriceYearly -> if (isChecked) {
                showPriceField(
                    "Pertahun",
                    KEY_PRICE_SHOWN_YEARLY,
                    binding.tvPriceYearly,
                    binding.priceYearlyEditText
                )
            } else {
                hidePriceField(
                    "Pertahun",
                    KEY_PRICE_SHOWN_YEARLY,
                    binding.tvPriceYearly,
                    binding.priceYearlyEditText
                )
                binding.priceYearlyEditText.setText(R.string.price_default_empty)
            }
        }
    }


    /**
     * The furnishing radio buttons are handled by click instead of a radio group, so each branch
     * unchecks the other two itself. The not furnished branch matches the KEY_SELECTION_NO_FAC
     * branch of setFurnishedState.
     */
    override fun onClick(v: View?) {
        val binding = binding
        val id = v?.id

        when (id) {
            binding.furnishedRadioButton.id -> showFurnishedRoomFacilities()
            binding.semiFurnishedRadioButton.id -> showSemiFurnishedFacilities()
            binding.notFurnishedRadioButton.id -> {
                furnishedState = KEY_SELECTION_NO_FAC
                binding.furnishedRadioButton.isChecked = false
                binding.facRoomApartmentGridView.visibility = View.GONE

                binding.semiFurnishedRadioButton.isChecked = false
                binding.facSemiFurnishGridView.visibility = View.GONE

                binding.notFurnishedRadioButton.isChecked = true
            }
        }
    }


    /**
     * Handles the listing load for request code 97 only. Success fills the form, which waits for
     * tag data if needed. Failure shows the server message when there is one. Either way, the
     * loading view is hidden while the activity is not finishing.
     */
    @Subscribe
    fun onEvent(response: PropertyResponse) {
        if (response.requestCode == 97) {
            if (response.isStatus) {
                fillFormFromEntity(response.data)
            } else {
                activity?.also { activity ->
                    response.meta.message?.also { message ->
                        activity.showToast("$message")
                    }
                }
            }

            activity?.takeIf { !it.isFinishing }?.run {
                binding.loadingApartmentView.visibility = View.GONE
            }
        }
    }


    /**
     * Shows or hides suggestions as the name field gains or loses focus. The early return is taken
     * when an activity is attached and the takeUnless condition is false, that is when the
     * activity is finishing or the name field is null.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val binding = binding
        if (activity?.takeUnless { !it.isFinishing && binding.apartmentNameEditText != null } != null) {
            return
        }
        if (view == binding.apartmentNameEditText) {
            setNameSuggestionVisible(hasFocus)
        }
    }


    /**
     * Unit type selection also reshapes the main photo grid. A position strictly between the first
     * and last entries is taken as a room count: with five types, positions 1 to 3 add that many
     * room slots, while positions 0 and 4 remove them. The custom type field shows only for the
     * exact entry Lainnya and is prefilled in edit mode. None of this runs while the main adapter
     * or its entity list is null.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        parent ?: return
        view ?: return

        when (parent) {
            binding.typeUnitSpinner -> {
                selectedUnitTypeIndex = position
                mainPhotoAdapter?.allMediaEntities?.also { allMediaEntities ->
                    val currentMediaSize = allMediaEntities.size
                    if (unitTypeAdapter?.getItem(position) == "Lainnya") {
                        binding.typeUnitEditText.visibility = View.VISIBLE
                        editEntity?.also {
                            if (isEditMode) {
                                binding.typeUnitEditText.setText(it.unitTypeName)
                            }
                        }
                    } else {
                        binding.typeUnitEditText.visibility = View.INVISIBLE
                    }
                    if (position > 0 && position < unitTypeAdapter?.count.or0() - 1) {
                        // Drop the room slots from the current size down to the selected position
                        if (position <= currentMediaSize) {
                            // Worked through: with 5 entries and position 2, the loop runs from 5
                            // down to 2 and calls removeRoom for Kamar 2, Kamar 1, Kamar 0 and
                            // Kamar -1.
                            for (mediaSizeDecrement in currentMediaSize downTo position) {
                                val i = mediaSizeDecrement - 3
                                mainPhotoAdapter?.removeRoom("Kamar ${i}")
                            }
                        }
                        // New room slots count from id -21. Position 2 adds Kamar 1 with id -21
                        // and Kamar 2 with id -22, each inserted by setNewMediaBeforeKM.
                        for (i in 0..<position) {
                            val mediaEntity = MediaEntity().also {
                                it.id = -(i + 21)
                                it.description = "Kamar ${i + 1}"
                            }
                            mainPhotoAdapter?.setNewMediaBeforeKM(mediaEntity)
                        }
                        binding.mainPhotoGridView.adapter = mainPhotoAdapter

                        // In edit mode the stored room photos fill the slots in order: the first
                        // becomes Kamar 1, the second Kamar 2.
                        editEntity?.photos?.kamar?.takeIf { it.isNotEmpty() }?.also {
                            for (index in it.indices) {
                                mediaRoom = MediaEntity().also { entity ->
                                    entity.id = it[index].id
                                    entity.url = it[index].photoUrl
                                    entity.description = "Kamar ${index + 1}"
                                }
                                mainPhotoAdapter?.changeMedia(mediaRoom)
                            }
                        }
                    } else {
                        // Removes ids from -21 onward, as many as the current entry count; with 5
                        // entries that is -21 to -25.
                        for (i in 0..<currentMediaSize) {
                            mainPhotoAdapter?.remove(-(i + 21))
                        }

                        mainPhotoAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // Only the position is kept here. The tag itself is looked up in minPaymentTags on
            // submit or when the page is hidden.
            binding.minRentSpinner -> {
                minPaymentPosition = position
            }
        }
    }

    override fun onNothingSelected(adapterView: AdapterView<*>) {
    }


    /**
     * The suggestion adapter stops receiving events while the fragment is paused and is registered
     * again in onResume.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(apartmentNameAdapter)
        super.onPause()
    }


    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(apartmentNameAdapter)
    }


    /**
     * Cancelling the timer keeps a pending name search from being dispatched after the view is
     * gone.
     */
    override fun onDestroyView() {
        nameSearchTimer.cancel()
        super.onDestroyView()
    }


    /**
     * Writes the state that onActivityCreated reads back: upload tag, main photo entries, unit
     * types, facility lists with their selected ids, tag response, example photo, minimum rent
     * position, project id, furnishing state and whether the additional prices are open. Selected
     * facility ids are written only when the adapter has them, so on restore a missing key leaves
     * that adapter without a selection.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_INSTATE_UPLOADER, uploadTag)

        outState.putParcelableArrayList(
            KEY_INSTATE_PHOTO_APARTMENT,
            mainPhotoAdapter?.allMediaEntities as java.util.ArrayList<out Parcelable>
        )

        outState.putStringArrayList(KEY_INSTATE_TYPE_UNIT_APARTMENT, ArrayList(unitTypes))

        if (roomFacAdapter != null && roomFacAdapter?.facId != null) {
            outState.putIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_ROOM_APARTMENT,
                roomFacAdapter?.facId as java.util.ArrayList<Int>
            )
        }
        if (semiFurnishedFacAdapter != null && semiFurnishedFacAdapter?.facId != null) {
            outState.putIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_SEMI_FURNISHED_APARTMENT,
                semiFurnishedFacAdapter?.facId as java.util.ArrayList<Int>
            )
        }
        if (unitFacAdapter?.facId != null) {
            outState.putIntegerArrayList(
                KEY_INSTATE_SELECTED_FAC_UNIT_APARTMENT,
                unitFacAdapter?.facId as java.util.ArrayList<Int>
            )
        }

        outState.putParcelableArrayList(
            KEY_INSTATE_FAC_ROOM_APARTMENT,
            roomFacilities as java.util.ArrayList<out Parcelable?>?
        )
        outState.putParcelableArrayList(
            KEY_INSTATE_FAC_SEMI_FURNISHED_APARTMENT,
            roomFacilitiesSemiFurnished as java.util.ArrayList<out Parcelable?>?
        )
        outState.putParcelableArrayList(
            KEY_INSTATE_FAC_UNIT_APARTMENT,
            unitFacilities as java.util.ArrayList<out Parcelable?>?
        )
        outState.putParcelableArrayList(
            KEY_INSTATE_MIN_PAYMENT_APARTMENT,
            minPaymentTags as java.util.ArrayList<out Parcelable?>
        )
        outState.putParcelable(KEY_INSTATE_TAG_APARTMENT, tagResponse)
        outState.putParcelable(KEY_INSTATE_PHOTO, mediaExample)

        outState.putInt(KEY_INSTATE_MIN_PAYMENT_POS_APARTMENT, minPaymentPosition)
        outState.putInt(KEY_INSTATE_PROJECT_ID, projectId)
        outState.putInt(KEY_INSTATE_IS_FURNISHED, furnishedState)
        outState.putBoolean(KEY_INSTATE_IS_SAVED, true)
        outState.putBoolean(KEY_INSTATE_ADDITIONAL_PRICE_APARTMENT, isAdditionalPriceShown)
    }


    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
    }


    /**
     * The var furnishedState already compiles to a JVM setter with this name and parameter, so
     * this function gets a different JVM name to avoid the clash. Kotlin callers still call
     * setFurnishedState. Values other than 0, 1 and 2 change nothing.
     */
    @JvmName("selectFurnishedState")
    fun setFurnishedState(selector: Int) {
        when (selector) {
            KEY_SELECTION_FURNISHED -> showFurnishedRoomFacilities()
            KEY_SEMI_FURNISHED -> showSemiFurnishedFacilities()
            KEY_SELECTION_NO_FAC -> {
                val binding = binding
                furnishedState = KEY_SELECTION_NO_FAC
                binding.furnishedRadioButton.isChecked = false
                binding.facRoomApartmentGridView.visibility = View.GONE
                binding.semiFurnishedRadioButton.isChecked = false
                binding.facSemiFurnishGridView.visibility = View.GONE
                binding.notFurnishedRadioButton.isChecked = true
            }
        }
    }


    /**
     * Receives a value from numberPresenter.checkPrice. Both KEY_PRICE_NAME and KEY_PRICE_VALUE
     * must be present. The name picks which field to overwrite, for example apt_parking sets
     * parkingPrice, and an unknown name is ignored.
     */
    override fun priceResult(value: HashMap<String, String>) {
        when {
            value[KEY_PRICE_VALUE] == null -> return
            value[KEY_PRICE_NAME] == null -> return
            else -> {
                val mPrice = value[KEY_PRICE_VALUE]!!
                when (value[KEY_PRICE_NAME]) {
                    "apt_daily" -> dailyPrice = mPrice
                    "apt_weekly" -> weeklyPrice = mPrice
                    "apt_monthly" -> monthlyPrice = mPrice
                    "apt_yearly" -> yearlyPrice = mPrice
                    "apt_maintenance" -> maintenancePrice = mPrice
                    "apt_parking" -> parkingPrice = mPrice
                }
            }
        }
    }

    /**
     * Called when checkPrice rejects a value. It shows a toast, sets an error on the field and
     * scrolls to bring the field into view.
     */
    override fun priceWarningResult(location: EditText) {
        Toast.makeText(activity, "Silahkan periksa kembali format harga", Toast.LENGTH_LONG).show()
        location.error = "format harga salah"
        scrollToView(binding.addApartmentOneScrollView, location)
    }

    /**
     * The view shows only when both the focus and an earlier search allow it.
     */
    fun setNameSuggestionVisible(visible: Boolean) {
        binding.apartmentNameView.visibility = if (visible && isNameSearching) View.VISIBLE else View.GONE
    }


    /**
     * Flips isAdditionalPriceShown and applies it to the three optional price rows. The button
     * label changes only while a context is attached.
     */
    fun toggleAdditionalPrice() {
        val binding = binding
        isAdditionalPriceShown = !isAdditionalPriceShown

        binding.additionalMinimumPriceView.visibility = if (isAdditionalPriceShown) View.VISIBLE else View.GONE
        binding.additionalMaintenancePriceView.visibility = if (isAdditionalPriceShown) View.VISIBLE else View.GONE
        binding.additionalParkPriceView.visibility =if (isAdditionalPriceShown) View.VISIBLE else View.GONE


        context?.run {
            binding.additionalPriceButton.text = if (isAdditionalPriceShown) getString(R.string.action_cancel_additional_unit_price) else getString(R.string.action_add_additional_unit_price)
        }
    }


    override fun setDataMessage(data: Bundle) {}


    /**
     * Keeps the form in step with the host activity's apartmentInputEntity as the page changes.
     * When the page becomes visible, stored values are written into the fields. When it is hidden
     * after afterViews, the fields are copied back. Zero values for floor, size, monthly price,
     * minimum payment, maintenance and parking count as unset and are skipped when filling. Hiding
     * the page always clears focus from the view.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisible && isVisibleToUser) {
            val binding = binding
            if (activity is FormKostV2Activity && (activity as FormKostV2Activity).apartmentInputEntity != null) {
                (activity as FormKostV2Activity).apartmentInputEntity?.run {
                    binding.apartmentNameEditText.setText(projectName)
                    binding.nameUnitEditText.setText(unitName)
                    binding.noUnitEditText.setText(unitNumber)
                    // The custom type text is restored only for a unit type containing lain,
                    // matching how it is saved below.
                    unitType?.lowercase().orEmpty().let {
                        if (it.contains("lain")) {
                            binding.typeUnitEditText.setText(unitTypeName)
                        }
                    }
                    if (floor != 0) binding.lantaiEditText.setText(floor.toString())
                    if (unitSize != 0) binding.luasEditText.setText(unitSize.toString())
                    if ((priceMonthly ?: 0L) > 0L) {
                        binding.priceMonthlyEditText.setText(priceMonthly.toString(), TextView.BufferType.EDITABLE)
                    }
                    (0..<unitTypes.size).forEach { index ->
                        if (unitTypes[index] == unitType) {
                            binding.typeUnitSpinner.setSelection(index)
                        }
                    }
                    // Minimum rent is restored by matching tagId, not by position.
                    minPayment?.takeIf { it != 0 }?.run {
                        binding.minRentCheckBox.isChecked = true
                        (0..<minPaymentTags.size).forEach { index ->
                            if (minPayment == minPaymentTags[index].tagId) {
                                binding.minRentSpinner.setSelection(index)
                            }
                        }
                    }
                    if (maintenancePrice != 0L) {
                        binding.maintenanceCheckBox.isChecked = true
                        binding.maintenanceEditText.setText(maintenancePrice.toString())
                    }
                    if (parkingPrice != 0L) {
                        binding.parkirCheckBox.isChecked = true
                        binding.parkirEditText.setText(parkingPrice.toString())
                    }
                    setFurnishedState(furnished ?: 0)
                }
            }
        }

        else if (isInitialized) {
            // Reads the fields as text and writes them into the activity's entity, or into a new
            // one when there is none, so moving between pages keeps the input.
            val binding = binding
            val name = binding.apartmentNameEditText.text.toString()
            val unitName = binding.nameUnitEditText.text.toString()
            val unitNumber = binding.noUnitEditText.text.toString()
            val unitType = binding.typeUnitEditText.text.toString()
            val floor = binding.lantaiEditText.text.toString()
            val area = binding.luasEditText.text.toString()
            val monthlyPrice2 = binding.priceMonthlyEditText.text.toString()
            // The entity is assigned back to the host activity at the end, so a newly created one
            // replaces the null value there.
            val entity =
                if (activity is FormKostV2Activity) (activity as FormKostV2Activity).apartmentInputEntity else null
            (entity ?: ApartmentInputEntity()).apply {
                this.projectName = name
                this.unitName = unitName
                this.unitNumber = unitNumber
                this.unitType = unitTypes.getOrNull(selectedUnitTypeIndex)
                if (unitTypes.getOrNull(selectedUnitTypeIndex)?.lowercase()?.contains("lain") == true) {
                    this.unitTypeName = unitType
                }
                if (!floor.isNullOrEmpty()) {
                    this.floor = floor.toInt()
                }
                if (!area.isNullOrEmpty()) {
                    this.unitSize = area.toInt()
                }
                // The monthly text goes through checkPrice with code apt_monthly. priceMonthly
                // then takes the fragment's monthlyPrice field, which priceResult updates for that
                // code.
                if (!monthlyPrice2.isNullOrEmpty()) {
                    val priceCode =
                        hashMapOf(KEY_PRICE_NAME to "apt_monthly", KEY_PRICE_VALUE to monthlyPrice2)
                    numberPresenter?.checkPrice(priceCode, binding.priceMonthlyEditText)
                    this.priceMonthly = this@AddApartmentOneFragment.monthlyPrice.toLong()
                }
                // The minimum payment is the tagId at minPaymentPosition when the box is ticked,
                // and null otherwise.
                val parkingMin = if (binding.minRentCheckBox.isChecked) {
                    minPaymentTags[minPaymentPosition].tagId
                } else {
                    null
                }
                this.minPayment = parkingMin
                if (binding.maintenanceCheckBox.isChecked) {
                    val maintenance = binding.maintenanceEditText.text.toString()
                    // Text that is digits only after trimming is parsed directly: 2500 with
                    // surrounding spaces gives 2500, and empty text gives 0. Other text, such as
                    // 2,500, goes through checkPrice and is used only when the resulting
                    // maintenancePrice field parses as a number.
                    if (isDigitsOnlyTrimmed(maintenance).not()) {
                        numberPresenter?.checkPrice(
                            hashMapOf(
                                KEY_PRICE_NAME to "apt_maintenance",
                                KEY_PRICE_VALUE to maintenance
                            ), binding.maintenanceEditText
                        )
                        this@AddApartmentOneFragment.maintenancePrice.toLongOrNull()?.let { this.maintenancePrice = it }
                    } else {
                        this.maintenancePrice = maintenance.trim().toLongOrNull() ?: 0L
                    }
                }
                if (binding.parkirCheckBox.isChecked) {
                    val parking2 = binding.parkirEditText.text.toString()
                    // Parking follows the same rule as maintenance, with code apt_parking.
                    if (isDigitsOnlyTrimmed(parking2).not()) {
                        numberPresenter?.checkPrice(
                            hashMapOf(
                                KEY_PRICE_NAME to "apt_parking",
                                KEY_PRICE_VALUE to parking2
                            ), binding.parkirEditText
                        )
                        this@AddApartmentOneFragment.parkingPrice.toLongOrNull()?.let { this.parkingPrice = it }
                    } else {
                        this.parkingPrice = parking2.trim().toLongOrNull() ?: 0L
                    }
                }
                this.facUnit = unitFacAdapter?.facId
                this.isFurnished = furnishedState.toString()
                // facRoom follows furnishedState: none for 0, the full room adapter's ids for 1,
                // and the semi furnished adapter's ids for 2.
                when (furnishedState) {
                    0 -> this.facRoom = null
                    1 -> this.facRoom = roomFacAdapter?.facId
                    2 -> this.facRoom = semiFurnishedFacAdapter?.facId
                }
            }.also {
                (activity as? FormKostV2Activity)?.apartmentInputEntity = it
            }
        }
        if (!isVisibleToUser) {
            view?.clearFocus()
        }
    }

    override fun showLoading() {
        activity?.takeIf { !it.isFinishing }?.let {
            binding.progressLoading.visibility = View.VISIBLE
        }
    }


    /**
     * Validates the form and posts the result. Errors from a previous attempt are cleared first.
     * The checks run as one chain, so only the first failing field gets focus and a message. After
     * the basic checks, prices are normalised through checkPrice, the entity is built with photo
     * ids sorted by slot description, and it is posted on EventBus in a Bundle under one of three
     * keys. isNextStep true always uses KEY_NEXT.
     */
    fun validateAndSubmit(isNextStep: Boolean) {
        val binding = binding

        binding.apartmentNameEditText.error = null
        binding.nameUnitEditText.error = null
        binding.noUnitEditText.error = null
        binding.typeUnitEditText.error = null
        binding.lantaiEditText.error = null
        binding.luasEditText.error = null
        binding.priceMonthlyEditText.error = null
        binding.maintenanceEditText.error = null
        binding.parkirEditText.error = null

        val apartmentName = binding.apartmentNameEditText.text?.toString().orEmpty()
        val unitName = binding.nameUnitEditText.text!!.toString()
        val unitNumber = binding.noUnitEditText.text!!.toString()
        val unitType = binding.typeUnitEditText.text!!.toString()
        val floor = binding.lantaiEditText.text!!.toString()
        val area = binding.luasEditText.text!!.toString()
        // The rent fields are overwritten from the edit texts on each attempt, discarding values
        // priceResult stored earlier.
        dailyPrice = binding.priceDailyEditText.text.toString()
        weeklyPrice = binding.priceWeeklyEditText.text.toString()
        monthlyPrice = binding.priceMonthlyEditText.text.toString()
        yearlyPrice = binding.priceYearlyEditText.text.toString()
        val description = binding.descriptionEditText.text.toString()

        // Read before the checks, so the photo ids reflect the grid at the time of the call.
        val mediaEntities = mainPhotoAdapter?.allMediaEntities

        // Order of checks: name, unit name, unit number, custom type, floor, area, currency,
        // maintenance text, any rent text, parking text, photos, description length.
        if (apartmentName.isNullOrEmpty()) {
            binding.apartmentNameEditText.requestFocus()
            binding.apartmentNameEditText.error = "Masukan nama apartment"
        } else if (apartmentName.length < 3) {
            binding.apartmentNameEditText.requestFocus()
            binding.apartmentNameEditText.error = "Nama apartment min. 3 karakter"
        } else if (unitName.isNullOrEmpty()) {
            binding.nameUnitEditText.requestFocus()
            binding.nameUnitEditText.error = "Masukan nama unit apartment"
        } else if (unitNumber.isNullOrEmpty()) {
            binding.noUnitEditText.requestFocus()
            binding.noUnitEditText.error = "Masukan no unit apartment"
        } else if (unitTypes.getOrNull(selectedUnitTypeIndex)?.lowercase()?.contains("lain") == true
            && unitType.isNullOrEmpty()
        ) {
            binding.typeUnitEditText.requestFocus()
            binding.typeUnitEditText.error = "Masukan nama type"
        } else if (floor.isNullOrEmpty()) {
            binding.lantaiEditText.requestFocus()
            binding.lantaiEditText.error = getString(R.string.msg_error_blank_floor)
        } else if (isGreaterThanLimit(MAX_FLOOR, floor) == true) {
            // isGreaterThanLimit returns null for text that is neither an Int nor a long digit
            // string, and the == true test lets that case through. With the limit 999, 1000 is
            // rejected and 999 is accepted.
            binding.lantaiEditText.requestFocus()
            binding.lantaiEditText.error = getString(R.string.msg_error_max_floor)
        } else if (area.isNullOrEmpty()) {
            binding.luasEditText.requestFocus()
            binding.luasEditText.error = "Masukan luas apartment"
        } else if (area.isNumberOnly().not()) {
            // Area must pass isNumberOnly before the size limit of 9999 is checked.
            binding.luasEditText.requestFocus()
            binding.luasEditText.error = context?.getString(R.string.msg_error_input_area_without_coma)
        } else if (isGreaterThanLimit(MAX_UNIT_SIZE, area) == true) {
            binding.luasEditText.requestFocus()
            binding.luasEditText.error = getString(R.string.msg_error_max_unit_size)
        } else if (binding.rgApartmentPrice.checkedRadioButtonId == -1) {
            Toast.makeText(context, "Silahkan Pilih salah satu Jenis Harga Apartemen", Toast.LENGTH_SHORT)
                .show()
            binding.rgApartmentPrice.requestFocus()
        } else if (binding.maintenanceCheckBox.isChecked && binding.maintenanceEditText.text!!.toString().isNullOrEmpty()) {
            binding.maintenanceEditText.requestFocus()
            binding.maintenanceEditText.error = "Masukan biaya maintenance apartment"

        } else if (dailyPrice.isBlank() && weeklyPrice.isBlank() && monthlyPrice.isBlank() && yearlyPrice.isBlank()) {
            // Reached only when all four rent fields are blank; the screen scrolls to the rent
            // title.
            scrollToView(binding.addApartmentOneScrollView, binding.titlePriceTextView)
            Toast.makeText(context, "Mohon isi salah satu dari Harga Sewa Apartemen", Toast.LENGTH_SHORT).show()
            return
        } else if (binding.parkirCheckBox.isChecked && binding.parkirEditText.text!!.toString().isNullOrEmpty()) {
            binding.parkirEditText.requestFocus()
            binding.parkirEditText.error = "Masukan biaya tambahan parkir"
            return
        } else if (mainPhotoAdapter!!.mediaId.size == 0) {
            // The photo check looks at mediaId on the main adapter. The follow-up
            // DispatchRunnable6 is posted to the scroll view's message queue to run later.
            Toast.makeText(context, "Mohon isi foto terlebih dahulu", Toast.LENGTH_SHORT).show()
            binding.addApartmentOneScrollView.post(DispatchRunnable6(binding, 1))
            return
        } else if (description.length > 900) {
            context?.showToast("Deskripsi maksimal 900 karakter")
            binding.descriptionEditText.requestFocus()
        } else {

            // A furnished or semi furnished unit needs at least one room facility from the grid
            // matching its state. A not furnished unit needs none, and a null adapter skips the
            // check.
            if (furnishedState == 1 && roomFacAdapter?.selectedId?.isEmpty() == true
                || furnishedState == 2 && semiFurnishedFacAdapter?.selectedId?.isEmpty() == true
            ) {
                context?.showToast(getString(R.string.msg_required_apartment_facility))
                binding.titleRoomFacilityTextView.requestFocus()
                return
            }


            // The daily price counts only while its box is ticked, that is while daily is in
            // priceShown; otherwise it becomes 0 and the field is reset. The other periods count
            // whenever their text is non-empty.
            if (!dailyPrice.isNullOrEmpty() && priceShown.contains(KEY_PRICE_SHOWN_DAILY)) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_daily",
                        KEY_PRICE_VALUE to dailyPrice
                    ), binding.priceDailyEditText
                )
            } else {
                dailyPrice = "0"
                binding.priceDailyEditText.setText(R.string.price_default_empty)
            }
            if (!monthlyPrice.isNullOrEmpty()) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_monthly",
                        KEY_PRICE_VALUE to monthlyPrice
                    ), binding.priceMonthlyEditText
                )
            } else {
                monthlyPrice = "0"
                binding.priceMonthlyEditText.setText(R.string.price_default_empty)
            }

            if (!weeklyPrice.isNullOrEmpty()) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_weekly",
                        KEY_PRICE_VALUE to weeklyPrice
                    ), binding.priceWeeklyEditText
                )
            } else {
                weeklyPrice = "0"
                binding.priceWeeklyEditText.setText(R.string.price_default_empty)
            }

            if (!yearlyPrice.isNullOrEmpty()) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_yearly",
                        KEY_PRICE_VALUE to yearlyPrice
                    ), binding.priceYearlyEditText
                )
            } else {
                yearlyPrice = "0"
                binding.priceYearlyEditText.setText(R.string.price_default_empty)
            }
            // Reached when every period fell back to 0. The comparison is on strings, so only the
            // exact text 0 counts here.
            if (dailyPrice == "0" && weeklyPrice == "0" && monthlyPrice == "0" && yearlyPrice == "0") {
                scrollToView(binding.addApartmentOneScrollView, binding.titlePriceTextView)
                Toast.makeText(context, "Harga sewa apartement tidak boleh '0'", Toast.LENGTH_SHORT).show()
                return
            }

            // Maintenance and parking are read now and normalised only when ticked and non-blank.
            // Otherwise they are set to 0 here, and the entity skips them below unless ticked.
            maintenancePrice = binding.maintenanceEditText.text!!.toString()
            parkingPrice = binding.parkirEditText.text!!.toString()

            if (binding.maintenanceCheckBox.isChecked && !maintenancePrice.isBlank() && maintenancePrice.isNotEmpty()) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_maintenance",
                        KEY_PRICE_VALUE to maintenancePrice
                    ), binding.maintenanceEditText
                )
            } else {
                maintenancePrice = "0"
            }

            if (binding.parkirCheckBox.isChecked && !parkingPrice.isBlank() && parkingPrice.isNotEmpty()) {
                numberPresenter?.checkPrice(
                    hashMapOf(
                        KEY_PRICE_NAME to "apt_parking",
                        KEY_PRICE_VALUE to parkingPrice
                    ), binding.parkirEditText
                )
            } else {
                parkingPrice = "0"
            }

            // Built fresh on each submit, unlike the entity in setUserVisibleHint, which reuses
            // the activity's entity when there is one.
            val entity = ApartmentInputEntity()
            entity.projectId = projectId
            entity.projectName = apartmentName
            entity.unitName = unitName
            entity.unitNumber = unitNumber
            entity.unitType = unitTypes.getOrNull(selectedUnitTypeIndex)
            entity.priceShown = priceShown
            entity.description = description
            entity.priceType = priceType
            // A field that still holds formatted text, for example "1,500,000", or any other value
            // that priceResult did not normalise, stops here after the price warning.
            entity.priceDaily = dailyPrice.toLongOrNull() ?: return
            entity.priceWeekly = weeklyPrice.toLongOrNull() ?: return
            entity.priceMonthly = monthlyPrice.toLongOrNull() ?: return
            entity.priceYearly = yearlyPrice.toLongOrNull() ?: return

            if (unitTypes.getOrNull(selectedUnitTypeIndex)?.lowercase()?.contains("lain") == true) {
                entity.unitTypeName = unitType
            }

            // Floor and area passed the empty and limit checks above, so they are parsed directly.
            entity.floor = floor.toInt()
            entity.unitSize = area.toInt()

            // The minimum rent tag is looked up by position only when the box is ticked.
            if (binding.minRentCheckBox.isChecked) {
                entity.minPayment = minPaymentTags[minPaymentPosition].tagId
            }

            if (binding.maintenanceCheckBox.isChecked && !maintenancePrice.isBlank()) {
                entity.maintenancePrice = maintenancePrice.toLong()
            }

            if (binding.parkirCheckBox.isChecked && !parkingPrice.isBlank()) {
                entity.parkingPrice = parkingPrice.toLong()
            }

            // isFurnished is sent as the text 0, 1 or 2, and facRoom comes from the grid matching
            // that state.
            when (furnishedState) {
                0 -> {
                    entity.isFurnished = "0"
                    entity.facRoom = null
                }

                1 -> {
                    entity.isFurnished = "1"
                    entity.facRoom = roomFacAdapter?.facId
                }

                2 -> {
                    entity.isFurnished = "2"
                    entity.facRoom = semiFurnishedFacAdapter?.facId
                }
            }

            // A unit facility adapter whose id list exists but is empty stops the submit with a
            // toast at the unit facility title.
            if (unitFacAdapter != null) {
                if (unitFacAdapter?.facId != null && unitFacAdapter?.facId!!.isEmpty()) {
                    scrollToView(binding.addApartmentOneScrollView, binding.titleFacUnitTextView)
                    Toast.makeText(context, "Harap pilih salah satu 'Fasilitas Unit' ...", Toast.LENGTH_SHORT)
                        .show()
                    return
                }
            }

            entity.facUnit = unitFacAdapter?.facId

            val basePhotoEntity = PhotoFormEntity()

            val cover = ArrayList<Int>()
            val emptyRoom = ArrayList<Int>()
            val bathRoom = ArrayList<Int>()
            val otherPhotos = ArrayList<PhotoOtherEntity>()

            // Sorts main grid photos by slot description, counting only ids above 0, that is
            // uploaded photos. Bathroom is tested before the general Kamar check because Kamar
            // Mandi also contains Kamar. Example: entries Ruang Utama 51, Kamar Mandi 52, Kamar 1
            // 53 and a room slot still at -21 give cover 51, bath [52] and bedroom [53].
            mediaEntities?.indices?.forEach {

                if (mediaEntities[it].id.or0() > 0 &&
                    mediaEntities[it].description?.equals("Ruang Utama", true) == true
                ) {
                    mediaEntities[it].id?.let { id -> cover.add(id.toInt()) }
                    basePhotoEntity.cover = cover[0]
                } else if (mediaEntities[it].id.or0() > 0 &&
                    mediaEntities[it].description?.equals("Kamar Mandi", true) == true
                ) {
                    mediaEntities[it].id?.let { id -> bathRoom.add(id.toInt()) }
                    basePhotoEntity.bath = bathRoom
                } else if (mediaEntities[it].id.or0() > 0 &&
                    mediaEntities[it].description?.contains("Kamar") == true
                ) {
                    mediaEntities[it].id?.let { id -> emptyRoom.add(id.toInt()) }
                    basePhotoEntity.bedroom = emptyRoom
                }
            }

            // main is always sent as null; the cover id travels in cover.
            basePhotoEntity.main = null

            entity.photos = basePhotoEntity

            // Other photos with ids above 0 are sent with their descriptions. The -14 slot and any
            // other id of 0 or less is left out.
            val otherMediaEntities = otherPhotoAdapter

            if (otherMediaEntities != null) {
                for (index in 0..<otherMediaEntities.allMediaEntities.size) {
                    otherMediaEntities.allMediaEntities[index].id?.takeIf { it.toInt() > 0 }?.also { id ->
                        otherPhotos.add(index, PhotoOtherEntity().apply {
                            this.id = id.toInt()
                            this.description = otherMediaEntities.allMediaEntities[index].description
                        })
                    }
                }
            }

            entity.photos?.apply {
                this.other = otherPhotos
            }

            // Users who signed in through social login before always continue to the next step
            if (!isNextStep && (activity as? FormKostV2Activity)?.formDataInputEntity?.isLoginSocialBefore != true) {
                // Edit mode posts under KEY_APARTMENT_UPDATE and a new listing under
                // KEY_APARTMENT_SEND.
                if (isEditMode) {
                    val bundle = Bundle()
                    bundle.putParcelable(KEY_APARTMENT_UPDATE, entity)
                    EventBus.getDefault().post(bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putParcelable(KEY_APARTMENT_SEND, entity)
                    EventBus.getDefault().post(bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putParcelable(KEY_NEXT, entity)
                EventBus.getDefault().post(bundle)
            }
        }
    }


    /**
     * Upload result for request code 104. The host's upload loading is dismissed first. A returned
     * media entity is then routed by the current uploadTag, and a failure shows a toast.
     */
    @Subscribe
    fun onEvent(response: MediaResponse) {
        if (response.requestCode == 104) {
            (activity as? FormKostV2Activity)?.takeIf { !it.isFinishing }?.dismissLoadingUpload()

            if (response.isStatus) {
                response.media?.takeIf { response.isStatus }?.let {
                    addMediaToAdapter(it)
                }
            } else {
                Toast.makeText(activity, "Failed upload photo, please try again", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Tag data for request code 127. Every successful response refreshes the spinners, facility
     * lists and example photo. Creating the adapters, posting the edit bundle and replaying a
     * stored editEntity happen only for the first response, while tagResponse is null. When an
     * entity is replayed, the method returns there and leaves the loading view as it is.
     */
    @Subscribe
    fun onEvent(response: TagApartmentResponse) {
        val binding = binding
        if (response.requestCode == 127 && response.isStatus) {
            this.unitTypes = response.data.unitType

            val unitTypeAdapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner_default,
                this.unitTypes
            )

            this.unitTypeAdapter = unitTypeAdapter
            unitTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.typeUnitSpinner.adapter = this.unitTypeAdapter
            minPaymentNames = arrayListOf()
            minPaymentTags = response.data.minPayment

            // An empty minPayment list gives the range 0..-1, so no names are added and the
            // spinner is empty.
            for (i in 0..response.data.minPayment.size - 1) {
                minPaymentNames!!.add(response.data.minPayment[i].name)
            }

            val minPaymentAdapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner_default,
                minPaymentNames!!
            )

            this.minPaymentAdapter = minPaymentAdapter
            minPaymentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            binding.minRentSpinner.adapter = this.minPaymentAdapter

            unitFacilities = response.data.unitFacilities
            roomFacilities = response.data.roomFacilities
            roomFacilitiesSemiFurnished = response.data.roomFacilitiesSemiFurnished

            // The sample photo URL goes into the medium field of the example slot, which keeps id
            // 0 so it is never submitted.
            val media = PhotoUrlEntity().also {
                it.medium = response.data.photoExample
            }

            mediaExample.also {
                it.id = 0
                it.url = media
            }.also {
                mainPhotoAdapter!!.changeMedia(it)
            }

            if (tagResponse == null) {
                tagResponse = response
                unitFacAdapter = FacApartmentAdapter(activity, response.data.unitFacilities)
                binding.facUnitGridView.adapter = unitFacAdapter
                roomFacAdapter = FacApartmentAdapter(activity, response.data.roomFacilities)
                binding.facRoomApartmentGridView.adapter = roomFacAdapter
                // Semi furnished facilities may be absent; in that case no adapter is built and
                // that grid keeps none.
                response.data.roomFacilitiesSemiFurnished?.also {
                    semiFurnishedFacAdapter = FacApartmentAdapter(activity, it)
                    binding.facSemiFurnishGridView.adapter = semiFurnishedFacAdapter
                }

                val formActivity = activity as FormKostV2Activity
                // When the host is editing a property, a Bundle with key_status_edit_Property set
                // to 51 is posted.
                if (formActivity.formDataInputEntity?.isEditProperty == true) {
                    val bundle = Bundle()
                    bundle.putInt("key_status_edit_Property", 51)
                    EventBus.getDefault().post(bundle)
                }
                editEntity?.let {
                    fillFormFromEntity(it)
                    return
                }

                activity?.takeIf { !it.isFinishing }?.run {
                    binding.loadingApartmentView.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Rent currency handler. Switching to the other currency clears all four rent periods through
     * resetPriceFields, while checking the current currency again keeps them. Example: with
     * priceType idr, choosing USD resets the fields and sets usd.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, @IdRes checkedId: Int) {
        val binding = binding
        if (radioGroup.id == binding.rgApartmentPrice.id) {
            val radioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
            if (radioButton.id == binding.idrPriceRadioButton.id) {
                if (priceType != "idr") resetPriceFields()
                priceType = "idr"
            } else {
                if (priceType != "usd") resetPriceFields()
                priceType = "usd"
            }
        }
    }

    @Subscribe
    fun onEvent(response: ApartmentNameSuggestResponse) {
        // A successful suggestion response for request code 300 only asks the list for a new
        // layout.
        if (response.requestCode == 300 && response.isStatus) {
            binding.apartmentRecyclerView.requestLayout()
        }
    }

    /**
     * Save results. For request code 98, a need-password reply resubmits with isNextStep true,
     * which posts under KEY_NEXT, and a failure shows the messages in the host's dialog. For code
     * 99, only failures are handled, with the same dialog.
     */
    @Subscribe
    fun onEvent(response: SavePropertyResponse) {
        if (response.requestCode == 98) {
            if (response.isNeedPassword) {
                validateAndSubmit(response.isNeedPassword)
                return
            }
            if (!response.isStatus && activity != null && activity is FormKostV2Activity) {
                if (activity?.isFinishing == false) {
                    (activity as FormKostV2Activity).showAlertDialog(response.messages)
                }
                return
            }
        } else if (response.requestCode == 99 && !response.isStatus && activity != null
            && activity is FormKostV2Activity
        ) {
            if (activity?.isFinishing == false) {
                (activity as FormKostV2Activity).showAlertDialog(response.messages)
            }
        }
    }

    /**
     * Bundle events. add_photo3 names the slot to fill and checks storage permission on Android M
     * and later. Only when neither write nor read access is granted is permission requested and
     * the request dropped; otherwise the host's showChangeMarketPhoto(false) runs. use_name
     * applies a chosen suggestion, and delete_photo3 clears a photo.
     */
    @Subscribe
    fun onEvent(bundle: Bundle) {

        val binding = binding
        when {
            bundle.containsKey("add_photo3") -> {
                uploadTag = bundle.getString("add_photo3")
                val id = bundle.getInt("add_photo_id3")

                binding.logIfDebug("Check onEvent bundle ... $uploadTag <> $id")

                activity?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.M }?.let { currentActivity ->
                    val isWriteExternalStorageGranted = PermissionHelper.isWriteExternalStorageGranted(currentActivity)
                    val isReadExternalStorageGranted = PermissionHelper.isReadExternalStorageGranted(currentActivity)
                    if (!isWriteExternalStorageGranted && !isReadExternalStorageGranted) {
                        if (currentActivity is FormKostV2Activity && !currentActivity.isFinishing) {
                            currentActivity.requestStoragePermission()
                        }
                        return
                    }
                }
                (activity as? FormKostV2Activity)?.takeIf { !it.isFinishing }?.showChangeMarketPhoto(false)
            }
            bundle.containsKey("use_name") -> {
                bundle.getParcelable<ApartmentNameEntity>("use_name")?.let { nameEntity ->
                    projectId = nameEntity._id
                    if (!nameEntity.name.isNullOrEmpty()) {
                        // setText runs afterTextChanged, which can show suggestions and schedule a
                        // search while the field has focus. Hiding the suggestion view afterwards
                        // and moving focus on leaves them hidden.
                        binding.apartmentNameEditText.setText(nameEntity.name)
                    }
                    setNameSuggestionVisible(false)
                    binding.nameUnitEditText.requestFocus()
                }
            }
            bundle.containsKey("delete_photo3") -> {
                val id = bundle.getInt("delete_photo3")
                val description = bundle.getString("delete_description")

                // A blank description marks an other photo, since addMediaToAdapter clears it. A
                // null description goes to the main grid branch.
                if (description != null && description.isBlank()) {
                    otherPhotoAdapter?.removeById(id)
                } else {
                    // Main grid photos are found in mediaList by id, and their slot is put back to
                    // its placeholder. The main room goes back to -11, the bathroom to -12, and
                    // any other Kamar slot to a new -13 entry with the same description. Bathroom
                    // is tested before Kamar for the same reason as in validateAndSubmit.
                    for (index in mediaList!!.indices) {
                        if (mediaList!![index].id == id) {
                            when {
                                mediaList!![index].description.equals("Ruang Utama", true) -> {
                                    mediaMain.id = -11
                                    mainPhotoAdapter!!.changeMedia(mediaMain)
                                }

                                mediaList!![index].description.equals("Kamar Mandi", true) -> {
                                    mediaBathroom.id = -12
                                    mainPhotoAdapter!!.changeMedia(mediaBathroom)
                                }

                                mediaList!![index].description?.contains("Kamar") == true -> {
                                    mediaRoom = MediaEntity()
                                    mediaRoom.id = -13
                                    mediaRoom.description = mediaList!![index].description
                                    mainPhotoAdapter!!.changeMedia(mediaRoom)
                                }
                            }
                            mainPhotoAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    companion object {

        /**
         * Keys stored in priceShown by showPriceField and removed by hidePriceField.
         */
        const val KEY_PRICE_SHOWN_DAILY = "daily"
        const val KEY_PRICE_SHOWN_WEEKLY = "weekly"
        const val KEY_PRICE_SHOWN_MONTHLY = "monthly"
        const val KEY_PRICE_SHOWN_YEARLY = "yearly"

        /**
         * Values for furnishedState, also sent as the isFurnished text.
         */
        private const val KEY_SELECTION_NO_FAC = 0
        private const val KEY_SELECTION_FURNISHED = 1
        private const val KEY_SEMI_FURNISHED = 2

        /**
         * Map keys for the checkPrice request and the priceResult reply.
         */
        private const val KEY_PRICE_NAME = "key_price_code"
        private const val KEY_PRICE_VALUE = "key_price_value"

        /**
         * Bundle keys written in onSaveInstanceState and read in onActivityCreated.
         */
        const val KEY_INSTATE_UPLOADER = "uploader_state"
        const val KEY_INSTATE_TYPE_UNIT_APARTMENT = "type_unit_apartment"
        const val KEY_INSTATE_PHOTO = "fac_photo"
        const val KEY_INSTATE_PHOTO_APARTMENT = "photo_apartment"
        const val KEY_INSTATE_FAC_ROOM_APARTMENT = "fac_room_apartment"
        const val KEY_INSTATE_FAC_SEMI_FURNISHED_APARTMENT = "fac_semi_furnished_apartment"
        const val KEY_INSTATE_FAC_UNIT_APARTMENT = "fac_unit_apartment"
        const val KEY_INSTATE_SELECTED_FAC_ROOM_APARTMENT = "fac_room_selected_apartment"
        const val KEY_INSTATE_SELECTED_FAC_SEMI_FURNISHED_APARTMENT = "fac_semi_furnished_selected_apartment"
        const val KEY_INSTATE_SELECTED_FAC_UNIT_APARTMENT = "fac_unit_selected_apartment"
        const val KEY_INSTATE_MIN_PAYMENT_APARTMENT = "fac_min_payment_apartment"

        const val KEY_INSTATE_TAG_APARTMENT = "tag_apartment"
        const val KEY_INSTATE_MIN_PAYMENT_POS_APARTMENT = "fac_min_payment_pos_apartment"
        const val KEY_INSTATE_PROJECT_ID = "suggestion_project_id"
        const val KEY_INSTATE_IS_FURNISHED = "fac_is_furnished_apartment"
        const val KEY_INSTATE_ADDITIONAL_PRICE_APARTMENT = "fac_additional_price_apartment"
        const val KEY_INSTATE_IS_SAVED = "instate_saved"

        /**
         * Upper bounds for floor and unit size. validateAndSubmit rejects values above them
         * through isGreaterThanLimit.
         */
        const val MAX_FLOOR = 999
        const val MAX_UNIT_SIZE = 9999

        /**
         * Bundle keys for posting the built entity: next step, new listing and update.
         */
        const val KEY_NEXT = "next_apartment"

        val KEY_APARTMENT_SEND = "send_apartment"

        val KEY_APARTMENT_UPDATE = "update_apartment"

        /**
         * Grows a grid from 1 px to its full height. It is measured at the parent's width, or
         * unconstrained when the parent has no width yet, with unconstrained height to get the
         * full content height. Each frame sets the height in proportion to the elapsed time and
         * ends at WRAP_CONTENT. The duration is the height in dp, used as milliseconds: 480 px at
         * density 3.0 gives 160 ms.
         */
        fun expandNextView(gridView: ExpandableHeightGridView) {
            val parentWidth = (gridView.parent as View).width
            gridView.measure(
                View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val initialHeight = gridView.measuredHeight
            gridView.layoutParams.height = 1
            gridView.visibility = View.VISIBLE
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    gridView.layoutParams.height = if (interpolatedTime == 1f) {
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    } else {
                        (initialHeight * interpolatedTime).toInt()
                    }
                    gridView.requestLayout()
                }

                override fun willChangeBounds(): Boolean = true
            }
            animation.duration = (initialHeight / gridView.context.resources.displayMetrics.density).toInt().toLong()
            gridView.startAnimation(animation)
        }

        /**
         * Adds each view's left and top while walking up from child until the parent is viewGroup,
         * giving child's position inside viewGroup. child must sit inside viewGroup, and every
         * parent on the way must be a ViewGroup because of the cast. Example: a label at top 40 in
         * a layout at top 600 inside the scroll view gives y 640.
         */
        fun accumulateOffset(viewGroup: ViewGroup, parent: ViewParent, child: View, result: Point) {
            val group = parent as ViewGroup
            result.x += child.left
            result.y += child.top
            if (group != viewGroup) {
                accumulateOffset(viewGroup, group.parent, group, result)
            }
        }


        // Values too long for an Int count as over the limit when they are still all digits
        fun isGreaterThanLimit(limit: Int, value: String): Boolean? {
            // Returns true above the limit, false at or below it, and null for anything else. With
            // limit 999: 1000 gives true, 0999 gives false, and 12a gives null because it is not
            // all digits.
            return try {
                value.toInt() > limit
            } catch (e: Exception) {
                if (value.length > limit.toString().length && value.isNumberOnly()) (true) else null
            }
        }

        /**
         * Scrolls vertically only, to the child's top within the scroll view's content.
         */
        fun scrollToView(
            scrollView: ScrollView,
            child: TextView
        ) {
            val offset = Point()
            accumulateOffset(scrollView, child.parent, child, offset)
            scrollView.smoothScrollTo(0, offset.y)
        }

        /**
         * Sets the label to the text plus a red suffix. Text containing foto in any case gets the
         * suffix *harus landscape; other text gets a plain asterisk. Example: Lantai becomes
         * Lantai * with only the space and asterisk in red.
         */
        fun setRequiredLabel(textview: TextView?, requiredText: String) {
            textview?.let { label ->
                val requiredSuffix = if (requiredText.lowercase().contains("foto")) {
                    " *harus landscape"
                } else {
                    " *"
                }

                SpannableStringBuilder().also { spannable ->
                    spannable.append(requiredText)

                    val requiredTextStart = spannable.length
                    spannable.append(requiredSuffix)
                    val requiredTextEnd = spannable.length
                    val requiredTextColor = Color.RED

                    spannable.setSpan(
                        ForegroundColorSpan(requiredTextColor),
                        requiredTextStart,
                        requiredTextEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }.also { spannable ->
                    label.text = spannable
                }
            }
        }

        /**
         * Trims characters up to and including the space character, then accepts zero or more
         * digits, so empty text returns true. 2500 with spaces around it gives true; 2,500 and
         * 2.500 give false.
         */
        fun isDigitsOnlyTrimmed(input: String): Boolean {
            return Regex("^[0-9]*$").matches(input.trim { it <= ' ' })
        }


    }

}
