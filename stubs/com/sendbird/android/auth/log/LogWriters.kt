// Stand-in for the Sendbird Chat SDK (not served by any registry): the pieces that the in-tree SDK
// logger (Logger.kt, AndroidLogWriter.kt) writes through: the writer interface, a writer to standard
// output, and the log tags.
package com.sendbird.android.auth.log

internal interface LogWriter {
    fun print(level: AuthInternalLogLevel, tag: String, msg: String): Int
}

internal class StdOutLogWriter : LogWriter {
    override fun print(level: AuthInternalLogLevel, tag: String, msg: String): Int {
        val line = "${level.name.first()}/$tag: $msg"
        println(line)
        return line.length
    }
}

internal enum class PredefinedTag(private val tagName: String) {
    DEFAULT("Sendbird"),
    API("Sendbird-API"),
    CONNECTION("Sendbird-Connection"),
    PINGER("Sendbird-Pinger"),
    DB("Sendbird-DB"),
    CHANNEL_SYNC("Sendbird-ChannelSync"),
    MESSAGE_SYNC("Sendbird-MessageSync"),
    AUTO_RESENDER("Sendbird-AutoResender");

    fun tag(): String = tagName
}
