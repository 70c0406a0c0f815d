/*
 * Fills the state object of one home or owner-dashboard component, chosen by mode, from untyped
 * constructor values. Modes 0 and 3 first ask a MainFragment's view model to load the section.
 * They then set the kos list section's margin, shared scroll listener and view pool, header,
 * areas, kos list and click actions. Mode 1 copies membership data from a profile section into a
 * gold plus entry point, and any other mode sets up a two-button modal. Each branch casts its own
 * inputs, so callers must pass types matching the mode.
 */
package unnamed

import com.weldelin.dabang.core.utils.getServerBasedUrl
import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.feature.base.entities.AreasEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.views.components.GoldPlusEntryPointCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing
import com.weldelin.dabang.lib.ui.asset.icon.Illustration
import com.weldelin.dabang.lib.ui.component.modal.DefaultModalCV
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.network.responses.FlashSaleRunningResponse
import com.weldelin.dabang.ui.fragments.MainFragment
import com.weldelin.dabang.views.components.KosListSectionCV
import com.weldelin.dabang.views.components.OwnerDashboardProfileSectionCV

/**
 * A binder whose work depends on [mode]:
 * 0 binds the flash sale [KosListSectionCV] section of a [MainFragment],
 * 1 binds the [GoldPlusEntryPointCV] of an [OwnerDashboardProfileSectionCV],
 * 3 binds the kos recommendation [KosListSectionCV] section of a [MainFragment],
 * any other value configures a [DefaultModalCV].
 * The meaning of each constructor value depends on [mode]; the descriptions below are for mode 0.
 *
 * @property fragment The fragment owning the section.
 * @property it The section model.
 * @property time The header's remaining time in milliseconds, used when the state has none.
 * @property areas The areas that can be selected.
 * @property pmsKosList The kos list shown in the section.
 * @property selectedArea The area passed to the header click action.
 * @property response The running flash sale response.
 */
class FlashSaleSectionBinder(private val fragment: Any?,private val it: Any?,private val time: Any?,private val areas: Any?,private val pmsKosList: Any?,private val selectedArea: Any?,private val response: Any?, private val mode: Int) : (Any?) -> Unit {

