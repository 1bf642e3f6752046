// Stands in for javax.inject's Provider under the name its implementers use: gives a value (javax.inject.Provider's get).
package instructions;

public interface InstructionInfo extends javax.inject.Provider<Object> {
}
