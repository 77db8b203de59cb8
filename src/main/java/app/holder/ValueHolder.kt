/*
 * Holds four untyped slots plus a kind code, and the constructor chosen sets the kind and fills
 * the slots for one role. The roles include a builder that checks required fields, a provider
 * factory, cached permission checks, a queue feeding a scope with a start counter, a reCAPTCHA
 * fallback continuation, a member fetcher and a column-index map. Most methods cast the slots to
 * the types of one kind, so they only work on an instance built for that role and throw
 * ClassCastException when a slot holds another type. Builder roles are filled by setting the
 * public slots directly before buildRegion or buildVariant.
 */
package app.holder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.util.Log
import android.util.SparseArray
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.normeto.sakamichihouse.domain.model.MemberResponse
import app.compat2.CompatHelper
import app.content.MemberImageCache
import app.content.NewsSyncRepository
import app.data.AnalyticsLogger
import app.data.MemberRepository
import app.data.ShowroomTracker
import io.realm.internal.OsSchemaInfo
import mapper.toMember
import java.io.Serializable
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicInteger

class ValueHolder : n4.b_2, Continuation<Any?, Any?> {

    /**
     * The four slots change meaning with kind; the constructors and methods below show which type
     * each kind puts in each slot.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var quaternary: Any? = null

    // Selects which of the roles below this instance plays.
    @JvmField
    var kind: Int = 0

    /**
     * Leaves all four slots null; the second argument is ignored.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
    }

    /**
     * Kind 7 is the reCAPTCHA continuation used by then(), with the key in primary and the next
     * continuation in quaternary.
     */
    constructor(action: RecaptchaAction, auth: FirebaseAuth, key: String, continuation: z6.b_2) {
        this.kind = 7
        this.secondary = action
        this.tertiary = auth
        this.primary = key
        this.quaternary = continuation
    }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, quaternary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.quaternary = quaternary
    }

    constructor(
        service: MemberRepository,
        crashLogService: CompatHelper,
        memberImageUseCase: MemberImageCache,
        analyticsService: AnalyticsLogger
    ) {
        this.kind = 13
        this.primary = service
        this.secondary = crashLogService
        this.tertiary = memberImageUseCase
        this.quaternary = analyticsService
    }

    constructor() : this(MemberRepository(), CompatHelper(), MemberImageCache(), AnalyticsLogger())

    /**
     * Kind 2 holds the scope, the consumer, the value collectChannel sends to, and a counter
     * starting at 0 that collectChannel uses to start delivery only once. If the lookup on the
     * scope returns non-null, a handler built from onComplete and this instance is registered on
     * it.
     */
    constructor(scope: bh.d0_2, onComplete: v0.s_2, consumer: v0.u_2) {
        val undelivered = v0.t_2.a
        this.kind = 2
        this.primary = scope
        this.secondary = consumer
        this.tertiary = m7.b_2.a(Int.MAX_VALUE, 0, 6)
        this.quaternary = AtomicInteger(0)
        val job = (primary as bh.d0_2).w().z(bh.b0_2.b) as bh.e1_2?
        if (job != null) {
            val handler = v0.m_2(0, onComplete, this, undelivered)
            (job as bh.o1_2).O(false, true, handler)
        }
    }

    constructor(source: cb.e_2, handler: f6.e7_2, executor: ScheduledExecutorService) {
        this.kind = 12
        // A set backed by ConcurrentHashMap, so it can be changed from the executor's threads
        // without outside locking.
        this.quaternary = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        this.primary = source
        this.secondary = handler
        this.tertiary = executor
    }

    constructor(schemaSource: io.realm.internal.w_2, schemaInfo: OsSchemaInfo) {
        this.kind = 17
        this.primary = ConcurrentHashMap<Any, Any>()
        this.secondary = HashMap<Any, Any>()
        this.tertiary = schemaSource
        this.quaternary = schemaInfo
    }

    /**
     * Kind 3 gives each metadata entry two chars in secondary, because Character.toChars writes
     * either one char or a surrogate pair. For example, entry 2 starts at index 4.
     */
    constructor(typeface: Typeface, metadataList: c1.b_2) {
        this.kind = 3
        this.quaternary = typeface
        this.primary = metadataList
        this.tertiary = b1.y_2(1024)
        this.secondary = CharArray((primary as c1.b_2).b() * 2)
        (primary as c1.b_2).b().let { size ->
            for (i in 0 until size) {
                val metadata = b1.r_2(this@ValueHolder, i)
                Character.toChars(metadata.c(), secondary as CharArray, i * 2)
                // The check runs before the add, so an entry with length 0 never reaches the range
                // 0 until b() - 1.
                se.c0_2.e("invalid metadata codepoint length", metadata.b() > 0)
                (tertiary as b1.y_2).a(metadata, 0, metadata.b() - 1)
            }
        }
    }

    // The fields each kind starts out with.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                this.primary = s.f_2(256, 0)
                this.secondary = s.f_2(256, 0)
                this.tertiary = s.f_2(256, 0)
                this.quaternary = arrayOfNulls<s.j_2>(32)
            }
            14 -> {
                this.primary = ShowroomTracker()
                this.secondary = CompatHelper()
                this.tertiary = AnalyticsLogger()
                this.quaternary = NewsSyncRepository()
            }
            4 -> {
                this.primary = q.a_2()
                this.secondary = SparseArray<Any?>()
                this.tertiary = q.e_2()
                this.quaternary = q.a_2()
            }
            5 -> {
                this.secondary = null
                this.tertiary = ArrayList<Any?>()
                this.quaternary = null
                this.primary = ""
            }
            // Kinds 9 and 10 keep all slots null; 0 and any other unlisted kind get an empty
            // ArrayDeque in quaternary.
            9, 10 -> {
            }
            else -> {
                this.primary = null
                this.secondary = null
                this.tertiary = null
                this.quaternary = ArrayDeque<Any?>()
            }
        }
    }

    constructor(descriptor: og.i_2) {
        this.kind = 19
        this.quaternary = descriptor
        // Keys primary by the value ec.x_2.v computes for each entry of descriptor.e.t; if two
        // entries give the same key, associateBy keeps the last one.
        this.primary = descriptor.e.t.associateBy { ec.x_2.v(descriptor.l.b as wf.f_2, (it as uf.t_2).d) }
        this.secondary = (descriptor.l.h() as pg.q_2).c(o1.w_2(12, this, descriptor))
        val storageManager = descriptor.l.h() as pg.q_2
        this.tertiary = pg.l_2(storageManager, bg.i_2(this, 7))
    }

    /**
     * Goes through the two-int constructor, so unlike ValueHolder(16) this leaves quaternary null
     * instead of giving it an ArrayDeque.
     */
    constructor(marker: dh.a_2) : this(16, 0)

    companion object {
        @JvmField
        var instance: ValueHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): ValueHolder {
            if (instance == null) {
                instance = ValueHolder(0)
            }
            return instance!!
        }
    }

    fun buildRegion(): b9.r0_2 {
        // Checks each required slot and adds its name to the message. For example, with only
        // tertiary null the error reads "Missing required properties: size". The optional
        // quaternary slot is never checked.
        var missingFields = if (secondary as Long? == null) " baseAddress" else ""
        if (tertiary as Long? == null) missingFields = missingFields + " size"
        if (primary as String? == null) missingFields = dh.a_2.h(missingFields, " name")

        if (missingFields.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missingFields)
        }

        return b9.r0_2(
            secondary as Long,
            tertiary as Long,
            primary as String,
            quaternary as String?
        )
    }

    override fun b(): Any {
        // Calls b() on each slot's provider in slot order and passes the four results to q4.k_2.
        return q4.k_2(
            (primary as yd.a_2).b() as Executor,
            (secondary as yd.a_2).b() as r4.d_2,
            (tertiary as yd.a_2).b() as q4.l_2,
            (quaternary as yd.a_2).b() as s4.c_2
        )
    }

    fun buildVariant(): b9.z0_2 {
        // Same check pattern as buildRegion. With secondary and primary null and the rest set, the
        // message ends " rolloutVariant parameterKey".
        var missingFields = if (secondary as b9.a2_2? == null) " rolloutVariant" else ""
        if (primary as String? == null) missingFields = missingFields + " parameterKey"
        if (tertiary as String? == null) missingFields = dh.a_2.h(missingFields, " parameterValue")
        if (quaternary as Long? == null) missingFields = dh.a_2.h(missingFields, " templateVersion")

        if (missingFields.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missingFields)
        }

        return b9.z0_2(
            secondary as b9.a2_2,
            primary as String,
            tertiary as String,
            quaternary as Long
        )
    }

    suspend fun fetchMembers(): Serializable {
        val result = (primary as MemberRepository).fetchOrderedMembersResult()

        // The error is checked first, so any data that comes with an error is dropped.
        val error = result.b as Exception?
        if (error != null) {
            return zd.h_2(null, error)
        }

        @Suppress("UNCHECKED_CAST")
        val networkMembers = result.a as List<MemberResponse>?
        val members = networkMembers?.map { it.toMember() }
        return zd.h_2(members, null)
    }

    fun hasNetworkStatePermission(context: Context): Boolean {
        // The permission check runs only on the first call and its result stays in tertiary; later
        // calls reuse it even if the grant changes.
        if (tertiary as Boolean? == null) {
            tertiary =
                context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED
        }

        val hasPermission = tertiary as Boolean
        if (!hasPermission && Log.isLoggable(
                "FirebaseMessaging",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: " + Manifest.permission.ACCESS_NETWORK_STATE + " " +
                        "this should normally be included by the manifest merger, but may needed " +
                        "to be manually added to your manifest"
            )
        }
        return tertiary as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        // Same caching as hasNetworkStatePermission, but in secondary.
        if (secondary as Boolean? == null) {
            secondary =
                context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED
        }

        val hasPermission = secondary as Boolean
        if (!hasPermission && Log.isLoggable(
                "FirebaseMessaging",
                Log.DEBUG
            )
        ) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: " + Manifest.permission.WAKE_LOCK + " " +
                        "this should normally be included by the manifest merger, but may needed " +
                        "to be manually added to your manifest"
            )
        }
        return secondary as Boolean
    }

    fun collectChannel(message: v0.q_2) {
        // A closed result rethrows the stored cause, or a new closed error when there is none; any
        // other failure result throws an IllegalStateException.
        val result = (tertiary as dh.i_2).n(message)
        if (result is dh.j_2) {
            val cause = if (result is dh.j_2) result else null
            throw (cause?.a ?: bf.y_2("Channel was closed normally"))
        }
        if (result is dh.k_2) {
            throw IllegalStateException("Check failed.".toString())
        }
        // Only the call that sees the counter at 0 hands the scope to m7.b_2.F; every later call
        // only increments it.
        if ((quaternary as AtomicInteger).getAndIncrement() == 0) {
            m7.b_2.F(
                primary as bh.d0_2,
                null,
                v0.n_2(this, null),
                3
            )
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val action = secondary as RecaptchaAction
        val auth = tertiary as FirebaseAuth
        val key = primary as String
        @Suppress("UNCHECKED_CAST")
        val continuation = quaternary as Continuation<Any?, Any?>

        // A successful task is passed on unchanged as an already completed task.
        return if (task.isSuccessful) {
            Tasks.forResult(task.result)
        } else {
            val exception = task.exception
            a6.a_2.k(exception)

            if (zzach.zzc(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Falling back to recaptcha enterprise flow for action " + action
                    )
                }
                // auth.j is created lazily, with each read and write under auth's lock; two
                // threads can both find it null, and the later write wins.
                val existing = synchronized(auth) { auth.j }
                if (existing == null) {
                    val created = o1.g0_2(auth.a, auth)
                    synchronized(auth) {
                        auth.j = created
                    }
                }
                val recaptchaFlow = synchronized(auth) { auth.j }
                val started = recaptchaFlow.o(key, false, action)
                // The fallback task runs after the continuation and is chained onto the started
                // flow.
                val fallback = k.g_2(key, recaptchaFlow, action, continuation, 8)
                started.continueWithTask(continuation).continueWithTask(fallback)
            } else {
                Log.e(
                    "RecaptchaCallWrapper",
                    "Initial task failed for action $action" + "with exception - " + exception!!.message
                )
                // Failures for which zzach.zzc returns false are logged and passed on as a failed
                // task.
                Tasks.forException(exception)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            17 -> {
                // Iteration follows ConcurrentHashMap order, not insertion order. For example, a
                // map {A->1, B->2} prints "ColumnIndices[A->1,B->2]" or has the pairs swapped.
                val builder = StringBuilder("ColumnIndices[")
                (primary as Map<*, *>).entries.forEachIndexed { i, (key, value) ->
                    if (i != 0) builder.append(",")
                    builder.append((key as Class<*>).simpleName)
                        .append("->")
                        .append(value)
                }
                builder.append("]").toString()
            }
            else -> super.toString()
        }
    }
}
