/*
 * Checks ApiReply's rule for what counts as success, its mapping of a carried value, and how an
 * error becomes an analytics event.
 */
package com.velrevex.tallatro.model.api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ApiReplyTest {
    @Test
    fun onlySuccessAndValueCountAsSuccess() {
        // Success with no value and OnSuccessNext with a value both count as success. Error and
        // Loading do not.
        assertTrue(ApiReply.Success<Int>().isSuccess())
        assertTrue(ApiReply.OnSuccessNext(1).isSuccess())
        assertFalse(ApiReply.Error<Int>().isSuccess())
        assertFalse(ApiReply.Loading<Int>().isSuccess())
    }

    @Test
    fun toApiReplyTransformsOnlyTheValueAndKeepsErrors() {
        assertEquals(ApiReply.OnSuccessNext("2"), ApiReply.OnSuccessNext(2).toApiReply { it.toString() })
        // Mapping an Error still gives an Error, with the same errorType instance and the same
        // message.
        val error = ApiReply.Error<Int>(ApiErrorType.Busy, "t", "m").toApiReply { it.toString() } as ApiReply.Error
        assertSame(ApiErrorType.Busy, error.errorType)
        assertEquals("m", error.message)
        // Success carries no value, so toData gives null.
        assertNull(ApiReply.Success<Int>().toData())
    }

    @Test
    fun errorEventCarriesTheExceptionOfOtherErrors() {
        val cause = IllegalStateException("x")
        // A null message becomes an empty string in the event, and the given tag begins the
        // event's tag, followed by an arrow.
        val event = ApiReply.Error<Int>(ApiErrorType.Other(cause), message = null).toAnalyticEvent("Tag")
        assertSame(cause, event.throwable)
        assertEquals("", event.message)
        assertTrue(event.tag.startsWith("Tag -> "))
    }
}
