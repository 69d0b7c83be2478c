/*
 * Returns the single PreCreationModelSerializer instance as this model's KSerializer.
 */
package app.metrics;

import kotlinx.serialization.KSerializer;

public final class PreCreationModelCompanion {
    public final KSerializer serializer() {
        return PreCreationModelSerializer.INSTANCE;
    }
}
