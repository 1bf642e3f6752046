/*
 * A principal identified only by its user name; equality, hash and text form all come from that
 * name alone.
 */
package auth.credentials;

import app.compose.UiHelpers;

import java.io.Serializable;
import java.security.Principal;

import app.serialization.CardLayouts;

import runtime.StringBuilders;

public final class UserPrincipal implements Principal, Serializable {

  public final String name;

  public UserPrincipal(String username) {
    CardLayouts.showErrorToast((Object) username, "User name");
    this.name = username;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    // Two principals with the same name are equal, even as separate instances.
    return (that instanceof UserPrincipal) && UiHelpers.equalsNullable(this.name, ((UserPrincipal) that).name);
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final int hashCode() {
    // Seeded with 17, so the hash depends only on the name.
    return UiHelpers.hashWithSeed(17, this.name);
  }

  @Override
  public final String toString() {
    // Example: the name user1 gives "[principal: user1]".
    return StringBuilders.appendAndBuild(new StringBuilder("[principal: "), this.name, "]");
  }
}
