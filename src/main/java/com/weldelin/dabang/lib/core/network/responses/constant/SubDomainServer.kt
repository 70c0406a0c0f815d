/*
 * Three server subdomain keys. The constants carry no values of their own.
 */
package com.weldelin.dabang.lib.core.network.responses.constant

enum class SubDomainServer {
  DORMELOR_DOMAIN, MAMIPAY_DOMAIN, MEDIA_DOMAIN
}
