package app.state

/** Whether the customer asked to save the payment method for later use: the payment sheet's enum, [zb.g_2]. */
typealias ReuseState = zb.g_2
