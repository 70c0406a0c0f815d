/*
 * Runs a screen for editing kos search filters and returns the result to its caller. A
 * FiltersEntity arrives under EXTRA_FILTERS and is copied into FilterKosViewModel. The price range
 * goes into the view model's price fields, and the remaining sub-filters go into its flags and the
 * widgets. User input then updates the view model through click, checked-change and
 * ListFilterListener callbacks. The display button parses both price fields back into the view
 * model and returns viewModel.filters with RESULT_OK. render launches FilterKosSetupCoroutine with
 * this activity on the main dispatcher, and the internal setup methods, adapters and parsers are
 * open to such same-module helpers.
 */
package com.weldelin.dabang.ui.activities

import unnamed.FilterKosGenderClickListener
import com.weldelin.dabang.lib.ui.component.selection.radio.RadioCVState
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.VisibleForTesting
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.R
import com.weldelin.dabang.adapters.FacilityFilterAdapter
import com.weldelin.dabang.adapters.KosRuleAdapter
import com.weldelin.dabang.adapters.RentTypeAdapter
import com.weldelin.dabang.apps.DabangApp
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.dabang.helpers.CoroutineHelper
import com.weldelin.dabang.core.utils.NumberTextWatcher
import com.weldelin.dabang.databinding.ActivityFilterKosBinding
import com.weldelin.dabang.entities.FilterSubs
import com.weldelin.dabang.entities.FiltersEntity
import com.weldelin.dabang.entities.RentTypeEntity
import com.weldelin.dabang.feature.base.enums.FirebaseEventEnum
import com.weldelin.dabang.helper.extensions.checkPriceFormat
import com.weldelin.dabang.helper.extensions.extractIntValue
import com.weldelin.dabang.helper.extensions.shadowMedium
import com.weldelin.dabang.interfaces.ListFilterListener
import com.weldelin.dabang.lib.core.library.RemoteConfig
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.corner.CornerRadius
import com.weldelin.dabang.viewModels.FilterKosViewModel
import com.weldelin.dabang.views.components.CheckBoxFilterCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.FilterKosObserver
import unnamed.FilterKosSetupCoroutine

/**
 * The activity passes itself as the ListFilterListener to its list adapters, so facility and
 * rent-type choices reach the view model through onCheckFacilityItem and onSelectedRentType.
 */
