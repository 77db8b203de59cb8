/*
 * Callback bound to an image-save bottom sheet fragment. With index 0 it treats its argument as a
 * Drawable and shows it in the binding's imageView. With any other index it treats the argument as
 * Unit and dismisses the fragment when the argument is non-null. It returns Unit in every case.
 */
package app.dialog;

import android.graphics.drawable.Drawable;

import app.databinding.ImageBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThumbnailBinder extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int index;
    public final ImageSaveBottomSheetFragment fragment;

    public ThumbnailBinder(ImageSaveBottomSheetFragment imageSaveBottomSheetFragment, int i) {
        super(1);
        this.index = i;
        this.fragment = imageSaveBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ImageSaveBottomSheetFragment imageSaveBottomSheetFragment = this.fragment;
        switch (i) {
            case 0:
                Drawable drawable = (Drawable) obj;
                ImageBinding imageBinding = imageSaveBottomSheetFragment.getBinding();
                // The binding must exist when this runs. A null binding fails here, before the
                // image view is touched.
                Intrinsics.checkNotNull(imageBinding);
                imageBinding.imageView.setImageDrawable(drawable);
                break;
            default:
                Unit eventContent = (Unit) obj;
                // A null argument leaves the fragment showing.
                if (eventContent != null) {
                    imageSaveBottomSheetFragment.dismiss();
                    break;
                }
                break;
        }
        return unit;
    }
}
