/*
 * Gives the entity package the name AppConfigEntry for app.entity.AppConfigEntry.
 */
package entity

typealias AppConfigEntry = app.entity.AppConfigEntry
