// Stand-in for the image viewer library's (StfalconImageViewer, not served) image loader: puts one image into a view.
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
