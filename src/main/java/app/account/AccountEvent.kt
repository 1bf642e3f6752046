package app.account

/** Account results that are not failures. */
interface AccountEvent : AccountResult {
  /** No customer id yet, or the lookup is pending or came back empty. */
  object Initial : AccountEvent
}
