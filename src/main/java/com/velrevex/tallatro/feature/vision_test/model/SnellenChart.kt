package com.velrevex.tallatro.feature.vision_test.model

import com.velrevex.tallatro.R
import java.util.HashMap

/**
 * Each key equals its line's line field, from 1 to 8, with the largest letters first. letterSizeDp
 * is letterSizeInches times 160, so 1.75 in gives 280 dp. letterSizeInches is 0.00875 times the
 * label denominator, so 20/40 gives 0.35 in. lineAcuity is always line minus 1. Line 1 needs one
 * correct and line 2 needs two; every later line needs three. failMaxCeiling is 2 on every line.
 * letters pairs each letter with its drawable.
 */
data class SnellenChart(
    val chart: HashMap<Int, SnellenLine> = hashMapOf(
        1 to SnellenLine(
            line = 1,
            needsToPassCount = 1,
            failMaxCeiling = 2,
            letterSizeInches = 1.75f,
            letterSizeDp = 280,
            lineAcuity = 0,
            acuity = 0.1,
            acuityLabel = "20/200",
        ),
        2 to SnellenLine(
            line = 2,
            needsToPassCount = 2,
            failMaxCeiling = 2,
            letterSizeInches = 0.875f,
            letterSizeDp = 140,
            lineAcuity = 1,
            acuity = 0.2,
            acuityLabel = "20/100",
        ),
        3 to SnellenLine(
            line = 3,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.6125f,
            letterSizeDp = 98,
            lineAcuity = 2,
            acuity = 0.3,
            acuityLabel = "20/70",
        ),
        4 to SnellenLine(
            line = 4,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.4375f,
            letterSizeDp = 70,
            lineAcuity = 3,
            acuity = 0.4,
            acuityLabel = "20/50",
        ),
        5 to SnellenLine(
            line = 5,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.35f,
            letterSizeDp = 56,
            lineAcuity = 4,
            acuity = 0.5,
            acuityLabel = "20/40",
        ),
        6 to SnellenLine(
            line = 6,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.2625f,
            letterSizeDp = 42,
            lineAcuity = 5,
            acuity = 0.6,
            acuityLabel = "20/30",
        ),
        7 to SnellenLine(
            line = 7,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.21875f,
            letterSizeDp = 35,
            lineAcuity = 6,
            acuity = 0.8,
            acuityLabel = "20/25",
        ),
        8 to SnellenLine(
            line = 8,
            needsToPassCount = 3,
            failMaxCeiling = 2,
            letterSizeInches = 0.175f,
            letterSizeDp = 28,
            lineAcuity = 7,
            acuity = 1.0,
            acuityLabel = "20/20",
        ),
    ),
    val letters: List<Pair<String, Int>> = listOf(
        "C" to R.drawable.snellen_c,
        "K" to R.drawable.snellen_k,
        "G" to R.drawable.snellen_g,
        "H" to R.drawable.snellen_h,
        "N" to R.drawable.snellen_n,
        "R" to R.drawable.snellen_r,
        "S" to R.drawable.snellen_s,
        "V" to R.drawable.snellen_v,
        "X" to R.drawable.snellen_x,
        "Z" to R.drawable.snellen_z,
    ),
)
