package rollout;

import encoding.EncoderRegistry;

import jsonencoding.JsonEncoderRegistry;

public abstract class RolloutAssignmentBase {

    public static final int defaultValue;

    /** The registry that holds the rollout assignment encoder. */
    public static final EncoderRegistry registry;

    // Registers the encoder for both the base type and its implementation
    static {
        defaultValue = 0;
        // Runs once, when either class is first initialized, because initializing
        // RolloutAssignment initializes this base first.
        registry = new JsonEncoderRegistry();
        registry.register(RolloutAssignmentBase.class, RolloutAssignmentEncoder.INSTANCE);
        registry.register(RolloutAssignment.class, RolloutAssignmentEncoder.INSTANCE);
    }

}
