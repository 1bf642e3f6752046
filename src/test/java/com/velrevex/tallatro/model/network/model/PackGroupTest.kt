/*
 * Checks that PackGroup.from matches a name after trimming and ignoring case, and gives null for
 * an unknown name or a null input.
 */
package com.velrevex.tallatro.model.network.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PackGroupTest {
    @Test
    fun packGroupNamesMatchIgnoringCaseAndSurroundingSpace() {
        assertEquals(PackGroup.PRECISION7, PackGroup.from("  precision7® "))
        assertNull(PackGroup.from("Precision1"))
        assertNull(PackGroup.from(null))
    }
}
