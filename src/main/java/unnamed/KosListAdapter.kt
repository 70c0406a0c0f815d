package unnamed

/**
 * Type of BSSSelectKosActivity.kosAdapter, which holds the debounced kos search runnable
 * (ScrollRunnable 6) that BSSSelectKosLambda posts and removes on each keystroke.
 */
typealias KosListAdapter = Runnable
