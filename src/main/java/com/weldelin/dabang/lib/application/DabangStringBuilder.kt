package com.weldelin.dabang.lib.application

/**
 * Stand-in for the app's string cipher, which the sources lack and which is not rebuilt here.
 * Every method hands the text on unchanged: en returns the plain text, de and deen return their
 * input. The API stand-in in stubs/server exchanges plain JSON in the same {"data": ...} envelope.
 */
class DabangStringBuilder {

    suspend fun en(key: String?, text: String?): String = text ?: ""

    suspend fun en(key: String?, text: String?, iv: String?): String = text ?: ""

    fun de(url: String?, lakban: String?): String = lakban ?: ""

    fun deen(key: String?, text: String?): String = text ?: ""
}
