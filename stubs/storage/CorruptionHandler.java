// Stands in for DataStore's CorruptionHandler under the name its implementers use: what replaces data that can't be read.
package storage;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
