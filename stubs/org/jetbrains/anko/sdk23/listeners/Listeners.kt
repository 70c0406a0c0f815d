// Stand-in for Anko (org.jetbrains.anko:anko-commons / anko-sdk23-listeners, not served by any registry here):
// small helpers over the Android APIs, written for the calls this project makes.
package org.jetbrains.anko.sdk23.listeners

import android.view.View
import android.widget.Adapter
import android.widget.AdapterView

/** Sets an item-selected listener built by [init], e.g. spinner.onItemSelectedListener { onItemSelected { ... } }. */
fun AdapterView<out Adapter>.onItemSelectedListener(init: __AdapterView_OnItemSelectedListener.() -> Unit) {
    val listener = __AdapterView_OnItemSelectedListener()
    listener.init()
    onItemSelectedListener = listener
}

@Suppress("ClassName")
class __AdapterView_OnItemSelectedListener : AdapterView.OnItemSelectedListener {

    private var onItemSelected: ((AdapterView<*>?, View?, Int, Long) -> Unit)? = null

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        onItemSelected?.invoke(parent, view, position, id)
    }

    fun onItemSelected(listener: (AdapterView<*>?, View?, Int, Long) -> Unit) {
        onItemSelected = listener
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
