/*
 * Three colour scores, each paired with its lowercase name string.
 */
package com.velrevex.tallatro.feature.vision_test.model

enum class VisionTestColorScore(val color: String) {
    BLUE("blue"),
    ORANGE("orange"),
    YELLOW("yellow")
}
