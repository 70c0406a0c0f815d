/*
 * Sends leveled log messages to a list of writers, dropping any whose level is below a shared
 * threshold and prefixing each one with the time and the calling class, method and line. The
 * public wrappers (w, d, dev, v, i, e and their tag variants) turn a PredefinedTag into its string
 * and may format arguments or append a stack trace. They then call writeLog, which checks the
 * threshold again and hands the text to every writer in order. internalLogLevel is the threshold
 * every call reads, and the writers list is replaced as a whole whenever useAndroidLog is
 * assigned.
 */
package com.sendbird.android.auth.log

import com.sendbird.android.auth.internal.AuthLogLevel
import java.io.PrintWriter
import java.io.StringWriter
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

internal object Logger {
    /**
     * Assigning this clears the writers list and adds a single writer of the chosen kind, so any
     * other writer added to the list is dropped.
     */
    internal var useAndroidLog: Boolean = false
        set(value) {
            writers.clear()
            field = value
            if (field) {
                writers.add(AndroidLogWriter())
            } else {
                writers.add(StdOutLogWriter())
            }
        }
    /**
     * writeLog iterates this list on every printed message. It must be declared before the init
     * block, because Kotlin runs initializers in textual order and the init block adds to this
     * list.
     */
    internal val writers = mutableListOf<LogWriter>()
    internal val defaultTag: PredefinedTag = PredefinedTag.DEFAULT

    /**
     * Before useAndroidLog is first assigned, logs go to one AndroidLogWriter.
     */
    init {
        writers.add(AndroidLogWriter())
    }

    /**
     * getCaller skips stack frames whose class name is in this set, so they are never reported as
     * the caller.
     */
    internal val loggerClassNames: Set<String> = setOf(Logger::class.java.name)
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so getCaller synchronizes on
     * this instance while formatting the time.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    /**
     * This is the threshold: a message prints only when its level's order is at least this level's
     * order. The setter never stores INTERNAL; it stores VERBOSE instead.
     */
    var internalLogLevel: AuthInternalLogLevel = AuthInternalLogLevel.WARN
        set(value) {
            field = if (value == AuthInternalLogLevel.INTERNAL) {
                AuthInternalLogLevel.VERBOSE
            } else value
        }

    /** The current logging level. */
    fun setLogLevel(level: AuthLogLevel) {
        // The external level is converted, and the result goes through the setter above.
        internalLogLevel = AuthInternalLogLevel.fromExternalLevel(level)
    }

    /**
     * Because INTERNAL is never stored, this converts whatever internal level is held back to its
     * external form.
     */
    fun getLogLevel(): AuthLogLevel {
        return internalLogLevel.toExternalLevel()
    }

    @JvmStatic
    @JvmOverloads
    fun internalLog(tag: PredefinedTag = PredefinedTag.DEFAULT, msg: String) {
        // This prints at INTERNAL level only when INTERNAL's order reaches the current threshold.
        AuthInternalLogLevel.INTERNAL.also { level ->
            if (isPrintLoggable(level)) writeLog(level, tag.tag(), msg)
        }
    }

    /**
     * Of the pairs whose level passes the threshold, only the one with the lowest order is
     * written. For example, if both (DEBUG, "a") and (WARN, "b") pass, only the message from the
     * lower-order level is printed. Ties go to the first pair given, and if no pair passes or none
     * is passed, nothing is written.
     */
    fun logOnlyMostDetailedLevel(
        tag: PredefinedTag = PredefinedTag.DEFAULT,
        vararg logs: Pair<AuthInternalLogLevel, String>
    ) {
        logs.filter { (logLevel, _) ->
            isPrintLoggable(logLevel)
        }.minByOrNull { (logLevel, _) ->
            logLevel.order
        }?.also { (logLevel, message) ->
            writeLog(logLevel, tag.tag(), message)
        }
    }

    /**
     * The threshold is checked here as well as in some callers, so the plain-message wrappers that
     * call this directly are filtered too. A null message is printed as an empty string.
     */
    private fun writeLog(level: AuthInternalLogLevel, tag: String, msg: String?) {
        if (!isPrintLoggable(level)) {
            return
        }

        writers.forEach {
            // getCaller runs once for each writer, so every writer gets its own stack walk and
            // timestamp.
            it.print(level, tag, "${getCaller()} ${msg.orEmpty()}")
        }
    }

