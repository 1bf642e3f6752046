/*
 * A BaseRecord, given its size on construction, that also holds one mutable long.
 */
package recordcache;

import recordbase.BaseRecord;

public final class RowCacheEntry extends BaseRecord {
   public long value;

   public RowCacheEntry(int size) {
      super(size);
   }
}
