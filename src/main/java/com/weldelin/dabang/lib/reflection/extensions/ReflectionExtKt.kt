/*
 * Builds Intents and starts activities from an AppCompatActivity or a Fragment, either by target
 * class or by a fully qualified class name string. Every builder copies extras through
 * Intent.addExtra and adds the caller's flags by OR. Class-based launches with scenes go through
 * startActivityWithTransitions, which builds scene transition options only when
 * ReflectionProvider.isEnableKosTransition is set. Name-based launches catch
 * ActivityNotFoundException, open UpdateAppActivity instead and pass the exception to
 * FirebaseApplication.recordException.
 */
package com.weldelin.dabang.lib.reflection.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.weldelin.dabang.lib.core.activity.UpdateAppActivity
import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.weldelin.dabang.lib.reflection.ReflectionProvider

import java.io.Serializable

import kotlin.reflect.KClass

/**
 * Puts value under key using the putExtra overload for its runtime type. A null value, or one of a
 * type no branch matches, adds nothing and raises no error.
 */
fun Intent.addExtra(key: String, value: Any?){
    // Branch order matters: boxed Long, String, Boolean, Float, Double and Int are also
    // Serializable, so they must be checked first to keep their typed overloads. An object that is
    // both Serializable and Parcelable is stored as Serializable.
    when (value) {
        is Long -> {
            this.putExtra(key, value)
        }

        is String -> {
            this.putExtra(key, value)
        }

        is Boolean -> {
            this.putExtra(key, value)
        }

        is Float -> {
            this.putExtra(key, value)
        }

        is Double -> {
            this.putExtra(key, value)
        }

        is Int -> {
            this.putExtra(key, value)
        }

        is Serializable -> {
            this.putExtra(key, value)
        }

        is Parcelable -> {
            this.putExtra(key, value)
        }
    }
}

/**
 * Shared by both launchActivityWithTransition variants. requestCode picks the call: null gives
 * startActivity, any other value gives startActivityForResult with that code.
 */
private fun startActivityWithTransitions(
    activity: FragmentActivity,
    cls: KClass<out Activity>,
    transitions: List<Pair<View, String>>,
    params: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    requestCode: Int? = null
) {
    val intent = Intent(activity, cls.java)

    flags?.forEach { flag ->
        intent.addFlags(flag)
    }
    // Null values are skipped here; addExtra would also ignore them.
    params?.forEach { (key, value) ->
        value?.let {
            intent.addExtra(key, it)
        }
    }

    // Any failure while preparing the transition falls back to a plain start
    val activityOptionsCompat = try {
        // Checks every pair before building options. A throw here is caught below, so a bad pair
        // gives a plain start rather than a crash.
        transitions.forEach { transition ->
            if (transition.first == null) {
                throw IllegalStateException("View cannot be null")
            }
            if (transition.second.isEmpty()) {
                throw IllegalStateException("Transition name cannot be empty")
            }
        }

        // With the switch off, options stay null and the launch has no scene animation.
        if (ReflectionProvider.isEnableKosTransition) {
            // Tells the started activity that it was opened with a scene transition.
            intent.addExtra("activity_transition", true)
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                *transitions.toTypedArray()
            )
        } else {
            null
        }
    } catch (e: Exception) {
        FirebaseApplication.recordException(e)
        null
    }

    // A null bundle from the fallback path starts the activity with no options.
    if (requestCode == null) {
        activity.startActivity(
            intent, activityOptionsCompat?.toBundle()
        )
    } else {
        activity.startActivityForResult(
            intent,
            requestCode,
            activityOptionsCompat?.toBundle()

        )
    }
}

fun AppCompatActivity.launchActivity(
    cls: KClass<out Activity>,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    finish: Boolean = false,
    isClearTask: Boolean = false
) {
    // The target is fixed by class, so a missing activity is not caught here.
    val intent = Intent(this, cls.java)
    // As MainActivity.newIntent's isClearTask: the new activity starts a fresh task.
    if (isClearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }

    flags?.forEach {
        intent.addFlags(it)
    }


    this.startActivity(
        intent
    )

    // Runs after the start call, so the new activity is already requested when the caller closes.
    if (finish) {
        finish()
    }
}

fun AppCompatActivity.launchActivityForResult(
    cls: KClass<out Activity>,
    requestCode: Int,
    extras: Map<String, Any?>? = null,
    finish: Boolean = false,
) {
    val intent = Intent(this, cls.java)

    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }


    // The result code comes back to this activity's onActivityResult under requestCode.
    startActivityForResult(
        intent,
        requestCode
    )

    if (finish) {
        finish()
    }
}

fun AppCompatActivity.launchActivityWithTransition(
    cls: KClass<out Activity>,
    scenes: List<Pair<View, String>>,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    requestCode: Int? = null
) {
    startActivityWithTransitions(
        this,
        cls,
        scenes,
        extras,
        flags,
        requestCode
    )
}

/**
 * Same call as launchIntentForResult: the intent is started for a result under requestCode.
 */
fun Fragment.launchIntent(intent: Intent, requestCode: Int) {
    startActivityForResult(
        intent,
        requestCode
    )
}

fun Fragment.launchIntentForResult(intent: Intent, requestCode: Int) {
    startActivityForResult(
        intent,
        requestCode
    )
}

