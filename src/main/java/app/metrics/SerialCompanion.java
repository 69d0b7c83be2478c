package app.metrics;

public final class SerialCompanion {
    /**
     * Returns SerialModelSerializer.INSTANCE, the one shared serializer object.
     */
    public final gn.KSerializer serializer() {
        return SerialModelSerializer.INSTANCE;
    }
}
