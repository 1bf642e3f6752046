package layout

/**
 * Common parent of the account form events (password, phone, answers, account activation).
 */
abstract class BaseLayout
