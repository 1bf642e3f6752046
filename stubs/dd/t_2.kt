// Stands in for the value a forwarder hands on under its minified name dd.t_2.
package dd

interface t_2
