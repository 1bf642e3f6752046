package auth

/** The scope that credentials apply to (host, realm, scheme): the same thing as [auth.credentials.AuthScope]. */
typealias Scope = auth.credentials.AuthScope

/** Credentials given as "user:password": the same thing as [auth.credentials.UsernamePasswordCredentials]. */
typealias UserCredentials = auth.credentials.UsernamePasswordCredentials
