package common;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Binding adapter of the member rows: shows a member's photo from the image cache (the file named
 * by the normalized member id in the app's files directory, where MemberImageCache saves it).
 * A null id clears the view.
 */
public final class ImageBindingAdapters {
    private ImageBindingAdapters() {
    }

    public static void loadMemberImage(ImageView imageView, String normalizedMemberId) {
        if (normalizedMemberId == null) {
            Glide.with(imageView).clear(imageView);
            return;
        }
        File file = new File(imageView.getContext().getFilesDir(), normalizedMemberId);
        Glide.with(imageView).load(file).into(imageView);
    }
}
