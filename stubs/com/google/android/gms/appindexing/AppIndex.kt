// Stand-in for App Indexing (com.google.android.gms:play-services-appindexing / firebase-appindexing, not
// served by any registry here): a plain replacement; nothing is indexed and no service is contacted.
package com.google.android.gms.appindexing

import android.content.Intent
import android.os.IBinder
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.IAccountAccessor
import java.io.FileDescriptor
import java.io.PrintWriter

object AppIndex {

    /** The API to add to a GoogleApiClient; its client never connects. */
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("AppIndex.API", ClientBuilder(), Api.ClientKey())

    private class ClientBuilder : NoOptionsClientBuilder<IdleClient>() {
        override fun buildClient(): IdleClient = IdleClient()
    }

    /** A client with no service behind it: it never connects and offers nothing. */
    private class IdleClient : Api.Client {
        override fun getMinApkVersion(): Int = 0
        override fun getSignInIntent(): Intent = Intent()
        override fun getServiceBrokerBinder(): IBinder? = null
        override fun getEndpointPackageName(): String = ""
        override fun getLastDisconnectMessage(): String? = null
        override fun getScopesForConnectionlessNonSignIn(): Set<Scope> = emptySet()
        override fun connect(callbacks: BaseGmsClient.ConnectionProgressReportCallbacks) {}
        override fun disconnect() {}
        override fun disconnect(reason: String) {}
        override fun dump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {}
        override fun getRemoteService(accessor: IAccountAccessor?, scopes: Set<Scope>?) {}
        override fun onUserSignOut(callbacks: BaseGmsClient.SignOutCallbacks) {}
        override fun isConnected(): Boolean = false
        override fun isConnecting(): Boolean = false
        override fun providesSignIn(): Boolean = false
        override fun requiresAccount(): Boolean = false
        override fun requiresGooglePlayServices(): Boolean = false
        override fun requiresSignIn(): Boolean = false
        override fun getAvailableFeatures(): Array<Feature> = emptyArray()
        override fun getRequiredFeatures(): Array<Feature> = emptyArray()
    }
}
