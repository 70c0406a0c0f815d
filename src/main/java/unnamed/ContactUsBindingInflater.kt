/*
 * Supplies the contact-us activity's view-binding inflate function as a plain
 * LayoutInflater-to-binding function value.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityContactUsBinding

internal val ContactUsActivityBindingInflater: (LayoutInflater) -> ActivityContactUsBinding
    get() = ActivityContactUsBinding::inflate
