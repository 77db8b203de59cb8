package app.main;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import crashreport.CodecBase;

import kotlin.jvm.functions.Function0;

import handlers.AbstractHandler;

import host.Owner;

public final class ViewModelSource extends AbstractHandler implements Function0 {

    public final int kind;
    public final Owner owner;

    public ViewModelSource(Owner owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    // Even kinds supply the factory, odd kinds the store.
    @Override
    public final Object invoke() {
        // Only 0, 2 and 4 give the factory. Any other value, including 6 or a negative one, gives
        // the store.
        switch (this.kind) {
            case 0:
            case 2:
            case 4:
                return factory();
            default:
                return store();
        }
    }

    public final ViewModelProvider.Factory factory() {
        ViewModelProvider.Factory b = this.owner.defaultViewModelProviderFactory();
        // A null from the owner fails here with the named message rather than reaching the caller.
        CodecBase.requireNotNullNamed(b, "defaultViewModelProviderFactory");
        return b;
    }

    public final ViewModelStore store() {
        ViewModelStore e = this.owner.viewModelStore();
        CodecBase.requireNotNullNamed(e, "viewModelStore");
        return e;
    }
}
