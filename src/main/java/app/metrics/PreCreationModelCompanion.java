package app.metrics;

public final class PreCreationModelCompanion {
    /**
     * Returns PreCreationModelSerializer.INSTANCE, reached through PreCreationModel.Companion.
     */
    public final gn.KSerializer serializer() {
        return PreCreationModelSerializer.INSTANCE;
    }
}
