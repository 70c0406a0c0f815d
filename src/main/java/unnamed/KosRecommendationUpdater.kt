package unnamed

import com.weldelin.dabang.entities.KosRecommendationCityEntity
import com.weldelin.dabang.lib.ui.component.enums.UIViewState
import com.weldelin.dabang.models.home.HomePageSectionModel
import com.weldelin.dabang.models.home.KosRecommendationTypeModel

/**
 * KosRecommendationUpdater is a Kotlin class that updates the state of a HomePageSectionModel based on a caseId.
 * It also updates the KosRecommendationTypeModel with the entity passed in.
 * @param entity A KosRecommendationCityEntity that contains the updated data for the KosRecommendationTypeModel.
 * @param caseId An integer that indicates which case to update the state.
 */
class KosRecommendationUpdater(
    private val entity: KosRecommendationCityEntity?,
    private val caseId: Int
) : Function1<HomePageSectionModel, HomePageSectionModel> {
    /**
     * This is a function that updates the state of a HomePageSectionModel based on a caseId.
     * It also updates the KosRecommendationTypeModel with the entity passed in.
     * @param model A HomePageSectionModel that will have its state updated and KosRecommendationTypeModel updated.
     * @return A HomePageSectionModel with its state and KosRecommendationTypeModel updated.
     */
    override fun invoke(model: HomePageSectionModel): HomePageSectionModel {
        // Every case returns a copy with entity replaced. The cases differ only in the fallback
        // for a missing type model and in the resulting state.
        return when (this.caseId) {
            // With no type model yet, a new one is created around entity, and the state becomes
            // LOADING_ITEM.
            0 -> model.copy(
                kosRecomendationType = model.kosRecomendationType?.copy(selectedCity = entity) ?: KosRecommendationTypeModel(
                    selectedCity = entity
                ),
                uiViewState = UIViewState.LOADING_ITEM
            )
            // Unlike the other cases, a missing type model stays null here. Only the state
            // changes, to SUCCESS.
            1 -> model.copy(
                kosRecomendationType = model.kosRecomendationType?.copy(selectedCity = entity),
                uiViewState = UIViewState.SUCCESS
            )
            else -> {
                // A non-null entity gives LOADING_ITEM and a null one gives LOADING. Case 0 gives
                // LOADING_ITEM whatever entity is.
                model.copy(
                    kosRecomendationType = model.kosRecomendationType?.copy(selectedCity = entity) ?: KosRecommendationTypeModel(
                        selectedCity = entity
                    ),
                    uiViewState = if (entity != null) UIViewState.LOADING_ITEM else UIViewState.LOADING
                )
            }
        }
    }
}
