/*
 * Supplies default behaviour for several callback interfaces: most hooks are no-ops or return
 * their input, bitmaps are allocated fresh and recycled on release, and date work and key-based
 * blocks are handed to ContextRunner. The companion holds stateless helpers for JVM parameter
 * mapping of collection-style methods, reading Kotlin class headers, building invoke descriptors,
 * restoring a SavedStateHandle and naming navigators. Process-wide state is limited to the cached
 * View flags field, plus the navigator name cache and RefHolder, both passed in from outside.
 * Instances carry no state of their own, so any instance behaves the same.
 */
package app.compat2

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import annotations.AnnotationDefaults
import bitmaps.BitmapStore
import buffers.DataBuffer
import builtins.BuiltInChecks
import builtins.BuiltInNames
import callbacks.OptionsCallback
import classfile.ClassHeader
import classreader.ClassAnnotationReader
import contexts.AppContexts
import contexts.ResultContinuation
import crash.CrashReporter
import crashcore.ExceptionTask
import descriptorimpl.NamedDeclaration
import descriptorimpl.TypedVariable
import descriptorimpl.ValueParameterImpl
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.SourceElements
import descriptors.ValueParameterDescriptor
import descriptors.Visibilities
import dispatch.ContextRunner
import functions.FunctionClass
import functions.InvokeDescriptor
import header.HeaderKind
import header.HeaderVisitor
import holders.RefHolder
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import javacomponents.SignatureHandler
import javadescriptors.JavaClass
import javadescriptors.JavaMethod
import jobs.KeyBlock
import jobs.KeyWithFlagBlock
import jvmmetadata.BitDecoder
import jvmmetadata.MetadataVersion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import loaders.DateListBlock
import metadata.EffectType
import migration.MigrationSpec
import models.Extras
import names.Name
import nav.Destination
import nav.DestinationSteps
import nav.Graph
import nav.NavigatorName
import nav.NavigatorRegistry
import options.OptionSet
import platform.AppInstance
import platform.TypeMapper
import primitives.PrimitiveKind
import proto.EnumValue
import proto.EnumValueMap
import reflectruntime.LoadedKotlinClass
import report.ReportDefaults
import repository.DateDataSource
import specialbuiltins.SpecialBuiltins
import sqlite.SqlDatabase
import sqliteframework.FrameworkDatabase
import staterestore.StateRegistryController
import staterestore.StateRegistryOwner
import storage.DataUpdater
import storage.MigrationTransform
import streams.BufferedStream
import tasks.DispatchRunnable
import threads.DispatcherPool
import typeconfig.MappingConfig
import typemapping.JvmType
import typemapping.MappingMode
import typemapping.ObjectJvmType
import typemapping.PrimitiveJvmType
import app.types.lazy.TypeUtils
import app.types.lazy.Variance
import resolve.DescriptorLookup

/**
 * Subclasses override the open hooks; every override of the implemented interfaces here is either
 * empty, a pass-through or a thin delegation.
 */