fun Fragment.launchActivityForResult(
    cls: KClass<out Activity>,
    requestCode: Int,
    extras: Map<String, Any?>? = null,
    finish: Boolean = false
) {
    // requireActivity throws IllegalStateException if the fragment is not attached.
    val intent = Intent(requireActivity(), cls.java)

    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }


    this.startActivityForResult(
        intent,
        requestCode
    )

    if (finish) {
        // Closes the activity that the host started for a result with requestCode, not the host
        // itself. A detached fragment has no activity, so nothing happens.
        this.activity?.finishActivity(requestCode)
    }
}

fun Fragment.launchActivity(
    cls: KClass<out Activity>,
    extras: Map<String, Any?>? = null,
    finish: Boolean = false
) {
    val intent = Intent(requireActivity(), cls.java)

    extras?.forEach {
        intent.addExtra(it.key, it.value)
    }


    this.startActivity(
        intent
    )

    if (finish) {
        // Closes the host activity; skipped when the fragment is detached.
        this.activity?.finish()
    }
}

fun Fragment.launchActivityWithTransition(
    cls: KClass<out Activity>,
    scenes: List<Pair<View, String>>,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    requestCode: Int? = null
) {
    // A fragment that is not added does nothing, with no error or report, instead of throwing from
    // requireActivity.
    if(isAdded){
        startActivityWithTransitions(
            requireActivity(),
            cls,
            scenes,
            extras,
            flags,
            requestCode
        )
    }
}

fun Fragment.launchReflectionActivity(
    fullPath: String,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    finish: Boolean = false
) {
    try {
        val intent = Intent()
        // The class name is resolved inside this app's package; if no such activity is declared,
        // startActivity throws ActivityNotFoundException.
        intent.setClassName(requireContext(), fullPath)

        flags?.forEach {
            intent.addFlags(it)
        }


        extras?.forEach {
            intent.addExtra(it.key, it.value)
        }

        this.startActivity(
            intent
        )

        // Only reached when the start succeeded; on a missing activity the host stays open.
        if (finish) {
            this.activity?.finish()
        }
    } catch (e: ActivityNotFoundException) {
        // Fallback for a class name that cannot be resolved: the user is sent to UpdateAppActivity
        // and the exception is reported.
        startActivity(Intent(requireActivity(), UpdateAppActivity::class.java))
        FirebaseApplication.recordException(e)
    }
}

fun AppCompatActivity.launchReflectionActivity(
    fullPath: String,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    finish: Boolean = false,
    uriData: Uri? = null,
) {
    try {
        val intent = Intent()
        intent.setClassName(this, fullPath)

        flags?.forEach {
            intent.addFlags(it)
        }


        extras?.forEach {
            intent.addExtra(it.key, it.value)
        }

        // Data is set only when given, so a null uriData leaves the intent with no data.
        if(uriData != null) {
            intent.data = uriData
        }

        this.startActivity(
            intent
        )

        if (finish) {
            this.finish()
        }
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(this, UpdateAppActivity::class.java))
        FirebaseApplication.recordException(e)
    }
}

fun AppCompatActivity.launchReflectionActivityForResult(
    fullPath: String,
    requestCode: Int,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    finish: Boolean = false
) {
    try {
        val intent = Intent()
        intent.setClassName(this, fullPath)

        flags?.forEach {
            intent.addFlags(it)
        }

        extras?.forEach {
            intent.addExtra(it.key, it.value)
        }

        this.startActivityForResult(
            intent,
            requestCode
        )

        // finishActivity(requestCode) closes the activity this one started for that code.
        if (finish) {
            this.finishActivity(requestCode)
        }
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(this, UpdateAppActivity::class.java))
        FirebaseApplication.recordException(e)
    }
}

fun AppCompatActivity.launchReflectionActivityWithResult(
    fullPath: String,
    additionalRequestCode: Int? = null,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    isFinish: Boolean = false,
    activityResultLauncher: ActivityResultLauncher<Intent>
) {
    try {
        val intent = Intent()
        intent.setClassName(this, fullPath)

        flags?.forEach {
            intent.addFlags(it)
        }

        extras?.forEach {
            intent.addExtra(it.key, it.value)
        }

        // The launcher is created and registered by the caller, and the result arrives in its
        // callback rather than in onActivityResult.
        activityResultLauncher.launch(intent)

        if (isFinish) {
            // let returns Unit, which is non-null, so the elvis branch only runs when
            // additionalRequestCode is null. For example, 5 gives finishActivity(5), while null
            // closes this activity.
            additionalRequestCode?.let {
                this.finishActivity(it)
            } ?: apply {
                this.finish()
            }
        }

    } catch (e: ActivityNotFoundException) {
        // If this activity is already finishing, the exception is dropped without opening
        // UpdateAppActivity or reporting it.
        if (!isFinishing) {
            startActivity(Intent(this, UpdateAppActivity::class.java))
            FirebaseApplication.recordException(e)
        }
    }
}

fun Fragment.launchReflectionActivityForResult(
    fullPath: String,
    requestCode: Int,
    extras: Map<String, Any?>? = null,
    flags: List<Int>? = null,
    finish: Boolean = false
) {
    try {
        val intent = Intent()
        intent.setClassName(requireContext(), fullPath)

        flags?.forEach {
            intent.addFlags(it)
        }

        extras?.forEach {
            intent.addExtra(it.key, it.value)
        }

        this.startActivityForResult(
            intent,
            requestCode
        )

        if (finish) {
            // As in the class-based variant, this closes the activity started for requestCode, not
            // the host.
            this.activity?.finishActivity(requestCode)
        }
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(requireActivity(), UpdateAppActivity::class.java))
        FirebaseApplication.recordException(e)
    }
}
