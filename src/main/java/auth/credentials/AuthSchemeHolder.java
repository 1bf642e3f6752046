/*
 * Pairs an auth scheme with the credentials to use for it. toString shows only the scheme, so the
 * credentials never appear in its text.
 */
package auth.credentials;

import schemes.AuthScheme;

public final class AuthSchemeHolder {

  public final AuthScheme authScheme;
  public final Credentials creds;

  public AuthSchemeHolder(AuthScheme authScheme, Credentials creds) {
    this.authScheme = authScheme;
    this.creds = creds;
  }

  @Override
  public final String toString() {
    return this.authScheme.toString();
  }
}
