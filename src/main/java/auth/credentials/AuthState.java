/*
 * A mutable record of one authentication exchange. It holds the chosen scheme, its credentials,
 * the schemes still pending and an int state code that starts at 1. reset returns every field to
 * that starting point. isComplete is true only when a scheme is set and that scheme reports itself
 * complete.
 */
package auth.credentials;

import enums.IntHashHelper;

import java.util.LinkedList;

import schemes.AuthScheme;

public final class AuthState {
  public AuthScheme authScheme;
  public Credentials credentials;
  public LinkedList<AuthScheme> pendingSchemes;
  public int state = 1;

  public final boolean isComplete() {
    AuthScheme scheme = this.authScheme;
    return scheme != null && scheme.isComplete();
  }

  public final void reset() {
    this.state = 1;
    this.pendingSchemes = null;
    this.authScheme = null;
    this.credentials = null;
  }

  // 0 is stored as the default state 1
  public final void setState(int newState) {
    this.state = newState == 0 ? 1 : newState;
  }

  @Override
  public final String toString() {
    StringBuilder buffer = new StringBuilder();
    buffer.append("state:");
    // The state code is turned into its name by IntHashHelper rather than printed as a number.
    buffer.append(IntHashHelper.stateName(this.state));
    buffer.append(";");
    if (this.authScheme != null) {
      buffer.append("auth scheme:");
      buffer.append(this.authScheme.getSchemeName());
      buffer.append(";");
    }
    if (this.credentials != null) {
      // Only the presence of credentials is reported, never their content.
      buffer.append("credentials present");
    }
    return buffer.toString();
  }
}
