/*
 * Builds an ExecutorDispatcher around an Executor fetched from a ConfigParcel by qualifier, acting
 * as a ComponentFactory. The kind fixed at construction picks the qualifier: 0 Default, 1
 * Blocking, 2 Lightweight, and any other value Background. Four shared instances cover these
 * kinds. create forwards to createExecutor, which looks up the Executor bound under that qualifier
 * and null-checks it before wrapping.
 */
package app.executors;

import crashreport.CodecBase;

import dispatch.ExecutorDispatcher;

import java.util.concurrent.Executor;

import config.ConfigParcel;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.DefaultQualifier;
import qualifiers.LightweightQualifier;

import components.ComponentFactory;
import components.QualifiedType;

public final class ExecutorProvider implements ComponentFactory {
    /**
     * Shared instances, one per kind, so callers need not construct their own; their numbers match
     * the cases in createExecutor.
     */
    public static final ExecutorProvider defaultExecutor = new ExecutorProvider(0);
    public static final ExecutorProvider blockingExecutor = new ExecutorProvider(1);
    public static final ExecutorProvider lightweightExecutor = new ExecutorProvider(2);
    public static final ExecutorProvider backgroundExecutor = new ExecutorProvider(3);

    // Selects which qualified executor is looked up.
    public final int kind;

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The QualifiedType key pairs the qualifier class with Executor.class, so executors of the
     * same type are told apart by qualifier.
     */
    public final ExecutorDispatcher createExecutor(ConfigParcel configParcel) {
        return switch (kind) {
            case 0 -> {
                Object component = configParcel.get(new QualifiedType(DefaultQualifier.class, Executor.class));
                // The lookup result goes through requireNotNullNamed before the cast, so a null
                // component is dealt with there rather than wrapped in a dispatcher.
                CodecBase.requireNotNullNamed(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                yield new ExecutorDispatcher((Executor) component);
            }
            case 1 -> {
                Object component = configParcel.get(new QualifiedType(BlockingQualifier.class, Executor.class));
                CodecBase.requireNotNullNamed(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                yield new ExecutorDispatcher((Executor) component);
            }
            case 2 -> {
                Object component = configParcel.get(new QualifiedType(LightweightQualifier.class, Executor.class));
                CodecBase.requireNotNullNamed(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                yield new ExecutorDispatcher((Executor) component);
            }
            // Covers kind 3 and any unlisted value, for example 7 or -1, which therefore also get
            // the Background executor.
            default -> {
                Object component = configParcel.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
                CodecBase.requireNotNullNamed(component, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                yield new ExecutorDispatcher((Executor) component);
            }
        };
    }

    @Override
    public final Object create(ConfigParcel configParcel) {
        // Every branch makes the same call; the kind takes effect only inside createExecutor.
        return switch (this.kind) {
            case 0 -> createExecutor(configParcel);
            case 1 -> createExecutor(configParcel);
            case 2 -> createExecutor(configParcel);
            default -> createExecutor(configParcel);
        };
    }

}
