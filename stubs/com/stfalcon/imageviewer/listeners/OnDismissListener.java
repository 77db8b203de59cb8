// Stand-in for the image viewer library's (StfalconImageViewer, not served) dismiss listener.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