    /**
     * The component passes its state in as value; every branch writes fields on it and returns
     * nothing.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 ->   {
                val mainFragment = fragment as MainFragment
                val model = it as HomePageSectionModel
                // In mode 0 every input except the fragment and the model may be null; each cast
                // keeps the nullable type.
                val endTime = time as Long?
                val areaList = areas as List<AreasEntity>?
                val kosList = pmsKosList as List<*>?
                val headerArea = selectedArea as AreasEntity?
                val flashSaleResponse = response as FlashSaleRunningResponse?
                val state = value as KosListSectionCV.State
                mainFragment.viewModel.loadCustomSection(model)
                state.componentMargin = Rectangle(top = Spacing.x12)
                state.onChildScrollListener = mainFragment.getChildScrollListener()
                // Sharing the fragment's lazily created pool lets this section reuse item views
                // with other lists that use the same pool.
                state.recycledViewPool = mainFragment.recycledViewPoolLazy.value
                state.uiViewState = model.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TIMER
                state.headerImageUrl = mainFragment.viewModel.flashSaleAssetConfigModel?.icon.getServerBasedUrl()
                val headerEndTimeInMillis = state.headerTimerMillis
                // An existing timer on the state wins over time. With headerTimerMillis at 30000
                // and time at 60000 the header keeps 30000; only a null value takes 60000.
                state.headerTimerMillis = headerEndTimeInMillis ?: endTime
                state.allowSelectArea = true
                // The shown area comes from the model's flash sale type, while the selectedArea
                // argument only feeds the header click action.
                state.selectedArea = model.flashSaleType?.selectedArea?.name
                // Area names that are null become empty strings, so each entry keeps the same
                // position as its area in areaList.
                state.areas = areaList?.map { area -> area.name.orEmpty() } as ArrayList<String>?
                state.backgroundImageUrl = mainFragment.viewModel.flashSaleAssetConfigModel?.background.getServerBasedUrl()
                state.bannerImageUrl = mainFragment.viewModel.flashSaleAssetConfigModel?.banner.getServerBasedUrl()
                state.kosList = kosList as List<PropertyEntity>?
                state.sectionData = model
                state.onClickHeader = SectionHeaderClickAction(mainFragment, headerArea, kosList, 5)
                state.onBannerClick = BannerClickAction(mainFragment, 4)
                state.onKosItemClick = KosItemClickAction(mainFragment, 0)
                state.onClickSelectArea = SelectAreaClickAction(7, areaList, mainFragment, model, flashSaleResponse)
                state.onFinishTick = FinishTickAction(mainFragment, model, 0)
            }
            3 ->   {
                // The kos recommendation section, as the left-out ComponentBinderLambda5's branch 3
                // binds it (time is unused). Its header tap (DeferredActionRunner case 6) is left out.
                val main = fragment as MainFragment
                val section = it as HomePageSectionModel
                val location = selectedArea as KosRecommendationCityEntity?
                val cities = areas as List<KosRecommendationCityEntity>
                val kosList = pmsKosList as List<PropertyEntity>
                val state = value as KosListSectionCV.State
                main.viewModel.loadCustomSection(section)
                state.componentMargin = Rectangle(top = Spacing.x12)
                state.onChildScrollListener = main.getChildScrollListener()
                state.recycledViewPool = main.recycledViewPoolLazy.value
                state.uiViewState = section.uiViewState
                state.headerType = KosListSectionCV.HeaderType.TEXT
                state.headerTitleText = main.getString(com.weldelin.dabang.R.string.title_kos_recommendation)
                state.allowSelectArea = true
                state.selectedArea = location?.name
                // Inside map, it is each city, not the section field of the same name; a null city
                // name shows as an empty string.
                state.areas = cities.map { it.name ?: "" }
                state.kosList = kosList
                state.sectionData = section
                state.onKosItemClick = KosItemClickAction(main, 1)
                // The response argument is passed on uncast in this mode.
                state.onClickSelectArea = DescriptionBinding(8, cities, main, section, response)
            }
            // The constructor slots carry unrelated values here: time holds the status text, areas
            // the warning text, pmsKosList a color int, selectedArea the red-dot flag and response
            // the click callback.
            1 ->   {
                val profileSection = fragment as OwnerDashboardProfileSectionCV
                val statusViewType = it as GoldPlusEntryPointCV.StatusViewType?
                val statusText = time as String?
                val warningText = areas as String?
                val warningTextColor = pmsKosList as Int?
                val showRedDot = selectedArea as Boolean?
                val onClick = response as ((Any?) -> Unit)?
                val state = value as GoldPlusEntryPointCV.State
                // The membership data and the waiting flag are read from the profile section's
                // state at bind time, not captured when this binder was built.
                state.goldplusMembershipDataEntity = profileSection.state.goldPlusMembershipDataEntity
                state.statusViewType = statusViewType
                state.statusText = statusText
                state.warningText = warningText
                state.warningTextColor = warningTextColor
                state.isShowRedDot = showRedDot
                state.isWaiting = profileSection.state.isWaiting
                state.onClickListener = FunctionClickListener(20, onClick)
            }
            else ->   {
                // For the modal, fragment and it carry the title and subtitle, and the other slots
                // carry the button texts, their callbacks and the illustration.
                val title = fragment as String?
                val subtitle = it as String?
                val rightButtonText = time as String?
                val rightButtonClick = areas as ((Any?) -> Unit)?
                val leftButtonText = pmsKosList as String?
                val leftButtonClick = selectedArea as ((Any?) -> Unit)?
                val illustration = response as Illustration?
                val state = value as DefaultModalCV.State
                state.title = title
                state.subtitle = subtitle
                state.rightButtonText = rightButtonText
                // A null callback is swapped for a NoOpClickAction, so each button always has a
                // listener, and with dismiss on click set it still closes the modal.
                state.rightButtonOnClickListener = rightButtonClick ?: NoOpClickAction(13)
                state.rightButtonDismissOnClick = true
                state.leftButtonText = leftButtonText
                state.leftButtonOnClickListener = leftButtonClick ?: NoOpClickAction(14)
                state.leftButtonDismissOnClick = true
                state.illustration = illustration
                state.isCancelable = false
                state.showIndicator = false
                state.titleMaxLines = 2
            }
        }
    }
}
