/*
 * Describes a logo image with type, updatedAt and url strings, any of which may be null.
 */
package com.velrevex.tallatro.model.network.model

data class LogoImage(val type: String?, val updatedAt: String?, val url: String?)
