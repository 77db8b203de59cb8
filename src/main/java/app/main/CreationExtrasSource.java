/*
 * Lazy supplier of the owner's default view-model creation extras. invoke returns
 * owner.defaultViewModelCreationExtras() whatever the kind value, so kind never changes the
 * result.
 */
package app.main;

import kotlin.jvm.functions.Function0;

import handlers.AbstractHandler;

import host.Owner;

import k1.b_2;

public final class CreationExtrasSource extends AbstractHandler implements Function0 {

    public final int kind;
    public final Owner owner;

    public CreationExtrasSource(Owner owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return creationExtras();
            default:
                return creationExtras();
        }
    }

    /**
     * The extras are fetched afresh on every call and are not cached.
     */
    public final b_2 creationExtras() {
        return this.owner.defaultViewModelCreationExtras();
    }
}
