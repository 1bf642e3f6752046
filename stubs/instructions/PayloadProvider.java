// Stands in for javax.inject's Provider under the name its callers use: gives a payload.
package instructions;

public interface PayloadProvider {
    Object get();
}
