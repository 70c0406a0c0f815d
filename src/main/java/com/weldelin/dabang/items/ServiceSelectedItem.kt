/*
 * Shows an optional product row with its alert above a horizontal list of GoldPlus packages, all
 * driven by the container's State. render is the entry point: when State.packageEntity is set it
 * shows and binds the product row and alert, otherwise it hides the row, and in either case it
 * rebuilds the package list. Each rebuild refills listPackageModel from State.goldplusPackages,
 * marks the first entry selected, stores it in selectedPackageModel and reports it through
 * gpPackageClickListener. A new adapter is then built over that same list and its clicks and error
 * messages are forwarded to the State listeners.
 */
package com.weldelin.dabang.items

import com.weldelin.dabang.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.adapters.GoldplusPackageAdapter
import com.weldelin.dabang.databinding.ItemServiceSelectedBinding
import com.weldelin.dabang.entities.PackageEntity
import com.weldelin.dabang.feature.goldplus.models.GPItemPackageModel
import com.weldelin.dabang.feature.goldplus.models.GoldPlusPackageEntity
import com.weldelin.dabang.lib.core.ui.extension.addGridSpacing
import com.weldelin.dabang.lib.core.ui.foundation.background.CornerBackgroundLarge
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.component.setComponentMargin
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.extension.dp

class ServiceSelectedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_VALUE
) : LinearContainer<ServiceSelectedItem.State>(
    context, attrs, defStyle
) {

    /**
     * Set only during setupGoldPlusPackagesView, to the first package's model. Adapter item clicks
     * go to State.gpPackageClickListener and do not change this field.
     */
    var selectedPackageModel: GPItemPackageModel? = null

    var isSelectedGP = false

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * container at construction.
     */
    internal var binding = ItemServiceSelectedBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @VisibleForTesting
    lateinit var goldPlusPackageAdapter: GoldplusPackageAdapter
    /**
     * The same list instance is cleared and refilled on each setup and handed to each new adapter.
     */
    val listPackageModel = arrayListOf<GPItemPackageModel>()

    init {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * render passes State.isDeleteMamiAdsVisible as isEnableDelete. The default of true applies
     * only to direct calls.
     */
    @VisibleForTesting
    fun bindMamiAdsProductView(isEnableDelete: Boolean = true) {
        binding.mamiAdsProductNameItemView.apply {

            invalidate()

            // A fresh background with a white fill and a 1dp mercury stroke is created on every
            // call.
            background = CornerBackgroundLarge().apply {
                setColor(ColorPalette.WHITE)
                setStroke(1.dp(), ColorPalette.MERCURY)
            }

            bind {
                titleText = this@ServiceSelectedItem.state.packageEntity?.name
                // The row's button deletes and shows only while deleting is allowed; a tap on the
                // row itself edits.
                rightButtonText = if (isEnableDelete) context.getString(R.string.action_delete) else null
                // Both listeners look up state when tapped, not when bound.
                rightButtonOnClickListener = { this@ServiceSelectedItem.state.deleteMamiAdsClickListener.invoke() }
            }
            setOnClickListener { this@ServiceSelectedItem.state.editMamiAdsClickListener.invoke() }
        }
    }

    /**
     * Removes the decoration at index 0 until none remain. This lets each setup add its grid
     * spacing once instead of stacking it on every render.
     */
    fun clearRecyclerViewDecorations() {
        with(binding.gpPackageRecyclerView) {
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
        }
    }

    @VisibleForTesting
    fun setupAlertView() {
        // With an empty description, nothing here changes the alert view's visibility.
        if (state.alertDescription.isNotEmpty()) {
            binding.alertMamiAdsView.apply {
                visibility = View.VISIBLE
                bind {
                    alertDescription = this@ServiceSelectedItem.state.alertDescription
                }
            }
        }
    }

    @VisibleForTesting
    fun setupGoldPlusPackagesView() {
        // True when no product is bound. The adapter receives this flag.
        val isRequiredToSelect = state.packageEntity == null

        // Cleared first so that repeated renders do not append duplicates.
        listPackageModel.clear()
        binding.gpPackageRecyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            setComponentMargin(
                margin = Rectangle(
                    top = Spacing.x8
                )
            )
            clearRecyclerViewDecorations()
            addGridSpacing(
                2,
                Spacing.x12,
                Spacing.x0
            )
            setComponentMargin(
                margin = Rectangle(
                    bottom = Spacing.x16
                )
            )

            // A null or empty package list leaves no models. With three packages, index 0 gets
            // isSelected = true and the others get false, and the listener fires once, with the
            // first model.
            state.goldplusPackages?.forEachIndexed { index, gpPackageEntity ->
                val packageModel = if (index == 0) {
                    GPItemPackageModel(
                        isSelected = true,
                        packageEntity = gpPackageEntity
                    ).also {
                        selectedPackageModel = it
                        // Fired during render, so the caller learns the default selection without
                        // a tap.
                        state.gpPackageClickListener.invoke(it)
                    }
                } else {
                    GPItemPackageModel(
                        isSelected = false,
                        packageEntity = gpPackageEntity
                    )
                }
                listPackageModel.add(packageModel)
            }
            
        }

        // A new adapter is created on every render, over the refilled shared list.
        goldPlusPackageAdapter = GoldplusPackageAdapter(context, listPackageModel)
        goldPlusPackageAdapter.isRequiredToSelect = isRequiredToSelect
        goldPlusPackageAdapter.showErrorMessageListener = { message ->
            state.showErrorMessageListener.invoke(message)
        }
        goldPlusPackageAdapter.onItemClicked = { _, packageModel ->
            state.gpPackageClickListener.invoke(packageModel)
        }

        binding.gpPackageRecyclerView.adapter = goldPlusPackageAdapter
    }



    override fun initState(): State {
        return State()
    }

    /**
     * Runs the product-row setup only when a product is present. The package list is rebuilt on
     * every call.
     */
    override fun render(state: State) {
        if (state.packageEntity != null){
            binding.mamiAdsProductNameItemView.visibility = View.VISIBLE
            bindMamiAdsProductView(state.isDeleteMamiAdsVisible)
            setupAlertView()
        } else {
            binding.mamiAdsProductNameItemView.visibility = View.GONE
        }
        setupGoldPlusPackagesView()
        binding.bottomDivider.bind { }
    }

    class State {
        var alertDescription = ""
        var packageEntity: PackageEntity? = null
        var isDeleteMamiAdsVisible = true
        /**
         * Nullable, and empty by default. Both null and empty produce an empty package list.
         */
        var goldplusPackages: List<GoldPlusPackageEntity>? = listOf()
        var editMamiAdsClickListener: () -> Unit = {}
        var deleteMamiAdsClickListener: () -> Unit = {}
        /**
         * Receives messages from the adapter's showErrorMessageListener.
         */
        var showErrorMessageListener: (gpForceSubscribe: String) -> Unit = {}
        var gpPackageClickListener: (GPItemPackageModel) -> Unit = {}
    }

    companion object {
        @VisibleForTesting
        private const val DEFAULT_VALUE = 0
    }
}
