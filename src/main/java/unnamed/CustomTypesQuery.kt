/*
 * Runs the dao's custom-types query on its reader and returns each row's first two columns as
 * string pairs, in cursor order.
 */
package unnamed

import com.sendbird.android.internal.channel.BaseChannelDaoImpl

class CustomTypesQuery(
  val dao: BaseChannelDaoImpl,
  val types: List<String>,
) : Function0<List<Pair<String, String>>> {
  public override fun invoke(): List<Pair<String, String>> {
    val list = ArrayList<Pair<String, String>>()
    val query = dao.createCustomTypesQuery(types)
    // use closes the cursor after the loop, even if reading a row throws.
    dao.reader.rawQuery(query, null as Array<String>?).use {
      while (it.moveToNext()) {
        list.add(it.getString(0) to it.getString(1))
      }
    }
    return list
  }
}
