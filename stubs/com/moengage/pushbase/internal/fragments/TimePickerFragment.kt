// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.pushbase.internal.fragments

import androidx.fragment.app.DialogFragment

/** The time picker of the "remind me later" push action; this build never shows it. */
class TimePickerFragment : DialogFragment() {

    companion object {
        /** Default values the picker would read lazily; there are none here. */
        @JvmStatic
        fun e() {
        }

        @JvmStatic
        fun f() {
        }

        @JvmStatic
        fun g() {
        }
    }
}
