/*
 * Returns the single SerialModelSerializer instance as a KSerializer.
 */
package app.metrics;

import kotlinx.serialization.KSerializer;

public final class SerialCompanion {
    public final KSerializer serializer() {
        return SerialModelSerializer.INSTANCE;
    }
}
