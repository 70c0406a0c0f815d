/*
 * Pairs a display string with any tag object; toString returns only the string.
 */
package com.weldelin.dabang.helper

class CreateIdSpinnner {
    var string: String
    var tag: Any

    constructor(string: String, tag: Any) {
        this.string = string
        this.tag = tag
    }

    override fun toString(): String {
        return string
    }
}
