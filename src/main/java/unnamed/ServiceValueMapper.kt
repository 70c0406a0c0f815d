/*
 * Function object that maps each Service to its value as a CharSequence.
 */
package unnamed

import com.sendbird.android.auth.constant.Service

object ServiceValueMapper : (Service) -> CharSequence {
    override fun invoke(service: Service): CharSequence {
        return service.value
    }
}
