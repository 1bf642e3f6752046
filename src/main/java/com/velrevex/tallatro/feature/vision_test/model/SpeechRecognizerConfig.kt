/*
 * Groups defaults for speech recognition in a vision test: retry counts and delays for each error
 * kind, the listen language and result count, spoken alternatives for each letter, and a skip
 * word.
 */
package com.velrevex.tallatro.feature.vision_test.model

/**
 * In speechDictionary the keys are letters and the values are words that may be heard in their
 * place; "the" and "see" each appear under two letters.
 */
data class SpeechRecognizerConfig(
    val enableBeep: Boolean = false,
    val listenTimeoutRetry: Int = 1,
    val otherErrorRetry: Int = 4,
    val otherErrorDelayMilli: Long = 2500,
    val listenLang: String = "en",
    val listenCantHearRetry: Int = 2,
    val listenCantHearDelayMilli: Long = 2500,
    val listenMaxResults: Int = 1,
    val speechDictionary: HashMap<String, List<String>> = hashMapOf(
        "C" to listOf("see", "si", "say"),
        "D" to listOf("b", "did", "de"),
        "E" to listOf("he", "hey", "ee", "they"),
        "F" to listOf("ef"),
        "G" to listOf("gee", "gi", "ji", "key"),
        "H" to listOf("age", "eight", "each"),
        "J" to listOf("jam", "jay"),
        "K" to listOf("kay", "ok"),
        "N" to listOf("and", "in", "end", "add", "ad", "en"),
        "P" to listOf("pea", "pee", "play"),
        "R" to listOf("are", "art"),
        "S" to listOf("as", "yes"),
        "U" to listOf("you"),
        "V" to listOf("the", "vy", "vi", "we", "free"),
        "Y" to listOf("why"),
        "Z" to listOf("the", "said", "send", "see"),
    ),
    val skipKeyword: String = "skip",
)
