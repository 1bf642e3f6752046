// Stands in for the stock state's class under its minified name app.ui.components.T, as Java restart blocks cast to it
// (app.flow2.BlockContentRenderer kind 1); ProductTag implements it.
package app.ui.components

interface T
