/*
 * Describes where credentials apply: a host, port, realm and scheme, any of which can stay open as
 * null, or as -1 for the port. Both constructors normalize their input so that scopes differing
 * only in case compare equal. Hosts are lowercased, schemes uppercased, and any negative port
 * becomes -1. equals, hashCode and toString all work from these four normalized fields.
 */
package auth.credentials;

import app.compose.UiHelpers;

import hosts.HostAddress;

import java.util.Locale;

import app.serialization.CardLayouts;

public final class AuthScope {

  public final String host;
  public final int port;
  public final String realm;
  public final String scheme;

  static {
    new AuthScope(null, -1);
  }

  public AuthScope(String host, int port2) {
    // -1 marks "any port".
    int anyPort = -1;
    // Locale.ROOT keeps the case mapping the same on every device locale.
    this.host = host == null ? null : host.toLowerCase(Locale.ROOT);
    this.port = port2 < 0 ? anyPort : port2;
    this.realm = null;
    this.scheme = null;
  }

  public AuthScope(HostAddress host, String realm, String schemeName) {
    CardLayouts.showErrorToast(host, "Host");
    this.host = host.hostname.toLowerCase(Locale.ROOT);
    int hostPort = host.port;
    this.port = hostPort < 0 ? -1 : hostPort;
    this.realm = realm == null ? null : realm;
    // The scheme is uppercased, so "basic" and "BASIC" give equal scopes.
    this.scheme = schemeName != null ? schemeName.toUpperCase(Locale.ROOT) : null;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == null) {
      return false;
    }
    if (object == this) {
      return true;
    }
    if (!(object instanceof AuthScope)) {
      // Object.equals here can only return false, because identity was already checked above.
      return super.equals(object);
    }
    AuthScope that = (AuthScope) object;
    // All four fields must match, and two nulls count as a match.
    if (UiHelpers.equalsNullable(this.host, that.host)
            && this.port == that.port
            && UiHelpers.equalsNullable(this.realm, that.realm)
            && UiHelpers.equalsNullable(this.scheme, that.scheme)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    // Hashes host, port, realm and scheme in order from seed 17, which are the same fields equals
    // compares.
    return UiHelpers.hashWithSeed(UiHelpers.hashWithSeed(UiHelpers.combineHash(UiHelpers.hashWithSeed(hash, this.host), this.port), this.realm), this.scheme);
  }

  @Override
  public final String toString() {
    StringBuilder buffer = new StringBuilder();
    if (this.scheme != null) {
      buffer.append(this.scheme.toUpperCase(Locale.ROOT));
      buffer.append(' ');
    }
    if (this.realm != null) {
      buffer.append('\'');
      buffer.append(this.realm);
      buffer.append('\'');
    } else {
      // Example: a scope with no scheme, realm or host prints just "<any realm>".
      buffer.append("<any realm>");
    }
    if (this.host != null) {
      buffer.append('@');
      buffer.append(this.host);
      // The port is shown only with a host and only when it is not -1; for example scheme BASIC,
      // realm r, host myhost and port 80 give "BASIC 'r'@myhost:80".
      if (this.port >= 0) {
        buffer.append(':');
        buffer.append(this.port);
      }
    }
    return buffer.toString();
  }
}
