/*
 * Handles the server's reply to uploaded instrument reports. Every given report is cleared only
 * when the response carries no error and its JSON body has "success" set to true. A null body or a
 * JSON error leaves the reports untouched. Type 0 also wraps the work in crash-shield guarding for
 * the ANR handler, and other types do not.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import org.json.JSONException

class InstrumentDataClearCallback(
    val reports: List<InstrumentData>,
    val type: Int
) : GraphRequest.Callback {
    // Clears the sent reports once the server confirms success
    override fun onCompleted(response: GraphResponse) {
        when (type) {
            0 -> {
                // If the crash shield has flagged the ANR handler as crashing, the callback
                // returns without doing anything.
                if (CrashShieldHandler.isObjectCrashing(ANRHandler::class.java)) {
                    return
                }
                try {
                    try {
                        if (response.error != null) {
                            return
                        }
                        val jsonObject = response.jsonObject
                        // A null body counts as failure, and getBoolean throws JSONException when
                        // "success" is missing or is not a boolean, which the inner catch
                        // swallows.
                        val success = jsonObject != null && jsonObject.getBoolean("success")
                        if (success) {
                            for (report in reports) {
                                report.clear()
                            }
                        }
                    } catch (e: JSONException) {
                    }
                } catch (e: Throwable) {
                    // Any other throwable goes to the crash shield, attributed to the ANR handler,
                    // and does not propagate.
                    CrashShieldHandler.handleThrowable(e, ANRHandler::class.java)
                }
            }
            else -> {
                // This is the same check without crash-shield guarding, so throwables other than
                // JSONException propagate to the caller.
                try {
                    if (response.error != null) {
                        return
                    }
                    val jsonObject = response.jsonObject
                    val success = jsonObject != null && jsonObject.getBoolean("success")
                    if (success) {
                        for (report in reports) {
                            report.clear()
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        }
    }
}
