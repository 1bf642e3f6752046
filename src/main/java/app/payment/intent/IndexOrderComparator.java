/*
 * Orders ReceiptCardBuilder keys by handing the Integers they map to in the shared LinkedHashMap
 * to the wrapped I0.f_2.
 */
package app.payment.intent;

import java.util.Comparator;
import java.util.LinkedHashMap;

// Orders entries by the index stored for each of them in the map.
public final class IndexOrderComparator implements Comparator {

    public final I0.f_2 indexComparator;
    public final LinkedHashMap indices;

    public IndexOrderComparator(I0.f_2 indexComparator, LinkedHashMap indices) {
        this.indexComparator = indexComparator;
        this.indices = indices;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        LinkedHashMap linkedHashMap = this.indices;
        // A key absent from the map yields null, which is passed on as is. A
        // non-ReceiptCardBuilder argument throws ClassCastException.
        return this.indexComparator.compare((Integer) linkedHashMap.get((ReceiptCardBuilder) obj), (Integer) linkedHashMap.get((ReceiptCardBuilder) obj2));
    }
}
