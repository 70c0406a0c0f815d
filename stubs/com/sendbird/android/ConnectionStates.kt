// Stand-in for the Sendbird Chat SDK (not served by any registry): the state of the session with the
// chat service; the in-process chat store moves it on connect and disconnect.
package com.sendbird.android

enum class ConnectionState {
    CONNECTING,
    OPEN,
    CLOSED,
}
