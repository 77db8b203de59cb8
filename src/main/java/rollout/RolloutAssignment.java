/*
 * Immutable value holding one rollout's chosen variant, the parameter key and value that variant
 * assigns, and a template version. Equality, hashing and the text form all cover the same five
 * fields. Two assignments built from equal arguments therefore compare equal, hash alike and print
 * alike.
 */
package rollout;

public final class RolloutAssignment extends RolloutAssignmentBase {
    public final String rolloutId;

    public final String variantId;

    public final String parameterKey;

    public final String parameterValue;

    /**
     * Compared with == in equals. It is folded to 32 bits in hashCode, because it is a long.
     */
    public final long templateVersion;

    public RolloutAssignment(
            String rolloutId,
            String variantId,
            String parameterKey,
            String parameterValue,
            long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // A null argument fails this instanceof test, so equals(null) returns false without
        // touching any field.
        if (!(o instanceof RolloutAssignmentBase)) return false;
        RolloutAssignment t = this;
        RolloutAssignmentBase other = (RolloutAssignmentBase) o;
        // Each string field is dereferenced here and in hashCode, so all four must be non-null for
        // equals and hashCode to work.
        if (t.rolloutId.equals(((RolloutAssignment) other).rolloutId) && t.variantId.equals(((RolloutAssignment) other).variantId) && t.parameterKey.equals(((RolloutAssignment) other).parameterKey) && t.parameterValue.equals(((RolloutAssignment) other).parameterValue) && t.templateVersion == ((RolloutAssignment) other).templateVersion) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Each field is folded into the running value by XOR, then multiplied by 1000003. The long
        // version is reduced by XORing its high half into its low half, so (1L << 32) | 5
        // contributes 1 ^ 5 = 4.
        return ((((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003 ^ parameterKey.hashCode()) * 1000003 ^ parameterValue.hashCode()) * 1000003 ^ (int) (templateVersion >>> 32 ^ templateVersion);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RolloutAssignment{rolloutId=");
        builder.append(rolloutId);
        builder.append(", variantId=");
        builder.append(variantId);
        builder.append(", parameterKey=");
        builder.append(parameterKey);
        builder.append(", parameterValue=");
        builder.append(parameterValue);
        builder.append(", templateVersion=");
        builder.append(templateVersion);
        builder.append("}");
        return builder.toString();
    }
}