    // Describes the first stack frame outside the logger as "[time Class:method():line]".
    private fun getCaller(): String {
        val callerInfo = StringBuilder()

        // get stack trace
        val trace = Thread.currentThread().stackTrace
        // The flag turns on at the first Logger frame. Frames above it, such as the JVM's own
        // getStackTrace frame, are ignored.
        var found = false

        loop@for (stackTraceElement in trace) {
            val callerClazzName = stackTraceElement.className
            if (callerClazzName.equals(Logger::class.java.name, ignoreCase = true)) {
                found = true
            }

            if (found) {
                // The prefix match also skips nested and lambda classes whose names start with the
                // Logger class name. The walk therefore stops at the first frame that belongs to
                // neither.
                if (callerClazzName.startsWith(Logger::class.java.name)
                    || loggerClassNames.contains(callerClazzName)
                ) {
                    continue@loop
                }

                // Only the part after the last dot is kept; for example, "com.example.Foo" becomes
                // "Foo". If no frame qualifies, the method returns an empty string.
                val classNameSplit = callerClazzName.split(".").toTypedArray()
                val shortName = classNameSplit[classNameSplit.size - 1]
                val methodName = stackTraceElement.methodName
                val lineNumber = stackTraceElement.lineNumber

                callerInfo.append("[")
                    .append(synchronized(timeFormat) { timeFormat.format(System.currentTimeMillis()) }).append(' ')
                    .append(shortName).append(':')
                    .append(methodName).append("():")
                    .append(lineNumber).append(']')
                break
            }
        }
        return callerInfo.toString()
    }

