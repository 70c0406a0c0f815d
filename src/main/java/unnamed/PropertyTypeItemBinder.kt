/*
 * Binds a property-type option card and handles its selection, with mode choosing the role. In
 * mode 0, it fills a card state from the model and marks it checked when its id matches the view
 * model's selected property. It then installs a mode-1 binder as the card's click listener. In
 * mode 1, a click on an option that is not yet selected stores the model as the selection. It then
 * returns the model to the caller as an extra with RESULT_OK and closes the screen through the
 * back-press dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.weldelin.dabang.feature.mamiads.models.PropertyTypeModel
import com.weldelin.dabang.feature.mamiads.ui.activities.PropertyTypeActivity
import com.weldelin.dabang.feature.mamiads.ui.components.PropertyTypeCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

internal class PropertyTypeItemBinder private constructor(
    private val mode: Int,
    private val activity: PropertyTypeActivity,
    private val model: PropertyTypeModel,
) : (Any) -> Unit {
    /**
     * The two public constructors differ only in parameter order: model first gives mode 0 (card
     * binding), and activity first gives mode 1 (click handling).
     */
    constructor(
        model: PropertyTypeModel,
        activity: PropertyTypeActivity,
    ) : this(
        mode = 0,
        activity = activity,
        model = model,
    )

    constructor(
        activity: PropertyTypeActivity,
        model: PropertyTypeModel,
    ) : this(
        mode = 1,
        activity = activity,
        model = model,
    )

    override fun invoke(target: Any) {
        when (mode) {
            0 -> {
                val propertyTypeCVState = target as PropertyTypeCV.State
                propertyTypeCVState.apply {
                    componentMargin = Rectangle(Spacing.x16)
                    componentPadding = Rectangle(
                        left = Spacing.x8,
                        top = Spacing.x16,
                        right = Spacing.x8,
                    )
                    roomId = model.id
                    name = model.name
                    type = model.unitType
                    isChecked = activity.viewModel.propertySelectedModel.value?.id == model.id
                    imageUrl = model.photoUrl?.small
                    clickListener = PropertyTypeItemBinder(activity, model)
                }
            }

            else -> {
                target as PropertyTypeCV
                val viewModel = activity.viewModel
                // Clicking the option that is already selected does nothing, so no result is set
                // and the screen stays open.
                if (viewModel.propertySelectedModel.value?.id != model.id) {
                    viewModel.propertySelectedModel.value = model

                    val data: Intent = Intent().apply {
                        putExtra(
                            "room_type_model_extra",
                            viewModel.propertySelectedModel.value as Parcelable,
                        )
                    }
                    activity.setResult(Activity.RESULT_OK, data)
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }
}
