// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here).
// Values come from the defaults the app sets and from a local JSON file named by the JVM system property
// "remoteconfig.file" or the environment variable REMOTE_CONFIG_FILE; no server is contacted.
package com.google.firebase.remoteconfig.internal

class ConfigFetchHandler private constructor() {

    /** The outcome of one fetch. */
    class FetchResponse(val fetchedConfigs: ConfigContainer)
}
