/*
 * Holds a static key named internal-stub-type, built once at class load. The static block also
 * reads GRPC_CLIENT_CALL_REJECT_RUNNABLE, parsing it only when c_2.D returns false for it.
 */
package grpc.stub;

import com.bumptech.glide.c_2;
import com.google.protobuf.j_2;

import java.util.logging.Logger;

public abstract class InternalStubs {
    public static final j_2 stubTypeKey;

    static {
        // The logger and the parsed flag are not kept
        Logger.getLogger(InternalStubs.class.getName());
        if (!c_2.D(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        stubTypeKey = new j_2(2, "internal-stub-type", null);
    }
}
