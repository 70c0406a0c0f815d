/*
 * Turns a text value into a character-count label of the form length, slash, limit constant, and
 * writes it into one of two counter views in the additional-data screen binding. The variant given
 * at construction picks the view.
 */
package unnamed

import com.weldelin.dabang.feature.mamipoin.databinding.ActivityAdditionalDataMamipointBinding
import com.weldelin.dabang.feature.mamipoin.ui.activities.AdditionalDataMamipointActivity

class AdditionalDataCounterBinder(private val binding: ActivityAdditionalDataMamipointBinding, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null or non-String value throws ClassCastException here.
        val source = value as String
        // Variant 0 updates the address counter, and any other number updates the notes counter.
        // For example, the text "Jalan" gives "5/" followed by the limit constant.
        when (variant) {
            0 -> {
                AdditionalDataMamipointActivity.Companion
                binding.textCounterAddressTextView.text = source.length.toString() + "/" + AdditionalDataMamipointActivity.LENGTH_CHAR_DESCRIPION
                return
            }
            else -> {
                AdditionalDataMamipointActivity.Companion
                binding.textCounterNotesTextView.text = source.length.toString() + "/" + AdditionalDataMamipointActivity.LENGTH_CHAR_DESCRIPION
                return
            }
        }
    }
}
