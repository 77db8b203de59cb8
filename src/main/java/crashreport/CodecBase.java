/*
 * Serves both as a shared base for decoders and as a holder of many static helpers. Decoding
 * methods that take a descriptor and index check the descriptor, ignore the index and forward to
 * the plain read methods. Subclasses supply the byte, short, int and long reads, and the boolean,
 * char, double, float, String and enum reads reject the call through throwUntypedRetrievalError.
 * Structure begin and nested-decoder calls hand back this same decoder, and e passes it to the
 * deserializer. The static helpers throw null-check exceptions whose traces filterStackTrace trims
 * to start at the caller, write prefixed messages to the Android log, wrap socket streams, route
 * coroutine creation and exceptions, read protobuf extension fields, create and cache the default
 * Firestore instance and derive property names from getter names.
 */
package crashreport;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.google.firebase.firestore.FirebaseFirestore;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.logging.Logger;

public abstract class CodecBase implements mh.c_2, mh.a_2 {

    /**
     * Casts to kh.b_2 before delegating to e, so a deserializer that is not a kh.b_2 fails with
     * ClassCastException once the null check has passed.
     */
    public Object decodeSerializableValueImpl(kh.a_2 deserializer) {
        requireNonNullParameter(deserializer, "deserializer");
        return e((kh.b_2) deserializer);
    }

