/*
 * Maps a pack-group name to its enum entry, which carries a fixed id and display name.
 */
package com.velrevex.tallatro.model.network.model

import app.auth2.LocaleConfig

enum class PackGroup(val pgId: String, val pgName: String) {
    PRECISION7("660476b4770131756a9c5c7d", "PRECISION7®");

    companion object {
        fun from(packGroupName: String?): PackGroup? {
            return PackGroup.entries.find {
                // Both sides are trimmed and lowercased with the shared locale, so " precision7® "
                // finds PRECISION7; a null or unknown name yields null.
                packGroupName?.lowercase(LocaleConfig.localeDefault)?.trim() == it.pgName.lowercase(LocaleConfig.localeDefault).trim()
            }
        }
    }
}
