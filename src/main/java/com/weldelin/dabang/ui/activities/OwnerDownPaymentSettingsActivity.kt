/*
 * Lets an owner choose a down-payment percentage, see what that percentage gives for each rental
 * period's price, and return the setting to the screen that started it. render runs on the main
 * dispatcher: it passes the launching intent to the view model, sets up the toolbar and list, and
 * then builds the rows. Every build makes a new list of components from view-model state and hands
 * it to one shared FastItemAdapter. Picking a percentage rebuilds the whole list, so each
 * component's identifier comes from the values it shows. Saving puts the payload and editing flag
 * into the result intent and closes the activity.
 */
package com.weldelin.dabang.ui.activities

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.R
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.ui.components.InputRadioCV
import com.weldelin.dabang.databinding.ActivityOwnerDownPaymentSettingsBinding
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.ui.asset.attributes.IconSize
import com.weldelin.dabang.lib.ui.asset.icon.BasicIcon
import com.weldelin.dabang.lib.ui.component.alert.AlertCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.form.InputSelectCV
import com.weldelin.dabang.lib.ui.component.selection.dropdown.DropdownItem
import com.weldelin.dabang.viewModels.OwnerDownPaymentSettingsViewModel
import com.weldelin.dabang.views.components.DownPaymentPreviewListCV
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppBarOffsetListener
import unnamed.OwnerDownPaymentSettingsProvider
import unnamed.OwnerUiStateBinder

