package com.weldelin.template.network

/**
 * Stand-in for the template's string cipher, which the sources lack and which is not rebuilt
 * here: des hands its input on unchanged.
 */
object GITStringBuilder {

    @JvmStatic
    fun des(key: String?, text: String?): String = text ?: ""
}
