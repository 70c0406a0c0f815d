/*
 * Runs runtime permission requests for an activity or a fragment and chooses between asking the
 * system again and sending the user elsewhere. Each flow first checks whether any permission
 * currently wants a rationale; if so, it requests and records those names in PermissionSession.
 * Otherwise it compares each stored flag with the current answer and treats any difference as a
 * permanent denial, handled by the caller's callback or by opening the app settings screen.
 */
package com.weldelin.dabang.lib.sharedpref.permission

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.weldelin.dabang.lib.application.openApplicationSettings

object PermissionUtils {

    /**
     * This object only ever sets the flag to true, just before the settings screen opens when no
     * callback was given.
     */
    var isOpenApplicationSetting = false

    fun isAnyPermissionRationale(activity: Activity , permissions : Array<out String>) : Boolean{
        // Counts the permissions for which the system currently wants a rationale; any nonzero
        // count makes the result true.
        val totalPermanentlyDeniedPermissions = permissions.fold(0) { total, next ->
            if(ActivityCompat.shouldShowRequestPermissionRationale(activity , next))
                total + 1
            else total
        }

        return totalPermanentlyDeniedPermissions > 0
    }

    fun requestPermissionFlow(activity : Activity , permissions : Array<out String> , requestCode : Int ,
                              callBackDeniedPermanently : (() -> Unit)? = null){
        //we check whether any of the permissions needs a rationale.
        val isAllNeedRationale = isAnyPermissionRationale(activity , permissions)

        // When a rationale is due, the request is still sent right away, and only names that
        // report a rationale get their stored flag set, so a later call can see when that answer
        // has turned false.
        if(isAllNeedRationale) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
            permissions.forEach forEachPermission@{
                if(ActivityCompat.shouldShowRequestPermissionRationale(activity , it)) {
                    PermissionSession.setPermissionRationaleShown(it, true)
                }
            }
            return
        }
        var totalPermanent = 0

        permissions.forEach forEachPermission@{
            val currentShouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(activity , it)
            val previousShouldShowRequest = PermissionSession.getPermissionRationaleShown(it)
            // This loop runs only when no permission reported a rationale above, so a difference
            // means the stored flag is true while the system now says false. For example, one
            // permission stored true and now false makes totalPermanent 1 and skips the request.
            if(previousShouldShowRequest != currentShouldShowRequest)
                totalPermanent++
        }

        if(totalPermanent > 0) {
            // A supplied callback replaces the settings redirect entirely, and
            // isOpenApplicationSetting is left unchanged on that path.
            callBackDeniedPermanently?.let {
                it.invoke()
            } ?: run {
                isOpenApplicationSetting = true
                activity.openApplicationSettings()
            }
        }
        else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * Repeats requestPermissionFlow with the fragment's own rationale and request calls; the
     * settings fallback uses requireActivity, which throws if the fragment is not attached.
     */
    fun requestPermissionFlowFragment(fragment: Fragment, permissions: Array<out String>, requestCode: Int,
                              callBackDeniedPermanently : (() -> Unit)? = null){
        //we check whether any of the permissions needs a rationale.
        val isAllNeedRationale = permissions.fold(0) { total, next ->
            if(fragment.shouldShowRequestPermissionRationale(next))
                total + 1
            else total
        }

        if(isAllNeedRationale > 0) {
            fragment.requestPermissions(permissions, requestCode)
            permissions.forEach forEachPermission@{
                if(fragment.shouldShowRequestPermissionRationale(it)) {
                    PermissionSession.setPermissionRationaleShown(it, true)
                }
            }
            return
        }
        var totalPermanent = 0

        permissions.forEach forEachPermission@{
            val currentShouldShowRequest = fragment.shouldShowRequestPermissionRationale(it)
            val previousShouldShowRequest = PermissionSession.getPermissionRationaleShown(it)
            if(previousShouldShowRequest != currentShouldShowRequest)
                totalPermanent++
        }

        if(totalPermanent > 0) {
            callBackDeniedPermanently?.let {
                it.invoke()
            } ?: run {
                isOpenApplicationSetting = true
                fragment.requireActivity().openApplicationSettings()
            }
        }
        else {
            fragment.requestPermissions(permissions, requestCode)
        }
    }

    /**
     * Property forms of the three permission lists below, as most callers read them.
     */
    @get:JvmName("fineLocationPermission")
    val fineLocationPermission: Array<String>
        get() = getFineLocationPermission()

    /**
     * These getters carry an explicit JVM name because the default getter name would clash with
     * the matching get function below; each call builds a new array.
     */
    @get:JvmName("readStoragePermissions")
    val readStoragePermissions: Array<String>
        get() = getReadStoragePermissions()

    @get:JvmName("writeStoragePermissions")
    val writeStoragePermissions: Array<String>
        get() = getWriteStoragePermissions()

    fun getFineLocationPermission() : Array<String>{
        return when {
            // From API 30, fine location is requested together with coarse location; older
            // versions ask for fine location alone.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                )
            }
            else -> {
                arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }

    }

    fun getReadStoragePermissions() : Array<String>{
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                )
            }
            else -> {
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    fun getWriteStoragePermissions() : Array<String>{
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // From API 30 no write permission is requested; passed to a flow, this empty array
                // counts nothing and reaches the plain request branch.
                arrayOf()
            }
            else -> {
                arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

}
