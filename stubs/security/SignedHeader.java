// Stands in for nimbus-jose-jwt's JWS header under the name its callers use: the critical parameters it names (null when none).
package security;

import java.util.Set;

public class SignedHeader {
    public final Set<String> criticalParams;

    public SignedHeader(Set<String> criticalParams) {
        this.criticalParams = criticalParams;
    }
}
