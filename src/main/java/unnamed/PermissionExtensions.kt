/*
 * Reports whether a permission is granted by comparing ContextCompat.checkSelfPermission with
 * PERMISSION_GRANTED.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionExtensions {

    fun isPermissionGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached to a context.
 */
fun Fragment.isPermissionGranted(permission: String): Boolean =
    PermissionExtensions.isPermissionGranted(requireContext(), permission)
