/*
 * Acts as a multipurpose two-argument function whose meaning depends on kind. Kind 0 folds
 * coroutine context elements into an accumulator and consumes matching elements from a shared
 * reference. Kinds 1 and 2 locate the next delimiter in a character sequence and report where it
 * starts and how long it is. Other kinds validate the free-text work type field on the tenant form
 * and refresh the form's validity.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.R
import com.weldelin.dabang.helper.extensions.isAlphabet
import com.weldelin.dabang.helper.extensions.isEnoughDigits
import com.weldelin.dabang.ui.activities.TenantInformationFormActivity
import com.dormelor.pay.ui.views.InputFieldCV
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.findAnyOf
import kotlinx.coroutines.CopyableThreadContextElement

class TenantFormValidator2(@JvmField val value2: Any?, @JvmField val flag: Boolean, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                // Folds context elements, copying or merging copyable thread context elements
                val ref = value2 as Ref.ObjectRef<CoroutineContext>
                val acc = o as CoroutineContext
                val element = o1 as CoroutineContext.Element
                if (element !is CopyableThreadContextElement<*>) return acc.plus(element)
                // Looks up an element with the same key in the other context held by the
                // reference.
                val cur = ref.element[element.key]
                if (cur == null) {
                    val cte = element as CopyableThreadContextElement<Any>
                    // With no counterpart, the flag decides whether the element is copied for a
                    // child or kept as it is.
                    return acc.plus(if (flag) cte.copyForChild() else element)
                }
                // The matched key is removed from the reference so that, after folding, it holds
                // only elements absent from the accumulated side.
                ref.element = (ref.element as CoroutineContext).minusKey(element.key)
                return acc.plus((element as CopyableThreadContextElement<Any>).mergeForChild(cur))
            }
            1 -> {
                val cs = value2 as CharArray
                // The flag is passed as ignoreCase; for example "a,b" with ',' from index 0 gives
                // Pair(1, 1), since a character delimiter always has length 1.
                val index = (o as CharSequence).indexOfAny(cs, o1 as Int, flag)
                return if (index >= 0) Pair(index, 1) else null
            }
            2 -> {
                val keys = value2 as List<String>
                // Returns the match start and the matched string's length, so "a--b" with "--"
                // from index 0 gives Pair(1, 2); no match gives null.
                val r = (o as CharSequence).findAnyOf(keys, o1 as Int, flag)
                return r?.let { Pair(it.first, it.second.length) }
            }
            else -> {
                val act = value2 as TenantInformationFormActivity
                val value = o as String
                val view = o1 as View
                // Only the free-text field shown for the "lainnya" work type is checked; the
                // comparison is case-sensitive.
                if (act.viewModel.workTypeView.value.equals("lainnya", ignoreCase = false)) {
                    val otherWorkTypeInputField = view as InputFieldCV
                    val isAlphabet = value.isAlphabet()
                    val isEnoughDigits = value.isEnoughDigits(act.resources.getInteger(R.integer.key_booking_form_tenant_name_min_chars))
                    // The text is valid only when non-blank, alphabetic and at least the
                    // configured minimum length.
                    act.viewModel.isInputDescValid = value.isNotBlank() && isAlphabet && isEnoughDigits
                    // The validity flag is stored before the save button is refreshed, so the
                    // button reflects this input.
                    act.updateSaveButton()
                    if (act.viewModel.isInputDescValid) {
                        otherWorkTypeInputField.hideWarning()
                    } else {
                        // The length message takes priority over the alphabet message, and the
                        // mandatory-field message covers the remaining blank case.
                        val warningText = when {
                            !isEnoughDigits -> {
                                val kriteria = act.resources.getInteger(R.integer.key_booking_form_tenant_name_min_chars)
                                String.format(act.getString(R.string.msg_validation_minimal_two_characters, kriteria))
                            }
                            !isAlphabet -> act.getString(R.string.msg_invalid_alphabet_name)
                            else -> act.getString(R.string.msg_mandatory_field)
                        }
                        // A true flag suppresses the warning text while still recording the input
                        // as invalid.
                        if (!flag) otherWorkTypeInputField.displayWarning(warningText)
                    }
                }
                // Whole-form validation runs for every work type, not only the free-text one.
                act.viewModel.validateForm()
                return Unit
            }
        }
    }
}
