/*
 * A contract for credentials: a principal that identifies the user, paired with a password string.
 */
package auth.credentials;

import java.security.Principal;

public interface Credentials {
  Principal getPrincipal();

  String getPassword();
}
