/*
 * Exposes DataSource.load as a suspend call that takes a coroutine scope but does not use it.
 */
package app.flow5

import app.coroutines.CoroutineScope
import app.ui.form.DataSource

class DataSourceLambda(private val dataSource: DataSource) {
    suspend operator fun invoke(scope: CoroutineScope) = dataSource.load()
}
