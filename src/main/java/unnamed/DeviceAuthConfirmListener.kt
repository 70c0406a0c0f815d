/*
 * Dialog click listener that completes the device login with the user id, permissions, token and
 * dates captured at construction. Neither the dialog nor which is read, so any button completes
 * the login.
 */
package unnamed

import android.content.DialogInterface
import com.facebook.login.DeviceAuthDialog
import java.util.Date

class DeviceAuthConfirmListener(
    private val authDialog: DeviceAuthDialog,
    private val userId: String,
    private val permissions: UserPermissions,
    private val accessToken: String,
    private val expirationTime: Date?,
    private val lastRefreshTime: Date?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        authDialog.completeLogin(
            userId,
            permissions,
            accessToken,
            expirationTime,
            lastRefreshTime
        )
    }
}
