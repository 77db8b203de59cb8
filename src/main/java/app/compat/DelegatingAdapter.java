/*
 * Wraps a single delegate object whose type depends on an integer kind, and each interface method
 * casts that delegate to the type it needs, so calling a method on an adapter built for another
 * kind throws ClassCastException. The kind-28 form holds a consent map that parseSettings and
 * toString turn to and from a string. Other kinds read big-endian shorts from a byte buffer, build
 * typefaces through the shared selectBestMatch scoring, and schedule submenus on a menu handler.
 * The rest forward ad overlay events and connection results, and recycle pooled objects into a
 * queue.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzfsf;
import com.google.android.gms.internal.ads.zzfsg;
import com.google.android.gms.internal.ads.zzgah;

import app.parcel.AdsSettings;
import app.parcel2.ConsentState;
import app.parcel2.ConsentType;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

import app.widget.MenuHost;
import app.menu.MenuCallback;
import app.core.Presenter;
import app.holder.Holder;
import app.result.ResultListener;
import app.callback.Callback;
import app.fragment.FragmentListener;
import app.fragment.FragmentHolder;
import app.state.StateListener;
import app.inject.ContextProvider;
import app.ads.RequestSource;
import app.future.Future;
import app.request.RequestBuilder;
import app.overlay.OverlayController;
import app.font.Selector;
import app.font.FontCompat;
import app.res.FontFamily;
import app.res.FontEntry;
import app.res.ScopeHolder;
import app.selection.FontSelector;
import app.fonts.FontFile;
import app.node.FontFallback;
import app.node.FontDelegate;
import app.util.Alphabet;
import app.text.ViewHelper;
import app.pool.Poolable;
import app.factory.Factory;
import app.cache.Cache;
import app.common.Scope;
import app.common.Result;
import app.check.Checks;
import app.menu.MenuRef;
import app.menu.MenuNode;
import app.menu.Submenu;
import app.menu.SubmenuRunnable;
import app.menu.Menu;

public class DelegatingAdapter implements MenuHost, MenuCallback, Presenter, Holder, ResultListener, Callback, FragmentListener, StateListener, zzfsg, zzgah, com.google.android.gms.common.internal.d_2, com.google.android.gms.common.internal.b_2 {
    /**
     * Fixed at construction; besides choosing the delegate, it picks the toString format (21 for a
     * fragment wrapper, 28 for the consent string).
     */
    public final int kind;
    /**
     * Never reassigned, but its runtime type varies with kind, so every cast below holds only for
     * adapters built with the matching constructor or kind.
     */
    public final Object delegate;

    // The kind selects which delegate object is created.
    public DelegatingAdapter(int kind) {
        this.kind = kind;
        // 5 gives a ConcurrentHashMap, which createFromFontFamily fills. 8 gives a FontDelegate
        // bound to this adapter, 20 an empty ArrayDeque and 28 an empty EnumMap. Any other value
        // gets a default ArrayDeque, the queue that recycle offers into.
        if (kind != 5) {
            if (kind != 8) {
                if (kind != 20) {
                    if (kind != 28) {
                        delegate = new ArrayDeque();
                        return;
                    }
                    this.delegate = new EnumMap(ConsentType.class);
                    return;
                }
                char[] chars = Alphabet.chars;
                this.delegate = new ArrayDeque(0);
                return;
            }
            this.delegate = new FontDelegate(this);
            return;
        }
        this.delegate = new ConcurrentHashMap();
    }

    // Picks the candidate closest to the requested style: weight 400 or 700 from bit 0, italic from bit 1.
    public static Object selectBestMatch(Object[] candidates, int style, Selector selector) {
        // The weight gap is doubled, so it is always even, and an italic mismatch adds only 1.
        // Italic therefore decides only between candidates with equal weight gaps. Example: style
        // 3 asks for 700 italic; a 600 upright candidate scores 200*2... more exactly
        // |600-700|*2+1=201, while a 700 italic one scores 0.
        int penalty;
        int weight;
        if ((style & 1) == 0) {
            weight = 400;
        } else {
            weight = 700;
        }
        boolean italic;
        if ((style & 2) != 0) {
            italic = true;
        } else {
            italic = false;
        }
        Object best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            int weightDistance = Math.abs(selector.measure(candidate) - weight) * 2;
            if (selector.matches(candidate) == italic) {
                penalty = 0;
            } else {
                penalty = 1;
            }
            int distance = weightDistance + penalty;
            // The first candidate is always taken, and later ones replace it only with a strictly
            // smaller distance, so ties keep the earliest. An empty array returns null.
            if (best == null || bestDistance > distance) {
                bestDistance = distance;
                best = candidate;
            }
        }
        return best;
    }

    public final short readShortAt(int offset) {
        // An absolute read that leaves the position unchanged. With position 0 the check means
        // offset+2 must not exceed the limit: with limit 10, offset 8 reads bytes 8 and 9, but
        // offset 9 returns -1.
        if (((ByteBuffer) delegate).remaining() - offset >= 2) {
            return ((ByteBuffer) delegate).getShort(offset);
        }
        return -1;
    }

    public FontFile selectFontFile(int style, FontFile[] fontFileArr) {
        // Reuses the shared scoring, with a GestureTracker built around this adapter as the
        // selector.
        return (FontFile) selectBestMatch(fontFileArr, style, new GestureTracker(this, 4));
    }

    /**
     * These callbacks are fixed no-ops: this one always reports the callback as unhandled, and the
     * two font lookups below always return null.
     */
    public boolean onExtraCallback(int first, int second, Bundle bundle) {
        return false;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.x_2 owner) {
    }

    public FontFallback findDefaultFont(int id) {
        return null;
    }

    public FontFallback findFont(int id) {
        return null;
    }

    public DelegatingAdapter(RequestSource requestSource) {
        this.kind = 4;
        this.delegate = requestSource;
    }

    public DelegatingAdapter(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Rejects null eagerly, so a ViewHelper always wraps a real view.
     */
    public DelegatingAdapter(TextView textView) {
        this.kind = 12;
        if (textView != null) {
            this.delegate = new ViewHelper(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    /**
     * ByteBuffer.wrap shares the caller's array rather than copying it. Bytes past limit are
     * unreachable to readShortAt. Big-endian order means bytes 0x01 0x02 read as 258.
     */
    public DelegatingAdapter(byte[] bytes, int limit) {
        this.kind = 19;
        this.delegate = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    /**
     * Copies into a fresh map, so later changes to the caller's map do not reach this adapter.
     */
    public DelegatingAdapter(EnumMap enumMap) {
        this.kind = 28;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.delegate = copy;
        copy.putAll(enumMap);
    }

    public DelegatingAdapter(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        this.kind = 6;
        this.delegate = new GestureDetector(context, simpleOnGestureListener, null);
    }

    // Reads the form written by toString(): a leading '1' followed by one state code per consent type.
    public static DelegatingAdapter parseSettings(String str) {
        EnumMap enumMap = new EnumMap(ConsentType.class);
        // Needs at least one character per consent type after the leading '1'; anything shorter or
        // with another first character yields an empty kind-28 map. Characters beyond the last
        // type are ignored.
        if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
            ConsentType[] types = ConsentType.values();
            int position = 1;
            for (ConsentType consentType : types) {
                char charAt = str.charAt(position);
                position++;
                ConsentState[] states = ConsentState.values();
                int length = states.length;
                ConsentState consentState = ConsentState.UNSET;
                int index = 0;
                // Linear search by state code. A character matching no code leaves that type UNSET
                // rather than failing.
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    ConsentState candidate = states[index];
                    if (candidate.code == charAt) {
                        consentState = candidate;
                        break;
                    }
                    index++;
                }
                enumMap.put(consentType, consentState);
            }
            return new DelegatingAdapter(enumMap);
        }
        return new DelegatingAdapter(28);
    }

    @Override
    public final Class getStreamClass() {
        return InputStream.class;
    }

    @Override
    public final Object provide() {
        // Looks up the package name from the provided Context and turns a null result into a
        // NullPointerException instead of returning it.
        String packageName = ((Context) ((ContextProvider) delegate).get()).getPackageName();
        if (packageName == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return packageName;
    }

    @Override
    public final Object createProvider() {
        ScopeHolder scopeHolder = (ScopeHolder) delegate;
        // Builds a new Factory on each call from the two values held in the ScopeHolder pair.
        Factory factory = new Factory((Scope) scopeHolder.first, (Cache) scopeHolder.second);
        return factory;
    }

    public final void setResultForCode(ConsentType consentType, int code) {
        ConsentState consentState = ConsentState.UNSET;
        // -20 and 0 both map to API, -10 to MANIFEST and 30 to INITIALIZATION. Any other code
        // stores UNSET, overwriting an earlier state for that type.
        if (code != -20) {
            if (code == -10) {
                consentState = ConsentState.MANIFEST;
            } else if (code != 0) {
                if (code == 30) {
                    consentState = ConsentState.INITIALIZATION;
                }
            } else {
                consentState = ConsentState.API;
            }
        } else {
            consentState = ConsentState.API;
        }
        ((EnumMap) delegate).put(consentType, consentState);
    }

    public final void setResult(ConsentType consentType, ConsentState consentState) {
        ((EnumMap) delegate).put(consentType, consentState);
    }

    @Override
    public final Future zza() {
        RequestBuilder requestBuilder = (RequestBuilder) delegate;
        // Requests a "BANNER" using the builder's own config, with the remaining arguments null,
        // and returns the future from zzc.
        return requestBuilder.newRequest(requestBuilder.config, null, "BANNER", null, null).zzc();
    }

    @Override
    public final void zza(zzfsf zzfsf) {
        OverlayController overlayController = (OverlayController) delegate;
        overlayController.getClass();
        // The overlay URL is replaced only by a non-empty value, and only while the settings flag
        // read here is false; otherwise the previous URL stays.
        if (!TextUtils.isEmpty(zzfsf.zzb()) && !((Boolean) AdsSettings.instance.settings.zza(zzbdc.zzkD)).booleanValue()) {
            overlayController.overlayUrl = zzfsf.zzb();
        }
        int zza = zzfsf.zza();
        // 8152, 8153 and 8155 send opened, clicked and close events with empty maps. 8157 clears
        // the URL, data and open flag without sending anything. 8160 to 8162 fall through to the
        // failure event below, and any other code does nothing.
        if (zza != 8152) {
            if (zza != 8153) {
                if (zza != 8155) {
                    if (zza != 8157) {
                        if (zza != 8160 && zza != 8161 && zza != 8162) {
                            return;
                        }
                    } else {
                        overlayController.overlayUrl = null;
                        overlayController.overlayData = null;
                        overlayController.overlayOpen = false;
                        return;
                    }
                } else {
                    overlayController.sendEvent("onLMDOverlayClose", new HashMap());
                    return;
                }
            } else {
                overlayController.sendEvent("onLMDOverlayClicked", new HashMap());
                return;
            }
        } else {
            overlayController.sendEvent("onLMDOverlayOpened", new HashMap());
            return;
        }
        // Reached only for 8160, 8161 and 8162; the numeric code is sent as the "error" string.
        HashMap hashMap = new HashMap();
        hashMap.put("error", String.valueOf(zzfsf.zza()));
        overlayController.sendEvent("onLMDOverlayFailedToOpen", hashMap);
    }

    // Opens the submenu after the hovered menu's next entry with a short delay.
    @Override
    public final void scheduleSubmenuOpen(MenuRef menuRef, Submenu submenu) {
        ((Menu) delegate).handler.removeCallbacksAndMessages(null);
        // The removal above uses a null token, which drops every pending callback and message, so
        // only the newest hover stays scheduled. The search below compares references by identity,
        // and an unknown menuRef schedules nothing.
        int size = ((Menu) delegate).nodes.size();
        int index = 0;
        int found = -1;
        while (true) {
            if (index >= size) {
                break;
            } else if (menuRef == ((MenuNode) ((Menu) delegate).nodes.get(index)).ref) {
                found = index;
                break;
            } else {
                index++;
            }
        }
        if (found != -1) {
            int next = found + 1;
            // When the matched node is last there is no next node, so the runnable receives null.
            MenuNode nextNode = next < ((Menu) delegate).nodes.size() ? (MenuNode) ((Menu) delegate).nodes.get(next) : null;
            SubmenuRunnable submenuRunnable = new SubmenuRunnable(this, nextNode, submenu, menuRef, 0);
            // Posted on the uptime clock 200 ms ahead, with menuRef as token, so
            // cancelPendingCallbacks can remove just this entry.
            long uptimeMillis = SystemClock.uptimeMillis() + 200;
            ((Menu) this.delegate).handler.postAtTime(submenuRunnable, menuRef, uptimeMillis);
        }
    }

    @Override
    public final void notifyMenuChanged(MenuRef menuRef) {
        // Forwards only when a callback is set; otherwise the change is dropped.
        MenuCallback menuCallback = ((ActionMenuView) delegate).v;
        if (menuCallback != null) {
            menuCallback.notifyMenuChanged(menuRef);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuRef menuRef, MenuItem menuItem) {
        // Reports handled only when a listener is present and its onMenuItemClick consumes the
        // item.
        if (((ActionMenuView) delegate).A == null || !((GestureTracker) ((ActionMenuView) delegate).A).onMenuItemClick(menuItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final void cancelPendingCallbacks(MenuRef menuRef, MenuItem menuItem) {
        ((Menu) delegate).handler.removeCallbacksAndMessages(menuRef);
    }

    public Typeface createFromFontFamily(Context context, FontFamily fontFamily, Resources resources, int style) {
        // Chooses the family entry by the shared scoring and builds the typeface from its weight
        // and path. A non-null result is cached under a key whose fourth part is 0. Its native
        // handle, read reflectively, then maps to the family in this adapter's ConcurrentHashMap.
        // No matching entry returns null with nothing cached.
        FontSelector fontSelector = new FontSelector(this, 4);
        FontEntry fontEntry = (FontEntry) selectBestMatch(fontFamily.entries, style, fontSelector);
        if (fontEntry == null) {
            return null;
        }
        int weight = fontEntry.weight;
        String path = fontEntry.path;
        Typeface createFromResource = FontCompat.provider.createFromResource(context, resources, weight, path, style);
        if (createFromResource != null) {
            FontCompat.cache.put(FontCompat.buildCacheKey(resources, weight, path, 0, style), createFromResource);
        }
        long nativeInstance;
        if (createFromResource != null) {
            try {
                // Reads a hidden Typeface field; when it is missing or inaccessible the error is
                // logged and the handle stays 0, so no family mapping is stored.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(createFromResource)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeInstance = 0L;
            }
        } else {
            nativeInstance = 0L;
        }
        if (nativeInstance != 0L) {
            ((ConcurrentHashMap) this.delegate).put(nativeInstance, fontFamily);
        }
        return createFromResource;
    }

    public Typeface createFromFontFiles(Context context, FontFile[] fontFileArr, int style) {
        InputStream inputStream = null;
        // An empty array returns null before selection, so selectFontFile always sees at least one
        // candidate and returns non-null.
        if (fontFileArr.length < 1) {
            return null;
        }
        FontFile bestMatch = selectFontFile(style, fontFileArr);
        try {
            // Opens the chosen file's uri through the content resolver. An IOException while
            // opening yields null, and the finally block runs whether or not the stream opened.
            inputStream = context.getContentResolver().openInputStream(bestMatch.uri);
            return createFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            com.bumptech.glide.f_2.g(inputStream);
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // A null file from the helper means no typeface can be made. The file is deleted in
        // finally on every path, so each call uses it only within the call.
        File cacheFile = com.bumptech.glide.f_2.z(context);
        if (cacheFile == null) {
            return null;
        }
        Typeface typeface = null;
        try {
            if (com.bumptech.glide.f_2.i(cacheFile, inputStream)) {
                return Typeface.createFromFile(cacheFile.getPath());
            }
            return typeface;
        } catch (RuntimeException e) {
            // A RuntimeException from copying or loading is swallowed and reported as null.
            return typeface;
        } finally {
            cacheFile.delete();
        }
    }

    public Typeface createFromResource(Context context, Resources resources, int resourceId, String path, int style) {
        Typeface typeface;
        File cacheFile = com.bumptech.glide.f_2.z(context);
        Typeface noTypeface = null;
        if (cacheFile == null) {
            return null;
        }
        try {
            // Same scratch-file pattern as createFromStream: no typeface unless the resource was
            // written out, with a RuntimeException turned into null and the file always deleted.
            if (com.bumptech.glide.f_2.h(cacheFile, resources, resourceId)) {
                typeface = Typeface.createFromFile(cacheFile.getPath());
            } else {
                return noTypeface;
            }
        } catch (RuntimeException e) {
            typeface = noTypeface;
        } finally {
            cacheFile.delete();
        }
        return typeface;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.e_2) delegate).w();
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        ((com.google.android.gms.common.api.internal.e_2) delegate).onConnectionSuspended(cause);
    }

    @Override
    public final void e(Result result) {
        // A zero code asks the client for its remote service using its own scopes. Any other code
        // goes to the failure listener when one exists and is otherwise dropped.
        if (result.code == 0) {
            com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) delegate;
            client.getRemoteService(null, client.getScopes());
        } else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) delegate) != null) {
            com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) delegate).onConnectionFailed(result);
        }
    }

    @Override
    public final void failWithObject(Object obj) {
        // If Checks.fail ever returns, throw null raises a NullPointerException, so these methods
        // never complete normally.
        Checks.fail(obj);
        throw null;
    }

    @Override
    public final void failUnsupported(Object obj) {
        Checks.fail(obj);
        throw null;
    }

    @Override
    public final Object openStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * Clears both references before queueing, so pooled objects hold nothing from their last use.
     * synchronized serializes recycles on the same adapter.
     */
    public final synchronized void recycle(Poolable poolable) {
        poolable.first = null;
        poolable.second = null;
        ((Queue) delegate).offer(poolable);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder;
        // Kind 21 appends the wrapped fragment to the default string. Kind 28 writes '1' followed
        // by one state code per consent type in enum order, with UNSET for absent types, which is
        // the form parseSettings reads back. Every other kind uses Object.toString.
        int kind = this.kind;
        if (kind == 21) {
            StringBuilder fragmentBuilder = new StringBuilder();
            fragmentBuilder.append(super.toString());
            fragmentBuilder.append("{fragment=");
            fragmentBuilder.append((FragmentHolder) delegate);
            fragmentBuilder.append("}");
            stringBuilder = fragmentBuilder;
        } else if (kind != 28) {
            return super.toString();
        } else {
            StringBuilder settingsBuilder = new StringBuilder("1");
            for (ConsentType consentType : ConsentType.values()) {
                EnumMap map = (EnumMap) delegate;
                ConsentState consentState = ConsentState.UNSET;
                Object obj = map.get(consentType);
                if (obj != null) {
                    consentState = (ConsentState) obj;
                }
                settingsBuilder.append(consentState.code);
            }
            stringBuilder = settingsBuilder;
        }
        return stringBuilder.toString();
    }
}
