/*
 * Key holder whose key is always the shared FALSE_PROVIDER. As a result, every FlowKey equals
 * every other FlowKey, and all of them share that singleton's hash code.
 */
package app.main;

import crashreport.CodecBase;

import kotlin.jvm.functions.Function0;

import handlers.KeyHolder;

import zd.Key;

public final class FlowKey implements KeyHolder {
    public final Function0 delegate = FalseProvider.FALSE_PROVIDER;

    @Override
    public final Key getKey() {
        return this.delegate;
    }

    public final boolean equals(Object obj) {
        // Any object that is not a FlowKey becomes null here and so compares unequal.
        KeyHolder keyHolder = (KeyHolder) (!(obj instanceof FlowKey) ? null : obj);
        if (keyHolder != null) {
            return CodecBase.equalsNullSafe(this.delegate, keyHolder.getKey());
        }
        return false;
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
