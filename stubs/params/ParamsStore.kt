// Stands in for the HTTP client library's BasicHttpParams under the name params.ParamsStore; it is BasicParams.
package params

typealias ParamsStore = BasicParams
