package app.checkout2

/** The text-classification entry of the text context menu. */
typealias ClassifiedItem = J.h_2
