/*
 * Keeps collections that belong to a different user. It returns true when a collection's user id
 * differs from the captured user's id and false when the two are equal.
 */
package unnamed

import com.sendbird.android.collection.BaseCollection
import com.sendbird.android.user.User

import kotlin.jvm.internal.Lambda

class UserOtherCollectionFilter(@JvmField val user: User) : Lambda<Boolean>(1), (BaseCollection) -> Boolean {

    override fun invoke(collection: BaseCollection): Boolean {
        return collection.`getUserId$sendbird_release`() != user.userId
    }
}
