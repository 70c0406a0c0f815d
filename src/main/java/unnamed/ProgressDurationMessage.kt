package unnamed

/**
 * Holds a lambda that returns a fixed log message about the allowed progress duration range.
 */
private val progressDurationMessage = {
    "setProgressUpdateProperties() : total Duration " +
            " left is in notin the range of 15 minutes to 12 hours."
}
