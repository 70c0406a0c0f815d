/*
 * Closed set of two ratings, each carrying the string used in JSON. from maps that string back
 * with an exact, case-sensitive match and returns null for anything else, so "Good" yields null.
 */
package com.sendbird.android.message

public sealed class FeedbackRating {
    public object Good : FeedbackRating() {
        override val value: String = "good"
    }

    public object Bad : FeedbackRating() {
        override val value: String = "bad"
    }

    internal abstract val value: String

    internal companion object {
        internal fun from(value: String): FeedbackRating? {
            return when (value) {
                "good" -> Good
                "bad" -> Bad
                else -> null
            }
        }
    }
}
