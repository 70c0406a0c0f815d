/*
 * Resolves host names for OkHttp by asking a default resolver first. When that cannot find the
 * host and fallback is enabled, it asks a DNS-over-HTTPS resolver. Each lookup overwrites
 * dnsLookUpResult with how it ended, so the field describes only the latest lookup. copy makes a
 * fresh instance with the same flag and default resolver, plus a rebuilt bootstrap client.
 */
package com.sendbird.android.auth.network

import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.DnsLookUpResult.FAILED_AFTER_DEFAULT_DNS
import com.sendbird.android.auth.network.DnsLookUpResult.FAILED_AFTER_FALLBACK_DNS
import com.sendbird.android.auth.network.DnsLookUpResult.NEVER_TRIED
import com.sendbird.android.auth.network.DnsLookUpResult.SUCCEEDED_WITH_DEFAULT_DNS
import com.sendbird.android.auth.network.DnsLookUpResult.SUCCEEDED_WITH_FALLBACK_DNS
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.dnsoverhttps.DnsOverHttps
import java.net.InetAddress
import java.net.UnknownHostException

internal class SendbirdDns: Dns {
    private val useDnsFallback: Boolean
    private val defaultDns: Dns
    private val bootstrapClient: OkHttpClient
    private val fallbackDns: Dns

    /**
     * Starts as NEVER_TRIED and is written by every lookup without synchronization, so concurrent
     * lookups leave whichever wrote last.
     */
    var dnsLookUpResult: DnsLookUpResult

    /**
     * By default the system resolver is primary. The fallback is a DNS-over-HTTPS resolver built
     * on bootstrapClient, and its bootstrap hosts let it reach its own server without a DNS query.
     */
    constructor(
        useDnsFallback: Boolean,
        defaultDns: Dns = Dns.SYSTEM,
        bootstrapClient: OkHttpClient = OkHttpClient.Builder().build(),
        fallbackDns: Dns = DnsOverHttps.Builder()
            .client(bootstrapClient)
            .url("https://dns.google/dns-query".toHttpUrl())
            .bootstrapDnsHosts(
                InetAddress.getByName("8.8.4.4"),
                InetAddress.getByName("8.8.8.8")
            ).build()
    ) {
        this.dnsLookUpResult = NEVER_TRIED
        this.useDnsFallback = useDnsFallback
        this.defaultDns = defaultDns
        this.bootstrapClient = bootstrapClient
        this.fallbackDns = fallbackDns
    }

    internal fun copy(): SendbirdDns {
        // newBuilder gives a client with the same configuration. No fallback is passed, so the
        // copy builds a default fallback on this client, and a custom fallback given to this
        // instance is not carried over. The copy's result starts over at NEVER_TRIED.
        val bootstrapClient = this.bootstrapClient.newBuilder().build()
        return SendbirdDns(useDnsFallback, defaultDns, bootstrapClient)
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            val addresses = defaultDns.lookup(hostname)
            dnsLookUpResult = SUCCEEDED_WITH_DEFAULT_DNS
            return addresses
        } catch (e: UnknownHostException) {
            if (!useDnsFallback) {
                dnsLookUpResult = FAILED_AFTER_DEFAULT_DNS
                // A throw from inside this catch is not caught by the sibling catch below, so the
                // exception reaches the caller.
                throw e
            }

            Logger.w("Failed to resolve $hostname using default DNS. Trying fallback DNS.")

            try {
                val fallbackAddresses = fallbackDns.lookup(hostname)
                dnsLookUpResult = SUCCEEDED_WITH_FALLBACK_DNS
                return fallbackAddresses
            } catch (e: UnknownHostException) {
                Logger.w("Failed to resolve $hostname using fallback DNS.")
                dnsLookUpResult = FAILED_AFTER_FALLBACK_DNS
                throw e
            } catch (e: Throwable) {
                Logger.e("Failed to DNS fallback lookup $hostname$e")
                dnsLookUpResult = FAILED_AFTER_FALLBACK_DNS
                return listOf()
            }
        } catch (e: Throwable) {
            Logger.e("Failed to DNS lookup $hostname$e")
            dnsLookUpResult = FAILED_AFTER_DEFAULT_DNS
            return listOf()
        }
    }
}