class OwnerDownPaymentSettingsActivity :
    BaseActivity<OwnerDownPaymentSettingsViewModel, ActivityOwnerDownPaymentSettingsBinding>(
        OwnerDownPaymentSettingsViewModel::class,
        ActivityOwnerDownPaymentSettingsBinding::inflate,
    ) {
    /**
     * Lazy holders read through .value. The same adapter is kept across rebuilds, so each new list
     * is handed to the instance that already holds the old one.
     */
    private val adapter = lazy { FastItemAdapter<Component<*>>() }
    private val sectionLayoutManager = lazy { LinearLayoutManager(this) }

    // use for render main ui of OwnerDownPaymentSettingsActivity
    override fun render(): Job = launch(Dispatchers.Main) {
        // Must come first: every component built below reads view-model fields such as
        // selectedPercentage and downPaymentPricePreview.
        viewModel.processIntent(intent)
        setupHeader()
        setupSectionView()
        binding.ownerDownPaymentSettingsSectionContainer.layoutManager = sectionLayoutManager.value
        binding.ownerDownPaymentSettingsSectionContainer.adapter = adapter.value
        buildComponents()
    }

    fun setupHeader() {
        val state = ImageHolder.State().apply {
            imageSize = IconSize.MEDIUM
            imageDrawable = BasicIcon.CLOSE
            imageTint = ColorPalette.TUNDORA
        }
        // The close icon finishes without calling setResult, so the caller gets no result extras.
        binding.activityToolbarView.setupRightSideIcon(state) {
            finish()
        }
        binding.activityAppBar.addOnOffsetChangedListener(AppBarOffsetListener(25, binding, this))
    }

    fun setupSectionView() {
        // With no animator, rebuilding after each selection applies row changes without running
        // change animations.
        binding.ownerDownPaymentSettingsSectionContainer.itemAnimator = null
        binding.ownerDownPaymentSettingsSectionContainer.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Converts 16dp to pixels and truncates. At density 2.75 this gives 44px below every
            // row, the last one included.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // spacing below each section
                outRect.bottom = (16 * resources.displayMetrics.density).toInt()
            }
        })
    }

    // use for build ui component in OwnerDownPaymentSettingsActivity
    fun buildComponents() {
        val listMutable = mutableListOf<Component<*>>()

        listMutable += getInputSelectDpComponent()
        listMutable += getPricePreviewListComponent()
        listMutable += getMandatorySetterComponent()

        // The flag is nullable, so null is handled like false and no alert is added.
        if (viewModel.isDownPaymentOptional == true) {
            listMutable += getAlertComponent()
        }

        listMutable += getButtonComponent()

        // The list order here is the on-screen order: selector, previews, mandatory setter,
        // optional alert, save button.
        adapter.value.diffCalculateAdapter(listMutable)
    }

    private fun getInputSelectDpComponent(): Component<*> {
        // The option labels ("10% dari harga sewa" ...); the one holding the percentage is marked.
        val options = ArrayList(OwnerDownPaymentSettingsProvider(this, 2)() as List<String>)
        // Its identifier is the chosen percentage, so the selector's identifier changes only when
        // a new percentage is picked.
        return ConstraintContainer.newComponent({ InputSelectCV(it) }) {
            inputTitle = getString(R.string.description_percentage_rent)
            inputText = "${viewModel.selectedPercentage}%"
            // Exactly the option equal to the view model's hint for this list is shown as
            // selected.
            inputSelectionList = options.map { DropdownItem().apply { text = it; isSelected = it == viewModel.getInputSelectHint(options) } }
            // Parses the digits before the first "%", so a label "10% …" stores 10. toInt throws
            // if a label does not start with an integer. The rebuild then updates the previews and
            // the save button.
            onSelectionChangedListener = {
                viewModel.selectedPercentage = it.text.substringBefore("%").toInt()
                buildComponents()
            }
        }.setIdentifier(viewModel.selectedPercentage.toString())
    }

    private fun getPricePreviewListComponent(): Component<*> {
        // A missing preview or a missing price becomes 0 before the percentage is applied.
        val monthlyDownPayment = viewModel.percentCalculate(viewModel.downPaymentPricePreview?.priceMonthly ?: 0)
        val quarterlyDownPayment = viewModel.percentCalculate(viewModel.downPaymentPricePreview?.priceQuarterly ?: 0)
        val semiannuallyDownPayment = viewModel.percentCalculate(viewModel.downPaymentPricePreview?.priceSemiannually ?: 0)
        val yearlyDownPayment = viewModel.percentCalculate(viewModel.downPaymentPricePreview?.priceYearly ?: 0)
        val weeklyDownPayment = viewModel.percentCalculate(viewModel.downPaymentPricePreview?.priceWeekly ?: 0)

        return ConstraintContainer.newComponent({ DownPaymentPreviewListCV(it) }) {
            priceMonthly = monthlyDownPayment
            priceQuarterly = quarterlyDownPayment
            priceSemiannually = semiannuallyDownPayment
            priceYearly = yearlyDownPayment
            priceWeekly = weeklyDownPayment
        }.setIdentifier(
            buildString {
                // The five amounts are joined with no separator. For example, 50000, 150000,
                // 300000, 600000 and 12500 give "5000015000030000060000012500".
                append(monthlyDownPayment)
                append(quarterlyDownPayment)
                append(semiannuallyDownPayment)
                append(yearlyDownPayment)
                append(weeklyDownPayment)
            }
        )
    }

    private fun getMandatorySetterComponent(): Component<*> {
        val title = getString(R.string.title_down_payment_mandatory_setter)
        // Its identifier is the string form of the nullable flag: "true", "false" or "null".
        return ConstraintContainer.newComponent(::InputRadioCV, state = OwnerUiStateBinder(7, title, this))
            .setIdentifier(viewModel.isDownPaymentOptional.toString())
    }

    private fun getAlertComponent(): Component<*> =
        RelativeContainer.newComponent({ AlertCV(it) }) {
            alertDescription = getString(R.string.msg_info_optional_dp)
        }.setIdentifier(viewModel.isDownPaymentOptional.toString())

    private fun getButtonComponent(): Component<*> =
        FrameContainer.newComponent({ ButtonCV(it) }) {
            // The button is enabled only when isValidInput returns true, so null disables it. On
            // click, the result carries the payload and the editing flag, with null sent as false.
            isEnabled = viewModel.isValidInput() == true
            buttonText = getString(R.string.action_save)
            // The room price screen saves the returned setting (handleOnDownPaymentSettingsChanged).
            onClickListener = {
                setResult(RESULT_OK, Intent().putExtra(KEY_RESULT_PRICE_MODEL, viewModel.getDPPriceModelPayload())
                    .putExtra(KEY_RESULT_IS_EDITING, viewModel.isEditing == true))
                finish()
            }
        }.setIdentifier(viewModel.isValidInput().toString())

    companion object {
        const val KEY_RADIO_ID_YES = 0
        const val KEY_RADIO_ID_NO = 1

        const val KEY_EXTRA_PRICE_PREVIEW = "extra_price_preview"
        const val KEY_EXTRA_IS_EDITING = "extra_is_editing"

        // These are the extra names that the save click puts into the result intent.
        const val KEY_RESULT_PRICE_MODEL = "result_price_model"
        const val KEY_RESULT_IS_EDITING = "result_is_editing"
    }
}
