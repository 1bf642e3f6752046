package recordbase;

/**
 * A cache record made for a given size; subclasses add the value they keep.
 */
public class BaseRecord {
   public final int size;

   public BaseRecord(int size) {
      this.size = size;
   }
}
