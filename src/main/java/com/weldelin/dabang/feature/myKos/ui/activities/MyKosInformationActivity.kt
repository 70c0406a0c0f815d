/*
 * Builds a kos information page as one RecyclerView of Component items derived from the view
 * model's fields. render starts a coroutine that runs MyKosInformationInitAction and then attaches
 * the shared FastItemAdapter. renderView prepares the toolbar, app bar, divider and detail button,
 * and registerObserver wires the view model's LiveData. API responses go back to the view model's
 * handlers, while uiState chooses between setSuccessView, which rebuilds the sections in a fixed
 * order, and setErrorView, which shows a single retry item. Both paths clear the shared components
 * list before diffing it into the adapter.
 */
package com.weldelin.dabang.feature.myKos.ui.activities

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView
import com.weldelin.dabang.core.BaseActivity
import com.weldelin.dabang.core.Reflection
import com.weldelin.dabang.core.feature.FeatureMyKosReflection
import com.weldelin.dabang.feature.myKos.R
import com.weldelin.dabang.feature.myKos.databinding.ActivityMyKosInformationBinding
import com.weldelin.dabang.feature.myKos.ui.components.KosFieldCopyCV
import com.weldelin.dabang.feature.myKos.ui.components.KosPhotoRuleCV
import com.weldelin.dabang.feature.myKos.ui.components.KosRuleCV
import com.weldelin.dabang.feature.myKos.viewModels.MyKosInformationViewModel
import com.weldelin.dabang.lib.core.ui.extension.diffCalculateAdapter
import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.reflection.Mirror
import com.weldelin.dabang.lib.reflection.extensions.launchActivity
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.lib.ui.component.text.LabelCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import com.google.android.material.appbar.AppBarLayout
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.MyKosInformationBinder
import unnamed.MyKosInformationInitAction
import unnamed.MyKosInformationComponentConfigurer

