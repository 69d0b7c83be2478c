/*
 * Wraps one int index in an immutable holder object.
 */
package app.util;

public final class Index {
   public final int index;

   public Index(int index) {
      this.index = index;
   }
}
