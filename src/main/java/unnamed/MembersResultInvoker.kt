/*
 * Hands the captured member list to a MembersHandler through onResult with a null exception,
 * reporting it as a successful result.
 */
package unnamed

import com.sendbird.android.handler.MembersHandler
import com.sendbird.android.user.Member
import kotlin.jvm.internal.Lambda

class MembersResultInvoker(@JvmField val members: ArrayList<Member>) : Lambda<Unit>(1), Function1<MembersHandler, Unit> {

    override fun invoke(membersHandler: MembersHandler) {
        membersHandler.onResult(members, null)
    }
}