class FilterKosActivity : BaseActivity<FilterKosViewModel, ActivityFilterKosBinding>(FilterKosViewModel::class, ActivityFilterKosBinding::inflate),
    ListFilterListener {

    companion object {

        /**
         * The same key carries the incoming filters in the launch intent and the edited filters in
         * the result intent.
         */
        const val EXTRA_FILTERS = "extra_filters"

        /**
         * Both defaults are negative, so they never match a real parsed price; the parse methods
         * treat them as "no usable number".
         */
        @VisibleForTesting
        const val DEFAULT_MINIMUM_PRICE = -1

        @VisibleForTesting
        const val DEFAULT_MAXIMUM_PRICE = -2

        /**
         * With filters left null the extra is absent or null, and processIntent then leaves the
         * view model untouched.
         */
        fun newIntent(packageContext: Context, filters: FiltersEntity? = null): Intent =
                Intent(packageContext, FilterKosActivity::class.java)
                        .apply {
                            putExtra(EXTRA_FILTERS, filters)
                        }
    }

    /**
     * The cast is deferred until first use, which here is the analytics calls.
     */
    internal val dabangApp: DabangApp by lazy { application as DabangApp }

    /**
     * The four list adapters are built at field initialisation with empty lists and attached to
     * their RecyclerViews in setupRecyclerView.
     */
    internal val rentTypeAdapter = RentTypeAdapter(this, arrayListOf())

    internal val kosRuleAdapter = KosRuleAdapter(this, arrayListOf())

    internal val roomFacilityAdapter = FacilityFilterAdapter(this, arrayListOf())

    internal val sharedFacilityAdapter = FacilityFilterAdapter(this, arrayListOf())

    /**
     * The adapter is attached to accordingNeedRecyclerView on first access, which is the
     * setNewList call in setupView.
     */
    private val accordingNeedAdapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>().also { binding.accordingNeedRecyclerView.adapter = it }
    }

    /**
     * The returned Job lets the base class follow or cancel the setup coroutine.
     */
    override fun render(): Job = launch(CoroutineHelper.mainDispatcher, block = FilterKosSetupCoroutine(this))

    internal fun processIntent() {
        // Missing extras or a missing parcelable skip the whole block, so the view model keeps its
        // own defaults.
        intent?.extras?.run {
            getParcelable<FiltersEntity>(EXTRA_FILTERS)?.also {
                // The whole entity is stored first, and the price fields and flags below are then
                // derived from its filterSubs.
                viewModel.setFilters(it)
                // A priceRange that is null or does not have exactly two entries leaves minPrice
                // and maxPrice unchanged.
                it.filterSubs?.apply {
                    priceRange
                            ?.takeIf { it.size == 2 }
                            ?.let { prices ->
                                viewModel.minPrice = FilterSubs.roundMinPrice(prices[0])
                                val maximum = FilterSubs.roundMaxPrice(prices[1])
                                // Any rounded maximum of zero or below becomes 20000000. For
                                // example, if roundMaxPrice returns -5 the view model gets
                                // 20000000, while the minimum is stored as rounded.
                                viewModel.maxPrice = if (maximum > 0) maximum else 20000000
                            }
                }
                // Reading viewModel.minPrice and maxPrice happens later in setupView, so prices
                // from the intent appear in the fields only if this method runs first.
                applyFilterSubs(it.filterSubs)
            }
        }
    }

    /**
     * The loading overlay is shown only for a true value; null counts as hidden.
     */
    internal fun registerObserver() {
        viewModel.isLoading.observe(this) { isLoading ->
            binding.loadingView.isVisible = isLoading == true
        }
        // Each LiveData gets its own FilterKosObserver instance, told apart only by the integer
        // passed with the activity.
        viewModel.facilitiesApiResponse.observe(this, FilterKosObserver(this, 3))
        viewModel.facilitiesResponse.observe(this, FilterKosObserver(this, 4))
        viewModel.countKosApiResponse.observe(this, FilterKosObserver(this, 0))
        viewModel.countKosResponse.observe(this, FilterKosObserver(this, 1))
        viewModel.countKosLoading.observe(this, FilterKosObserver(this, 2))
    }

    /**
     * The three gender views share one listener class and differ by the id passed: 1 male, 2
     * female, 0 mixed, matching the ids read in applyFilterSubs.
     */
    internal fun setupAction() {
        binding.apply {
            // Each gender is an independent toggle; the shadow is redrawn from the new flag.
            maleGenderView.setOnClickListener(FilterKosGenderClickListener(this@FilterKosActivity, this, 1))
            femaleGenderView.setOnClickListener(FilterKosGenderClickListener(this@FilterKosActivity, this, 2))
            mixGenderView.setOnClickListener(FilterKosGenderClickListener(this@FilterKosActivity, this, 0))

            // This listener is the only place that writes isManageByDormelor, so both the label
            // taps and applyFilterSubs reach the view model through it.
            manageByDormelorCheckBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.isManageByDormelor = isChecked
            }
            // The icon and label toggle the checkbox, so the checked-change listener still updates
            // isManageByDormelor.
            manageByDormelorImageView.setOnClickListener { manageByDormelorCheckBox.toggle() }
            manageByDormelorTextView.setOnClickListener { manageByDormelorCheckBox.toggle() }

            // Closing finishes without setResult, so the caller receives the default canceled
            // result and no filters.
            closeImageView.setOnClickListener { finish() }
        }
    }

    /**
     * Rent types and kos rules use vertical lists, and both facility groups use a three-column
     * grid with the same tuning.
     */
    internal fun setupRecyclerView() {
        binding.apply {
            rentTypeRecyclerView.layoutManager = LinearLayoutManager(this@FilterKosActivity)
            rentTypeRecyclerView.adapter = rentTypeAdapter

            kosRuleRecyclerView.layoutManager = LinearLayoutManager(this@FilterKosActivity)
            kosRuleRecyclerView.adapter = kosRuleAdapter

            // Removing the item animator stops check changes from animating, and the cache of 12
            // keeps up to 12 off-screen rows bound.
            roomFacilityRecyclerView.apply {
                itemAnimator = null
                setHasFixedSize(true)
                setItemViewCacheSize(12)
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = GridLayoutManager(this@FilterKosActivity, 3)
                // Stable ids are set before the adapter is attached, because RecyclerView refuses
                // this change once the adapter has observers.
                roomFacilityAdapter.setHasStableIds(true)
                adapter = roomFacilityAdapter
            }
            sharedFacilityRecyclerView.apply {
                itemAnimator = null
                setHasFixedSize(true)
                setItemViewCacheSize(12)
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = GridLayoutManager(this@FilterKosActivity, 3)
                sharedFacilityAdapter.setHasStableIds(true)
                adapter = sharedFacilityAdapter
            }
        }
    }

    /**
     * Builds the price fields, action buttons, dividers, gender icons, the three toggle rows and
     * the sorting radio group.
     */
    internal fun setupView() {
        binding.apply {
            // NumberTextWatcher formats input with the "#,###" grouping, which is why the parse
            // methods read the text back through checkPriceFormat and extractIntValue.
            minPriceEditText.addTextChangedListener(NumberTextWatcher(minPriceEditText, "#,###"))
            // Focus changes redraw the field's shadow, with the brand stroke while focused and the
            // alto stroke otherwise; dispatchTouchEvent clears focus to trigger the second case.
            minPriceEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                applyFocusShadow(minPriceEditText, hasFocus)
            }
            // setText runs after the watcher is added, so the starting value is also formatted.
            minPriceEditText.setText(viewModel.minPrice.toString())

            maxPriceEditText.addTextChangedListener(NumberTextWatcher(maxPriceEditText, "#,###"))
            maxPriceEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                applyFocusShadow(maxPriceEditText, hasFocus)
            }
            maxPriceEditText.setText(viewModel.maxPrice.toString())

            deleteButtonCV.bind {
                deleteButtonCV.id = R.id.deleteButton
                buttonText = getString(R.string.action_delete)
                // Reset clears the manage checkbox, genders and the three toggles through
                // applyFilterSubs(null); the price text and the facility or rent-type choices are
                // not touched here.
                onClickListener = {
                    trackResetFilters()
                    applyFilterSubs(null)
                }
            }
            displayKosButtonCV.bind {
                displayKosButtonCV.id = R.id.displayKosButton
                buttonText = getString(R.string.action_display_result)
                // Prices are parsed only on confirm, so editing the fields changes nothing in the
                // view model until this button is pressed.
                onClickListener = {
                    trackSaveFilters()
                    viewModel.minPrice = parseMinPrice()
                    viewModel.maxPrice = parseMaxPrice()
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_FILTERS, viewModel.filters))
                    finish()
                }
            }

            // The label's visibility comes from the remote config flag on each setupView call.
            specialNewTextView.isVisible = RemoteConfig.getBoolean("visible_special_new_label")
            specialNewTextView.background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.SWEET_CORN)
            }

            manageByDormelorTitle.text = viewModel.filterManagedRoomLabel.title
            manageByDormelorTextView.text = viewModel.filterManagedRoomLabel.description

            // The eight dividers share one full-width, gainsboro-coloured style.
            genderDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            specialDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            accordingNeedDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            priceDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            sortingDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            rentTypeDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            kosRuleDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }
            roomFacilityDividerCV.bind {
                layoutWidth = ViewGroup.LayoutParams.MATCH_PARENT
                dividerColor = ColorPalette.GAINSBORO
            }

            // Each gender check icon starts hidden and takes the green check drawable.
            maleGenderBasicIcon.bind {
                it.imageDrawable = R.drawable.ic_checked_green
                maleGenderBasicIcon.visibility = View.GONE
            }
            femaleGenderBasicIcon.bind {
                it.imageDrawable = R.drawable.ic_checked_green
                femaleGenderBasicIcon.visibility = View.GONE
            }
            mixGenderBasicIcon.bind {
                it.imageDrawable = R.drawable.ic_checked_green
                mixGenderBasicIcon.visibility = View.GONE
            }

            // Item order must match the child indexes read in applyFilterSubs
            val datas = listOf(
                    Component(CheckBoxFilterCV::class.java.hashCode()) { CheckBoxFilterCV(this@FilterKosActivity) }
                            .onAttached { view ->
                                view.bind {
                                    // All three rows use the same view-type key, so a row view can
                                    // be recycled for another row; onAttached therefore rebinds
                                    // title and listener every time.
                                    title = getString(R.string.filter_flash_sale_label)
                                    isMultiline = true
                                    onCheckedChangeListener = { isChecked ->
                                        viewModel.isFlashSaleActive = isChecked
                                    }
                                }
                                // The check state is re-applied from the view model on each
                                // attach, which also covers rows that did not exist yet when
                                // applyFilterSubs ran.
                                view.setCheck(viewModel.isFlashSaleActive)
                            }
                            .onDetached { view ->
                                view.unbind()
                            },
                    Component(CheckBoxFilterCV::class.java.hashCode()) { CheckBoxFilterCV(this@FilterKosActivity) }
                            .onAttached { view ->
                                view.bind {
                                    title = getString(R.string.filter_goldplus_label)
                                    onCheckedChangeListener = { isChecked ->
                                        viewModel.isGoldPlusActive = isChecked
                                    }
                                }
                                view.setCheck(viewModel.isGoldPlusActive)
                            }
                            .onDetached { view ->
                                view.unbind()
                            },
                    Component(CheckBoxFilterCV::class.java.hashCode()) { CheckBoxFilterCV(this@FilterKosActivity) }
                            .onAttached { view ->
                                view.bind {
                                    title = getString(R.string.filter_available_room_label)
                                    onCheckedChangeListener = { isChecked ->
                                        viewModel.isAvailable = isChecked
                                    }
                                }
                                view.setCheck(viewModel.isAvailable)
                            }
                            .onDetached { view ->
                                view.unbind()
                            }
            )
            // A copy of the list is handed over, so the adapter does not share the local list.
            accordingNeedAdapter.setNewList(datas.toList())

            // The radio ids 0 and 1 identify the price and longest-rented sort options.
            sortingRadioGroupCV.bind {
                sortingRadioGroupCV.id = R.id.sortingRadioGroup
                radioButtonList = listOf(RadioCVState().apply { id = 0; labelText = getString(R.string.radio_price_label) },
                    RadioCVState().apply { id = 1; labelText = getString(R.string.radio_longest_rented_label) })
            }
        }
    }

    /**
     * Both branches draw the same large-corner white shadow and differ only in stroke colour, so
     * the shape never changes on focus.
     */
    internal fun applyFocusShadow(view: View, isFocus: Boolean) {
        if (isFocus) {
            view.shadowMedium(
                    cornerRadius = CornerRadius.LARGE,
                    backgroundColor = ColorPalette.WHITE,
                    strokeColor = ColorPalette.BRAND
            )
        } else {
            view.shadowMedium(
                    cornerRadius = CornerRadius.LARGE,
                    backgroundColor = ColorPalette.WHITE,
                    strokeColor = ColorPalette.ALTO
            )
        }
    }

    /**
     * Taps outside a focused price field clear its focus, which runs the focus listener and
     * restores the unfocused shadow.
     */
    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        if (motionEvent.action == MotionEvent.ACTION_DOWN) {
            // Only EditText focus is handled; a null focus or any other view skips the check.
            val view: View? = currentFocus
            if (view != null && view is EditText) {
                val outRect: Rect = Rect()
                view.getGlobalVisibleRect(outRect)
                // getGlobalVisibleRect and rawX/rawY are both in screen coordinates, so the hit
                // test compares like with like.
                if (!outRect.contains(motionEvent.rawX.toInt(), motionEvent.rawY.toInt())) {
                    view.clearFocus()
                }
            }
        }

        // The event is always passed on, so the tapped view still gets the touch after focus is
        // cleared.
        return super.dispatchTouchEvent(motionEvent)
    }

    /**
     * Null resets every flag handled here to false, because each check compares against true.
     */
    private fun applyFilterSubs(filterSubs: FilterSubs?) {
        binding.apply {
            // setChecked runs the checked-change listener only when the state changes, and that
            // listener stores the new value in the view model.
            manageByDormelorCheckBox.setChecked(filterSubs?.isManageByDormelor() == true)

            // Gender ids: 0 = mixed, 1 = male, 2 = female
            val genders: List<Int>? = filterSubs?.gender
            binding.apply {
                // A list holding several ids turns on several genders. For example, [1, 2]
                // activates male and female and leaves mixed off.
                viewModel.isMaleGenderActive = genders?.contains(1) == true
                viewModel.isFemaleGenderActive = genders?.contains(2) == true
                viewModel.isMixGenderActive = genders?.contains(0) == true

                applyFocusShadow(maleGenderView, viewModel.isMaleGenderActive)
                applyFocusShadow(femaleGenderView, viewModel.isFemaleGenderActive)
                applyFocusShadow(mixGenderView, viewModel.isMixGenderActive)
            }

            val goldplus: List<Int>? = filterSubs?.goldplus
            // GoldPlus is on when the list has any entry; an empty or null list turns it off.
            viewModel.isGoldPlusActive = goldplus?.isNotEmpty() == true
            viewModel.isFlashSaleActive = filterSubs?.flashSale == true
            viewModel.isAvailable = filterSubs?.isAvailable == true

            // getChildAt reads attached child views by position; rows not attached yet are skipped
            // by the safe cast and take their state from onAttached.
            accordingNeedRecyclerView.apply {
                (getChildAt(0) as? CheckBoxFilterCV)?.setCheck(viewModel.isFlashSaleActive)
                (getChildAt(1) as? CheckBoxFilterCV)?.setCheck(viewModel.isGoldPlusActive)
                (getChildAt(2) as? CheckBoxFilterCV)?.setCheck(viewModel.isAvailable)
            }
        }
    }

    /**
     * Returns 20000000 for blank text, for text that does not parse as an Int, and for a negative
     * rounded value; otherwise it returns the rounded field value.
     */
    internal fun parseMaxPrice(): Int {
        binding.apply {
            val maxPriceStringOrEmpty: String = maxPriceEditText.checkPriceFormat()
            // toIntOrNull also returns null for numbers beyond Int range, so a very large entry
            // falls back to DEFAULT_MAXIMUM_PRICE and then to 20000000.
            val maxPrice: Int = maxPriceStringOrEmpty.toIntOrNull() ?: DEFAULT_MAXIMUM_PRICE
            // A field that yields exactly -2 cannot be told apart from the sentinel and also
            // returns 20000000.
            if (maxPriceEditText.text.toString().isBlank() || maxPrice == DEFAULT_MAXIMUM_PRICE) {
                return 20000000
            } else {
                // The rounded value comes from extractIntValue on the field, not from the string
                // checked above.
                return FilterSubs.roundMaxPrice(maxPriceEditText.extractIntValue()).let {
                    if (it < 0) 20000000 else it
                }
            }
        }
    }

    /**
     * Mirrors parseMaxPrice with DEFAULT_MINIMUM_PRICE as the sentinel and 10000 as the fallback.
     * For example, a blank field returns 10000, as does any rounded value below zero.
     */
    internal fun parseMinPrice(): Int {
        binding.apply {
            val minPriceStringOrEmpty: String = minPriceEditText.checkPriceFormat()
            // An unparseable or out-of-range string becomes -1 here, which the next check turns
            // into 10000.
            val minPrice: Int = minPriceStringOrEmpty.toIntOrNull() ?: DEFAULT_MINIMUM_PRICE
            if (minPriceEditText.text.toString().isBlank() || minPrice == DEFAULT_MINIMUM_PRICE) {
                return 10000
            } else {
                return FilterSubs.roundMinPrice(minPriceEditText.extractIntValue()).let {
                    if (it < 0) 10000 else it
                }
            }
        }
    }

    /**
     * The facility id is passed on as given, null included, and the view model decides what to
     * store.
     */
    override fun onCheckFacilityItem(facId: Int?, isChecked: Boolean) {
        if (isChecked) {
            viewModel.addFacility(facId)
        } else {
            viewModel.removeFacility(facId)
        }
    }

    /**
     * A null rent type is forwarded unchanged to the view model.
     */
    override fun onSelectedRentType(rentTypeEntity: RentTypeEntity?) {
        viewModel.setRentType(rentTypeEntity)
    }

    /**
     * Both tracking methods send the enum's event value along with the literal "FirebaseEventEnum"
     * and the enum's name through the application object.
     */
    @VisibleForTesting
    fun trackResetFilters() {
        val event = FirebaseEventEnum.RESET_FILTER_KOST
        dabangApp.sendNewEventToFirebase(event.event, "FirebaseEventEnum", event.name)
    }

    @VisibleForTesting
    fun trackSaveFilters() {
        val event = FirebaseEventEnum.DONE_FILTER_KOST
        dabangApp.sendNewEventToFirebase(event.event, "FirebaseEventEnum", event.name)
    }

}
