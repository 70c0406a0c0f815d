/*
 * Copies a shared int ref's current value into a UI state object chosen by type.
 */
package unnamed

import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.lib.ui.component.base.ImageHolder
import kotlin.jvm.internal.Ref

class StateBinder3(
	private val ref: Ref.IntRef,
	private val type: Int
) : (Any?) -> Unit {
	override fun invoke(it: Any?) {
		// Type 0 sets a tab section's scroll target, and any other type sets an image tint. A
		// state of the wrong class makes the cast throw.
		when (type) {
			0 -> {
				(it as TabSectionCV.State).also {
					it.scrollTo = ref.element
				}
			}
			else -> {
				(it as ImageHolder.State).also {
					it.imageTint = ref.element
				}
			}
		}
	}
}
