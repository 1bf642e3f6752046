// Stands in for a payment result under its minified name xb.a_2.
package xb

interface a_2
