package totp

/** Handles one-time codes that a hosted web page asks for; the web view host only hands it on. */
interface TotpHandler
