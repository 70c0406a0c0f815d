/*
 * Wraps a file together with its modification time, read once at construction. Wrappers are
 * ordered by that time and then by path, and equals and hashCode use the same two fields.
 */
package unnamed

import java.io.File

class ModifiedFileComparable(file: File) : Comparable<ModifiedFileComparable> {
    private val f: File
    val modified: Long
    fun getFile(): File {
        return f
    }

    init {
        // The time is not refreshed, so later edits to the file do not change ordering;
        // File.lastModified gives 0 for a missing file.
        this.modified = file.lastModified()
        this.f = file
    }

    override fun equals(other: Any?): Boolean {
        return other is ModifiedFileComparable && this.compareTo(other) == 0
    }

    override fun hashCode(): Int {
        var hashcode = 29
        hashcode = hashcode * 37 + this.f.hashCode()
        // Taking the value modulo Int.MAX_VALUE keeps it in Int range, so 2147483648 contributes
        // 1.
        return hashcode * 37 + (this.modified % Int.MAX_VALUE.toLong()).toInt()
    }

    override fun compareTo(other: ModifiedFileComparable): Int {
        val otherModified = other.modified
        val retval: Int
        if (this.modified < otherModified) {
            retval = -1
        } else if (this.modified > otherModified) {
            retval = 1
        } else {
            // Equal times fall back to the path, so the result is 0 only when both time and path
            // match.
            retval = this.f.compareTo(other.f)
        }
        return retval
    }
}
