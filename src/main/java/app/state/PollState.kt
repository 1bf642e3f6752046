package app.state

/** Where the payment-status poll stands while a payment awaits confirmation. */
sealed interface PollState

object PollIdle : PollState

object PollInProgress : PollState

object PollComplete : PollState
