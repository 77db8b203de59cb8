/*
 * AppHelper gathers small helpers behind several interfaces. Most of its interface overrides are
 * empty or one-line mappings. Its instance methods read a per-URL read flag from shared
 * preferences, sign in to Firebase anonymously, and run UrlCachedQuery, UrlChecksumQuery or
 * RealmSaveSuspend work on ExecutorHolder.executor. The companion holds stateless static
 * utilities: binding SQL arguments, parsing function class names, deleting emoji-aware text around
 * the cursor, projecting erased type arguments, comparing parenthesised strings and checking XML
 * attribute types. The only shared state is the nullable companion instance field.
 */
package app.dallenex.support

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.util.TypedValue
import android.view.inputmethod.InputConnection
import androidx.lifecycle.p_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import attributes.ExtendedTypeAttribute
import builtins.BuiltInsLookup
import cache.Bindable
import kotlinx.coroutines.tasks.await
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.normeto.sakamichihouse.DallenexHouseApplication
import app.content.ExecutorHolder
import core.AppContextProvider
import coroutines.CoroutineBuilders
import descriptors.TypeContext
import emoji.EmojiGlyphSpan
import emoji.EmojiRegistry
import errors.ErrorHandler
import errors.ErrorWrapper
import functions.FunctionClassId
import functions.FunctionKind
import java.security.MessageDigest
import java.util.UUID
import metadata.ClassKindEnum
import app.model.AnonymousUserResponse
import names.PackageFqName
import navigation.BackStackEntry
import navigation.DefaultType
import navigation.NavCallback
import navigation.NavDestination
import navigation.ResolvedType
import net.nend.android.R
import org.xmlpull.v1.XmlPullParserException
import app.prefs.SummaryProvider
import protobuf.ClassKind
import protobuf.ClassKindProvider
import provider.ContextProvider
import app.data2.RealmSaveSuspend
import app.data2.UrlCachedQuery
import app.data2.UrlChecksumQuery
import readstatus.ReadStatusRepository
import request.Request
import request.RequestFactory
import request.RequestParams
import requestimpl.DefaultRequest
import reset.Resettable
import app.sorting.IntUtil
import sql.SqlStatement
import app.types.lazy.ErasedType
import app.types.lazy.TypeAttribute
import app.types.lazy.TypeEraser
import app.types.lazy.TypeProjection
import app.types.lazy.TypeUtils
import app.types.lazy.Variance

