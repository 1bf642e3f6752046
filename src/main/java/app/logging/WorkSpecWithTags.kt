/*
 * Groups a UUID and a WorkSpec with a set of string tags.
 */
package app.logging

import app.adapter.WorkSpec
import java.util.UUID

internal class WorkSpecWithTags(
    val id: UUID,
    val workSpec: WorkSpec,
    val tags: Set<String>,
)
