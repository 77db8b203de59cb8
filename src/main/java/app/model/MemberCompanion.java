/*
 * Hands out the shared MemberSerializer instance for encoding and decoding Member.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class MemberCompanion {

    public final KSerializer serializer() {
        return MemberSerializer.instance;
    }
}