class AppHelper:
SummaryProvider, Bindable, RequestFactory, ReadStatusRepository,
Resettable, binding.Bindable,
ClassKindProvider,
ErrorHandler, ContextProvider {

    //ErrorHandler
    override fun rethrowError(error: ErrorWrapper): Any? {
        // Execution never returns normally here, so the Any? return type only satisfies the
        // interface signature.
        throw error
    }

    //ClassKindProvider
    override fun toClassKind(i: Int): ClassKind? {
        // Maps the ordinals 0 to 6 onto ClassKindEnum constants, so 3 gives ENUM_ENTRY; any other
        // value, including negatives, gives null.
        return when (i) {
            0 -> ClassKindEnum.CLASS
            1 -> ClassKindEnum.INTERFACE
            2 -> ClassKindEnum.ENUM_CLASS
            3 -> ClassKindEnum.ENUM_ENTRY
            4 -> ClassKindEnum.ANNOTATION_CLASS
            5 -> ClassKindEnum.OBJECT
            6 -> ClassKindEnum.COMPANION_OBJECT
            else -> null
        }
    }

    //Resettable
    override fun onReset() {}

    //binding.Bindable
    override fun onBindValue(i: Int, o: Any?) { }

    /**
     * Builds a UrlCachedQuery from this helper, the string and a null third argument, and hands it
     * to CoroutineBuilders.runWithContext on the shared ExecutorHolder.executor; the result type
     * is whatever that call returns.
     */
    suspend fun loadAsync(s: String) =
            CoroutineBuilders.runWithContext(ExecutorHolder.executor, UrlCachedQuery(this, s, null))

    /**
     * Looks the URL up as a key in the "keyakiHouseReadStatus" preferences, opened in private mode
     * 0, and reports false for any URL never stored there.
     */
    fun isUrlRead(url: String):Boolean {
        val application = DallenexHouseApplication.instance
        return AppContextProvider.get()
            .getSharedPreferences("keyakiHouseReadStatus",0)
            .getBoolean(url,false)
    }    //isUrlRead

    //RequestFactory
    override fun buildRequest(params: RequestParams): Request {
        // Copies five fields from params into DefaultRequest, passing them in the constructor's
        // parameter order.
        return DefaultRequest(params.context, params.name, params.callback, params.noBackupDirectory, params.allowDataLoss)
    }

    //cache.Bindable
    override fun updateDigest(bs: ByteArray?, o: Any?, digest: MessageDigest?) { }

    //SummaryProvider
    override fun provideSummary(preference:Preference): CharSequence?
    {
        // The cast throws ClassCastException for any other preference type, so this provider may
        // only be attached to EditTextPreference entries.
        val preference:EditTextPreference =(preference as EditTextPreference)
        val currentFavorite:String? = preference.text
        // TextUtils.isEmpty treats null and "" alike, so an unset or blank value both show the
        // not_set string resource.
        return if (TextUtils.isEmpty(currentFavorite))preference.context.getString(R.string.not_set)
        else currentFavorite
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature?>? {
        // Throws NameNotFoundException when packageName is not installed; otherwise it returns the
        // signatures array from the package info fetched with GET_SIGNATURES.
        return manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    fun isSpannableLocked(spannable: Spannable?): Boolean {
        return false
    }

    companion object {
        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun bindArgs(statement: SqlStatement, args: Array<out Any?>?) {
            // A null args array binds nothing and leaves the statement untouched.
            if (args == null) return
            val size = args.size
            for (index in 0 until size) {
                val obj = args[index]
                // SQL parameters are 1-based, so args[0] binds to position 1.
                val idx = index + 1
                when (obj) {
                    // Floats widen to double, every integral type becomes long and Boolean becomes
                    // 1 or 0; any other type throws. For example, arrayOf(null, 2, "x") binds null
                    // at 1, 2L at 2 and "x" at 3.
                    null -> statement.bindNull(idx)
                    is ByteArray -> statement.bindBlob(idx, obj)
                    is Float -> statement.bindDouble(idx, obj.toDouble())
                    is Double -> statement.bindDouble(idx, obj)
                    is Long -> statement.bindLong(idx, obj)
                    is Int -> statement.bindLong(idx, obj.toLong())
                    is Short -> statement.bindLong(idx, obj.toLong())
                    is Byte -> statement.bindLong(idx, obj.toLong())
                    is String -> statement.bindString(idx, obj)
                    is Boolean -> statement.bindLong(idx, if (obj) 1L else 0L)
                    else -> throw IllegalArgumentException("Cannot bind $obj at index $idx Supported " +
                        "types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
                }
            }
        }

        @JvmStatic
        fun parseFunctionName(s: String, packageFqName: PackageFqName): FunctionClassId? {
            // find takes the first FunctionKind in declaration order whose package matches and
            // whose prefix begins the name; no match returns null before any digits are read.
            val kind = FunctionKind.values().find { it.packageFqName == packageFqName && s.startsWith(it.classNamePrefix) }
                ?: return null
            val suffix = s.substring(kind.classNamePrefix.length)

            // The rest of the name must be a non-empty decimal number
            val number: Int? = run {
                // With a prefix P, the name P12 leaves the suffix "12", which folds as 0*10+1=1
                // and then 1*10+2=12. The name P alone gives an empty suffix and null, and P1a
                // hits 'a' and gives null.
                if (suffix.isEmpty()) return@run null
                var result = 0
                for (ch in suffix) {
                    // Subtracting two Chars yields an Int, so any non-digit character lands below
                    // 0 or at 10 and above.
                    val digit = ch - '0'
                    if (digit < 0 || digit >= 10) return@run null
                    result = result * 10 + digit
                }
                result
            }
            return if (number != null) FunctionClassId(kind, number) else null
        }

        @JvmStatic
        fun subscribeToTopic(filterTopic: String) {
            // The returned Task is not awaited, so this returns before the subscription completes
            // and its outcome is not observed here.
            val messaging = FirebaseMessaging.getInstance()
            messaging.subscribeToTopic(filterTopic)
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context,
            navDestination: NavDestination,
            navConfig: Bundle?,
            hostnavLifecycle: p_2,
            navLifecycle: NavCallback?
        ): BackStackEntry {
            // A fresh random UUID string gives each created entry its own id; the last constructor
            // argument is always null here.
            val uuid = UUID.randomUUID().toString()
            return BackStackEntry(
                context, navDestination, navConfig, hostnavLifecycle,
                navLifecycle, uuid, null
            )
        }

        @JvmStatic
        fun deleteSurroundingText(
            inputConnection: InputConnection?,
            content: Editable?, beforeLength: Int, afterLength: Int, inCodePoints: Boolean
        ): Boolean {
            val lock = EmojiRegistry.instanceLock
            // The result stays false unless an EmojiGlyphSpan overlaps the computed range and that
            // text was actually deleted.
            var onDelete:Boolean = false

            // A missing connection or content, or a negative length, returns false with nothing
            // deleted.
            if (content == null || inputConnection == null) return onDelete

            if (beforeLength < 0 || afterLength < 0) return onDelete

            var selectionStart = Selection.getSelectionStart(content)
            var selectionEnd = Selection.getSelectionEnd(content)
            // Only a collapsed cursor is handled; no selection (-1) or a ranged selection returns
            // false.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return onDelete
            }

            var end: Int
            // In this mode a surrogate pair counts as one unit, so the bounds never split a pair.
            if (inCodePoints) {
                // Walk back over the requested number of code points, keeping surrogate pairs together
                var remainingBefore = Math.max(beforeLength, 0)
                val contentSize = content.length
                if (selectionStart >= 0 && contentSize >= selectionStart && remainingBefore >= 0) {
                    var highSurrogatePending = false
                    // A plain character uses up one unit. A low surrogate sets the pending flag,
                    // and the next char back must be a high surrogate to complete the code point.
                    // For text "a" plus a pair with the cursor at 3 and beforeLength 1, index 2
                    // sets the flag and index 1 completes it, giving a start of 1.
                    while (true) {
                        if (remainingBefore == 0) break
                        if (--selectionStart < 0) {
                            // Running past the start is allowed and clamps to 0, unless half a
                            // pair is still open, which marks the range invalid.
                            selectionStart = if (highSurrogatePending) -1 else 0
                            break
                        }
                        val charAt = content[selectionStart]
                        if (highSurrogatePending) {
                            if (!Character.isHighSurrogate(charAt)) {
                                selectionStart = -1
                                break
                            }
                            remainingBefore--
                            highSurrogatePending = false
                            continue
                        }
                        if (!Character.isSurrogate(charAt)) {
                            remainingBefore--
                            continue
                        }
                        // A high surrogate met first while walking backward has no low half after
                        // it, so the range is invalid.
                        if (Character.isHighSurrogate(charAt)) {
                            selectionStart = -1
                            break
                        }
                        highSurrogatePending = true
                    }
                } else {
                    selectionStart = -1
                }

                // Walk forward over the requested number of code points in the same way
                var remainingAfter = Math.max(afterLength, 0)
                end = content.length
                if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                    var lowSurrogatePending = false
                    // This mirrors the backward walk: a high surrogate sets the flag and the next
                    // char must be a low surrogate. Reaching the text end mid-pair is invalid,
                    // while reaching it otherwise keeps end at content.length.
                    while (true) {
                        if (remainingAfter == 0) {
                            // end becomes the index just past the last character consumed.
                            end = selectionEnd
                            break
                        }
                        if (selectionEnd >= end) {
                            if (lowSurrogatePending) end = -1
                            break
                        }
                        val charAt = content[selectionEnd]
                        if (lowSurrogatePending) {
                            if (!Character.isLowSurrogate(charAt)) {
                                end = -1
                                break
                            }
                            remainingAfter--
                            selectionEnd++
                            lowSurrogatePending = false
                            continue
                        }
                        if (!Character.isSurrogate(charAt)) {
                            remainingAfter--
                            selectionEnd++
                            continue
                        }
                        // A low surrogate met first while walking forward lacks its high half, so
                        // the range is invalid.
                        if (Character.isLowSurrogate(charAt)) {
                            end = -1
                            break
                        }
                        selectionEnd++
                        lowSurrogatePending = true
                    }
                } else {
                    end = -1
                }

                // Any malformed pair on either side aborts the call without deleting.
                if (selectionStart == -1 || end == -1) {
                    return onDelete
                }
            }
            else {
                // Char-unit mode only clamps the range to the bounds 0 and content.length.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                end = Math.min(selectionEnd + afterLength, content.length)
            }

            // Without an overlapping emoji span nothing is deleted here, even if the range holds
            // plain text.
            val spans = content.getSpans(selectionStart, end, EmojiGlyphSpan::class.java)

            if (spans != null && spans.isNotEmpty()) {

                for (span in spans) {

                    val targetStart = content.getSpanStart(span)
                    val targetEnd = content.getSpanEnd(span)
                    // The range grows to the union with each span, so an emoji glyph is removed
                    // whole rather than cut in half.
                    selectionStart = Math.min(targetStart, selectionStart)
                    end = Math.max(targetEnd, end)

                }
                // The bounds are clamped again before deleting, in case a span reported offsets
                // outside the text.
                val offsetStart = Math.max(selectionStart, 0)
                val offsetEnd = Math.min(end, content.length)
                // The batch edit wraps the deletion so the editor receives it as one grouped
                // change.
                inputConnection.beginBatchEdit()
                content.delete(offsetStart, offsetEnd)
                inputConnection.endBatchEdit()
                onDelete = true
            }
            return onDelete
        }

        @JvmStatic
        fun projectTypeArgument(
            typeContext: TypeContext,
            typeAttr: TypeAttribute,
            typeParameterUpperBoundEraser: TypeEraser,
            erasedUpperBound: ErasedType
        ): TypeProjection {
            lateinit var projection: TypeProjection
            // A plain TypeAttribute always yields the erased upper bound projected with OUT
            // variance.
            if (typeAttr !is ExtendedTypeAttribute) {
                return TypeProjection(erasedUpperBound, Variance.OUT_VARIANCE)
            } else {
                var attribute = typeAttr as ExtendedTypeAttribute
                // An attribute without flexibility is given flexibility 1 before the switch.
                if (!attribute.hasFlexibility) {
                    attribute = attribute.withFlexibility(1)
                }

                // The switch is on IntUtil.decrement of the flexibility; results 0 and 1 share a
                // branch, 2 has its own, and any other value throws NoWhenBranchMatchedException.
                when (IntUtil.decrement(attribute.flexibility)) {
                    0, 1 -> {
                        // When the context's variance does not allow out, the default bound from
                        // BuiltInsLookup is used invariantly instead of the erased bound.
                        if (!typeContext.variance.allowsOut) {
                            projection =
                                TypeProjection(
                                    BuiltInsLookup.forContext(typeContext).defaultBound(),
                                    Variance.INVARIANT
                                )
                        } else {
                            val parameters = erasedUpperBound.constructor.parameters
                            // An upper bound whose constructor has no type parameters takes
                            // TypeUtils.defaultProjection; otherwise the erased bound is projected
                            // with OUT variance.
                            if (parameters.isEmpty()) {
                                projection = TypeUtils.defaultProjection(typeContext, attribute)
                            } else {
                                projection = TypeProjection(
                                    erasedUpperBound,
                                    Variance.OUT_VARIANCE
                                )
                            }
                        }
                    }
                    2 -> {
                        // Result 2 keeps the erased upper bound but projects it invariantly.
                        projection = TypeProjection(erasedUpperBound, Variance.INVARIANT)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                return projection
            }
        }

        @JvmStatic
        fun isWrappedEqual(current: String, s2: String?): Boolean {
            // Exact equality wins at once, which also covers a current string that was never
            // wrapped.
            if (current == s2) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }

            // The string must start with '(' and its matching ')' must be the last character
            var level = 0
            for (i in current.indices) {
                val c = current[i]
                if (i == 0 && c != '(') {
                    return false
                }
                if (c == '(') {
                    level++
                } else if (c == ')') {
                    level--
                    if (level == 0) {
                        if (i != current.length - 1) {
                            return false
                        }
                    }
                }
            }

            // Compare the trimmed text inside the outer parentheses with s2
            if (level == 0) {
                // The substring drops the outer pair and trim removes spaces, so "( x )" matches
                // "x" and "()" matches "".
                val contents = current.substring(1, current.length - 1)
                return contents.trim() == s2
            }

            return false
        }

        @JvmStatic
        @Throws(XmlPullParserException::class)
        fun checkTypeAttr(
            array: TypedValue,
            current: ResolvedType?,
            expected: DefaultType,
            typeStr: String,
            foundType: String
        ): ResolvedType {
            // The check uses identity (!==), not equals. A non-null current that is not this exact
            // expected instance throws with a message such as "Type is dimension but found color:
            // 5". Otherwise current is returned, or expected when current is null.
            if (current != null && current !== expected) {
                val builder = StringBuilder()
                builder.append("Type is ")
                builder.append(typeStr)
                builder.append(" but found ")
                builder.append(foundType)
                builder.append(": ")
                builder.append(array.data)
                throw XmlPullParserException(builder.toString())
            } else {
                return current ?: expected
            }
        }

    }

    /**
     * await suspends until the Firebase task finishes and throws if the sign-in fails. A result
     * without a user gives null, and otherwise only the uid is wrapped.
     */
    suspend fun signInAnonymously2(): AnonymousUserResponse? {
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        val task: Task<AuthResult> = auth.signInAnonymously()
        val authResult = task.await()
        val user = authResult.user ?: return null
        return AnonymousUserResponse(user.uid)
    }

    /**
     * Runs UrlChecksumQuery the same way loadAsync runs UrlCachedQuery, on the same executor.
     */
    suspend fun refreshAsync(s: String) =
        CoroutineBuilders.runWithContext(ExecutorHolder.executor, UrlChecksumQuery(this, s, null))

    /**
     * Runs RealmSaveSuspend on the shared executor and discards whatever it returns.
     */
    suspend fun runSuspend(s: String) {
        CoroutineBuilders.runWithContext(ExecutorHolder.executor, RealmSaveSuspend(this, s, null))
    }

}
