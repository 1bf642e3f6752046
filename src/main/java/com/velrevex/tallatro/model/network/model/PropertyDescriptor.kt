/*
 * Groups three Property values for an answer, a question and the question text.
 */
package com.velrevex.tallatro.model.network.model

data class PropertyDescriptor (
    val answer: Property,
    val question: Property,
    val questionText: Property,
)
