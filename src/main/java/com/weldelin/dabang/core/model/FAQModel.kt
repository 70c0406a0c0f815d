/*
 * Holds a mutable, nullable title and content; as a plain class, its equality compares references.
 */
package com.weldelin.dabang.core.model

class FAQModel {
    var title: String? = null

    var content: String? = null
}
