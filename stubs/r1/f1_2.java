// The shrunk name of media3's Timeline as Java files see it (Kotlin files see the typealias in
// Media3Common.kt): a subclass of the served class.
package r1;

public abstract class f1_2 extends androidx.media3.common.Timeline {
}
