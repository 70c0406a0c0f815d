/*
 * Fills one survey view state from a survey response, and the constructor index picks the target:
 * 0 binds the detail card's date, name, gender and medium-size image, and any other index binds
 * the profile data. If the data or the nested room type is missing, the matching fields become
 * null instead of failing, and a state of the wrong type for the index throws on the cast.
 */
package unnamed

import com.weldelin.dabang.networks.responses.GetDataSurveyResponse
import com.weldelin.dabang.views.components.DataSurveyCV
import com.weldelin.dabang.views.components.DetailSurveyCV

class SurveyStateBinder(
    private val response: GetDataSurveyResponse,
    private val index: Int
) : Function1<Any, Unit> {

    // index selects which survey view state is bound
    override operator fun invoke(state: Any): Unit {
        when (index) {
                0 -> {
                    val it: DetailSurveyCV.State = state as DetailSurveyCV.State
                    val data = response.data
                    it.date = data?.surveyDate
                    it.kosName = data?.roomName
                    it.gender = data?.roomType?.gender
                    it.kosImageUrl = data?.roomType?.photoUrl?.medium
                }
                else -> {
                    val it: DataSurveyCV.State = state as DataSurveyCV.State
                    it.userEntity = response.data?.profile
                }
            }
    }
}
