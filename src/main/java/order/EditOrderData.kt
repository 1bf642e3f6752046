package order

/** The order handed on under the edit-mode key (MainViewModel puts the selected [app.orders.Order2]). */
typealias EditOrderData = app.orders.Order2
