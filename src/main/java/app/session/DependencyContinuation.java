/*
 * Saved state for a suspended run of DependencyOwner.collect. Its fields keep the loop's iterator,
 * maps, current node, mutex and step label across suspensions.
 */
package app.session;

import app.coroutines.context.e_2;
import fe.c_2;
import ih.a_2;

import java.util.Iterator;
import java.util.Map;

public final class DependencyContinuation extends c_2 {
    public DependencyNode current;
    public Object first;
    public Iterator iterator;
    public int label;
    public a_2 mutex;
    public final DependencyOwner owner;
    public Map proxyDependencies;
    public Object result;
    public Map subscribers;

    public DependencyContinuation(DependencyOwner dependencyOwner, e_2 continuation) {
        super(continuation);
        this.owner = dependencyOwner;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, following the Kotlin suspend
        // state-machine convention, before collect is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
