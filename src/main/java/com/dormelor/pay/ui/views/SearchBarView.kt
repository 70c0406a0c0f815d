/*
 * A search field with a clear button, usable with two-way data binding on "searchInputText". The
 * getter reads the edit text, the watcher adapter reports edits back to binding, and the setter
 * writes model values in. A typed character fires afterTextChanged, which calls onChange, so
 * binding reads the text through the getter and may write it back through the setter.
 */
package com.dormelor.pay.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.weldelin.dabang.core.utils.afterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.dormelor.pay.R
import com.dormelor.pay.helpers.onTextChanged
import kotlinx.android.synthetic.main.partial_search_bar_view.view.*
import kotlin.jvm.JvmStatic

class SearchBarView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    var clearViewListener: () -> Unit = {}

    init {
        View.inflate(context, R.layout.partial_search_bar_view, this)
        // Reads the optional textHint attribute, using an empty hint when it is absent. The typed
        // array is recycled once read.
        val taResource = context.obtainStyledAttributes(attributeSet, R.styleable.SearchBarView)
        searchKeyEditText.hint = taResource.getString(R.styleable.SearchBarView_textHint) ?: ""
        taResource.recycle()
        clearKeyImageView.setOnClickListener {
            // Clearing goes through the edit text, so the text watchers fire and a bound model
            // receives the empty string.
            searchKeyEditText.setText("")
        }
    }

    companion object {
        @InverseBindingAdapter(attribute = "searchInputText")
        @JvmStatic
        fun getSearchInputText(view: SearchBarView): String =
            view.searchKeyEditText.text?.toString() ?: ""

        @BindingAdapter(value = ["searchInputTextAttrChanged"])
        @JvmStatic
        fun setListener(view: SearchBarView, listener: InverseBindingListener?) {
            // Watchers are attached only when binding supplies a listener. Without one, the clear
            // icon's visibility never follows the text.
            listener?.let {
                view.searchKeyEditText.onTextChanged {
                    view.clearKeyImageView.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                }
                view.searchKeyEditText.afterTextChanged {
                    listener.onChange()
                }
            }
        }

        @BindingAdapter(value = ["searchInputText"])
        @JvmStatic
        fun setSearchInputText(view: SearchBarView, value: String?) {
            //Reject the incoming event if the input source and the incoming value are exactly the same
            value?.let {
                // Comparing first stops a write-back loop: setting equal text would fire the
                // watchers and onChange again. A null value leaves the field untouched.
                if (view.searchKeyEditText.text?.toString() != value) {
                    view.searchKeyEditText.setText(value)
                }
            }
        }

    }
}
