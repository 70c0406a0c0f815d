/*
 * Bridges two callback shapes to library handlers, with routeId picking the branch in each. apply
 * consumes a SQLite object: route 12 resets dropped-event and metrics-upload state on a database,
 * and every other route folds cursor rows into the HashMap passed in as target. onResult takes a
 * Sendbird network response and casts target to the handler type its route expects. It then reads
 * the needed JSON fields and wraps either the parsed values or the failure in a result object,
 * which runOnThreadOption delivers to that handler. A target of the wrong type for its route fails
 * with ClassCastException at the first cast.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sendbird.android.UnreadItemKey
import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.internal.utils.getBooleanOrDefault
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getJsonArrayOrDefault
import com.sendbird.android.auth.internal.utils.getLongOrDefault
import com.sendbird.android.auth.internal.utils.getStringOrNull
import com.sendbird.android.auth.internal.utils.toIntMap
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.NotificationTemplateList
import com.sendbird.android.handler.AIAgentMessageTemplatesResultHandler
import com.sendbird.android.handler.AllEmojiHandler
import com.sendbird.android.handler.ChannelInvitationPreferenceHandler
import com.sendbird.android.handler.EmojiCategoryHandler
import com.sendbird.android.handler.EmojiHandler
import com.sendbird.android.handler.GlobalNotificationChannelSettingHandler
import com.sendbird.android.handler.GroupChannelGetUnreadItemCountHandler
import com.sendbird.android.handler.MessageTemplateHandler
import com.sendbird.android.handler.MessageTemplatesResultHandler
import com.sendbird.android.handler.MessengerSettingsHandler
import com.sendbird.android.handler.NotificationTemplateHandler
import com.sendbird.android.handler.NotificationTemplateListHandler
import com.sendbird.android.handler.UIKitConfigurationHandler
import com.sendbird.android.handler.UnreadMessageCountHandler
import com.sendbird.android.internal.utils.runOnThreadOption
import com.sendbird.android.template.MessageTemplate

/**
 * Members moved out of CallbackRouter.kt: apply (routes 12 and the rest) serves the Android
 * datatransport SQLiteEventStore internals, and onResult serves Sendbird's network response
 * internals. No app or in-tree SDK code calls them through CallbackRouter. This file stays out of
 * the build.
 */