    @Override
    public boolean c() {
        // The base version rejects the read through throwUntypedRetrievalError; the throw null
        // only gives the method a final statement in case that call ever returns.
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public boolean p(nh.p0_2 descriptor, int index) {
        // Indexed reads check only the descriptor and drop the index, so a subclass that overrides
        // c() gets this element read with no extra work; v, t, m, r, q, u, i and s forward the
        // same way to x, d, C, B, h, A, f and j.
        requireNonNullParameter(descriptor, "descriptor");
        return c();
    }

    @Override
    public byte v(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return x();
    }

    @Override
    public char d() {
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public char t(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return d();
    }

    @Override
    public double C() {
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public double m(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return C();
    }

    @Override
    public int D(lh.e_2 enumDescriptor) {
        // Enum reads have no plain read to forward to, so after the null check they are rejected
        // like the other untyped reads.
        requireNonNullParameter(enumDescriptor, "enumDescriptor");
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public float B() {
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public float r(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return B();
    }

    @Override
    public Object w(nh.n0_2 descriptor, zb.w_2 deserializer) {
        // The deserializer argument is not read; decoding always uses the fixed zb.u_2.a
        // serializer.
        zb.u_2 serializer = zb.u_2.a;
        requireNonNullParameter(descriptor, "descriptor");
        // getClass() here only dereferences zb.u_2.b, so a null value there surfaces as a
        // NullPointerException before any decoding.
        zb.u_2.b.getClass();
        // k() returns true in this class, so the other branch, which calls the g() hook and yields
        // null, runs only when a subclass overrides k().
        if (this.k()) {
            return this.e(serializer);
        }
        this.g();
        return null;
    }

    @Override
    public Object z(lh.e_2 descriptor, int index, kh.b_2 deserializer, Object previousValue) {
        requireNonNullParameter(descriptor, "descriptor");
        requireNonNullParameter(deserializer, "deserializer");
        // Index and previousValue are not used; the result is a fresh decode through
        // decodeSerializableValueImpl, which repeats the deserializer null check and the cast.
        return decodeSerializableValueImpl(deserializer);
    }

    @Override
    public String h() {
        throwUntypedRetrievalError();
        throw null;
    }

    @Override
    public String q(nh.n0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return h();
    }

    /**
     * Empty hook; w calls it on the path where k() is false.
     */
    @Override
    public void g() {
    }

    @Override
    public void o() {
    }

    @Override
    public mh.c_2 y(lh.e_2 descriptor) {
        requireNonNullParameter(descriptor, "descriptor");
        // Returns the same decoder, so nested values are read from the same source and state as
        // the enclosing value.
        return this;
    }

    @Override
    public mh.c_2 l(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        // descriptor.i(index) supplies the element's own descriptor, which y only null-checks
        // before returning this.
        return this.y(descriptor.i(index));
    }

    @Override
    public mh.a_2 a(lh.e_2 descriptor) {
        requireNonNullParameter(descriptor, "descriptor");
        // Beginning a structure yields this decoder, and b, the matching end call, does nothing
        // beyond its null check, so structures need no separate reader.
        return this;
    }

    @Override
    public void b(lh.e_2 descriptor) {
        requireNonNullParameter(descriptor, "descriptor");
    }

    @Override
    public Object e(kh.b_2 deserializer) {
        requireNonNullParameter(deserializer, "deserializer");
        // Control passes to the deserializer, which receives this decoder to read from; e is the
        // common path for z, w and decodeSerializableValueImpl.
        return deserializer.c(this);
    }

    public String getCurrentNameOrNull() {
        return null;
    }

    public String getTagOrNull() {
        return null;
    }

    @Override
    public boolean k() {
        return true;
    }

    public void throwUntypedRetrievalError() {
        Class type = this.getClass();
        // The message starts with whatever me.w_2.a.b returns for the runtime class, so its text
        // varies with the concrete subclass.
        throw new kh.d_2(me.w_2.a.b(type) + " can't retrieve untyped values");
    }

    /**
     * These four integral reads are the only read methods left abstract, so every concrete
     * subclass must supply them.
     */
    @Override
    public abstract byte x();

    @Override
    public abstract short A();

    @Override
    public short u(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return A();
    }

    @Override
    public abstract int f();

    @Override
    public abstract long j();

    @Override
    public int i(lh.e_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return this.f();
    }

    @Override
    public long s(nh.p0_2 descriptor, int index) {
        requireNonNullParameter(descriptor, "descriptor");
        return j();
    }

    /**
     * This class only declares these operations; each concrete subclass must implement the e3
     * compare-and-set and node-setting methods and transform.
     */
    public abstract boolean casEntries(e3.h_2 target, e3.c_2 expected, e3.c_2 update);

    public abstract boolean casObject(e3.h_2 target, Object expected, Object update);

    public abstract boolean casNodes(e3.h_2 target, e3.g_2 expected, e3.g_2 update);

    public abstract void setNextNode(e3.g_2 node, e3.g_2 next);

    public abstract void setNodeThread(e3.g_2 node, Thread thread);

    public abstract fd.u0_2 transform(fd.e0_2 input);

    /**
     * A null first argument matches only a null second one; otherwise the first argument's equals
     * decides. For example, (null, null) gives true, (null, "a") gives false and ("a", "a") gives
     * true.
     */
    public static boolean equalsNullSafe(Object o, Object o1) {
        boolean z;
        if (o == null) {
            z = o1 == null;
        } else {
            z = o.equals(o1);
        }
        return z;
    }

    public static final qg.o1_2 withOrigin(qg.o1_2 type, qg.b0_2 origin) {
        requireNonNullParameter(type, "<this>");
        // qg.n1_2 wrappers are peeled first through B0, recursively, so the origin attaches to the
        // innermost type. For example, an n1_2 around a g0_2 becomes a j0_2 around that g0_2.
        if(type instanceof qg.n1_2) {
            return withOrigin(((qg.n1_2) type).B0(), origin);
        }
        else {
            // A null origin, or one equal to the type itself, leaves the type unwrapped; otherwise
            // only the two subtypes below can carry an origin, and any other type throws.
            if(origin != null && !equalsNullSafe(origin, type)) {
                if(type instanceof qg.g0_2) {
                    qg.j0_2 result = new qg.j0_2(((qg.g0_2) type), origin);
                    return ((qg.o1_2) result);
                }
                else if(type instanceof qg.u_2) {
                    qg.w_2 result = new qg.w_2(((qg.u_2) type), origin);
                    return ((qg.o1_2) result);
                }
                else {
                    throw new androidx.datastore.preferences.protobuf.s1_2(0, 0);
                }
            }
            else {
                return type;
            }
        }
    }

    public static final v0.m_2 createDispatchedCall(le.b_2 function, Object element, de.j_2 context) {
        return new v0.m_2(4, function, element, context);
    }

    public static final di.o_2 wrapSink(di.t_2 sink) {
        // Only wrapSink checks its argument; wrapSource passes its source straight to the
        // constructor.
        requireNonNullParameter(sink, "<this>");
        return new di.o_2(sink);
    }

    public static final di.p_2 wrapSource(di.v_2 source) {
        return new di.p_2(source);
    }

    public static final void throwIfNull(Object value) {
        if(value == null) {
            // Throws a plain NullPointerException with no message, its trace trimmed so it begins
            // at the caller rather than inside this class.
            NullPointerException exception = new NullPointerException();
            filterStackTrace(CodecBase.class.getName(), exception);
            throw exception;
        }
    }

    public static final void requireNotNullWithMessage(Object value, String message) {
        if(value == null) {
            NullPointerException exception = new NullPointerException(message);
            filterStackTrace(CodecBase.class.getName(), exception);
            throw exception;
        }
    }

    public static final androidx.datastore.preferences.protobuf.s1_2 callUndeliveredHandler(le.b_2 handler, Object element,
            androidx.datastore.preferences.protobuf.s1_2 previous) {
        try {
            handler.invoke(element);
        }
        catch(Throwable e) {
            // A new wrapper is returned when there is no earlier failure, or when the earlier one
            // already has this same throwable as its cause. Otherwise previous and the new
            // throwable are handed to com.bumptech.glide.f_2.b, and previous is returned.
            if(previous == null || previous.getCause() == e) {
                androidx.datastore.preferences.protobuf.s1_2 exception = new androidx.datastore.preferences.protobuf.s1_2(
                        lf.f_2.i("Exception in undelivered element handler for ", element), e);
                return exception;
            }

            com.bumptech.glide.f_2.b(previous, e);
        }

        // A handler that completes normally leaves previous unchanged, including when previous is
        // null.
        return previous;
    }

    /**
     * The four checks below differ only in exception type and message: NullPointerException with
     * "<name> must not be null", IllegalStateException with the same text, NullPointerException
     * naming the calling method, and IllegalArgumentException naming it.
     */
    public static void requireNotNullNamed(Object value, String name) {
        if(value == null) {
            NullPointerException exception = new NullPointerException(name.concat(" must not be null"));
            CodecBase.filterStackTrace(CodecBase.class.getName(), exception);
            throw exception;
        }
    }

    public static void checkNotNullState(Object value, String name) {
        if(value == null) {
            IllegalStateException exception = new IllegalStateException(name.concat(" must not be null"));
            CodecBase.filterStackTrace(CodecBase.class.getName(), ((RuntimeException)exception));
            throw exception;
        }
    }

    public static void requireNonNullParameter(Object value, String name) {
        if(value == null) {
            NullPointerException nullPointerException = new NullPointerException(CodecBase.buildNullParameterMessage(name));
            CodecBase.filterStackTrace(CodecBase.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    public static void requireArgumentNotNull(Object value, String name) {
        if(value == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(CodecBase.buildNullParameterMessage(name));
            CodecBase.filterStackTrace(CodecBase.class.getName(), ((RuntimeException)illegalArgumentException));
            throw illegalArgumentException;
        }
    }

    public static final void addFragmentsTo(bf.h0_2 provider, zf.c_2 fqName, ArrayList fragments) {
        requireNonNullParameter(provider, "<this>");
        requireNonNullParameter(fqName, "fqName");
        // bf.l0_2 providers fill the list themselves; for any other provider, the result for
        // fqName is cast to Collection and appended, so entries already in the list are kept.
        if(provider instanceof bf.l0_2) {
            ((bf.l0_2)provider).b(fqName, fragments);
            return;
        }

        fragments.addAll((Collection) provider.a(fqName));
    }

    public static String concatToString(Object value, String prefix) {
        // Uses string concatenation, so a null value gives the text null after the prefix; for
        // example, (5, "n=") gives "n=5".
        return prefix + value;
    }

    public static de.e_2 createCoroutineUnintercepted(Object receiver, de.e_2 completion, le.c_2 block) {
        requireNonNullParameter(block, "<this>");
        requireNonNullParameter(completion, "completion");
        // Blocks of type fe.a_2 build their own continuation through create. For other blocks the
        // choice depends on whether the completion's context is the very object de.k_2.a, compared
        // by identity: that gives ee.b_2, and any other context gives ee.c_2, which also keeps the
        // context.
        if(block instanceof fe.a_2) {
            return ((fe.a_2)block).create(receiver, completion);
        }

        de.j_2 context = completion.getContext();
        return context == de.k_2.a ? new ee.b_2(receiver, completion, block) : new ee.c_2(completion, context, block, receiver);
    }

    public static int compareInts(int first, int second) {
        // Comparing rather than subtracting avoids overflow: (Integer.MIN_VALUE, 1) must give -1,
        // whereas first - second would wrap to a positive number.
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    // Names the first caller outside this class in the message.
    public static String buildNullParameterMessage(String name) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String className = CodecBase.class.getName();
        int index = 0;
        // The first loop skips frames above this class, and the second skips the whole run of
        // CodecBase frames. For a trace [getStackTrace, buildNullParameterMessage,
        // requireNonNullParameter, Foo.bar] it stops at index 3 and names Foo.bar. When a
        // CodecBase method such as e does the check, the message names e's own caller.
        while(!stackTrace[index].getClassName().equals(className)) {
            ++index;
        }

        while(stackTrace[index].getClassName().equals(className)) {
            ++index;
        }

        StackTraceElement caller = stackTrace[index];
        StringBuilder message = w9.m_2.g("Parameter specified as non-null is null: method ", caller.getClassName(), ".",
                caller.getMethodName(), ", parameter ");
        message.append(name);
        return message.toString();
    }

    public static final qg.b0_2 unwrapOrigin(qg.b0_2 type) {
        requireNonNullParameter(type, "<this>");
        // Only qg.n1_2 values carry an origin, read through H(); anything else yields null, which
        // withOrigin treats as no origin.
        return type instanceof qg.n1_2 ? ((qg.n1_2) type).H() : null;
    }

    public static void logInfo(String tag, String format, Object... args) {
        // Level 1 is below the cut-off in logWithLevel, so info messages return there without
        // being formatted or written.
        CodecBase.logWithLevel(1, tag, format, args);
    }

    public static final Object getExtensionOrNull(ag.n_2 message, ag.p_2 extension) {
        requireNonNullParameter(message, "<this>");
        requireNonNullParameter(extension, "extension");
        // The presence test l runs first, so an absent extension yields null without calling k.
        return message.l(extension) ? message.k(extension) : null;
    }

    public static final Object getRepeatedFieldElement(ag.n_2 message, ag.p_2 extension, int index) {
        requireNonNullParameter(message, "<this>");
        message.p(extension);
        ag.k_2 fields = message.a;
        fields.getClass();
        ag.o_2 descriptor = extension.d;
        // Only extensions whose descriptor flag d is set may be read here; any other extension
        // throws IllegalArgumentException.
        if(!descriptor.d) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }

        ag.c0_2 fieldMap = fields.a;
        Object values = fieldMap.f(descriptor);
        int size = values == null ? 0 : ((List) values).size();
        // An index at or past the list size returns null instead of throwing, and a missing list
        // counts as size 0. For example, with three stored values index 3 gives null, and index 1
        // gives extension.a applied to the second value.
        if(index >= size) {
            return null;
        }

        message.p(extension);
        if(!descriptor.d) {
            throw new IllegalArgumentException("getRepeatedField() can only be called on repeated fields.");
        }

        // The list is fetched again after the second p call and null-checked; a negative index
        // passes the size check above and is rejected here or by get.
        Object repeated = fieldMap.f(descriptor);
        if(repeated == null) {
            throw new IndexOutOfBoundsException();
        }

        return extension.a(((List) repeated).get(index));
    }

    public static final FirebaseFirestore getDefaultFirestore() {
        r9.o_2 component = (r9.o_2)f8.h_2.d().b(r9.o_2.class);
        com.bumptech.glide.d_2.i(component, "Firestore component is not present.");
        // Locking the component makes the check-then-create on its map atomic, so concurrent first
        // calls build one instance and later calls get the one cached under "(default)".
        synchronized(component) {
            FirebaseFirestore firestore = (FirebaseFirestore)component.a.get("(default)");
            if(firestore == null) {
                firestore = FirebaseFirestore.b(component.c, component.b, component.d, component.e, component.f);
                component.a.put("(default)", firestore);
            }

            return firestore;
        }
    }

    public static final sf.e0_2 loadPropertyMetadata(uf.j0_2 proto, wf.f_2 nameResolver, wf.h_2 typeTable, boolean field, boolean synthetic, boolean isConst) {
        requireNonNullParameter(proto, "proto");
        requireNonNullParameter(nameResolver, "nameResolver");
        requireNonNullParameter(typeTable, "typeTable");
        ag.p_2 propertySignature = xf.k_2.d;
        requireNotNullNamed(propertySignature, "propertySignature");
        // Without the property signature extension there is nothing to resolve, so null is
        // returned whatever the flags.
        xf.e_2 signature = (xf.e_2)CodecBase.getExtensionOrNull(proto, propertySignature);
        if(signature == null) {
            return null;
        }

        // The field flag takes precedence: the result then depends only on the field signature
        // from yf.i_2.b, and synthetic is ignored.
        if(field) {
            ag.j_2 registry = yf.i_2.a;
            yf.d_2 fieldSignature = yf.i_2.b(proto, nameResolver, typeTable, isConst);
            if(fieldSignature == null) {
                return null;
            }

            return ud.a_2.c(fieldSignature);
        }

        // Bit 2 of signature.b must be set for the synthetic method to be used; for example, b = 3
        // passes, while b = 1 falls through to null.
        if(synthetic && (signature.b & 2) == 2) {
            xf.c_2 syntheticMethod = signature.d;
            requireNotNullNamed(syntheticMethod, "signature.syntheticMethod");
            return ud.a_2.d(nameResolver, syntheticMethod);
        }

        return null;
    }

    public static sf.e0_2 loadPropertyMetadataOrDefaults(uf.j0_2 proto, wf.f_2 nameResolver, wf.h_2 typeTable, boolean field, boolean synthetic, int flags) {
        // Flag bits override the arguments: 8 clears field, 16 clears synthetic, and 0x20 sets
        // isConst, which is otherwise false. For example, flags 0x28 with field true gives field
        // false and isConst true.
        if((flags & 8) != 0) {
            field = false;
        }

        if((flags & 16) != 0) {
            synthetic = false;
        }

        return CodecBase.loadPropertyMetadata(proto, nameResolver, typeTable, field, synthetic, (flags & 0x20) != 0);
    }

    public static final void handleCoroutineException(de.j_2 context, Throwable exception) {
        try {
            // The handler is looked up in the context under the key bh.b0_2.a; when it exists and
            // returns normally, bh.e0_2.D is not called.
            bh.c0_2 handler = (bh.c0_2)context.z(bh.b0_2.a);
            if(handler != null) {
                ((ch.b_2)handler).o0(context, exception);
                return;
            }
        }
        catch(Throwable handlerException) {
            // If the handler rethrows the same exception, it is passed on unchanged. A different
            // failure is wrapped in a RuntimeException, with the original given to
            // com.bumptech.glide.f_2.b, and that wrapper goes to bh.e0_2.D.
            if(exception != handlerException) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                com.bumptech.glide.f_2.b(wrapped, exception);
                exception = wrapped;
            }

            bh.e0_2.D(context, exception);
            return;
        }

        // With no handler in the context, the exception goes straight to bh.e0_2.D.
        bh.e0_2.D(context, exception);
    }

    public static void logWarning(String tag, String format, Object... args) {
        CodecBase.logWithLevel(2, tag, format, args);
    }

    public static final qg.o1_2 withOriginFrom(qg.o1_2 type, qg.b0_2 origin) {
        requireNonNullParameter(type, "<this>");
        requireNonNullParameter(origin, "origin");
        // The origin is first reduced by unwrapOrigin, so an origin that is not a qg.n1_2 becomes
        // null, and withOrigin returns the type, after peeling its own n1_2 layers, without a new
        // wrapper.
        return CodecBase.withOrigin(type, CodecBase.unwrapOrigin(origin));
    }

    public static de.e_2 intercept(de.e_2 continuation) {
        requireNonNullParameter(continuation, "<this>");
        // Continuations of other types, and fe.c_2 ones whose intercepted() is null, are returned
        // as given.
        fe.c_2 impl = continuation instanceof fe.c_2 ? ((fe.c_2)continuation) : null;
        if(impl == null) {
            return continuation;
        }

        de.e_2 intercepted = impl.intercepted();
        return intercepted == null ? continuation : intercepted;
    }

    public static final boolean isSocketClosedError(AssertionError error) {
        Logger logger = di.m_2.a;
        // Only errors with a cause qualify, and then only when zg.m_2.Z accepts the message with
        // the text "getsockname failed"; a null message gives false.
        if(error.getCause() != null) {
            String message = error.getMessage();
            if(message != null && zg.m_2.Z(message, "getsockname failed")) {
                return true;
            }
        }

        return false;
    }

    public static final boolean isNightMode(Application application) {
        boolean isActive = false;
        // Configuration.isNightModeActive exists only from API level 30, so earlier versions
        // report false regardless of the theme.
        if(Build.VERSION.SDK_INT >= 30) {
            isActive = application.getTheme().getResources().getConfiguration().isNightModeActive();
        }

        return isActive;
    }

    public static final boolean isEmptyPackage(bf.h0_2 provider, zf.c_2 fqName) {
        requireNonNullParameter(provider, "<this>");
        requireNonNullParameter(fqName, "fqName");
        // bf.l0_2 providers answer directly through c; for others, the fragments are collected
        // into a new list and its emptiness decides.
        return provider instanceof bf.l0_2 ? ((bf.l0_2)provider).c(fqName) : CodecBase.getPackageFragments(provider, fqName).isEmpty();
    }

    public static final ArrayList getPackageFragments(bf.h0_2 provider, zf.c_2 fqName) {
        requireNonNullParameter(provider, "<this>");
        requireNonNullParameter(fqName, "fqName");
        ArrayList fragments = new ArrayList();
        CodecBase.addFragmentsTo(provider, fqName, fragments);
        return fragments;
    }

    // Drops every frame up to and including the last one of the given class.
    public static void filterStackTrace(String className, RuntimeException exception) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        for(int index = 0; index < length; ++index) {
            if(className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }

        // If the class never appears, lastIndex stays -1 and the whole trace is kept; for example,
        // frames [A, CodecBase, CodecBase, B] keep only [B].
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
    }

    public static void logWithLevel(int level, String tag, String format, Object... args) {
        if(level == 0) {
            throw null;
        }

        // Level 0 is rejected above and level 1 returns here, so only levels 2 and up build a
        // message.
        if(level - 1 < 1) {
            return;
        }

        // The message starts with a fixed string in parentheses and the tag in brackets, then the
        // caller's format applied to args; for example, tag Sync, format "n=%d" and argument 3 end
        // in "[Sync]: n=3".
        String message = String.format("(%s) [%s]: ", "24.10.1", tag) + String.format(format, args);
        if(level == 0) {
            throw null;
        }

        // level - 1 selects the case: level 2 writes with Log.w under the tag Firestore, level 3
        // throws IllegalStateException, and higher levels write nothing.
        switch(level - 1) {
            case 0: {
                Log.i("Firestore", message);
                return;
            }
            case 1: {
                Log.w("Firestore", message);
                return;
            }
            case 2: {
                throw new IllegalStateException("Trying to log something on level NONE");
            }
        }
    }

    public static void throwUninitialized(String name) {
        // The message comes from a2.h_2.m with the literal pieces and the property name, and the
        // trace is trimmed like the null checks before s1_2 is thrown.
        String message = a2.h_2.m("lateinit property ", name, " has not been initialized");
        androidx.datastore.preferences.protobuf.s1_2 exception = new androidx.datastore.preferences.protobuf.s1_2(message);
        CodecBase.filterStackTrace(CodecBase.class.getName(), exception);
        throw exception;
    }

    public static ki.d_2 collectUniqueNodes(String query, Iterable roots) {
        // Both inputs go through com.bumptech.glide.e_2 checks before the query is parsed once
        // into an evaluator shared by all roots.
        com.bumptech.glide.e_2.Z(query);
        com.bumptech.glide.e_2.b0(roots);
        ki.q_2 evaluator = ki.s_2.j(query);
        ki.d_2 result = new ki.d_2();
        IdentityHashMap seen = new IdentityHashMap();
        for(Object rootObject: roots) {
            ii.j_2 root = (ii.j_2)rootObject;
            com.bumptech.glide.e_2.b0(evaluator);
            com.bumptech.glide.e_2.b0(root);
            AbstractCollection matches = new ki.d_2();
            // Each root gets a new gf.a_2 visitor holding the root, a fresh match list and the
            // evaluator; l1.b_2.i(visitor, root) runs before matches is read.
            gf.a_2 visitor = new gf.a_2();
            visitor.a = root;
            visitor.b = matches;
            visitor.c = evaluator;
            l1.b_2.i(visitor, root);
            for(Object matchObject: matches) {
                ii.j_2 match = (ii.j_2)matchObject;
                // IdentityHashMap.put returns null only on first insertion, so a node matched from
                // overlapping roots is added once, in first-seen order; distinct nodes that are
                // equal but not the same object are all kept.
                if(seen.put(match, Boolean.TRUE) == null) {
                    result.add(match);
                }
            }
        }

        return result;
    }

    public static final di.b_2 createSocketOutput(Socket socket) {
        try {
            Logger logger = di.m_2.a;
            // The stream is wrapped twice: first an inner di.b_2 over the stream and a di.u_2
            // built from the socket, then an outer di.b_2 pairing that same di.u_2 with the inner
            // one.
            di.u_2 timeout = new di.u_2(socket);
            OutputStream outputStream = socket.getOutputStream();
            CodecBase.requireNotNullNamed(outputStream, "getOutputStream(...)");
            di.b_2 sink = new di.b_2(outputStream, timeout);
            return new di.b_2(timeout, sink);
        }
        catch(Throwable e) {
            // Any failure, including a checked exception from getOutputStream, leaves unchanged
            // through rethrowUnchecked; the throw keyword only gives the method an ending
            // statement, since that call never returns.
            throw CodecBase.rethrowUnchecked(e);
        }
    }

    public static final di.c_2 createSocketInput(Socket socket) {
        try {
            Logger logger = di.m_2.a;
            // Uses the same double wrapping as createSocketOutput, with di.c_2 over the input
            // stream.
            di.u_2 timeout = new di.u_2(socket);
            InputStream inputStream = socket.getInputStream();
            CodecBase.requireNotNullNamed(inputStream, "getInputStream(...)");
            di.c_2 source = new di.c_2(inputStream, timeout);
            return new di.c_2(timeout, source);
        }
        catch(Throwable e) {
            throw CodecBase.rethrowUnchecked(e);
        }
    }

    public static zf.f_2 getterToPropertyName(zf.f_2 methodName, String prefix, String newPrefix, int options) {
        boolean allowOnlySimpleIdentifiers;
        boolean startsLowercase = false;
        String name;
        // Option bit 4 turns on the identifier rewriting below and bit 8 drops newPrefix; no other
        // bits are read.
        if((options & 4) != 0) {
            allowOnlySimpleIdentifiers = true;
        }
        else {
            allowOnlySimpleIdentifiers = false;
        }
        if((options & 8) != 0) {
            newPrefix = null;
        }
        // A name for which b is set yields null, as does one that zg.m_2.A0 does not match against
        // prefix, or one with nothing after the prefix.
        if(!methodName.b) {
            name = methodName.c();
            CodecBase.requireNotNullNamed(name, "methodName.identifier");
            if(zg.m_2.A0(name, prefix, false) && name.length() != prefix.length()) {
                // An ASCII lowercase letter right after the prefix ('a' up to 122, which is 'z')
                // makes the result null.
                if('a' <= name.charAt(prefix.length()) && name.charAt(prefix.length()) < 123) {
                    startsLowercase = true;
                }
                if(!startsLowercase) {
                    // When newPrefix survives, the result is newPrefix joined with
                    // zg.m_2.r0(prefix, name); without it and without bit 4, the original method
                    // name is returned unchanged.
                    if(newPrefix != null) {
                        return zf.f_2.e(newPrefix.concat(zg.m_2.r0(prefix, name)));
                    }

                    if(allowOnlySimpleIdentifiers) {
                        String identifier = zg.m_2.r0(prefix, name);
                        // Rewriting depends on m7.b_2.E at the first positions. When E holds at 0
                        // and 1, the part before the position just ahead of the first failing one
                        // goes through m7.b_2.Q. When E holds only at 0, an ASCII 'A' to 'Z' first
                        // letter is lowercased. When E fails at 0, the identifier is kept.
                        if(identifier.length() != 0 && m7.b_2.E(identifier, 0)) {
                            if(identifier.length() != 1 && m7.b_2.E(identifier, 1)) {
                                // Find the first index that is not an upper-case letter.
                                re.e_2 iterator = new re.f_2(0, identifier.length() - 1, 1).iterator();
                                Object object;
                                do {
                                    if(!iterator.c) {
                                        object = null;
                                        break;
                                    }
                                    object = iterator.next();
                                } while(m7.b_2.E(identifier, ((Number)object).intValue()));

                                // The first failing index is at least 2, since E holds at 0 and 1,
                                // so end is at least 1. For example, failing at 4 gives end 3: Q
                                // gets the first three characters and index 3 onward is kept. A
                                // null index means no failing position was found, and the whole
                                // identifier goes to Q.
                                Integer index = (Integer)object;
                                if(index != null) {
                                    int end = index.intValue() - 1;
                                    String string = identifier.substring(0, end);
                                    CodecBase.requireNotNullNamed(string, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                    String lowered = m7.b_2.Q(string);
                                    String rest = identifier.substring(end);
                                    CodecBase.requireNotNullNamed(rest, "this as java.lang.String).substring(startIndex)");
                                    identifier = lowered.concat(rest);
                                }
                                else {
                                    identifier = m7.b_2.Q(identifier);
                                }
                            }
                            else if(identifier.length() != 0) {
                                char charAt = identifier.charAt(0);
                                if('A' <= charAt && charAt < '[') {
                                    char lowerCase = Character.toLowerCase(charAt);
                                    String substring = identifier.substring(1);
                                    CodecBase.requireNotNullNamed(substring, "this as java.lang.String).substring(startIndex)");
                                    identifier = lowerCase + substring;
                                }
                            }
                        }

                        // The rewritten identifier is returned only if zf.f_2.f accepts it;
                        // otherwise the method falls through to null.
                        if(zf.f_2.f(identifier)) {
                            return zf.f_2.e(identifier);
                        }
                    }
                    else {
                        return methodName;
                    }
                }
            }
        }

        return null;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not,
        // propagates as is; the declared RuntimeException return lets callers write throw
        // rethrowUnchecked(e).
        throw (T) thrown;
    }
}
