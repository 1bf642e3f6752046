// Stands in for Firebase sessions' empty session configs, which the configs DataStore falls back to when its file is corrupt.
package sessions

object EmptyResult
