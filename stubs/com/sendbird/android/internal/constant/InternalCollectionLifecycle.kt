// Stand-in for the Sendbird SDK's internal InternalCollectionLifecycle: where a message collection is in its life; only what the tree's sources call.
package com.sendbird.android.internal.constant

/** In the order a collection goes through them; DISPOSED ends it. */
enum class InternalCollectionLifecycle {
    CREATED,
    INITIALIZE_STARTED,
    INITIALIZED_CACHE,
    INITIALIZED,
    DISPOSED;

    /** Its initialization has started (and it is not disposed). */
    fun initializeStarted(): Boolean = this in INITIALIZE_STARTED..INITIALIZED

    /** Its cached part is loaded (and it is not disposed). */
    fun initializeCache(): Boolean = this in INITIALIZED_CACHE..INITIALIZED

    /** It is fully initialized (and not disposed). */
    fun initializeDone(): Boolean = this == INITIALIZED
}
