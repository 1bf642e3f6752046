// Stand-in for Okta's OIDC Android SDK (com.okta.oidc.storage): where a client may keep its state.
package com.okta.oidc.storage

interface OktaStorage {
    fun save(key: String, value: String)
    fun get(key: String): String?
    fun delete(key: String)
}
