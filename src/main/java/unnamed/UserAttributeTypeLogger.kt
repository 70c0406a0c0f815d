/*
 * Produces a log line for a user attribute whose value type is not supported. The line names the
 * attribute and lists the accepted types.
 */
package unnamed

import com.moengage.core.internal.data.userattributes.UserAttributeHandler
import com.moengage.core.internal.model.Attribute

class UserAttributeTypeLogger  (private  val targetObject : UserAttributeHandler,private  val secondParam : Attribute,) : Function0<String> {

    override fun invoke(): String {
        // It starts with the handler's tag and the attribute's name, and ends with the fixed list
        // of supported types.
        return targetObject.tag + " Not supported data-type for attribute name: " + secondParam.name + ". " +
                "Supported data types: String, Int, Long, Double, Float, Boolean, Date, " +
                "GeoLocation, Location."
    }

}