    fun getStackTraceString(tr: Throwable?): String {
        if (tr == null) {
            return ""
        }

        // No trace is printed when any cause is an UnknownHostException.
        var t: Throwable? = tr
        // The whole cause chain is checked, so an UnknownHostException wrapped inside another
        // exception also suppresses the trace.
        while (t != null) {
            if (t is UnknownHostException) {
                return ""
            }
            t = t.cause
        }

        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // The trace is written into an in-memory StringWriter and returned as text instead of
        // going to stderr.
        tr.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    fun isPrintLoggable(level: AuthInternalLogLevel): Boolean {
        return level.order >= internalLogLevel.order
    }

    @JvmStatic
    fun w(msg: String?) {
        wt(defaultTag, msg)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, msg: String?) {
        wt(tag.tag(), msg)
    }

    @JvmStatic
    fun wt(tag: String, msg: String?) {
        writeLog(AuthInternalLogLevel.WARN, tag, msg)
    }

    @JvmStatic
    fun w(format: String?, vararg args: Any?) {
        wt(defaultTag, format, *args)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, format: String?, vararg args: Any?) {
        wt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun wt(tag: String, format: String?, vararg args: Any?) {
        // Unlike the debug, info and error variants, this one passes format through String.format
        // even when args is empty. Nothing is formatted when WARN is filtered out.
        AuthInternalLogLevel.WARN.also { level ->
            if (isPrintLoggable(level)) {
                writeLog(level, tag, format?.format(*args))
            }
        }
    }

    @JvmStatic
    fun w(msg: String?, tr: Throwable?) {
        wt(defaultTag, msg, tr)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        wt(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun wt(tag: String, msg: String?, tr: Throwable?) {
        // Kotlin string concatenation turns a null msg into the text "null" ahead of the newline
        // and trace.
        wt(tag, msg + "\n" + getStackTraceString(tr))
    }

    @JvmStatic
    fun w(tr: Throwable?) {
        wt(defaultTag, tr)
    }

    @JvmStatic
    fun wt(tag: PredefinedTag, tr: Throwable?) {
        wt(tag.tag(), tr)
    }

    @JvmStatic
    fun wt(tag: String, tr: Throwable?) {
        wt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun d(msg: String?) {
        dt(defaultTag, msg)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, msg: String?) {
        dt(tag.tag(), msg)
    }

    @JvmStatic
    fun dt(tag: String, msg: String?) {
        writeLog(AuthInternalLogLevel.DEBUG, tag, msg)
    }

    @JvmStatic
    fun d(format: String?, vararg args: Any?) {
        dt(defaultTag, format, *args)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, format: String?, vararg args: Any?) {
        dt(tag.tag(), format, *args)
    }

    @JvmStatic
    fun dt(tag: String, format: String?, vararg args: Any?) {
        AuthInternalLogLevel.DEBUG.also { level ->
            if (isPrintLoggable(level)) {
                // When no arguments are given, the format text is printed unchanged, so a message
                // containing "%" is not interpreted as a pattern.
                writeLog(level, tag, if (args.isNotEmpty()) format?.format(*args) else format)
            }
        }
    }

    @JvmStatic
    fun d(msg: String?, tr: Throwable?) {
        dt(defaultTag, msg, tr)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        dt(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun dt(tag: String, msg: String?, tr: Throwable?) {
        dt(tag, msg + "\n" + getStackTraceString(tr))
    }

    @JvmStatic
    fun d(tr: Throwable?) {
        dt(defaultTag, tr)
    }

    @JvmStatic
    fun dt(tag: PredefinedTag, tr: Throwable?) {
        dt(tag.tag(), tr)
    }

    @JvmStatic
    fun dt(tag: String, tr: Throwable?) {
        dt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun dev(msg: String?) {
        devt(defaultTag, msg)
    }

    fun devt(tag: PredefinedTag, msg: String?) {
        devt(tag.tag(), msg)
    }

    fun devt(tag: String, msg: String?) {
        // The threshold is checked before writeLog only to skip work early; writeLog would drop
        // the message anyway.
        AuthInternalLogLevel.DEV.also { level ->
            if (isPrintLoggable(level)) {
                writeLog(level, tag, msg)
            }
        }
    }

    @JvmStatic
    fun dev(format: String, vararg args: Any?) {
        devt(defaultTag, format, *args)
    }

    fun devt(tag: PredefinedTag, format: String, vararg args: Any?) {
        devt(tag.tag(), format, *args)
    }

    fun devt(tag: String, format: String, vararg args: Any?) {
        AuthInternalLogLevel.DEV.also { level ->
            if (isPrintLoggable(level)) {
                // format is non-null here, so unlike the warn and debug variants, no null-safe
                // call is needed.
                writeLog(level, tag, if (args.isNotEmpty()) format.format(*args) else format)
            }
        }
    }

    @JvmStatic
    fun dev(msg: String?, tr: Throwable?) {
        devt(defaultTag, msg, tr)
    }

    @JvmStatic
    fun devt(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        devt(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun devt(tag: String, msg: String?, tr: Throwable?) {
        devt(tag, msg + "\n" + getStackTraceString(tr))
    }

    @JvmStatic
    fun dev(tr: Throwable?) {
        devt(defaultTag, tr)
    }

    @JvmStatic
    fun devt(tag: PredefinedTag, tr: Throwable?) {
        devt(tag.tag(), tr)
    }

    @JvmStatic
    fun devt(tag: String, tr: Throwable?) {
        devt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun vt(tag: PredefinedTag, msg: String?) {
        vt(tag.tag(), msg)
    }

    @JvmStatic
    fun vt(tag: String, msg: String?) {
        writeLog(AuthInternalLogLevel.VERBOSE, tag, msg)
    }

    @JvmStatic
    fun v(format: String, vararg args: Any?) {
        vt(defaultTag, format, *args)
    }

    fun vt(tag: PredefinedTag, format: String, vararg args: Any?) {
        vt(tag.tag(), format, *args)
    }

    fun vt(tag: String, format: String, vararg args: Any?) {
        AuthInternalLogLevel.VERBOSE.also { level ->
            if (isPrintLoggable(level)) {
                // String.format runs only after the threshold check, so filtered verbose messages
                // cost no formatting work.
                writeLog(level, tag, if (args.isNotEmpty()) format.format(*args) else format)
            }
        }
    }

    @JvmStatic
    fun v(msg: String?, tr: Throwable?) {
        vt(defaultTag, msg, tr)
    }

    @JvmStatic
    fun vt(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        vt(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun vt(tag: String, msg: String?, tr: Throwable?) {
        vt(tag, msg + "\n" + getStackTraceString(tr))
    }

    @JvmStatic
    fun v(tr: Throwable?) {
        vt(defaultTag, tr)
    }

    @JvmStatic
    fun vt(tag: PredefinedTag, tr: Throwable?) {
        vt(tag.tag(), tr)
    }

    @JvmStatic
    fun vt(tag: String, tr: Throwable?) {
        vt(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun it(tag: PredefinedTag, msg: String?) {
        it(tag.tag(), msg)
    }

    @JvmStatic
    fun it(tag: String, msg: String?) {
        writeLog(AuthInternalLogLevel.INFO, tag, msg)
    }

    @JvmStatic
    fun i(format: String?, vararg args: Any?) {
        it(defaultTag, format, *args)
    }

    @JvmStatic
    fun it(tag: PredefinedTag, format: String?, vararg args: Any?) {
        it(tag.tag(), format, *args)
    }

    @JvmStatic
    fun it(tag: String, format: String?, vararg args: Any?) {
        AuthInternalLogLevel.INFO.also { level ->
            if (isPrintLoggable(level)) {
                // A null format with arguments gives a null message, which writeLog prints as an
                // empty string.
                writeLog(level, tag, if (args.isNotEmpty()) format?.format(*args) else format)
            }
        }
    }

    @JvmStatic
    fun i(msg: String?, tr: Throwable?) {
        it(defaultTag, msg, tr)
    }

    @JvmStatic
    fun it(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        it(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun it(tag: String, msg: String?, tr: Throwable?) {
        // With a null throwable the trace is empty, so the message is followed by a trailing
        // newline only.
        it(tag, msg + "\n" + getStackTraceString(tr))
    }

    @JvmStatic
    fun i(tr: Throwable?) {
        it(defaultTag, tr)
    }

    @JvmStatic
    fun it(tag: PredefinedTag, tr: Throwable?) {
        it(tag.tag(), tr)
    }

    @JvmStatic
    fun it(tag: String, tr: Throwable?) {
        it(tag, getStackTraceString(tr))
    }

    @JvmStatic
    fun e(msg: String?) {
        et(defaultTag, msg)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, msg: String?) {
        et(tag.tag(), msg)
    }

    @JvmStatic
    fun et(tag: String, msg: String?) {
        writeLog(AuthInternalLogLevel.ERROR, tag, msg)
    }

    @JvmStatic
    fun e(format: String?, vararg args: Any?) {
        et(defaultTag, format, *args)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, format: String?, vararg args: Any?) {
        et(tag.tag(), format, *args)
    }

    @JvmStatic
    fun et(tag: String, format: String?, vararg args: Any?) {
        AuthInternalLogLevel.ERROR.also { level ->
            if (isPrintLoggable(level)) {
                writeLog(level, tag, if (args.isNotEmpty()) format?.format(*args) else format)
            }
        }
    }

    @JvmStatic
    fun e(msg: String?, tr: Throwable?) {
        et(defaultTag, msg, tr)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, msg: String?, tr: Throwable?) {
        et(tag.tag(), msg, tr)
    }

    @JvmStatic
    fun et(tag: String, msg: String?, tr: Throwable?) {
        // The message and trace are passed as %s arguments, so "%" signs inside them are not
        // treated as format specifiers, and a null msg prints as "null".
        val stackTrace = getStackTraceString(tr)
        et(tag, "%s\n%s", msg, stackTrace)
    }

    @JvmStatic
    fun e(tr: Throwable?) {
        et(defaultTag, tr)
    }

    @JvmStatic
    fun et(tag: PredefinedTag, tr: Throwable?) {
        et(tag.tag(), tr)
    }

    @JvmStatic
    fun et(tag: String, tr: Throwable?) {
        // With an UnknownHostException anywhere in the cause chain, this logs an empty error
        // message.
        et(tag, getStackTraceString(tr))
    }
}
