/*
 * Immutable product pack linked to an Ecp by ecpId, with its name, manufacturer and one image.
 */
package com.velrevex.tallatro.model

data class EcpProductPack(
    val ecpId: String,
    val packId: String,
    val packName: String,
    val image: EcpProductPackImage,
    val manufacturerName: String
)