class MyKosInformationActivity : BaseActivity<MyKosInformationViewModel, ActivityMyKosInformationBinding>(
    viewModelClass = MyKosInformationViewModel::class,
    bindingInflater = ActivityMyKosInformationBinding::inflate
) {

    /**
     * ID_ERROR_STATE is the identifier given to the error component, and KOS_ADDRESS is the
     * section type sent to the detail page by the more button.
     */
    companion object {
        const val ID_ERROR_STATE = "error_state"
        const val KOS_ADDRESS = "kos_address"
        /**
         * Number of text rules listed inline before a show-more link replaces the rest.
         */
        const val MIN_RULES = 3

        @JvmStatic
        fun link() {
            Mirror.link(FeatureMyKosReflection.MyKosInformationActivityArgs::class) {
                MyKosInformationActivity::class.java
            }
        }
    }

    /**
     * Created on first access and shared by render, which attaches it, and by both view-state
     * methods, which feed it.
     */
    @VisibleForTesting
    val adapter: FastItemAdapter<Component<*>> by lazy {
        FastItemAdapter<Component<*>>()
    }

    /**
     * Reused across updates: each view-state method clears it first, so every update replaces the
     * whole page rather than appending.
     */
    @VisibleForTesting
    val components: MutableList<Component<*>> = ArrayList()

    override fun render(): Job = launch {
        MyKosInformationInitAction(this@MyKosInformationActivity).initialize()
        // With the safe call, a null contentRv leaves the adapter unattached, although components
        // are still built and diffed into it.
        binding.contentRv?.adapter = adapter
    }

    internal fun renderView() {
        setUpRecyclerView()

        with(binding) {
            toolbarView.setOnBackPressed { onBackPressed() }
            // The line starts hidden, and the listener shows it whenever the app bar is offset at
            // all; an offset of 0 means fully expanded, which hides it again.
            toolbarView.showToolbarLineView(false)

            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                toolbarView.showToolbarLineView(verticalOffset != 0)
            })

            dividerCV.bind {
                dividerStyle = DividerCV.DividerStyle.STRAIGHT
            }

            moreButtonCv.bind {
                buttonText = getString(R.string.feature_my_kos_msg_view_detail)
                onClickListener = { openDetailPage(KOS_ADDRESS) }
            }
        }
    }

    private fun setUpRecyclerView() {
        // Removing the item animator makes diff updates swap rows in place instead of running
        // RecyclerView's default change animations.
        binding.contentRv?.itemAnimator = null
        binding.contentRv?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only left and right are set, so vertical gaps come from each component's own
                // bottom margin. For example, density 2.0 gives 32 px on each side, and 2.625
                // gives 42 px after toInt truncates.
                super.getItemOffsets(outRect, view, parent, state)
                // Horizontal padding around every list item
                val horizontalSpacing = (16 * resources.displayMetrics.density).toInt()
                outRect.left = horizontalSpacing
                outRect.right = horizontalSpacing
            }
        })
    }

    internal fun registerObserver() {
        // Responses are only forwarded to the view model's handlers; the list is rebuilt later,
        // from the uiState observer.
        viewModel.kosRulesApiResponse.observe(this) {
            viewModel.handleKosRulesResponse(it)
        }

        viewModel.kosStoriesApiResponse.observe(this) {
            viewModel.handleKosStoriesResponse(it)
        }

        viewModel.uiState.observe(this) { state ->
            when (state) {
                // LOADING keeps whatever list is already shown, and every state other than LOADING
                // or SUCCESS falls through to the error view.
                UIViewState.LOADING -> Unit
                UIViewState.SUCCESS -> setSuccessView()
                else -> setErrorView()
            }
        }
    }

    @VisibleForTesting
    fun setSuccessView() {
        components.clear()
        // Section order is gender label, name, address block, rules block, then facilities. Each
        // nullable field adds its items only when non-null.
        viewModel.kosGender?.let {
            components.add(getGenderComponent(it))
        }

        viewModel.kosName?.let {
            components.add(
                getTextViewComponent(
                    value = it,
                    styleRes = com.weldelin.dabang.lib.core.ui.R.style.Title3,
                    margin = Rectangle(bottom = Spacing.x8)
                )
            )
        }

        // The divider, heading and copyable address field are added together, so a null address
        // removes the whole block.
        viewModel.kosAddress?.let {
            components.add(getDividerComponent())

            components.add(
                getTextViewComponent(
                    value = getString(R.string.feature_my_kos_title_address_info),
                    styleRes = com.weldelin.dabang.lib.core.ui.R.style.Heading5,
                    margin = Rectangle(bottom = Spacing.x16)
                )
            )

            components.add(
                getKosAddressComponent(it)
            )
        }

        // The rules heading appears if either photo rules or text rules exist, and photo rules are
        // placed before text rules.
        if (viewModel.kosRules.isNotEmpty() || viewModel.kosPhotoRules.isNotEmpty()) {
            components.add(getDividerComponent())

            components.add(
                getTextViewComponent(
                    value = getString(R.string.feature_my_kos_title_rules_info),
                    styleRes = com.weldelin.dabang.lib.core.ui.R.style.Heading5,
                    margin = Rectangle(bottom = Spacing.x16)
                )
            )
        }

        if (viewModel.kosPhotoRules.isNotEmpty()) {
            components.add(getPhotoRuleComponent())
        }

        // With five rules, only the first three are listed here and the check below adds the
        // show-more link. With exactly three rules, all are listed and no link is added.
        viewModel.kosRules.take(MIN_RULES).forEach {
            components.add(
                getKosRuleComponent(
                    value = it.name,
                    icon = it.iconUrl
                )
            )
        }

        if (viewModel.kosRules.size > MIN_RULES) {
            components.add(getShowMoreRuleComponent())
        }

        // The facilities heading and the electricity row are always added, even when kosStories is
        // null.
        components.add(
            getTextViewComponent(
                value = getString(R.string.feature_my_kos_title_facilities),
                styleRes = com.weldelin.dabang.lib.core.ui.R.style.Heading5,
                margin = Rectangle(bottom = Spacing.x24)
            )
        )

        // When kosStories is null, the comparison with true is false, so both the text and the
        // icon fall back to the exclude-electricity variants.
        components.add(
            getKosRuleWithCustomIconComponent(
                value = when (viewModel.kosStories?.isIncludeElectricity() == true) {
                    true -> getString(R.string.feature_my_kos_title_include_electricity)
                    else -> getString(R.string.feature_my_kos_title_exclude_electricity)
                },
                drawableRes = when (viewModel.kosStories?.isIncludeElectricity() == true) {
                    true -> com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_include_electricity
                    else -> com.weldelin.dabang.lib.ui.asset.R.drawable.ic_basic_exclude_electricity
                }
            )
        )

        components.add(getDividerComponent(style = DividerCV.DividerStyle.DASH))

        // The room size value is formatted into a string resource, and the title and row appear
        // only when roomSize is non-null.
        if (viewModel.kosStories?.roomSize != null) {

            components.add(
                getTextViewComponent(
                    value = getString(R.string.feature_my_kos_title_room_size),
                    styleRes = com.weldelin.dabang.lib.core.ui.R.style.Title5,
                    margin = Rectangle(bottom = Spacing.x16)
                )
            )

            components.add(
                getKosRuleWithCustomIconComponent(
                    value = getString(
                        R.string.feature_my_kos_value_room_size,
                        viewModel.kosStories?.roomSize
                    ),
                    drawableRes = com.weldelin.dabang.lib.ui.asset.R.drawable.ic_advance_vacant_room
                )
            )
        }

        // The header appears only when topFacilities is non-null and non-empty. The elvis fallback
        // below only keeps the local list type non-null.
        if (viewModel.kosStories?.topFacilities.isNullOrEmpty().not()) {
            components.add(
                getTextViewComponent(
                    value = getString(R.string.feature_my_kos_title_top_facility),
                    styleRes = com.weldelin.dabang.lib.core.ui.R.style.Title5,
                    margin = Rectangle(bottom = Spacing.x16)
                )
            )
            val facilities = viewModel.kosStories?.topFacilities ?: arrayListOf()
            facilities.forEach {
                components.add(
                    getKosRuleComponent(
                        value = it.name,
                        icon = it.photoUrl
                    )
                )
            }
        }

        // The whole rebuilt list is handed to diffCalculateAdapter from the shared UI extension.
        adapter.diffCalculateAdapter(components)
    }

    @VisibleForTesting
    fun setErrorView() {
        components.clear()
        // The error page is a single item whose fixed identifier is ID_ERROR_STATE.
        components.add(getErrorComponent())

        adapter.diffCalculateAdapter(components)
    }

    /**
     * Defaults to a straight line, and the success view passes DASH for the divider after the
     * electricity row. Every divider gets an x18 bottom margin.
     */
    fun getDividerComponent(
        style: DividerCV.DividerStyle = DividerCV.DividerStyle.STRAIGHT
    ): Component<DividerCV> {
        // Each factory keys its Component on the view class's hashCode. Values are bound in
        // onAttached and cleared in onDetached, so each row is rebound whenever its view is
        // attached again.
        return Component(DividerCV::class.java.hashCode()) { DividerCV(this) }
            .onAttached {
                it.bind {
                    dividerStyle = style
                    componentMargin = Rectangle(bottom = Spacing.x18)
                }
            }
            .onDetached { it.unbind() }
    }

    @VisibleForTesting
    fun getErrorComponent(): Component<EmptyStateCV> {
        return Component(EmptyStateCV::class.java.hashCode()) { EmptyStateCV(this) }
            .onAttached {
                it.bind {
                    title = getString(R.string.feature_my_kos_title_error_info)
                    subtitle = getString(R.string.feature_my_kos_description_error_info)
                    buttonText = getString(R.string.udpl_button_label_retry)
                    illustration = Illustration.EMPTY_STATE
                    // Retrying reloads the kos rules, which refill the page.
                    buttonOnClickListener = { viewModel.callKosRulesApi() }
                }
            }
            .onDetached { it.unbind() }
            .setIdentifier(ID_ERROR_STATE)
    }

    @VisibleForTesting
    fun getGenderComponent(text: String): Component<LabelCV> {
        return Component(LabelCV::class.java.hashCode()) { LabelCV(this) }
            .onAttached {
                it.bind {
                    labelText = text
                    labelStyle = LabelCV.LabelStyle.PILL_RED
                }
            }
            .onDetached { it.unbind() }
    }

    /**
     * Shows a rule or facility row whose icon is loaded from a URL.
     * getKosRuleWithCustomIconComponent builds the same view type but takes a drawable resource
     * instead.
     */
    fun getKosRuleComponent(
        value: String?,
        icon: String?
    ): Component<KosRuleCV> = Component(KosRuleCV::class.java.hashCode()) { KosRuleCV(this) }
        .onAttached {
            it.bind {
                name = value
                componentMargin = Rectangle(bottom = Spacing.x16)
                iconUrl = icon
            }
        }
        .onDetached { it.unbind() }

    fun getKosRuleWithCustomIconComponent(value: String?, drawableRes: Int): Component<KosRuleCV> =
        Component(KosRuleCV::class.java.hashCode()) { KosRuleCV(this) }
            .onAttached {
                it.bind {
                    name = value
                    componentMargin = Rectangle(bottom = Spacing.x16)
                    icon = drawableRes
                }
            }
            .onDetached { it.unbind() }

    /**
     * Shows the address with a title and copy icon. MyKosInformationBinder is invoked on the bind
     * scope with the address and this activity.
     */
    private fun getKosAddressComponent(address: String): Component<KosFieldCopyCV> {
        return Component(KosFieldCopyCV::class.java.hashCode()) { KosFieldCopyCV(this) }
            .onAttached {
                it.bind {
                    title = getString(R.string.feature_my_kos_title_address)
                    isShowCopyIcon = true
                    MyKosInformationBinder(address, this@MyKosInformationActivity).invoke(this)
                }
            }
            .onDetached { it.unbind() }
    }

    /**
     * Photos are read from the view model when the row is attached, not when the component is
     * created, so they reflect the current kosPhotoRules at that moment.
     */
    fun getPhotoRuleComponent(): Component<KosPhotoRuleCV> {
        return Component(KosPhotoRuleCV::class.java.hashCode()) { KosPhotoRuleCV(this) }
            .onAttached {
                it.bind {
                    title = getString(R.string.feature_my_kos_title_photo_rule)
                    description = getString(R.string.feature_my_kos_description_photo_rule)
                    photos = viewModel.kosPhotoRules
                }
            }
            .onDetached { it.unbind() }
    }

    /**
     * The link text is the whole label, right-aligned, and a click opens the detail page with the
     * rules section type.
     */
    fun getShowMoreRuleComponent(): Component<LinkCV> {
        return Component(LinkCV::class.java.hashCode()) { LinkCV(this) }
            .onAttached {
                it.bind {
                    text = getString(R.string.feature_my_kos_button_show_all_rules)
                    linkText = text.toString()
                    onLinkClickListener = { openDetailPage(FeatureMyKosReflection.TYPE_RULES) }
                    textGravity = Gravity.END
                    componentMargin = Rectangle(bottom = Spacing.x16)
                }
            }
            .onDetached { it.unbind() }
    }

    @VisibleForTesting
    fun getTextViewComponent(
        value: String,
        @StyleRes styleRes: Int,
        margin: Rectangle
    ): Component<TextViewCV> {
        return Component(TextViewCV::class.java.hashCode()) { TextViewCV(this) }
            .onAttached {
                // The margin, text and style are passed to MyKosInformationComponentConfigurer,
                // with 0 as its last argument.
                it.bind(MyKosInformationComponentConfigurer(margin, value, styleRes, 0))
            }
            .onDetached { it.unbind() }
    }

    @VisibleForTesting
    fun openDetailPage(type: String) {
        // The detail page reads the section type and the rules and stories as JSON extras.
        Reflection.reflect(FeatureMyKosReflection.MyKosInformationDetailActivityArgs()) {
            launchActivity(
                it::class,
                mapOf(
                    "extra_type_info_kos" to type,
                    "extra_rules" to viewModel.getKosRuleJson(),
                    "extra_facility" to viewModel.getKosStoryJson()
                )
            )
        }
    }
}
