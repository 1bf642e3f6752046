/*
 * Credentials made from a user name and an optional password, given either separately or as a
 * single "user:password" string. Equality, hash and toString use only the principal. Two instances
 * with the same user but different passwords are therefore equal, and the password never appears
 * in the text.
 */
package auth.credentials;

import app.compose.UiHelpers;

import java.io.Serializable;
import java.security.Principal;

import app.serialization.CardLayouts;

public final class UsernamePasswordCredentials implements Credentials, Serializable {
  public final UserPrincipal principal;
  public final String password;

  public UsernamePasswordCredentials(String userName) {
    // Splits at the first colon: "user:pa:ss" gives user "user" and password "pa:ss".
    int atColon = userName.indexOf(':');
    if (atColon >= 0) {
      this.principal = new UserPrincipal(userName.substring(0, atColon));
      // A trailing colon, as in "user:", gives an empty password, while no colon at all leaves the
      // password null.
      this.password = userName.substring(atColon + 1);
    } else {
      this.principal = new UserPrincipal(userName);
      this.password = null;
    }
  }

  public UsernamePasswordCredentials(String username, String password) {
    CardLayouts.showErrorToast((Object) username, "Username");
    this.principal = new UserPrincipal(username);
    this.password = password;
  }

  @Override
  public final Principal getPrincipal() {
    return this.principal;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    // Passwords are not compared, so credentials that differ only in password are equal.
    return (that instanceof UsernamePasswordCredentials) && UiHelpers.equalsNullable(this.principal, ((UsernamePasswordCredentials) that).principal);
  }

  @Override
  public final String getPassword() {
    return this.password;
  }

  @Override
  public final int hashCode() {
    return this.principal.hashCode();
  }

  @Override
  public final String toString() {
    return this.principal.toString();
  }
}
