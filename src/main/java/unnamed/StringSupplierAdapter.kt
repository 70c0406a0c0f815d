/*
 * Adapts a string lambda to EKeyProvider; each provide() call runs the lambda anew.
 */
package unnamed

import com.sendbird.android.internal.di.EKeyProvider

class StringSupplierAdapter(private val delegate: () -> String) : EKeyProvider {
    override fun provide(): String = delegate()
}
