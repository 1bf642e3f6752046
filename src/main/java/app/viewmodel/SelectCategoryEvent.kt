package app.viewmodel

/** Choosing a product category (app.tallatro.state.ProductTypeClicked: the category, whether to open the list, whether to clear filters). */
typealias SelectCategoryEvent = app.tallatro.state.ProductTypeClicked
