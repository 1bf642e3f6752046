/*
 * Checks three small model rules: the active flag of a registration, the feature allowlist, and
 * the hash of lens parameters.
 */
package com.velrevex.tallatro.model.network.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountRulesTest {
    @Test
    fun registrationIsActiveOnlyForActiveStatusInAnyCase() {
        assertTrue(UserRegistrationResponse("1", "e", "Ann", "a@b.c", "active").isActive)
        // Only the active status counts, so PENDING gives false.
        assertFalse(UserRegistrationResponse("1", "e", "Ann", "a@b.c", "PENDING").isActive)
    }

    @Test
    fun featureIsEnabledOnlyWhenAllowlisted() {
        assertTrue(FeatureFlag.isFeatureEnabled("allowlisted"))
        // An empty feature name is not enabled.
        assertFalse(FeatureFlag.isFeatureEnabled(""))
    }

    @Test
    fun lensHashJoinsParametersWithoutColour() {
        val lens = LensParameters("8.6", "-2.00", "14.2", null, "blue", null, null, null)
        // The hash joins seven fields with a bar. It puts the third argument before the second,
        // leaves out the fifth ("blue"), and prints each null field as "null".
        assertEquals("8.6|14.2|-2.00|null|null|null|null", LensParameters.toLensParametersHash(lens))
    }
}
