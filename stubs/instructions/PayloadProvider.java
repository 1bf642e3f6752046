// Stands in for javax.inject's Provider under the name its callers use: gives a payload (javax.inject.Provider's get).
package instructions;

public interface PayloadProvider extends javax.inject.Provider<Object> {
}
