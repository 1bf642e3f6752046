package app.ui.form

/** A source that loads its data when asked; app.flow5.DataSourceLambda runs its load. */
interface DataSource {
    suspend fun load(): Any?
}
