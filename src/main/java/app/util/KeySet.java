/*
 * Holds a raw HashSet of ids in a final field; the constructor stores the given set itself.
 */
package app.util;

import java.util.HashSet;

public final class KeySet {
   public final HashSet ids;

   public KeySet(HashSet ids) {
      this.ids = ids;
   }
}
