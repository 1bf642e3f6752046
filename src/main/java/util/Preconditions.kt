package util

/** Dagger's null checks, under the name the app's generated component code imports. */
typealias Preconditions = dagger.internal.Preconditions
