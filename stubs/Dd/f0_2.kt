// Stands in for kotlinx.coroutines.Job under its minified name f0_2.
package Dd

typealias f0_2 = kotlinx.coroutines.Job
