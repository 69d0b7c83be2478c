/*
 * Declares one no-argument show operation for implementers to provide.
 */
package action;

public interface Showable {
   void show();
}
