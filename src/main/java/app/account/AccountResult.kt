package app.account

/**
 * What loading the customer's account gives: [AccountEvent.Initial] when there is no customer or
 * the lookup found nothing, else one of the failures ([AttestationFailed], [Error], [AccountError]).
 */
interface AccountResult
