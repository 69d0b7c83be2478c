/*
 * Provides one shared, body-less Ktor outgoing content whose length is always zero; any two
 * EmptyContent objects compare equal.
 */
package content;

import io.ktor.http.content.OutgoingContent;

public final class EmptyContent extends OutgoingContent.NoContent {
   public static final EmptyContent instance = new EmptyContent();

   @Override
   public final Long getContentLength() {
      return 0L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof EmptyContent;
      }
   }

   @Override
   public final int hashCode() {
      // A constant hash keeps hashCode consistent with equals, which treats all instances as
      // equal.
      return 1450860306;
   }

   @Override
   public final String toString() {
      return "EmptyContent";
   }
}
