// Stands in for the payment library's account range result listener under the name its implementers use: the card ranges found for a number.
package cardinput;

import java.util.ArrayList;
import java.util.List;

public interface BrandsListener {
    void onBrandsChanged(ArrayList cards, List possibleCards);
}
