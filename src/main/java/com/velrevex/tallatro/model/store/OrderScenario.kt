/*
 * Three fixed order scenarios with no fields or behavior attached.
 */
package com.velrevex.tallatro.model.store

enum class OrderScenario {
    Normal,
    Edited,
    LinkSent,
}
