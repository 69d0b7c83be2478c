/*
 * Provides one static raw ArrayList shared by every user of the class.
 */
package app.state;

import java.util.ArrayList;

public abstract class SharedQueue {
    public static final ArrayList items = new ArrayList();
}