open class CompatHelper() : MigrationSpec, BitmapStore, DateDataSource, OptionsCallback, SignatureHandler,
    EnumValueMap {

    /**
     * The variant argument is ignored, so the object is identical to one built with the
     * no-argument constructor.
     */
    constructor(variant: Int) : this()

    open fun supportsFeature(): Boolean = false

    open fun setHasTransientState(hasTransientState: Boolean) {}

    /**
     * Looks up View.mViewFlags by reflection on the first call only and reuses the companion's
     * cached Field afterwards. The new value keeps all old bits except INVISIBLE and GONE, then
     * ORs in mask. If the field is missing or access fails, the call does nothing.
     */
    open fun setVisibilityFlags(mask: Int, view: View) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            // Set even when the lookup failed, so a missing field is not searched for again on
            // every call.
            viewFlagsFetched = true
        }
        viewFlagsField?.let {
            try {
                val old = it.getInt(view)
                // Example: old value 0x14 (INVISIBLE plus 0x10) and mask GONE (8) give 0x10 or 8 =
                // 0x18. Bits in mask are not filtered, so any bit passed in is set.
                it.setInt(view, mask or (old and (View.INVISIBLE or View.GONE).inv()))
            } catch (e: IllegalAccessException) {
                // ignored
            }
        }
    }

    open fun setAnimationEnabled(animationEnabled: Boolean) {}

    /**
     * Returns the same connection; editorInfo is not read.
     */
    open fun wrapInputConnection(
        inputConnection: InputConnection,
        editorInfo: EditorInfo,
    ): InputConnection {
        return inputConnection
    }

    open fun applyKeyListener(keyListener: KeyListener): KeyListener = keyListener

    open fun applyInputFilters(inputFilters: Array<InputFilter>): Array<InputFilter> = inputFilters

    open fun identityTransformation(transformationMethod: TransformationMethod): TransformationMethod =
        transformationMethod

    /**
     * These memory and option callbacks keep no state, so there is nothing to clear, trim or
     * apply.
     */
    override fun clearMemory() {}
    override fun applyOptions(options: OptionSet) {}
    override fun trimMemory(level: Int) {}

    /**
     * Maps wire numbers 0, 1 and 2 to the three effect types; any other number, including
     * negatives, yields null.
     */
    override fun findValueByNumber(number: Int): EnumValue? {
        return when (number) {
            0 -> EffectType.RETURNS_CONSTANT
            1 -> EffectType.CALLS
            2 -> EffectType.RETURNS_NOT_NULL
            else -> null
        }
    }

    /**
     * Always allocates a new bitmap; nothing is pooled, so get and getDirty return equivalent
     * fresh bitmaps.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Recycles immediately instead of keeping the bitmap for reuse, so the caller must not touch
     * it after handing it in.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Packs this helper and the arguments into a DateListBlock and runs it on the background pool.
     * The runner's result is returned unchanged to the suspending caller.
     */
    override fun runForDate(
        date: Date,
        items: List<Any?>,
        extras: Extras,
        continuation: ResultContinuation,
    ): Any? {
        return ContextRunner.runIn(
            continuation,
            DispatcherPool.BACKGROUND,
            DateListBlock(this, date, items, extras, null),
        )
    }

    /**
     * After migration, rows whose last_enqueue_time is 0 are set to -1; other rows are untouched.
     * The cast means only a FrameworkDatabase is accepted.
     */
    override fun onPostMigrate(db: SqlDatabase) {
        (db as FrameworkDatabase).execSQL(
            "UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0",
        )
    }

    @Suppress("TooGenericExceptionCaught")
    companion object {
        var instance: CompatHelper? = null
        /**
         * Shared by every instance. It is null both before the lookup and after a failed one,
         * which is why viewFlagsFetched is tracked separately.
         */
        var viewFlagsField: Field? = null
        var viewFlagsFetched = false

        /**
         * Maps a parameter's type to a JvmType, using the nullable form of the type in two cases.
         * The first is a one-argument remove, not declared in a Java class and not built in, whose
         * own parameter maps to primitive int while the Collection member it overrides takes
         * java/lang/Object. The second is a one-argument function of a built-in class whose
         * parameter type is that same class. Every other case maps the declared type as is.
         */
        fun boxedParameterType(f: FunctionDescriptor, valueParameterDescriptor: ValueParameterDescriptor): JvmType {
            val isRemove = (f as NamedDeclaration).name.asString() == "remove"
            val config = MappingConfig.DEFAULT
            // If any part of this remove test fails, control falls through to the general checks
            // below rather than returning.
            if (isRemove && f.valueParameters.size == 1 &&
                DescriptorLookup.originalDeclaration(f).containingDeclaration !is JavaClass &&
                !BuiltInChecks.isBuiltIn(f)
            ) {
                val type = (f.original.valueParameters.single() as TypedVariable).type
                val mode = MappingMode.DEFAULT
                val mappedType = TypeMapper.mapType(type, mode, config) as JvmType
                val primitiveType = mappedType as? PrimitiveJvmType
                // Example: a Kotlin class implementing a collection of Int with remove(element:
                // Int) maps that parameter to int here, while Collection.remove maps to Object.
                // The nullable form is therefore used.
                if (primitiveType?.primitive == PrimitiveKind.INT) {
                    val overridden = SpecialBuiltins.findOverridden(f)
                    if (overridden != null) {
                        val overriddenType = (overridden.original.valueParameters.single() as TypedVariable).type
                        val overriddenMappedType = TypeMapper.mapType(overriddenType, mode, config) as JvmType
                        val containingDeclaration = overridden.containingDeclaration
                        if (DescriptorLookup.unsafeFqName(containingDeclaration) == BuiltInNames.COLLECTION.toUnsafe() &&
                            overriddenMappedType is ObjectJvmType &&
                            overriddenMappedType.internalName == "java/lang/Object"
                        ) {
                            val parameterType = (valueParameterDescriptor as TypedVariable).type
                            return TypeMapper.mapType(
                                TypeUtils.withNullability(parameterType, true),
                                MappingMode.DEFAULT,
                                config,
                            ) as JvmType
                        }
                    }
                }
            }

            // Functions with zero or several parameters never get the nullable form outside the
            // remove case.
            if (f.valueParameters.size != 1) {
                val type = (valueParameterDescriptor as TypedVariable).type
                return TypeMapper.mapType(type, MappingMode.DEFAULT, config) as JvmType
            }

            val classDescriptor = f.containingDeclaration as? ClassDescriptor
            if (classDescriptor == null) {
                val type = (valueParameterDescriptor as TypedVariable).type
                return TypeMapper.mapType(type, MappingMode.DEFAULT, config) as JvmType
            }
            val parameterClass = (f.valueParameters.single() as TypedVariable).type
                .typeConstructor().declarationDescriptor() as? ClassDescriptor
            // All three conditions must hold for the nullable mapping: the parameter's class
            // resolves, the containing class has a built-in kind, and both share the same fully
            // qualified name.
            if (parameterClass == null ||
                BuiltInChecks.builtInKind(classDescriptor) == null ||
                DescriptorLookup.fqName(classDescriptor) != DescriptorLookup.fqName(parameterClass)
            ) {
                val type = (valueParameterDescriptor as TypedVariable).type
                return TypeMapper.mapType(type, MappingMode.DEFAULT, config) as JvmType
            }

            val type = (valueParameterDescriptor as TypedVariable).type
            return TypeMapper.mapType(TypeUtils.withNullability(type, true), MappingMode.DEFAULT, config) as JvmType
        }

        /**
         * Only a Java method checked against a function descriptor can conflict. It reports true
         * at the first parameter pair where exactly one side maps to a primitive, for example sub
         * int against super non-primitive.
         */
        fun hasConflictingParameters(
            superDescriptor: CallableDescriptor,
            subDescriptor: CallableDescriptor,
        ): Boolean {
            if (subDescriptor is JavaMethod && superDescriptor is FunctionDescriptor) {
                subDescriptor.valueParameters.size
                superDescriptor.valueParameters.size
                // zip stops at the shorter list, so surplus parameters on either side are never
                // compared.
                val parameterPairs =
                    subDescriptor.original.valueParameters.zip(superDescriptor.original.valueParameters)
                for ((subParameter, superParameter) in parameterPairs) {
                    val subIsPrimitive =
                        boxedParameterType(subDescriptor as FunctionDescriptor, subParameter) is PrimitiveJvmType
                    if (subIsPrimitive != boxedParameterType(superDescriptor, superParameter) is PrimitiveJvmType) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Fetches the crash reporter component and throws NullPointerException if it is absent. It
         * then queues an ExceptionTask stamped with the current thread and time on the
         * controller's worker. It returns without waiting for the task to run.
         */
        fun recordException(throwable: Throwable) {
            val reporter = AppInstance.getInstance().get(CrashReporter::class.java) as CrashReporter?
                ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
            val controller = reporter.core.controller
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val task = ExceptionTask(controller, currentTimeMillis, throwable, thread)
            val worker = controller.worker
            worker.submit(DispatchRunnable(worker, task, 8))
            val reportConfig = ReportDefaults.current
        }

        // Builds the message for a null @NotNull argument and throws it.
        fun reportNullArgument(index: Int) {
            val args = arrayOfNulls<Any>(3)
            // Indexes 1 to 6 name specific parameters; 0 and any other value fall back to
            // "method".
            args[0] = when (index) {
                1 -> "owner"
                2 -> "returnType"
                3 -> "valueParameters"
                4 -> "typeParameters"
                5 -> "descriptor"
                6 -> "signatureErrors"
                else -> "method"
            }
            args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1"
            // Indexes 5 and 6 are reported against reportSignatureErrors, all others against
            // resolvePropagatedSignature. The method always ends by throwing.
            if (index != 5 && index != 6) {
                args[2] = "resolvePropagatedSignature"
            } else {
                args[2] = "reportSignatureErrors"
            }
            val message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *args)
            throw IllegalArgumentException(message)
        }

        // Runs the collected actions after the update; the first failure is rethrown with later ones suppressed.
        suspend fun invokeAllCollectingErrors(
            helper: CompatHelper,
            validators: List<Any?>,
            updater: DataUpdater,
        ) {
            val actions = ArrayList<suspend () -> Unit>()
            // update is expected to fill actions through the transform. The actions run only after
            // update returns, in the order they were added.
            updater.update(MigrationTransform(validators, actions, null))

            var failure: Throwable? = null
            // A failing action does not stop the loop, so every collected action runs once. With
            // no actions or no failures the method returns normally.
            for (action in actions) {
                try {
                    action()
                } catch (e: Throwable) {
                    if (failure == null) {
                        failure = e
                    } else {
                        failure.addSuppressed(e)
                    }
                }
            }
            failure?.let { throw it }
        }

        /**
         * Clamps the requested size to the range 4096 to 1048576: 100 becomes 4096, 10000 stays
         * 10000, and 5000000 becomes 1048576. Negative sizes also become 4096.
         */
        fun newBufferedStream(size: Int): BufferedStream {
            val bufferSize = Math.min(1048576, Math.max(4096, size))
            return BufferedStream(DataBuffer(), bufferSize)
        }

        /**
         * Bounds are checked before order. fromIndex -1 throws IndexOutOfBoundsException, while
         * from 3 and to 2 with size 5 throws IllegalArgumentException. from equal to to, and to
         * equal to size, are both accepted.
         */
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        fun createRegistryController(owner: StateRegistryOwner): StateRegistryController {
            return StateRegistryController(owner)
        }

        /**
         * Clears every visitor field, then lets ClassAnnotationReader fill them from klass. It
         * returns null when no header kind or version was read, or when a compatible class, file
         * facade or multifile part carries no data. Otherwise it wraps a ClassHeader around the
         * class.
         */
        fun loadKotlinClass(klass: Class<*>): LoadedKotlinClass? {
            val visitor = HeaderVisitor()
            visitor.metadataVersion = null
            visitor.extraString = null
            visitor.extraInt = 0
            visitor.packageName = null
            visitor.data = null
            visitor.strings = null
            visitor.incompatibleData = null
            visitor.headerKind = null
            visitor.encodedBytes = null
            ClassAnnotationReader.read(klass, visitor)
            val current = MetadataVersion.CURRENT
            val header: ClassHeader? = run {
                if (visitor.headerKind == null || visitor.metadataVersion == null) {
                    return@run null
                }
                // The second constructor argument is true only when the 8 bit of extraInt is set:
                // extraInt 9 gives true, 7 gives false.
                val version = MetadataVersion(visitor.metadataVersion, (visitor.extraInt and 8) != 0)
                if (!version.isCompatibleWith(current)) {
                    // An incompatible version still produces a header, with its data moved to
                    // incompatibleData. The missing-data check below is skipped for this case.
                    visitor.incompatibleData = visitor.data
                    visitor.data = null
                } else {
                    val kind = visitor.headerKind
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE ||
                            kind == HeaderKind.MULTIFILE_CLASS_PART) && visitor.data == null
                    ) {
                        return@run null
                    }
                }
                val encodedBytes = visitor.encodedBytes
                // Encoded bytes are decoded only when present; otherwise the header gets null.
                val bytes = if (encodedBytes != null) BitDecoder.decodeBytes(encodedBytes) else null
                ClassHeader(
                    visitor.headerKind,
                    version,
                    visitor.data,
                    visitor.incompatibleData,
                    visitor.strings,
                    visitor.extraString,
                    visitor.extraInt,
                    visitor.packageName,
                    bytes,
                )
            }
            if (header == null) {
                return null
            }
            return LoadedKotlinClass(klass, header)
        }

        /**
         * Builds an invoke descriptor whose value parameters come from the leading IN-variance
         * type parameters of functionClass, with the last type parameter as the return type.
         * Example: type parameters P1 (in), P2 (in), R give parameters p1 and p2 at indexes 0 and
         * 1, returning R. An empty type parameter list makes last() throw.
         */
        fun createFunctionDescriptor(
            functionClass: FunctionClass,
            isSuspend: Boolean,
        ): InvokeDescriptor {
            val functionDescriptor = InvokeDescriptor(functionClass, null, 1, isSuspend)
            val receiverParameter = functionClass.receiverParameter
            val emptyList: List<Nothing> = emptyList()

            val typeParameters = functionClass.parameters
            val typeParametersWithIn = buildList {
                for (it in typeParameters) {
                    // break rather than skip, so an IN parameter that follows a non-IN one is not
                    // turned into a value parameter.
                    if (it.variance != Variance.IN_VARIANCE) break
                    add(it)
                }
            }.withIndex()

            val valueParameters = typeParametersWithIn.map { (index, typeParameter) ->
                val typeParameterName = typeParameter.name.asString()
                // T and E get fixed names; any other type parameter name is simply lowercased.
                val parameterName = when (typeParameterName) {
                    "T" -> "instance"
                    "E" -> "receiver"
                    else -> typeParameterName.lowercase()
                }
                ValueParameterImpl(
                    functionDescriptor,
                    null,
                    index,
                    AnnotationDefaults.EMPTY,
                    Name.identifier(parameterName),
                    typeParameter.defaultType,
                    false,
                    false,
                    false,
                    null,
                    SourceElements.NONE,
                )
            }

            functionDescriptor.initialize(
                null,
                receiverParameter,
                emptyList,
                emptyList,
                valueParameters,
                typeParameters.last().defaultType,
                4,
                Visibilities.DEFAULT,
            )

            // Marked finalized only after initialize has supplied the receiver, parameters and
            // return type.
            functionDescriptor.finalized = true

            return functionDescriptor
        }

        /**
         * With no restored state, it copies defaultState's entries into a new handle, or returns
         * an empty handle when both bundles are null. When restored state exists, defaultState is
         * ignored.
         */
        fun toSavedStateHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            val classLoader: ClassLoader = SavedStateHandle::class.java.classLoader!!
            // The class loader must be set before the lists are read, so that values of classes
            // visible to SavedStateHandle's loader can be unparcelled.
            restoredState.classLoader = classLoader
            val keys: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = restoredState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists. Either one missing or a length mismatch rejects
            // the whole bundle.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val map: MutableMap<String, Any?> = LinkedHashMap()
            val size: Int = keys.size
            for (i in 0 until size) {
                // Each key must be a String or the cast throws; a repeated key keeps its later
                // value. LinkedHashMap preserves the saved order.
                map[keys[i] as String] = values[i]
            }
            return SavedStateHandle(map)
        }

        /**
         * A suspension marker is passed through so the caller suspends; any other result is
         * discarded and replaced with Unit.
         */
        fun runKeyFlagBlock(key: String, continuation: Continuation<*>, flag: Boolean): Any? {
            val result = ContextRunner.runIn(continuation, AppContexts.DEFAULT, KeyWithFlagBlock(key, null, flag))
            if (result == COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        fun findStartDestination(graph: Graph): Destination {
            // Starts from the node found for the start id and follows DestinationSteps.NEXT until
            // it yields null, returning the final element. If no start node is found, the sequence
            // is empty and last() throws NoSuchElementException.
            return generateSequence(graph.findNode(graph.startDestinationId, true), DestinationSteps.NEXT).last()
        }

        /**
         * Reads the name from the shared registry cache first. On a miss it reads the
         * NavigatorName annotation and stores the result, so reflection runs at most once per
         * class. A missing or empty name throws and is not cached.
         */
        fun navigatorName(navigatorClass: Class<*>): String {
            val names = NavigatorRegistry.annotationNames
            var name: String? = names[navigatorClass]
            if (name == null) {
                val annotation = navigatorClass.getAnnotation(NavigatorName::class.java)
                name = annotation?.value
                if (name == null || name.length <= 0) {
                    throw IllegalArgumentException(
                        "No @Navigator.Name annotation found for ${navigatorClass.simpleName}",
                    )
                }
                names[navigatorClass] = name
            }
            return name
        }

        /**
         * Reuses the wrapper in the holder while it still wraps the given database; otherwise it
         * creates a new wrapper and stores it. A holder value of another type fails the cast.
         */
        fun getWrappedDb(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): FrameworkDatabase {
            var wrappedDb = refHolder.value as FrameworkDatabase?
            if (wrappedDb == null || wrappedDb.delegate != sqLiteDatabase) {
                wrappedDb = FrameworkDatabase(sqLiteDatabase)
                refHolder.value = wrappedDb
            }
            return wrappedDb
        }

        /**
         * Unlike runKeyFlagBlock, the runner's result is returned unchanged, whether it is a
         * suspension marker or a value.
         */
        fun runKeyBlock(key: String, continuation: Continuation<*>): Any? {
            return ContextRunner.runIn(continuation, AppContexts.DEFAULT, KeyBlock(key, null))
        }
    }
}
