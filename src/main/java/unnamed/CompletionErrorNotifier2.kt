/*
 * A function object that passes one fixed SendbirdException to whichever CompletionHandler it is
 * invoked with, through onResult.
 */
package unnamed

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler

class CompletionErrorNotifier2(private val exception: SendbirdException) : Function1<CompletionHandler, Unit> {
                override fun invoke(it: CompletionHandler) {
                    it.onResult(exception)
                }
            }
