/*
 * Returns the same stored DataPart for any request it receives.
 */
package unnamed

import com.github.kittinunf.fuel.core.DataPart
import com.github.kittinunf.fuel.core.Request

class DataPartProvider(private val dataPart: DataPart) : Function1<Request, DataPart> {
    override fun invoke(it: Request): DataPart = dataPart
}
