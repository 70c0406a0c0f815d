package unnamed

import android.app.Activity
import kotlin.reflect.KClass

/**
 * Class of a screen handed over by a reflection module, for launching it by class. The name
 * argument is the parameter name that the extracted code passes along; it is not used.
 */
object ActivityClassHelper {
    fun getActivityKClass(activity: Activity, name: String): KClass<out Activity> = activity::class

    fun resolve(activity: Activity, name: String): KClass<out Activity> = getActivityKClass(activity, name)
}
