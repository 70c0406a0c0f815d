// Stand-in for App Indexing (com.google.android.gms:play-services-appindexing / firebase-appindexing, not
// served by any registry here): a plain replacement; nothing is indexed and no service is contacted.
package com.google.android.gms.internal.icing

/** Size helpers of the library's wire encoding (base-128 varints). */
object zzcm {

    /** Bytes a varint takes for an int; a negative int is sign-extended to ten bytes. */
    @JvmStatic
    fun zzw(value: Int): Int = if (value >= 0) zzu(value) else 10

    /** Bytes a varint takes for an int read as unsigned. */
    @JvmStatic
    fun zzu(value: Int): Int {
        var rest = value
        var size = 1
        while (rest and 0x7f.inv() != 0) {
            rest = rest ushr 7
            size++
        }
        return size
    }
}
