/*
 * Gates storage, camera, phone-state and notification access behind runtime checks, kept as static
 * helpers on a companion object. Each check method acts only on API 23 and above, and only when
 * its matching is-query reports a missing grant. It then builds a PermissionModal from string
 * resources and a click listener built from the activity, and shows it under the tag
 * "request-permission". The is-queries combine per-permission ContextCompat.checkSelfPermission
 * calls, with the storage lists coming from PermissionUtils. Notification handling checks the API
 * 33 POST_NOTIFICATIONS grant and, when needed, hands the request to
 * PermissionUtils.requestPermissionFlow.
 */
package com.weldelin.dabang.core.dabang.helpers

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.weldelin.dabang.core.utils.showAllowStateLoss
import com.weldelin.dabang.lib.sharedpref.permission.PermissionUtils
import com.weldelin.dabang.lib.ui.component.R
import com.weldelin.dabang.lib.ui.component.modal.PermissionModal

import unnamed.PermissionClickAction
import unnamed.StoragePermissionClickListener

class PermissionHelper {
    companion object {

        /**
         * Default request code for checkPermissionStorage; it is a var, and the default argument
         * reads its current value at each call.
         */
        var PERMISSION_STORAGE = 24

        /**
         * Check and handle permission modal for storage (read external + write external) access
         */
        fun checkPermissionStorage(
            activity: AppCompatActivity,
            subtitle: String = "",
            requestCode: Int = PERMISSION_STORAGE
        ) {
            // Below API 23 permissions are granted at install time, so the modal is skipped; it is
            // also skipped once both storage groups are granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isAllPermissionForStorage(
                    activity
                )
            ) {
                // The modal only shows the prompt text and routes the Allow and Deny taps to
                // StoragePermissionClickListener, which is handed the request code.
                val permissionDialogCV = PermissionModal.showPermissionModal(
                    activity.getString(R.string.permission_modal_template_storage_access_title),
                    subtitle,
                    activity.getString(R.string.permission_modal_template_allow_access),
                    activity.getString(R.string.permission_modal_template_deny_access),
                    StoragePermissionClickListener(
                        activity,
                        requestCode,
                        1
                    ),
                )
                permissionDialogCV.show(activity.supportFragmentManager, "request-permission")
            }
        }

        fun checkPermissionCameraAndPhone(
            activity: AppCompatActivity,
            subtitle: String,
            confirmDialog: Boolean = true
        ) {
            // The modal is skipped only if both CAMERA and READ_PHONE_STATE are already granted;
            // either one missing shows it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isAllPermissionCameraAndPhone(
                    activity
                )
            ) {
                val permissionDialogCV = PermissionModal.showPermissionModal(
                    activity.getString(R.string.permission_modal_template_camera_storage_access_title),
                    subtitle,
                    activity.getString(R.string.permission_modal_template_allow_access),
                    activity.getString(R.string.permission_modal_template_deny_access),
                    PermissionClickAction(
                        activity,
                        1
                    )
                )
                permissionDialogCV.show(activity.supportFragmentManager, "request-permission")
            }
        }

        /**
         * The default PERMISSION_STORAGE_AND_CAMERA is declared further down; companion properties
         * are initialised before any of these calls run.
         */
        fun checkPermissionStorageAndCamera(
            activity: AppCompatActivity,
            subtitle: String = "",
            requestCode: Int = PERMISSION_STORAGE_AND_CAMERA,
        ) {
            // Finishing or destroyed activities are skipped first, so no dialog is attached to
            // them; the grant check covers read storage, write storage and camera together.
            if (!activity.isFinishing && !activity.isDestroyed
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isAllPermissionForCameraGranted(activity)
            ) {
                val permissionDialogCV = PermissionModal.showPermissionModal(
                    activity.getString(R.string.permission_modal_template_camera_storage_access_title),
                    subtitle,
                    activity.getString(R.string.permission_modal_template_allow_access),
                    activity.getString(R.string.permission_modal_template_deny_access),
                    StoragePermissionClickListener(
                        activity,
                        requestCode,
                        0
                    )
                )

                // Unlike the two methods above, this one shows the modal through the
                // showAllowStateLoss extension instead of show.
                permissionDialogCV.showAllowStateLoss(
                    activity.supportFragmentManager, "request-permission"
                )
            }
        }

        var PERMISSION_STORAGE_AND_CAMERA = 25
        var PERMISSION_CAMERA_AND_PHONE = 26

        /**
         * True only when every listed read permission and every listed write permission is
         * granted.
         */
        fun isAllPermissionForStorage(activity: Activity): Boolean {
            return isReadExternalStorageGranted(activity) && isWriteExternalStorageGranted(activity)
        }

        /**
         * The && chain short-circuits, so camera is checked only after both storage groups pass.
         */
        fun isAllPermissionForCameraGranted(activity: Activity): Boolean {
            return (
                isReadExternalStorageGranted(activity) && isWriteExternalStorageGranted(
                    activity
                ) && isPermissionForCameraGranted(activity)
                )
        }

        fun isAllPermissionCameraAndPhone(activity: Activity): Boolean {
            return (
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
                )
        }

        /**
         * Returns false at the first listed permission that is not granted; an empty list yields
         * true.
         */
        fun isReadExternalStorageGranted(activity: Activity): Boolean {
            for (permission in PermissionUtils.readStoragePermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        /**
         * Mirrors the read check over the write list, with the same first-failure exit and true
         * for an empty list.
         */
        fun isWriteExternalStorageGranted(activity: Activity): Boolean {
            for (permission in PermissionUtils.writeStoragePermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }

        fun isPermissionForCameraGranted(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Request code handed to requestPermissionFlow for the notification request.
         */
        var PERMISSION_NOTIFICATION = 127
        fun isNotificationEnabled(
            activity: Activity,
        ): Boolean {
            // Asks NotificationManagerCompat whether the app may post notifications; unlike
            // isNeedNotificationPermission, there is no API-level branch.
            val notificationManager = NotificationManagerCompat.from(activity)
            return notificationManager.areNotificationsEnabled()
        }

        fun isNeedNotificationPermission(
            activity: Activity,
        ): Boolean {
            // On API 33+ the result is true only when POST_NOTIFICATIONS is missing and
            // isAnyPermissionRationale returns false for it.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) && PermissionUtils.isAnyPermissionRationale(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                ).not()
            } else {
                // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so a request is
                // never reported as needed.
                false
            }
        }

        fun needNotificationPermission(
            activity: Activity,
            callBackDeniedPermanently: (() -> Unit)? = null,
        ): Boolean {
            // The check runs once, and the same result both drives the request and is returned.
            val needNotification = isNeedNotificationPermission(activity)
            if (needNotification) {
                PermissionUtils.requestPermissionFlow(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_NOTIFICATION,
                    callBackDeniedPermanently
                )
            }
            // True means a request flow was started; false means nothing was requested.
            return needNotification
        }
    }
}
