// Stands in for kotlin.time.Duration under its minified name Bd.a_2: the remaining time the polling screen's ticker emits.
package Bd

typealias a_2 = kotlin.time.Duration
