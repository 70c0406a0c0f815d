/*
 * Shares one Gson instance for turning objects into JSON and for parsing JSON into a given Java or
 * Kotlin class. JSON can arrive as a string or as an org.json object. Every parse path ends in the
 * String overload, which logs the url and class name through FirebaseApplication before parsing.
 */
package com.weldelin.dabang.lib.core.network.utils

import com.weldelin.dabang.lib.core.library.FirebaseApplication
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.DateTypeAdapter
import org.json.JSONObject
import java.util.Date
import kotlin.reflect.KClass

class GSONManager {
    companion object {
        /**
         * Maps camelCase fields to snake_case keys, so deviceToken reads the key device_token, and
         * Date fields go through Gson's DateTypeAdapter.
         */
        private val gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .create()

        fun <T> toJson(entity: T) : String {
            return gson.toJson(entity)
        }

        /**
         * Serialises the JSONObject back to text and hands it to the String overload.
         */
        fun<T> fromJson(json: JSONObject, kelas: Class<T>, url: String? = null) : T {
            return fromJson(json.toString(), kelas)
        }

        fun<T> fromJson(json: String?, kelas: Class<T>, url: String? = null) : T {
            // Logs the path and target class before parsing.
            FirebaseApplication.log("Path: $url on ${kelas.simpleName}")

            return gson.fromJson(json, kelas)
        }

        fun <T : Any> fromJson(json: String, cls: KClass<T>, url: String? = null): T {
          // Converts the KClass to its Java class and passes the url along for logging.
          return  fromJson(json, cls.java, url)
        }


    }
}
