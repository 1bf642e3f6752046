package models

/** What a two-part lazy list shows: its item rows, then its section rows. */
class ListContent(val items: List<*>, val sections: List<*>)
