// Stands in for javax.inject's Provider under the name its implementers use: gives a value.
package instructions;

public interface InstructionInfo {
    Object get();
}
