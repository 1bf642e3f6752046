/*
 * Holds an unresolved forward reference and the target object it belongs to.
 */
package app.json.nodes;

import accumulation.ReferenceAccumulator;
import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;
import standard.Referring;

import java.util.LinkedHashMap;

public final class PendingForwardReference extends Referring {
    public final Object target;
    /**
     * Starts empty, and LinkedHashMap keeps its entries in the order they were added.
     */
    public final LinkedHashMap pending = new LinkedHashMap();

    public PendingForwardReference(ReferenceAccumulator accumulator, UnresolvedForwardReference reference, Class originalType, Object target) {
        super(reference, originalType);
        this.target = target;
    }
}
