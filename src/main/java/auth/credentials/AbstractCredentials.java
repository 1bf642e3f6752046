/*
 * A base type that adds Serializable to Credentials and declares no members of its own.
 */
package auth.credentials;

import java.io.Serializable;

public abstract class AbstractCredentials implements Credentials, Serializable {
}
