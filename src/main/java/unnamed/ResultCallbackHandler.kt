/*
 * Adapts one optional callback to several async result styles: Play services tasks, Volley
 * responses and errors, and a ResponseHandler of Gson JSON objects. A successful task stores its
 * String result in the shared session uuid, and a Volley response is parsed into a
 * RefreshTokenResponse whose tokens are saved before the callback sees it. Task failures and
 * Volley errors pass null. For ResponseHandler results the mode picks the payload: most modes pass
 * null on success and the exception on failure, while 14, 24, 25, 26 and 28 wrap a parsed value or
 * the exception in Either.
 */
package unnamed

import com.android.volley.Response
import com.android.volley.VolleyError
import com.weldelin.dabang.lib.sharedpref.legacy.DormeLorSession
import com.weldelin.template.app.AuthenticationHelper
import com.weldelin.template.network.responses.RefreshTokenResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.internal.bind.DateTypeAdapter
import com.sendbird.android.auth.internal.utils.Either
import com.sendbird.android.auth.internal.utils.Response.Failure
import com.sendbird.android.auth.internal.utils.Response.Success
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.auth.result.DoNotDisturbResult

import org.json.JSONObject

import java.util.Date

/**
 * mode matters only to onResult. The other listener methods use callback with a non-null
 * assertion, so callback may be null only when the instance is used as a ResponseHandler.
 */
