/*
 * A single Parcelable.Creator serves many parcelable types, picked by the index `a` that is fixed
 * when the creator is built. createFromParcel and newArray switch on the same index, so each index
 * pairs one reader with an array of the matching type. Any index outside 0–28 falls to FlagsParcel
 * in both methods. Cases 0 and 21–28 read a tagged layout through Navigation: the header gives an
 * end position, and each field int is dispatched on its low 16 bits. Unknown fields are skipped,
 * and ensureAtEnd closes the read. The other cases read values in a fixed order, which must match
 * the order they were written in.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import activity.ActivityResultRecord;
import activity.IntentSenderRecord;

import app.parcel.CodeParcel;
import app.parcel.ContextParcel;
import app.parcel.ExtraParcel;
import app.parcel.FlagsParcel;
import app.parcel.LocationParcel;
import app.parcel.SetConfigurationRequest;
import app.parcel.StatusParcel;

import binder.BinderPairParcel;
import binder.BinderParcel;

import crashreport.CodecBase;

import entry.EntryParcel;

import layout.LayoutState;
import layout.SpanItem;
import layout.SpanState;

import parcelreader.Navigation;

import result.ResultRecord;

import scroll.ScrollState;

import state.SavedStateParcel;

import widget.CheckedState;
import widget.PositionState;

public final class a_2 implements Parcelable.Creator {
	/**
	 * The type index. It stays the same for this creator's life, so both methods below always
	 * agree on the type.
	 */
	public final int a;

	public a_2(int a) {
		this.a = a;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// Only the default case and cases 0–28 exist. For example, an index of 29 or -1 reads a
		// FlagsParcel.
		int kind = this.a;
		// Starts true and is cleared only by cases 13 and 16, which then store it. The other cases
		// ignore it.
		boolean flag = true;
		switch(kind) {
			default: {
				// The position where this object's fields end. The loop reads field headers until
				// the parcel reaches it.
				int end = Navigation.readHeader(parcel);
				boolean first = false;
				boolean second = false;
				boolean third = false;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					// The cast keeps the low 16 bits as the field id, so 0x00040003 selects id 3.
					// The full int still goes to the reader, which needs it to read the value.
					switch((char) readInt) {
						case 2:
							first = Navigation.readBoolean(readInt, parcel);
							break;
						case 3:
							second = Navigation.readBoolean(readInt, parcel);
							break;
						case 4:
							third = Navigation.readBoolean(readInt, parcel);
							break;
						default:
							// Ids this reader does not know are passed over instead of being read
							// as the wrong field. Fields that never appear keep their defaults of
							// false.
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				// Checks that the loop stopped exactly at the end read from the header.
				Navigation.ensureAtEnd(end, parcel);
				return new FlagsParcel(first, second, third);
			}
			case 0:
				return new MediaBrowserCompat$MediaItem(parcel);
			case 1: {
				// Reads a platform MediaDescription first and then copies its parts into the
				// compat type. If the platform creator yields null, the result is null.
				Object p = MediaDescription.CREATOR.createFromParcel(parcel);
				MediaDescriptionCompat mediaDescriptionCompat = null;
				if(p != null) {
					MediaDescription mediaDescription = (MediaDescription) p;
					String mediaId = mediaDescription.getMediaId();
					CharSequence title = mediaDescription.getTitle();
					CharSequence subtitle = mediaDescription.getSubtitle();
					CharSequence description = mediaDescription.getDescription();
					Bitmap iconBitmap = mediaDescription.getIconBitmap();
					Uri iconUri = mediaDescription.getIconUri();
					Bundle extras = mediaDescription.getExtras();
					Uri mediaUri;
					if(extras != null) {
						// The class loader is set before getParcelable so that the Uri stored in
						// extras can be unmarshalled.
						extras.setClassLoader(Navigation.class.getClassLoader());
						mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
					}
					else {
						mediaUri = null;
					}
					if(mediaUri != null) {
						// When the extras hold exactly two entries, one of them the
						// NULL_BUNDLE_FLAG key, they existed only to carry the Uri, so extras
						// become null. Otherwise both marker keys are removed. For example,
						// {MEDIA_URI, "x"} leaves {"x"}.
						if(!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
							extras.remove("android.support.v4.media.description.MEDIA_URI");
							extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
						else {
							extras = null;
						}
					}
					Uri uri;
					// A Uri carried in extras wins over the description's own media Uri.
					if(mediaUri != null) {
						uri = mediaUri;
					}
					else {
						uri = mediaDescription.getMediaUri();
					}
					MediaDescriptionCompat mediaDescriptionCompat1 = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
					mediaDescriptionCompat1.i = p;
					mediaDescriptionCompat = mediaDescriptionCompat1;
				}
				return mediaDescriptionCompat;
			}
			case 2:
				return new MediaMetadataCompat(parcel);
			case 3:
				// Reads an int and then a float. The writer must use the same order.
				return new RatingCompat(parcel.readInt(), parcel.readFloat());
			case 4:
				return new MediaSessionCompat$QueueItem(parcel);
			case 5: {
				MediaSessionCompat$ResultReceiverWrapper mediaSessionCompat$ResultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
				mediaSessionCompat$ResultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
				return mediaSessionCompat$ResultReceiverWrapper;
			}
			case 6:
				// Reads the inner parcelable with a null class loader.
				return new MediaSessionCompat$Token(parcel.readParcelable((ClassLoader) null));
			case 7: {
				ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
				// Five ints are read into the fields a, c, d, e and b, in that order. The writer
				// has to follow the same order.
				parcelableVolumeInfo.a = parcel.readInt();
				parcelableVolumeInfo.c = parcel.readInt();
				parcelableVolumeInfo.d = parcel.readInt();
				parcelableVolumeInfo.e = parcel.readInt();
				parcelableVolumeInfo.b = parcel.readInt();
				return parcelableVolumeInfo;
			}
			case 8:
				return new PlaybackStateCompat(parcel);
			case 9:
				return new ResultRecord(parcel);
			case 10:
				return new ActivityResultRecord(parcel);
			case 11: {
				// The IntentSender must be present: throwIfNull rejects a missing one. The Intent
				// may be null. Two ints follow them.
				CodecBase.requireNonNullParameter(parcel, "inParcel");
				Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
				CodecBase.throwIfNull(parcelable);
				IntentSender intentSender = (IntentSender) parcelable;
				Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
				int readInt = parcel.readInt();
				return new IntentSenderRecord(intentSender, intent, readInt, parcel.readInt());
			}
			case 12: {
				PositionState positionState = new PositionState();
				positionState.position = parcel.readInt();
				return positionState;
			}
			case 13: {
				CheckedState checkedState = new CheckedState(parcel);
				// A byte of 0 gives false, and any other byte gives true.
				if (parcel.readByte() == 0) {
					flag = false;
				}
				checkedState.checked = flag;
				return checkedState;
			}
			case 14: {
				ScrollState scrollState = new ScrollState(parcel);
				scrollState.position = parcel.readInt();
				return scrollState;
			}
			case 15:
				CodecBase.requireNonNullParameter(parcel, "inParcel");
				return new EntryParcel(parcel);
			case 16: {
				LayoutState layoutState = new LayoutState();
				layoutState.position = parcel.readInt();
				layoutState.offset = parcel.readInt();
				// Only a stored value of exactly 1 gives true. For example, 0 or 2 both give
				// false.
				if (parcel.readInt() != 1) {
					flag = false;
				}
				layoutState.fromEnd = flag;
				return layoutState;
			}
			case 17: {
				SpanItem spanItem = new SpanItem();
				spanItem.position = parcel.readInt();
				spanItem.direction = parcel.readInt();
				// As in case 16, only the value 1 sets gapUnwanted to true.
				spanItem.gapUnwanted = parcel.readInt() != 1 ? false : true;
				int gapCount = parcel.readInt();
				// The gap array is created and filled only when the count is positive. With 0 or a
				// negative count, no array is read and gaps is left untouched.
				if (gapCount > 0) {
					int[] gaps = new int[gapCount];
					spanItem.gaps = gaps;
					parcel.readIntArray(gaps);
					return spanItem;
				}
				return spanItem;
			}
			case 18: {
				SpanState spanState = new SpanState();
				spanState.anchor = parcel.readInt();
				spanState.visibleAnchor = parcel.readInt();
				// The count is stored even when it is 0 or negative, but the int array is read
				// only when it is positive. The same rule holds for spanCount below.
				int offsetCount = parcel.readInt();
				spanState.offsetCount = offsetCount;
				if (offsetCount > 0) {
					int[] offsets = new int[offsetCount];
					spanState.offsets = offsets;
					parcel.readIntArray(offsets);
				}
				int spanCount = parcel.readInt();
				spanState.spanCount = spanCount;
				if (spanCount > 0) {
					int[] spans = new int[spanCount];
					spanState.spans = spans;
					parcel.readIntArray(spans);
				}
				// Each of the three flags is true only for the value 1.
				spanState.reversed = parcel.readInt() == 1;
				spanState.fromEnd = parcel.readInt() == 1;
				spanState.lastFromEnd = parcel.readInt() == 1;
				// Passing SpanItem's class loader lets the list elements be rebuilt as SpanItem
				// objects.
				spanState.items = parcel.readArrayList(SpanItem.class.getClassLoader());
				return spanState;
			}
			case 19:
				return new SavedStateParcel(parcel);
			case 20:
				return new ParcelImpl(parcel);
			case 21: {
				// Field 1 is a boolean and field 2 a binder. Missing fields give false and null.
				int end = Navigation.readHeader(parcel);
				boolean enabled = false;
				IBinder binder = null;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							enabled = Navigation.readBoolean(readInt, parcel);
							break;
						case 2:
							binder = Navigation.readBinder(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new BinderParcel(enabled, binder);
			}
			case 22: {
				// Like case 21, with a second binder at field id 3.
				int end = Navigation.readHeader(parcel);
				boolean enabled = false;
				IBinder binder = null;
				IBinder secondBinder = null;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							enabled = Navigation.readBoolean(readInt, parcel);
							break;
						case 2:
							binder = Navigation.readBinder(readInt, parcel);
							break;
						case 3:
							secondBinder = Navigation.readBinder(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new BinderPairParcel(enabled, binder, secondBinder);
			}
			case 23: {
				// Field ids 1 and 2 each hold a string. A missing string stays null.
				int end = Navigation.readHeader(parcel);
				String str = null;
				String secondString = null;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							str = Navigation.readString(readInt, parcel);
							break;
						case 2:
							secondString = Navigation.readString(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new ExtraParcel(str, secondString);
			}
			case 24: {
				int end = Navigation.readHeader(parcel);
				int code = 0;
				// Only field id 2 is read. Field 1 and all others are skipped, and the code
				// defaults to 0.
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 2:
							code = Navigation.readInt(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new CodeParcel(code);
			}
			case 25: {
				int end = Navigation.readHeader(parcel);
				String str = null;
				int secondValue = 0;
				int firstValue = 0;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							firstValue = Navigation.readInt(readInt, parcel);
							break;
						case 2:
							secondValue = Navigation.readInt(readInt, parcel);
							break;
						case 3:
							str = Navigation.readString(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				// The constructor order (id 1, id 2, id 3) differs from the order the locals are
				// declared in.
				return new StatusParcel(firstValue, secondValue, str);
			}
			case 26: {
				int end = Navigation.readHeader(parcel);
				String firstString = null;
				String secondString = null;
				int code = 0;
				ContextParcel contextParcel = null;
				IBinder binder = null;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							code = Navigation.readInt(readInt, parcel);
							break;
						case 2:
							firstString = Navigation.readString(readInt, parcel);
							break;
						case 3:
							secondString = Navigation.readString(readInt, parcel);
							break;
						case 4:
							// The nested ContextParcel is read through its own CREATOR, so this
							// case can recurse to any depth.
							contextParcel = (ContextParcel) Navigation.readParcelable(parcel, readInt, ContextParcel.CREATOR);
							break;
						case 5:
							binder = Navigation.readBinder(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new ContextParcel(code, firstString, secondString, contextParcel, binder);
			}
			case 27: {
				int end = Navigation.readHeader(parcel);
				int firstValue = 0;
				int secondValue = 0;
				while(parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						case 1:
							firstValue = Navigation.readInt(readInt, parcel);
							break;
						case 2:
							secondValue = Navigation.readInt(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new SetConfigurationRequest(firstValue, secondValue);
			}
			case 28: {
				int end = Navigation.readHeader(parcel);
				String str = null;
				while (parcel.dataPosition() < end) {
					int readInt = parcel.readInt();
					char c = (char) readInt;
					switch(c) {
						// Only field id 15 is kept. Every other id is skipped, and the string
						// stays null if 15 is absent.
						case 15:
							str = Navigation.readString(readInt, parcel);
							break;
						default:
							Navigation.skipField(readInt, parcel);
							break;
					}
				}
				Navigation.ensureAtEnd(end, parcel);
				return new LocationParcel(str);
			}
		}
	}

	@Override
	public final Object[] newArray(int size) {
		// Must map the same indexes as createFromParcel, so that arrays hold the type this creator
		// builds.
		switch (this.a) {
			case 0: return new MediaBrowserCompat$MediaItem[size];
			case 1: return new MediaDescriptionCompat[size];
			case 2: return new MediaMetadataCompat[size];
			case 3: return new RatingCompat[size];
			case 4: return new MediaSessionCompat$QueueItem[size];
			case 5: return new MediaSessionCompat$ResultReceiverWrapper[size];
			case 6: return new MediaSessionCompat$Token[size];
			case 7: return new ParcelableVolumeInfo[size];
			case 8: return new PlaybackStateCompat[size];
			case 9: return new ResultRecord[size];
			case 10: return new ActivityResultRecord[size];
			case 11: return new IntentSenderRecord[size];
			case 12: return new PositionState[size];
			case 13: return new CheckedState[size];
			case 14: return new ScrollState[size];
			case 15: return new EntryParcel[size];
			case 16: return new LayoutState[size];
			case 17: return new SpanItem[size];
			case 18: return new SpanState[size];
			case 19: return new SavedStateParcel[size];
			case 20: return new ParcelImpl[size];
			case 21: return new BinderParcel[size];
			case 22: return new BinderPairParcel[size];
			case 23: return new ExtraParcel[size];
			case 24: return new CodeParcel[size];
			case 25: return new StatusParcel[size];
			case 26: return new ContextParcel[size];
			case 27: return new SetConfigurationRequest[size];
			case 28: return new LocationParcel[size];
		}
		// The fallback matches the default case of createFromParcel.
		return new FlagsParcel[size];
	}
}
