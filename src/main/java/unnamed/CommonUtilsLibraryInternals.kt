package unnamed

import androidx.recyclerview.widget.RecyclerView
import org.xml.sax.Attributes

// Members moved out of CommonUtils.kt: they call outside libraries' internals (a media library's
// VodXmlElementTag, RecyclerView's obfuscated u()) and no app or in-tree SDK code calls them.
// This file stays out of the build.
object CommonUtilsLibraryInternals {

    /**
     * Maps the attribute's local name to its position in VodXmlElementTag.
     */
    @JvmStatic
    fun getAttributeOrdinal(attributes: Attributes, index: Int): Int =
        VodXmlElementTag.fromString(attributes.getLocalName(index)).ordinal

    @JvmStatic
    fun appendViewText(msg: RecyclerView, builder: StringBuilder): String {
        builder.append(msg.u())
        return builder.toString()
    }
}
