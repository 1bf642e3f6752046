// Stands in for Compose foundation's TextContextMenuBuilderScope's entries (I.a_2.Entries) under the invented name app.menu.TextMenuBuilder.
package app.menu

typealias TextMenuBuilder = I.a_2.Entries<J.b_2>
