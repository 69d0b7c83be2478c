// The shrunk name of media3's PlaybackException as Java files see it (Kotlin files see the
// typealias in Media3Common.kt): a subclass of the served class.
package r1;

public class p0_2 extends androidx.media3.common.PlaybackException {
    public p0_2(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }
}
