/*
 * Memberless sealed base; its subclasses must share this package and module.
 */
package unnamed

sealed class SyntheticDefaultBase
