/*
 * Vararg StringBuilder extensions that append each value in order and return the same builder; the
 * inner calls resolve to member overloads, not to themselves.
 */
package unnamed

public fun StringBuilder.append(vararg value: String): StringBuilder {
    for (element in value) {
        append(element)
    }

    return this
}

public fun StringBuilder.append(vararg value: Any): StringBuilder {
    for (element in value) {
        append(element)
    }

    return this
}
