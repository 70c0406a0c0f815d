// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served by any registry here).
// Values come from the defaults the app sets and from a local JSON file named by the JVM system property
// "remoteconfig.file" or the environment variable REMOTE_CONFIG_FILE; no server is contacted.
package com.google.firebase.remoteconfig.internal

/** A set of fetched values and when they were fetched. */
class ConfigContainer(val configs: Map<String, String>, val fetchTime: Long)
