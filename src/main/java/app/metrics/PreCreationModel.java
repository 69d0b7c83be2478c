/*
 * Serializable capacity setting with a min and max bound that default to 0 and Integer.MAX_VALUE,
 * and the public constructor always uses those defaults. equals and hashCode compare all three
 * fields.
 */
package app.metrics;

import com.google.android.gms.measurement.internal.a_2;

import kn.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class PreCreationModel {
    public final int capacity;
    public final int min;
    public final int max;
    public static final PreCreationModelCompanion Companion = new PreCreationModelCompanion();

    public PreCreationModel(int capacity) {
        this.capacity = capacity;
        this.min = 0;
        this.max = Integer.MAX_VALUE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreCreationModel)) {
            return false;
        }
        PreCreationModel preCreationModel = (PreCreationModel) obj;
        return this.capacity == preCreationModel.capacity && this.min == preCreationModel.min && this.max == preCreationModel.max;
    }

    public final int hashCode() {
        // Example: capacity 2 with default bounds gives (2*31 + 0)*31 + Integer.MAX_VALUE, which
        // overflows int to -2147481727.
        return (((this.capacity * 31) + this.min) * 31) + this.max;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PreCreationModel(capacity=");
        sb.append(this.capacity);
        sb.append(", min=");
        sb.append(this.min);
        sb.append(", max=");
        return a_2.h(sb, this.max, ')');
    }

    // Deserialization constructor: the bits of seenFields tell which values were present.
    public PreCreationModel(int seenFields, int capacity, int min, int max) {
        // Bit 1 (capacity) must be set; when it is clear, PluginExceptionsKt.j gets the mask and
        // the serializer's descriptor, and the branch ends in a throw.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.j(seenFields, 1, PreCreationModelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.capacity = capacity;
        // Bits 2 and 4 mark min and max, and a clear bit falls back to the public constructor's
        // default. For example, seenFields 5 keeps capacity and max but sets min to 0.
        if ((seenFields & 2) == 0) {
            this.min = 0;
        } else {
            this.min = min;
        }
        if ((seenFields & 4) == 0) {
            this.max = Integer.MAX_VALUE;
        } else {
            this.max = max;
        }
    }
}
