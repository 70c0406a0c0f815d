/*
 * Callback for PropertyStatisticActivity, where mode selects the behaviour. Mode 0 toggles the
 * loading view, mode 1 styles a button state, and other modes handle the button's click.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.weldelin.dabang.R
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.ui.activities.PropertyStatisticActivity

class PropertyStatisticObserver(val activity: PropertyStatisticActivity, val mode: Int) : Function1<Any?,Unit> {
  override fun invoke(data: Any?) {
    when (mode) {
      0 -> {
        val b: Boolean? = data as Boolean?
        activity.binding.loadingView.visibility = if (b == true) View.VISIBLE else View.GONE
      }
      1 -> with(data as ButtonCV.State) {
        buttonWidth = ViewGroup.LayoutParams.MATCH_PARENT
        buttonType = ButtonCV.ButtonType.PRIMARY
        buttonSize = ButtonCV.ButtonSize.LARGE
        buttonText = activity.getString(R.string.action_choose)
        // The listener is a new instance in mode 2, which falls into the else branch.
        onClickListener = PropertyStatisticObserver(activity, 2)
      }
      else -> {
        data as View
        val intent = Intent()
        // The selected property goes back under this extra before the screen is left through
        // onBackPressed.
        intent.putExtra("extra_property_mami_ads_entity", activity.viewModel.propertySelected.value)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
      }
    }
  }
}
