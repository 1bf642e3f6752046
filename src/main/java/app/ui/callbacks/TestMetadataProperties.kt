/*
 * Declares the String semantics key TestMetadata with a delegated receiver property. Merging keeps
 * the parent's value and drops the child's.
 */
@file:JvmName("TestMetadataProperties")

package app.ui.callbacks

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

@JvmField
val testMetadataKey: SemanticsPropertyKey<String> =
    SemanticsPropertyKey("TestMetadata", mergePolicy = { parentValue, _ -> parentValue })

var SemanticsPropertyReceiver.testMetadata by testMetadataKey
