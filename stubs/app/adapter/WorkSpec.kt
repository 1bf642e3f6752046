// Stands in for WorkManager's WorkSpec (a work request's stored description) under the name app.adapter.WorkSpec; its
// only user, app.logging.WorkSpecWithTags, reads none of its fields.
package app.adapter

class WorkSpec
