/*
 * Empty package-private interface that fromActivity looks up as the entry point type.
 */
package app.viewmodel;

interface ViewModelFactoryHost {
}