class CallbackRouterLibraryInternals(
    val target: Any?,
    val routeId: Int
) : Callback,
    ResponseHandler<JsonObject> {

    /**
     * The route decides what obj must be: a SQLiteDatabase for route 12 and a Cursor for any other
     * route. The return value is always null, so results reach the caller only through side
     * effects.
     */
    override fun apply(obj: Any?): Any? {
        when (routeId) {
            12 -> {
                val encoding = SQLiteEventStore.f
                val database = obj as SQLiteDatabase
                // The dropped-event rows are deleted first, and the metrics timestamp is then
                // rewritten by a second, separate statement on the same database. The timestamp is
                // concatenated into the SQL text as a number rather than bound as a parameter.
                database.compileStatement("DELETE FROM log_event_dropped").execute()
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + (this.target as SQLiteEventStore).b.time).execute()
                return null
            }
        }
        // The map is the caller's own object and is filled in place; an empty cursor leaves it
        // untouched.
        val map = this.target as HashMap<Long, MutableSet<StringPair>>
        val encoding = SQLiteEventStore.f
        val cursor = obj as Cursor
        // Groups rows by the long in column 0 and pairs columns 1 and 2 under that key. Example:
        // rows (7, a, b), (7, c, d) and (9, a, b) leave key 7 holding two pairs and key 9 holding
        // one pair.
        while (cursor.moveToNext()) {
            val key = cursor.getLong(0)
            var set = map[key]
            // The first row for a key creates its set and stores it before the add, so later rows
            // with the same key add to that same set.
            if (set == null) {
                set = HashSet()
                map[key] = set
            }
            set.add(StringPair(cursor.getString(1), cursor.getString(2)))
        }
        return null
    }

    /**
     * Every route follows one pattern: a Success builds a result from the JSON body, a Failure is
     * wrapped as it is, and the wrapper is handed with the handler to runOnThreadOption. A result
     * that is neither a Success nor a Failure produces no callback.
     */
    override fun onResult(result: Response<JsonObject>) {
        when (this.routeId) {
            16 -> {
                val handler = this.target as MessageTemplatesResultHandler
                // Only the Success branch reads the JSON body; the failure callback gets the
                // Failure object alone.
                if (result is Response.Success) {
                    val _response = result.value as JsonObject
                    // Missing fields fall back to defaults: next to null, has_more to false, and
                    // templates to an empty array, which yields an empty list.
                    val next: String? = _response.getStringOrNull("next")
                    val hasMore: Boolean = _response.getBooleanOrDefault("has_more", false)
                    val templates: List<MessageTemplate> =
                        _response.getJsonArrayOrDefault("templates", JsonArray()).map {
                            // Each array element is serialised back to a JSON string and parsed by
                            // MessageTemplate one at a time.
                            MessageTemplate(it.toString())
                        }
                    runOnThreadOption(
                        handler,
                        MessageTemplateListCallback(next, templates, hasMore)
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler,
                        MessageTemplatesFailureCallback(result as Response.Failure)
                    )
                }
            }
            17 -> {
                val handler2 = this.target as GroupChannelGetUnreadItemCountHandler
                if (result is Response.Success) {
                    val _response = result.value as JsonObject
                    val list2: MutableList<Pair<UnreadItemKey, Int>> = ArrayList()

                    // Each key of the integer map goes through UnreadItemKey.from, and keys it
                    // maps to null are dropped. So a body with one known key and one unknown key
                    // delivers a single-entry map. If two keys map to the same UnreadItemKey,
                    // toMap keeps the later value.
                    for (entry in _response.toIntMap().entries) {
                        val fromKey = UnreadItemKey.from(entry.key)
                        val pair = fromKey?.let { Pair(it, entry.value) }
                        pair?.let { list2.add(it) }
                    }
                    runOnThreadOption(handler2, UnreadItemCountCallback(list2.toMap()))
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler2,
                        UnreadItemCountFailureCallback(result as Response.Failure)
                    )
                }
            }
            18 -> {
                val handler3 = this.target as NotificationTemplateListHandler
                if (result is Response.Success) {
                    val _response = result.value as JsonObject
                    val next: String? = _response.getStringOrNull("next")
                    val hasMore: Boolean = _response.getBooleanOrDefault("has_more", false)
                    // next and has_more are read first and then removed from the body, which is
                    // changed in place. NotificationTemplateList is therefore built from the
                    // object without those two paging fields.
                    _response.remove("next")
                    _response.remove("has_more")
                    runOnThreadOption(
                        handler3,
                        NotificationTemplateListResult(NotificationTemplateList(_response), hasMore, next)
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler3,
                        NotificationTemplateListFailureResult(result as Response.Failure)
                    )
                }
            }
            19 -> {
                val handler4 = this.target as MessageTemplateHandler
                if (result is Response.Success) {
                    // The whole Success is passed on unparsed, as it is in routes 21, 23, 24, 25,
                    // 27 and 28.
                    val success = result as Response.Success
                    runOnThreadOption(handler4, MessageTemplateCallback(success))
                } else if (result is Response.Failure) {
                    val failure: Response.Failure = result as Response.Failure
                    runOnThreadOption(handler4, FailureResultDispatcher(failure))
                }
            }
            20 -> {
                val handler5 = this.target as UIKitConfigurationHandler
                if (result is Response.Success) {
                    val _response = result.value as JsonObject
                    _response.getLongOrDefault("updated_at", 0L)
                    // The full JSON object, not a parsed model, goes into UIKitConfigCallback.
                    runOnThreadOption(handler5, UIKitConfigCallback(_response))
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler5,
                        UIKitConfigFailureCallback(result as Response.Failure)
                    )
                }
            }
            21 -> {
                val handler6 = this.target as NotificationTemplateHandler
                if (result is Response.Success) {
                    val success2: Response.Success<JsonObject> = result as Response.Success
                    runOnThreadOption(handler6, NotificationTemplateCallback(success2))
                } else if (result is Response.Failure) {
                    val failure2: Response.Failure = result as Response.Failure
                    runOnThreadOption(handler6, NotificationTemplateFailureCallback(failure2))
                }
            }
            22 -> {
                val handler7 = this.target as ChannelInvitationPreferenceHandler
                if (result is Response.Success) {
                    // auto_accept defaults to false when it is absent from the body.
                    runOnThreadOption(
                        handler7,
                        ChannelInvitationPreferenceResult(
                            (result.value as JsonObject).getBooleanOrDefault(
                                "auto_accept",
                                false
                            )
                        )
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler7,
                        InvitationPreferenceFailureCallback(result as Response.Failure)
                    )
                }
            }
            23 -> {
                val handler8 = this.target as GlobalNotificationChannelSettingHandler
                if (result is Response.Success) {
                    runOnThreadOption(
                        handler8,
                        GlobalNotificationSettingLambda((result as Response.Success))
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler8,
                        GlobalNotificationSettingFailureCallback((result as Response.Failure))
                    )
                }
            }
            24 -> {
                val handler9 = this.target as EmojiCategoryHandler
                if (result is Response.Success) {
                    runOnThreadOption(
                        handler9,
                        EmojiCategorySuccessResult(result as Response.Success)
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler9,
                        EmojiCategoryFailureCallback(result as Response.Failure)
                    )
                }
            }
            25 -> {
                val handler10 = this.target as AllEmojiHandler
                if (result is Response.Success) {
                    runOnThreadOption(handler10, AllEmojiResultDelivery(result as Response.Success))
                } else if (result is Response.Failure) {
                    runOnThreadOption(handler10, EmojiFailureCallback(result as Response.Failure))
                }
            }
            26 -> {
                val handler11 = this.target as UnreadMessageCountHandler
                if (result is Response.Success) {
                    // Both counts default to 0 when their field is missing, so a body with only
                    // unread_count 4 reports 4 and 0.
                    runOnThreadOption(
                        handler11,
                        UnreadCountCallback(
                            (result.value as JsonObject).getIntOrDefault("unread_count", 0),
                            (result.value as JsonObject).getIntOrDefault("unread_feed_count", 0)
                        )
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler11,
                        UnreadCountFailureCallback(result as Response.Failure)
                    )
                }
            }
            27 -> {
                val handler12 = this.target as EmojiHandler
                if (result is Response.Success) {
                    runOnThreadOption(handler12, EmojiResultCallback(result as Response.Success))
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler12,
                        EmojiHandlerFailureCallback(result as Response.Failure)
                    )
                }
            }
            28 -> {
                val handler13 = this.target as MessengerSettingsHandler
                if (result is Response.Success) {
                    runOnThreadOption(handler13, com.sendbird.android.g((result as Response.Success)))
                } else if (result is Response.Failure) {
                    runOnThreadOption(handler13, com.sendbird.android.h((result as Response.Failure)))
                }
            }
            else -> {
                // Any routeId outside 16 to 28 lands here, so an unlisted id is treated as an AI
                // agent template request and its target must be an
                // AIAgentMessageTemplatesResultHandler.
                val handler14 = this.target as AIAgentMessageTemplatesResultHandler
                if (result is Response.Success) {
                    val _response = result.value as JsonObject
                    // template_list_token becomes null when absent. Templates are parsed element
                    // by element as in route 16, giving an empty list if the array is missing.
                    val templateListToken: String? = _response.getStringOrNull("template_list_token")
                    runOnThreadOption(
                        handler14,
                        com.sendbird.android.a(templateListToken, _response.getJsonArrayOrDefault("templates", JsonArray()).map {
                            MessageTemplate(it.toString())
                        })
                    )
                } else if (result is Response.Failure) {
                    runOnThreadOption(
                        handler14,
                        com.sendbird.android.b((result as Response.Failure))
                    )
                }
            }
        }
    }
}
