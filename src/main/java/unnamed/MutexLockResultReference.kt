package unnamed

import kotlinx.coroutines.sync.MutexImpl

/**
 * Keeps a function reference to MutexImpl's onLockProcessResult member.
 */
private val mutexLockResultReference = MutexImpl::onLockProcessResult
