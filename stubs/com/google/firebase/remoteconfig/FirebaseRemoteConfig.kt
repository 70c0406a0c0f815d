// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here).
// Values come from the defaults the app sets and from a local JSON file named by the JVM system property
// "remoteconfig.file" or the environment variable REMOTE_CONFIG_FILE; no server is contacted.
package com.google.firebase.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import java.io.File

/**
 * Remote Config with three layers, as the real service has them: active fetched values first, then
 * the defaults, then static values (empty string, false, 0) for keys found in neither.
 *
 * A fetch reads the JSON object file named by the system property [CONFIG_FILE_PROPERTY] (or the
 * environment variable [CONFIG_FILE_ENV]); each key becomes a fetched value, with strings taken as
 * they are and other JSON values as their JSON text. Without a file setting a fetch succeeds with no
 * values. A fetch only stores the values; activate makes them the active ones.
 */
class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    private var defaults: Map<String, String> = emptyMap()
    private var activeConfigs: ConfigContainer? = null
    private var fetchedConfigs: ConfigContainer? = null
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    private val configSettings: FirebaseRemoteConfigSettings
        get() = synchronized(lock) { settings }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        val values = LinkedHashMap<String, String>()
        for ((key, value) in defaults) values[key] = valueToString(value)
        synchronized(lock) { this.defaults = values }
        return Tasks.forResult(null)
    }

    /**
     * Reads the defaults from an XML resource of the form
     * <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>, using the default
     * FirebaseApp's context, or the running application when no FirebaseApp was set up.
     */
    fun setDefaultsAsync(resourceId: Int): Task<Void> =
        try {
            val context: Context = applicationContext()
            val values = context.resources.getXml(resourceId).use { readDefaults(it) }
            synchronized(lock) { defaults = values }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun fetch(): Task<Void> = fetch(configSettings.minimumFetchIntervalInSeconds)

    /** The interval is irrelevant here: the local file is read on every fetch. */
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> =
        try {
            val response = ConfigFetchHandler.FetchResponse(ConfigContainer(readConfigFile(), System.currentTimeMillis()))
            synchronized(lock) { fetchedConfigs = response.fetchedConfigs }
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    /** True when fetched values were made active, false when there were none waiting. */
    fun activate(): Task<Boolean> {
        val activated = synchronized(lock) {
            val fetched = fetchedConfigs
            if (fetched == null) {
                false
            } else {
                activeConfigs = fetched
                fetchedConfigs = null
                true
            }
        }
        return Tasks.forResult(activated)
    }

    fun fetchAndActivate(): Task<Boolean> {
        val fetched = fetch()
        return if (fetched.isSuccessful) activate() else Tasks.forException(fetched.exception!!)
    }

    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(lock) {
        val active = activeConfigs?.configs?.get(key)
        when {
            active != null -> FirebaseRemoteConfigValue(active, VALUE_SOURCE_REMOTE)
            defaults.containsKey(key) -> FirebaseRemoteConfigValue(defaults.getValue(key), VALUE_SOURCE_DEFAULT)
            else -> FirebaseRemoteConfigValue("", VALUE_SOURCE_STATIC)
        }
    }

    fun getString(key: String): String = getValue(key).asString()

    /** Like the real API, a value that is not a boolean gives false instead of an exception. */
    fun getBoolean(key: String): Boolean =
        try {
            getValue(key).asBoolean()
        } catch (e: IllegalArgumentException) {
            false
        }

    fun getLong(key: String): Long =
        try {
            getValue(key).asLong()
        } catch (e: IllegalArgumentException) {
            0L
        }

    fun getDouble(key: String): Double =
        try {
            getValue(key).asDouble()
        } catch (e: IllegalArgumentException) {
            0.0
        }

    /** Every key that has a default or an active value. */
    fun getAll(): Map<String, FirebaseRemoteConfigValue> {
        val keys = synchronized(lock) { LinkedHashSet(defaults.keys).apply { activeConfigs?.let { addAll(it.configs.keys) } } }
        return keys.associateWith { getValue(it) }
    }

    private fun applicationContext(): Context =
        try {
            FirebaseApp.getInstance().applicationContext
        } catch (e: IllegalStateException) {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
                ?: throw e
        }

    private fun readDefaults(parser: XmlResourceParser): Map<String, String> {
        val values = LinkedHashMap<String, String>()
        var tag: String? = null
        var key: String? = null
        var value: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            when (event) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> value = parser.text
                }
                XmlPullParser.END_TAG -> {
                    if (parser.name == "entry") {
                        if (key != null) values[key] = value ?: ""
                        key = null
                        value = null
                    }
                    tag = null
                }
            }
            event = parser.next()
        }
        return values
    }

    private fun readConfigFile(): Map<String, String> {
        val path = System.getProperty(CONFIG_FILE_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: System.getenv(CONFIG_FILE_ENV)?.takeIf { it.isNotBlank() }
            ?: return emptyMap()
        // A value that names the API stand-in ("{server_base_url}", as its pictures under /images/) takes the address
        // that the app is pointed at (its server setting).
        val server = applicationContext().getSharedPreferences("server_address", Context.MODE_PRIVATE)
            .getString("server_base_url", null).orEmpty()
        val json = JSONObject(File(path).readText().replace("{server_base_url}", server))
        val values = LinkedHashMap<String, String>()
        for (key in json.keys()) values[key] = valueToString(json.get(key))
        return values
    }

    private fun valueToString(value: Any?): String = when (value) {
        null, JSONObject.NULL -> "null"
        is ByteArray -> String(value)
        else -> value.toString()
    }

    companion object {
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        /** JVM system property naming the JSON file that a fetch reads. */
        const val CONFIG_FILE_PROPERTY = "remoteconfig.file"

        /** Environment variable read when the system property is not set. */
        const val CONFIG_FILE_ENV = "REMOTE_CONFIG_FILE"

        private val sharedInstance: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}
