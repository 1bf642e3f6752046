/*
 * Small standalone helpers. They cover string and builder concatenation, hash-combining steps,
 * single-entry maps, Parcel writes, ComposerImpl call sequences and code-to-name tables for
 * several integer enumerations. No function shares state with another.
 */
package app.util3

import android.os.Parcel
import androidx.compose.runtime.ComposerImpl
import app.compose.ComposeNodeSetter
import app.iteration.ElementIterator
import app.terms.BasicTerm
import app.text.FontFamilyResolver
import com.google.android.gms.internal.measurement.G1_2
import java.util.UUID

/**
 * Adds the element's hash to the running result and then multiplies by the prime. Result 1, prime
 * 31 and hash 5 give (5 + 1) * 31 = 186.
 */
fun hashCombine(result: Int, prime: Int, element: String): Int =
    (element.hashCode() + result) * prime

fun concat(prefix: String, suffix: String): String = prefix + suffix

/**
 * The inner call passes a single Pair, so it resolves to the standard library's mapOf and does not
 * recurse. The result is a read-only map with one entry.
 */
fun mapOf(key: String, value: String): Map<String, String> =
    mapOf(Pair(key, value))

/**
 * Returns the builder's whole contents, including anything appended before this call, not just the
 * three new strings.
 */
fun appendThree(builder: StringBuilder, first: String, second: String, third: String): String =
    builder.append(first).append(second).append(third).toString()

fun appendIntAndString(builder: StringBuilder, number: Int, text: String): String =
    builder.append(number).append(text).toString()

/**
 * The delimiter goes after the suffix, not between the parts: '/', "a", "b" gives "ab/".
 */
fun concatWithChar(delimiter: Char, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(suffix).append(delimiter).toString()

fun hashCombine(element: BasicTerm, result: Int, prime: Int): Int =
    (element.hashCode() + result) * prime

/**
 * Advances the iterator by one element and returns the exception without throwing it, so throwing
 * is left to the caller.
 */
fun unexpectedElement(iterator: ElementIterator): ClassCastException {
    iterator.next()
    return ClassCastException()
}

/**
 * Unknown codes give the four-letter text "null", not a null reference.
 */
fun networkTypeName(type: Int): String = when (type) {
    1 -> "NOT_REQUIRED"
    2 -> "CONNECTED"
    3 -> "UNMETERED"
    4 -> "NOT_ROAMING"
    5 -> "METERED"
    6 -> "TEMPORARILY_UNMETERED"
    else -> "null"
}

/**
 * Only codes 3, 4 and 6 give true. Every other value, including unknown ones, gives false.
 */
fun isUnmeteredType(type: Int): Boolean = when (type) {
    3, 4, 6 -> true
    else -> false
}

fun appendListAndChar(builder: StringBuilder, list: List<*>, delimiter: Char): String =
    builder.append(list).append(delimiter).toString()

fun appendLongAndString(number: Long, text: String, builder: StringBuilder): String =
    builder.append(number).append(text).toString()

fun readStringInGroup(
    composer: ComposerImpl,
    groupKey: Int,
    id: Int,
    resourceComposer: ComposerImpl,
    endFlag: Boolean
): String {
    // The value is read after the first composer call and before the second, then returned
    // unchanged.
    composer.f0(groupKey)
    val value = G1_2.z0(resourceComposer, id)
    composer.r(endFlag)
    return value
}

fun appendObject(value: Any?, prefix: String): String =
    StringBuilder(prefix).append(value).toString()

fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
    parcel.writeInt(first)
    // The second value must be non-null. If it is null, the NullPointerException comes after the
    // first int has already been written.
    parcel.writeInt(second!!)
}

fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String =
    builder.append(clazz.name).append(suffix).toString()

fun setGroupAndContent(key: Int, composer: ComposerImpl, value: Int, block: ComposeNodeSetter) {
    composer.q0(key)
    composer.c(value, block)
}

fun writeThreeBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
    composer.r(first)
    composer.r(second)
    composer.r(third)
}

/**
 * Only the count is written here. The caller writes each element from the returned iterator, so
 * the parcel holds the size first and then the items.
 */
fun <T> writeSizeAndIterator(list: List<T>, parcel: Parcel): Iterator<T> {
    parcel.writeInt(list.size)
    return list.iterator()
}

fun tokenName(value: Int): String = when (value) {
    1 -> "Alias"
    2 -> "Anchor"
    3 -> "BlockEnd"
    4 -> "BlockEntry"
    5 -> "BlockMappingStart"
    6 -> "BlockSequenceStart"
    7 -> "Directive"
    8 -> "DocumentEnd"
    9 -> "DocumentStart"
    10 -> "FlowEntry"
    11 -> "FlowMappingEnd"
    12 -> "FlowMappingStart"
    13 -> "FlowSequenceEnd"
    14 -> "FlowSequenceStart"
    15 -> "Key"
    16 -> "Scalar"
    17 -> "StreamEnd"
    18 -> "StreamStart"
    19 -> "Tag"
    20 -> "Value"
    21 -> "Whitespace"
    22 -> "Comment"
    23 -> "Error"
    else -> "null"
}

fun mapOf(key: String, value: Map<String, Any>): Map<String, Map<String, Any>> =
    mapOf(Pair(key, value))

fun challengeStateName(value: Int): String = when (value) {
    2 -> "CHALLENGE_RECEIVED"
    4 -> "FAILED"
    3 -> "TOKEN_GENERATED"
    1 -> "UNINITIATED"
    else -> "null"
}

fun jsonTokenName(value: Int): String = when (value) {
    1 -> "BEGIN_ARRAY"
    2 -> "END_ARRAY"
    3 -> "BEGIN_OBJECT"
    4 -> "END_OBJECT"
    5 -> "NAME"
    6 -> "STRING"
    7 -> "NUMBER"
    8 -> "BOOLEAN"
    9 -> "NULL"
    10 -> "END_DOCUMENT"
    else -> "null"
}

/**
 * Duplicate strings collapse, so the set grows by between zero and four entries.
 */
fun addFourStrings(set: HashSet<String>, first: String, second: String, third: String, fourth: String) {
    set.add(first)
    set.add(second)
    set.add(third)
    set.add(fourth)
}

fun hashCombine(result: Int, prime: Int, element: FontFamilyResolver): Int =
    (element.hashCode() + result) * prime
