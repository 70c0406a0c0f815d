/*
 * Turns one nullable callback into a single-argument listener whose expected argument type depends
 * on type. Most variants expect a View, 11 expects a String, 14 expects an SQLiteConnection, and
 * 16 accepts anything. A mismatched argument throws ClassCastException before the callback runs.
 */
package unnamed

import android.view.View
import androidx.sqlite.SQLiteConnection

// type selects the callback variant; some variants tolerate a missing callback, 14 and 16 return its result
class TagClickHandler(private val type: Int, private val f: (() -> Any?)?): (Any)->Any? {
	override fun invoke(p1: Any): Any? {
		when(type) {
            // With the safe call, a null callback makes the click do nothing.
            0 -> { p1 as View; f?.invoke() }
            1 -> { p1 as View; f?.invoke() }
            2 -> { p1 as View; f?.invoke() }
            // Here a null callback throws NullPointerException.
            3 -> { p1 as View; f!!.invoke() }
            4 -> { p1 as View; f!!.invoke() }
            5 -> { p1 as View; f!!.invoke() }
            6 -> { p1 as View; f!!.invoke() }
            7 -> { p1 as View; f!!.invoke() }
            8 -> { p1 as View; f!!.invoke() }
            9 -> { p1 as View; f!!.invoke() }
            10 -> { p1 as View; f?.invoke() }
            11 -> { p1 as String; f!!.invoke() }
            12 -> { p1 as View; f?.invoke() }
            13 -> { p1 as View; f?.invoke() }
            14 -> { p1 as SQLiteConnection; return f!!.invoke() }
            15 -> { p1 as View; f!!.invoke() }
            16 -> return f!!.invoke()
            17 -> { p1 as View; f!!.invoke() }
            18 -> { p1 as View; f?.invoke() }
            19 -> { p1 as View; f?.invoke() }
            else -> { p1 as View; f!!.invoke() }
        }
        // Every variant except 14 and 16 discards the callback's result and returns Unit.
        return Unit
	}
}
