/*
 * Immutable value holding a shadow's two offsets, its blur radius and its color, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package effects;

public final class ShadowData {
    public final float offsetX;
    public final float offsetY;
    public final float radius;
    public final int color;

    public ShadowData(float offsetX, float offsetY, float radius, int color) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShadowData)) {
            return false;
        }
        ShadowData shadowData = (ShadowData) other;
        // Float.compare is used instead of == so that NaN equals NaN and 0.0f stays distinct from
        // -0.0f. This matches floatToIntBits in hashCode, so equal objects always hash equally.
        if (Float.compare(this.offsetX, shadowData.offsetX) != 0) {
            return false;
        }
        if (Float.compare(this.offsetY, shadowData.offsetY) != 0) {
            return false;
        }
        if (Float.compare(this.radius, shadowData.radius) != 0) {
            return false;
        }
        if (this.color != shadowData.color) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 as ((x*31 + y)*31 + r)*31 + color. For example,
        // with all floats 0.0f their bit patterns are 0, so color 5 gives a hash of 5.
        int floatToIntBits = ((Float.floatToIntBits(this.offsetX) * 31) + Float.floatToIntBits(this.offsetY)) * 31;
        return ((floatToIntBits + Float.floatToIntBits(this.radius)) * 31) + this.color;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShadowData(offsetX=");
        sb.append(this.offsetX);
        sb.append(", offsetY=");
        sb.append(this.offsetY);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(')');
        return sb.toString();
    }
}
