/*
 * Public interface with no members that extends the package-private ViewModelFactoryHost.
 */
package app.viewmodel;

public interface ViewModelFactoryEntryPoint extends ViewModelFactoryHost {
}
