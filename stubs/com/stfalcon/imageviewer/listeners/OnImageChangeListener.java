// Stand-in for the image viewer library's (StfalconImageViewer, not served) page-change listener.
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
