/*
 * Holds eight untyped slots, a to h, that are filled in different ways. The static factory a
 * stores app identity values: the package name, the id, the version code and name, the inputs it
 * is given and a callback. The Context constructor fills the slots with styles and a Paint read
 * from a calendar theme attribute. The no-argument constructor leaves every slot for callers to
 * set. The accessors c, d and b cast slots a, c and b and pass each to f_2.C with a
 * not-initialized message.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;

import app.parcel.AdClient;

import attrs.Styleables;

import callback.Callback;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;
import com.google.android.material.datepicker.k_2;
import com.normeto.nogihouse.R;

import id.IdProvider;

import java.util.ArrayList;

import local.LocalStore;

import style.ItemStyle;

import sync.SyncEngine;

public class b_2 {
	public Object a;
	public Object b;
	public Object c;
	public Object d;
	public Object e;
	public Object f;
	public Object g;
	public Object h;

	/**
	 * Throws NameNotFoundException if the package manager cannot find the calling package.
	 */
	public static b_2 a(Context context, IdProvider idProvider, String key, String value, ArrayList items, Callback callback) throws PackageManager.NameNotFoundException {
		String packageName = context.getPackageName();
		String id = idProvider.getId();
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
		String versionCode;
		// API 28 and above provide a long version code. Older releases fall back to the int field.
		if (Build.VERSION.SDK_INT >= 28) {
			versionCode = Long.toString(packageInfo.getLongVersionCode());
		} else {
			versionCode = Integer.toString(packageInfo.versionCode);
		}
		String versionName = packageInfo.versionName;
		// A missing versionName is stored as "0.0", so slot g is never null.
		if (versionName == null) {
			versionName = "0.0";
		}
		b_2 result = new b_2();
		result.a = key;
		result.b = value;
		result.c = items;
		result.d = id;
		result.e = packageName;
		result.f = versionCode;
		result.g = versionName;
		result.h = callback;
		return result;
	}

	/**
	 * Builds a bundle with the no_ads_fallback action and the caller's flow, then hands it to
	 * AdClient's util together with its version info.
	 */
	public static void e(Context context, String flow) {
		Bundle bundle = new Bundle();
		bundle.putString("action", "no_ads_fallback");
		bundle.putString("flow", flow);
		AdClient holder = AdClient.INSTANCE;
		holder.util.zzn(context, holder.versionInfo.zza, "gmob-apps", bundle, true);
	}

	public b_2(Context context) {
		// The styled array is read from the resource that d_2.g0 resolves for the
		// materialCalendarStyle attribute.
		TypedArray obtainStyledAttributes = context.obtainStyledAttributes(d_2.g0(context, R.attr.materialCalendarStyle, k_2.class.getCanonicalName()).data, Styleables.MATERIAL_CALENDAR);
		// Styleable indexes 3, 1, 2, 4, 8, 7 and 9 go to slots a, g, b, c, d, e and f. A missing
		// id is read as 0.
		a = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(3, 0));
		g = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(1, 0));
		b = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(2, 0));
		c = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(4, 0));
		// Index 6 is read as a color list, and the Paint in h takes its default color.
		ColorStateList colors = com.bumptech.glide.e_2.D(context, obtainStyledAttributes, 6);
		d = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(8, 0));
		e = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(7, 0));
		f = ItemStyle.fromResource(context, obtainStyledAttributes.getResourceId(9, 0));
		Paint paint = new Paint();
		h = paint;
		paint.setColor(colors.getDefaultColor());
		// Recycled only after the last read, because the array must not be used once it is
		// recycled.
		obtainStyledAttributes.recycle();
	}

	public b_2() {
	}

	/**
	 * Slot a is cast without a type check, so a slot holding another type throws
	 * ClassCastException.
	 */
	public final f_2 c() {
		f_2 persistence = (f_2) this.a;
		f_2.C(persistence, "persistence not initialized yet");
		return persistence;
	}

	public final SyncEngine d() {
		SyncEngine syncEngine = (SyncEngine) this.c;
		f_2.C(syncEngine, "syncEngine not initialized yet");
		return syncEngine;
	}

	public final LocalStore b() {
		LocalStore localStore = (LocalStore) this.b;
		f_2.C(localStore, "localStore not initialized yet");
		return localStore;
	}
}
