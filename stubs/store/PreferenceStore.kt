// Stand-in for the image viewer library's viewer object (StfalconImageViewer, not served), under the name the app uses:
// it holds the context, the configuration and the dialog (show, dismiss and the current position are on the dialog).
package store

import android.content.Context
import config.ImageViewerConfig
import imageviewer.ImageViewerDialog

class PreferenceStore {
    var context: Context? = null
    lateinit var config: ImageViewerConfig<*>
    lateinit var dialog: ImageViewerDialog<*>
}
