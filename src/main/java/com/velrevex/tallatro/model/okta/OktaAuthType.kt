/*
 * Lists the two login flows an OktaConfig can select through authType.
 */
package com.velrevex.tallatro.model.okta

enum class OktaAuthType {
    RedirectAuth,
    ResourceOwnerFlow
}
