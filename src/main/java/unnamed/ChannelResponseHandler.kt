/*
 * Turns a JsonObject network response into one CompletionHandler callback. A Success reports null,
 * a Failure reports its exception e, and any other Response produces no call. The integer
 * callbackType is fixed at construction and chooses only how the handler is reached. Types 16 to
 * 20, 25 and 26 call the handler directly on the thread that delivered onResult, skipping a null
 * handler. Every other value, including those outside 0 to 26, passes the handler and callback to
 * runOnThreadOption instead.
 */
package unnamed

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.internal.utils.runOnThreadOption

/**
 * Both fields are public JVM fields, and callbackType may be any Int, since unmatched values fall
 * to the else branch.
 */
class ChannelResponseHandler(@JvmField val completionHandler: CompletionHandler?, @JvmField val callbackType: Int) : ResponseHandler<JsonObject> {

  /**
   * Only the Success or Failure type of the response is used; the JSON payload itself is never
   * read.
   */
  override fun onResult(response: Response<JsonObject>) {
    // Read once into a local so the null check in the direct branch and the later call see the
    // same reference.
    val handler = completionHandler
    // Only the dispatch route differs between branches: for example, type 3 with Failure(e) hands
    // the handler to runOnThreadOption, while type 18 with the same response calls
    // handler.onResult(e) synchronously.
    when (callbackType) {
      // Success carries nothing to report, so the handler gets null as its error argument.
      0 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        // Failure forwards its exception e unchanged; a response of neither type falls through
        // both checks and no callback runs.
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      1 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      2 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      3 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      4 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      5 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      6 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      7 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      8 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      9 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      10 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      11 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      12 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      13 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      14 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      15 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      // These seven types bypass runOnThreadOption, so the callback runs inside this onResult
      // call, before it returns.
      16, 17, 18, 19, 20, 25, 26 -> if (response is Response.Success<*>) {
        // A null handler makes the safe call a no-op.
        handler?.onResult(null)
      } else if (response is Response.Failure<*> && handler != null) {
        handler.onResult(response.e)
      }

      21 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      22 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      23 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      24 -> if (response is Response.Success<*>) {
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }

      else -> if (response is Response.Success<*>) {
        // Catches every value not listed, such as negatives or 27 and up, and treats it like types
        // 0 to 15 and 21 to 24.
        runOnThreadOption(handler) { it.onResult(null) }
      } else if (response is Response.Failure<*>) {
        runOnThreadOption(handler) { it.onResult(response.e) }
      }
    }
  }
}
