// Stands in for lifecycle-viewmodel's CreationExtras under the name app.lifecycle.CreationExtras, as Hilt's view model factory (app.viewmodel.ViewModelFactory) takes it; androidx's CreationExtras extends it.
package app.lifecycle

abstract class CreationExtras
