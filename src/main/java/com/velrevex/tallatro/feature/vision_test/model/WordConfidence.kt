/*
 * Pairs a word with its confidence value, which may be null.
 */
package com.velrevex.tallatro.feature.vision_test.model

data class WordConfidence(
    val word: String,
    val confidence: Float?
)
