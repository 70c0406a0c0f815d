package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.weldelin.dabang.ui.activities.createkost.MapsActivity

/**
 * Buttons of MapsActivity: 0 "next" returns the geocoded location of the pin to the caller
 * (RESULT_OK with EXTRA_GEOCODE_ENTITY), 1 clears the search text, 2 (the shade behind the suggestions) closes them,
 * 3 moves the pin to the device's location.
 */
class MapsClickListener(
    private val activity: MapsActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {
            0 -> {
                val result = Intent().putExtra(MapsActivity.EXTRA_GEOCODE_ENTITY, activity.viewModel.geocodeApiEntity.value)
                activity.setResult(Activity.RESULT_OK, result)
                activity.finish()
            }
            2 -> activity.dismissSuggestionLoacation()
            3 -> activity.moveToCurrentLoacation()
            else -> activity.binding.searchLocationEditText.setText("")
        }
    }
}