public class ResultCallbackHandler(
    private val mode: Int,
    private val callback: Function1<Any?, Unit>?,
) : OnCompleteListener<Any?>, Response.Listener<Any?>, Response.ErrorListener,
    ResponseHandler<JsonObject>, OnFailureListener {
    /**
     * Both branches do the same work, so any mode value stores a successful task's result as the
     * uuid and passes it on; an unsuccessful task passes null.
     */
    public override fun onComplete(task: Task<Any?>) {
        // A failed task never reaches getResult, and the callback receives null in its place.
        if (!task.isSuccessful) {
            this.callback!!.invoke(null)
            return
        }
        when (this.mode) {
            0 -> {
                // The task result must be a String. The toString call returns the same text.
                val uuid = (task.getResult() as String)
                    .toString()
                // The session is written before the callback runs, so code inside the callback
                // already sees the new uuid.
                DormeLorSession.uuid = uuid
                this.callback!!.invoke(uuid)
            }

            else -> {
                val uuid2 = (task.getResult() as String)
                    .toString()
                DormeLorSession.uuid = uuid2
                this.callback!!.invoke(uuid2)
            }
        }
    }

    /**
     * Every Volley error becomes a bare null, the same signal that onFailure and a failed task
     * give.
     */
    public override fun onErrorResponse(error: VolleyError) {
        this.callback!!.invoke(null)
    }

    /**
     * The exception is dropped, and only null reaches the callback.
     */
    public override fun onFailure(exception: Exception) {
        this.callback!!.invoke(null)
    }

    /**
     * Called when a response is received.
     */
    public override fun onResponse(response: Any?) {
        // The response must be an org.json JSONObject. It is turned into text and reparsed into a
        // Gson tree, which fromJson then reads.
        val json = response as JSONObject
        val builder: GsonBuilder = GsonBuilder()
        // The snake-case policy maps JSON keys such as device_token onto camel-case fields such as
        // deviceToken.
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        // Date fields are read with Gson's DateTypeAdapter, not the default date handling.
        builder.registerTypeAdapter(Date::class.java, DateTypeAdapter())
        val jsonElement: JsonElement = JsonParser().parse(json.toString())
        val response: RefreshTokenResponse? = builder.create().fromJson(
            jsonElement,
            RefreshTokenResponse::class.java
        )
        // Both tokens are saved before the callback runs, and the callback then receives the whole
        // parsed response.
        AuthenticationHelper.saveTokenResponse(response?.deviceToken, response?.refreshToken)
        this.callback!!.invoke(response)
    }

    /**
     * In every mode, a response that is neither Success nor Failure reaches no callback. A null
     * callback is skipped silently here, unlike in the other methods.
     */
    public override fun onResult(response: com.sendbird.android.auth.internal.utils.Response<JsonObject>) {
        when (this.mode) {
            // Modes 9 to 13, 15, 16, 22, 23 and 27, and any unlisted mode, share this shape.
            // Success passes null and Failure passes its exception, so the callback tells success
            // apart only by the null argument.
            9 -> {
                val success = response is Success
                val callback = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            10 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            11 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            12 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            13 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            // Success here yields Either.Left holding a parsed field, and Failure yields
            // Either.Right holding the exception, so the callback must check which side it got.
            14 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    // A missing allow_friend_discovery key reads as false, which cannot be told
                    // apart from an explicit false.
                    val allowFriendDiscovery: Boolean =
                        (response as Success).value
                            .getBooleanOrDefault("allow_friend_discovery", false)
                    if (callback != null) {
                        callback.invoke(Either.Left<Boolean>(allowFriendDiscovery))
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(Either.Right(response.e))
                    }
                }
            }

            // Like 22, 23 and 27 below, this mode carries no field from the JSON, only success or
            // the exception.
            15 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            16 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            22 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            23 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            24 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    // When push_sound is absent the given default is used, so the Left value is
                    // always a non-null String.
                    val pushSound: String =
                        (response as Success).value.getStringOrDefault(
                            "push_sound",
                            ""
                        )
                    if (callback != null) {
                        callback.invoke(Either.Left<String>(pushSound))
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(Either.Right(response.e))
                    }
                }
            }

            25 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    // push_trigger_option uses the same fallback, so a missing key still yields
                    // Either.Left and never Either.Right.
                    val pushTriggerOption: String =
                        (response as Success).value.getStringOrDefault(
                            "push_trigger_option",
                            ""
                        )
                    if (callback != null) {
                        callback.invoke(Either.Left<String>(pushTriggerOption))
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(Either.Right(response.e))
                    }
                }
            }

            26 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    // The name field follows the same rule: absence is reported as success with
                    // the default value.
                    val name: String =
                        (response as Success).value.getStringOrDefault(
                            "name",
                            ""
                        )
                    if (callback != null) {
                        callback.invoke(Either.Left<String>(name))
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(Either.Right(response.e))
                    }
                }
            }

            27 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }

            28 -> {
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    // Example: for {"do_not_disturb":true,"start_hour":22,"end_hour":7} the result
                    // is DoNotDisturbResult(true, 22, 0, 7, 0, null), since absent ints become 0
                    // and an absent timezone stays null.
                    val json: JsonObject = (response as Success).value
                    val doNotDisturb: Boolean =
                        json.getBooleanOrDefault("do_not_disturb", false)
                    val startHour: Int =
                        json.getIntOrDefault("start_hour", 0)
                    val startMin: Int =
                        json.getIntOrDefault("start_min", 0)
                    val endHour: Int = json.getIntOrDefault("end_hour", 0)
                    val endMin: Int = json.getIntOrDefault("end_min", 0)
                    val timezone: String? =
                        json.getStringOrNull("timezone")
                    // Only timezone can be null. A missing hour or minute cannot be told apart
                    // from an explicit 0.
                    if (callback != null) {
                        callback.invoke(
                            Either.Left<DoNotDisturbResult>(
                                DoNotDisturbResult(
                                    doNotDisturb,
                                    startHour,
                                    startMin,
                                    endHour,
                                    endMin, timezone
                                )
                            )
                        )
                    }
                } else if (response is Failure) {
                    if (callback != null) {
                        callback.invoke(Either.Right(response.e))
                    }
                }
            }

            else -> {
                // Any unlisted mode, including 0, which onComplete matches, gets the
                // null-or-exception shape.
                val success: Boolean = response is Success
                val callback: Function1<Any?, Unit>? = this.callback
                if (success) {
                    if (callback != null) {
                        callback.invoke(null)
                    }
                } else if (response is Failure) {
                    // The exception is passed unwrapped here, not inside Either.Right as in modes
                    // 14, 24, 25, 26 and 28.
                    if (callback != null) {
                        callback.invoke(response.e)
                    }
                }
            }
        }
    }
}
