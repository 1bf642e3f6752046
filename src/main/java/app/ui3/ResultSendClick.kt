package app.ui3

import app.nav.screens.CartItemClickHandler

/** The results screen's send button runs its click handler. */
fun CartItemClickHandler.onSendClick(): Any? = invoke()
