/*
 * Wraps one value so it can act as three callbacks. As an error callback it passes the value and a
 * Throwable to b_2.b; as a node visitor it appends each node's text to the value as a
 * StringBuilder; as a factory it returns the value for any configuration. Each use casts the
 * value, so the value must fit the role it is used in.
 */
package app.fragment;

import components.InstanceFactory;
import containers.ConfigParcel;
import htmldom.HtmlElement;
import htmldom.HtmlNode;
import htmlwalk.NodeCallback;

import net.nend.android.NendAdNative;

public final class CallbackAdapter implements net.nend.android.q.d_2, NodeCallback, InstanceFactory {

    public final Object value;

    public CallbackAdapter(Object value) {
        this.value = value;
    }

    @Override
    public void a(Object obj) {
        net.nend.android.c.b_2.b((NendAdNative.Callback) this.value, (Throwable) obj);
    }

    public CallbackAdapter(Object value, int variant) {
        this.value = value;
    }

    @Override
    public void visit(HtmlNode node, int depth) {
        HtmlElement.appendText(node, (StringBuilder) this.value);
    }

    @Override
    public Object create(ConfigParcel configParcel) {
        return this.value;
    }
}
