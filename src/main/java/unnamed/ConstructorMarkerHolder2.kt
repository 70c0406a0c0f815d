package unnamed

/**
 * Has no members; only its type is used.
 */
class ConstructorMarkerHolder2
