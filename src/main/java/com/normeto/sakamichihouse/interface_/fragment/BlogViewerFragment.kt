/*
 * Displays one blog item from the navigation args. The item's content is a recycler list driven by
 * BlogDetailViewModel, and a web view loads URLs the model emits. Images open in a full-screen
 * viewer, and two popups offer saving. onCreate hands the item to the view model and starts
 * loading. onViewCreated wires the model's flows either to the list and web view or to the
 * activity-scoped ProfileViewModel (loading, results, member id, tab, messages). Save and capture
 * requests go out as PermissionCheck results through blogViewModel. The granted answer returns on
 * blogViewModel.profile, which is observed only between onResume and onPause and handled by
 * onSaveRequest. Whether the viewer is open is recorded in onPause and restored in onResume, and
 * onStop dismisses it.
 */
package com.normeto.sakamichihouse.interface_.fragment

import app.ui.adapter.BlogViewerAdapter
import app.ui.adapter.ListPopupMenuAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.normeto.nogihouse.R
import app.databinding.RefreshWebBinding
import config.ImageViewerConfig
import app.fragment.BaseFragment
import app.fragment.BlogImageHandler
import observers.BlogViewerFragmentArgs
import app.fragment.BlogViewerPageChangeListener
import app.fragment.BlogViewerMenuItemClickListener
import imageviewer.ImageViewerDialog
import listener.ResetOnDismiss
import app.viewer.BlogImageLoader
import app.model.ListPopupMenu
import event.EventObserver
import app.viewer.ImageViewerOverlay
import store.PreferenceStore
import app.blog.BlogDetailViewModel
import app.blog.PermissionCheck
import app.blog.PermissionReason
import app.blog.ProfileViewModel
import app.blog.SelectionViewModel
import web.BlogWebViewClient
import widget.ViewerScrollListener
import androidx.lifecycle.viewModelScope
import app.blog.saveBlogUrlsWrapper
import app.model.PermissionCheckEvent
import kotlinx.coroutines.launch

class BlogViewerFragment : BaseFragment() {

    /**
     * Valid only between onCreateView and onDestroyView; observers and menu handlers using !! rely
     * on running inside that span.
     */
    private var binding: RefreshWebBinding? = null

    /**
     * The header popup is anchored to a given view by showSaveMenu; the wide one is sized to the
     * screen width and anchored to the content list.
     */
    private var saveMenuPopup: ListPopupWindow? = null
    private var wideSaveMenuPopup: ListPopupWindow? = null
    private var adapter: BlogViewerAdapter? = null
    /**
     * Overlay of the viewer built last; nulled in onDestroyView so page changes and save results
     * don't touch a destroyed overlay.
     */
    private var imageViewer: ImageViewerOverlay? = null
    /**
     * Holder of the last viewer built by showImageViewer, kept even when its dialog was never
     * shown because the image list was empty.
     */
    private var viewerDialog: PreferenceStore? = null
    private val args by NavArgsLazy(BlogViewerFragmentArgs::class) { requireArguments() }

    val viewerViewModel: BlogDetailViewModel by viewModels()
    private val galleryViewModel: SelectionViewModel by viewModels(ownerProducer = { this })
    private val blogViewModel: ProfileViewModel by activityViewModels()

    /**
     * Separate handler instances serve the list adapter and the viewer overlay.
     */
    private val adapterListener = BlogImageHandler(this)
    private val viewerListener = BlogImageHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true)

        blogViewModel.showLoading()
        // The item is reassigned on every creation, but refresh runs only while loadingState is
        // null or empty, so a view model kept across recreation is not reloaded.
        viewerViewModel.item = args.item
        if (viewerViewModel.loadingState.value.isNullOrEmpty())
            viewerViewModel.refresh(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_blog_pager, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RefreshWebBinding.inflate(inflater, container, false)

        binding!!.run {
            viewModel = viewerViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        binding!!.recyclerView.run {
            layoutManager = object : LinearLayoutManager(context) {
                // Keeps the list from scrolling when a text view inside a row takes focus
                override fun requestChildRectangleOnScreen(
                    parent: RecyclerView,
                    child: View,
                    rect: Rect,
                    immediate: Boolean,
                    focusedChildVisible: Boolean
                ): Boolean {
                    if (child is ViewGroup && child.focusedChild is TextView)
                        return false
                    return super.requestChildRectangleOnScreen(
                        parent, child, rect, immediate, focusedChildVisible
                    )
                }
            }
            adapter = BlogViewerAdapter(context, viewerViewModel, adapterListener).also {
                this@BlogViewerFragment.adapter = it
            }
            addOnScrollListener(ViewerScrollListener(this@BlogViewerFragment, 1))
        }

        // Modal, so the popup takes all touches until it is dismissed; its actions go through
        // BlogViewerSaveLambda.
        saveMenuPopup = ListPopupWindow(requireContext()).apply {
            val menus = arrayListOf(
                ListPopupMenu(
                    R.drawable.ic_baseline_photo_24,
                    R.string.blog_viewer_gesture_menu_save_image_single,
                    app.fragment.BlogViewerSaveLambda(this@BlogViewerFragment, 2)),
                ListPopupMenu(R.drawable.ic_baseline_photo_library_24,
                    R.string.blog_viewer_gesture_menu_save_image_all,
                    app.fragment.BlogViewerSaveLambda(this@BlogViewerFragment, 3))
            )

            setPromptView(
                LayoutInflater.from(this@BlogViewerFragment.context)
                    .inflate(R.layout.list_popup_menu_header, null)
            )
            setAdapter(ListPopupMenuAdapter(requireContext(), menus))
            setOnItemClickListener(BlogViewerMenuItemClickListener(this, menus, 1))
            isModal = true
        }

        wideSaveMenuPopup = ListPopupWindow(requireContext()).apply {
            val menus = arrayListOf(
                ListPopupMenu(R.drawable.ic_baseline_photo_24,
                    R.string.blog_viewer_gesture_menu_save_image_single,
                    { viewerViewModel.saveCurrentImage() }),
                ListPopupMenu(R.drawable.ic_baseline_photo_library_24,
                    R.string.blog_viewer_gesture_menu_save_image_all,
                    { viewerViewModel.saveAllImages() })
            )

            setAdapter(ListPopupMenuAdapter(requireContext(), menus))
            setOnItemClickListener(BlogViewerMenuItemClickListener(this, menus, 0))

            val activity = requireActivity()
            // API 30 and later reads the window bounds; older versions read the default display
            // size. For example, a 1080 px wide screen with a 48 px margin gives a popup width of
            // 1080 - 96 = 984.
            val bounds = if (Build.VERSION.SDK_INT >= 30) {
                activity.windowManager.currentWindowMetrics.bounds
            } else {
                val manager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                manager.defaultDisplay.getSize(point)
                Rect(0, 0, point.x, point.y)
            }
            // Full screen width minus the default margin on both sides
            width = bounds.width() -
                    resources.getDimension(R.dimen.default_margin).toInt() * 2

            isModal = true
        }

        binding!!.webView.run {
            // JavaScript and mixed-content compatibility let the loaded blog page run its scripts
            // and load some http resources inside an https page; pinch zoom is enabled without the
            // on-screen zoom buttons.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webViewClient = BlogWebViewClient(this@BlogViewerFragment, 1)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding?.recyclerView?.adapter = null
        binding = null

        super.onDestroyView()
        // Cleared after the binding so onViewerPageChange falls back to the view model and
        // onSaveRequest falls back to the shared message.
        imageViewer = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val listing = viewerViewModel.item

        when (item.itemId) {
            R.id.share -> {
                val intent = Intent()
                val numbering = getString(R.string.group_name)
                val appName = getString(R.string.app_name)
                intent.action = Intent.ACTION_SEND
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    listing.title + "\n#${numbering} #${appName}" + "\n" + listing.url
                )
                intent.type = "text/plain"
                startActivity(Intent.createChooser(intent, null))

                // Before a page has loaded the web view's title and URL can be null, and "none" is
                // logged in their place.
                val title = binding!!.webView.title ?: "none"
                val loadingPage = binding!!.webView.url ?: "none"
                viewerViewModel.analytics.logShare(title, loadingPage)
            }
            R.id.open_in_web_view -> {
                val url = listing.url.toString()
                NavHostFragment.findNavController(this).navigate(com.bumptech.glide.d_2.r0(url))
            }
            // Capture asks the activity for permission; the granted answer comes back to
            // onSaveRequest with reason CAPTURE.
            R.id.capture -> blogViewModel.postResult(PermissionCheck(PermissionReason.CAPTURE))
        }
        // Every item returns false, so menu handling continues past this fragment.
        return false
    }

    override fun onPause() {
        super.onPause()
        // Remember whether the image viewer was open so onResume can show it again
        viewerViewModel.apply {
            isLoadingMore = viewerDialog?.run { dialog.dialog.isShowing } == true
            isFromCache = isLoadingMore
        }
        // Pairs with the observe call in onResume: without this, each resume would add another
        // observer and one granted request would run onSaveRequest several times; it also leaves
        // results unhandled while paused.
        blogViewModel.profile.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        blogViewModel.profile.observe(viewLifecycleOwner, EventObserver {
            onSaveRequest(it)
        })
        super.onResume()
        // Each resume pushes this item's member id and name back into the shared model, which
        // another screen may have changed.
        blogViewModel.updateMemberId(viewerViewModel.item.normalizedMemberId)
        blogViewModel.memberNameFlow.value = viewerViewModel.item.memberName
        if (viewerViewModel.isLoadingMore)
            // Reopened at the saved page with no transition view, so without animation.
            showImageViewer(viewerViewModel.pageIndex, null)
    }

    override fun onStop() {
        viewerDialog?.run {
            // The dialog is closed on stop; onPause has already recorded that it was open, so
            // onResume shows it again.
            dialog.dialog.dismiss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewerViewModel.run {
            loadingStateFlow.observe(viewLifecycleOwner) {
                adapter?.submitList(it)
            }
            profileFlow.observe(viewLifecycleOwner, EventObserver {
                blogViewModel.postResult(it)
            })
            dataFlow.observe(viewLifecycleOwner, EventObserver {
                (it as Int?)?.let { binding!!.recyclerView.scrollToPosition(it) }
            })
            isLoadingFlow.observe(viewLifecycleOwner) {
                if (it) blogViewModel.showLoading()
                else blogViewModel.dismissLoading()
            }
            detailFlow.observe(viewLifecycleOwner) {
                // Each URL emitted is loaded into the web view; onSaveRequest's CAPTURE branch
                // emits the item's URL here.
                binding!!.webView.loadUrl(it)
            }
            refreshEvent.observe(viewLifecycleOwner, EventObserver { blogViewModel.tryRefresh(it) })
            imageResult.observe(viewLifecycleOwner, EventObserver {
                (it as Boolean?)?.let { done -> blogViewModel.setCount(if (done) R.string.write_ext_storage_capture_done else R.string.write_ext_storage_capture_failed) }
            })
            memberFlow.observe(viewLifecycleOwner) { blogViewModel.updateMemberId(it) }
            tabFlow.observe(viewLifecycleOwner, EventObserver { blogViewModel.tabFlow.value = it })
            photoLocationFlow.observe(viewLifecycleOwner, EventObserver { (it as Int?)?.let { showImageViewer(it, null) } })
            messageFlow.observe(viewLifecycleOwner, EventObserver { blogViewModel.postResult(it) })
        }
    }

    /**
     * Opens the viewer at index i over the view model's members, doing nothing when members is
     * null. A non-null j becomes the transition view and turns on the open animation. pageIndex is
     * stored so onPause and onResume can reopen at the same page.
     */
    fun showImageViewer(i: Int, j: ImageView?) {
        val images = viewerViewModel.members ?: return
        var animate = false
        // Hides the badge in the shared model while the viewer is up.
        blogViewModel.setBadgeVisible(false)
        viewerViewModel.pageIndex = i
        val viewerContext = context
        val config = ImageViewerConfig(images, BlogImageLoader(19))
        config.startPosition = i
        config.showOverlay = false
        config.pageListener = BlogViewerPageChangeListener(this)
        config.dismissListener = BlogViewerPageChangeListener(this)

        val overlay = ImageViewerOverlay(requireContext(), viewerViewModel)
        overlay.listener = viewerListener
        config.dismissListener = ResetOnDismiss(overlay, 29)
        imageViewer = overlay
        config.overlayView = overlay

        if (j != null) {
            config.transitionView = j
            animate = true
        }

        val viewer = PreferenceStore()
        viewer.context = viewerContext
        viewer.config = config
        viewer.dialog = ImageViewerDialog(viewerContext, config)
        // An empty image list is logged instead of shown, so isShowing stays false and onPause
        // records the viewer as closed.
        if (!viewer.config.images.isEmpty()) {
            val dialog = viewer.dialog
            dialog.animate = animate
            dialog.dialog.show()
        } else {
            Log.w(
                viewer.context!!.getString(R.string.library_name),
                "Images list cannot be empty! Viewer ignored."
            )
        }

        viewerDialog = viewer
    }

    /**
     * Opens the save menu: the one with a header on the image viewer's option button (anchor), else
     * the wide one over the content list.
     */
    fun showSaveMenu(anchor: View?) {
        // With an anchor the header popup opens on it; without one the wide popup opens on the
        // content list. Nothing shows if the popup or the recycler view is gone.
        val popup = (if (anchor != null) saveMenuPopup else wideSaveMenuPopup) ?: return
        popup.anchorView = anchor ?: binding?.recyclerView ?: return
        popup.show()
    }

    /** Closes both save menus. */
    fun dismissSaveMenus() {
        saveMenuPopup?.dismiss()
        wideSaveMenuPopup?.dismiss()
    }

    /** The image viewer moved to another page: the overlay (or the view model) follows it. */
    fun onViewerPageChange(page: Int) {
        // Without an open overlay the page goes to the view model, so the next viewer opens there.
        imageViewer?.setPage(page) ?: run { viewerViewModel.pageIndex = page }
    }

    // Members the save actions read (BlogViewerSaveLambda) and the granted save request's handler.

    fun getSharedViewModel(): ProfileViewModel = blogViewModel

    /** The save menu opened on a long press in the content list (the gesture menu). */
    fun getGestureMenuPopup(): ListPopupWindow? = wideSaveMenuPopup

    /** The open image viewer, if any. */
    fun getViewerDialog(): PreferenceStore? = viewerDialog

    /**
     * The storage permission was granted for a save (MainActivity posts the PermissionCheckEvent
     * back): the chosen images go to the MediaStore through saveBlogUrlsWrapper and the saved
     * message shows. A granted capture loads the blog into the web view, whose client captures it
     * (imageResult). Any other value reloads the content, as before.
     */
    private fun onSaveRequest(event: Any?) {
        // Safe casts: anything that is not a PermissionCheckEvent carrying a PermissionCheck gives
        // a null reason and ends in refresh(true).
        val reason = ((event as? PermissionCheckEvent)?.callbackParam as? PermissionCheck)?.reason
        // A null members list gives an empty list, so the "all" reasons then save nothing.
        val images = viewerViewModel.members.orEmpty().map { it.toString() }
        val urls = when (reason) {
            PermissionReason.GESTURE_MENU_SAVE_IMAGE_SINGLE -> listOfNotNull(viewerViewModel.touchedTag as? String)
            // An out-of-range page gives an empty list: pageIndex 3 with three images yields no
            // URL.
            PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_SINGLE -> listOfNotNull(images.getOrNull(viewerViewModel.pageIndex))
            PermissionReason.GESTURE_MENU_SAVE_IMAGE_ALL, PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_ALL -> images
            // Returns after emitting the URL; the detailFlow observer loads it into the web view,
            // whose client then does the capture.
            PermissionReason.CAPTURE -> return viewerViewModel.detailFlow.setValue(viewerViewModel.item.url.toString())
            else -> return viewerViewModel.refresh(true)
        }
        viewerViewModel.isLoading.value = true
        // Runs in the view model's scope, so the save continues past the view; imageViewer is read
        // only after saving, when it may already be null.
        viewerViewModel.viewModelScope.launch {
            saveBlogUrlsWrapper(viewerViewModel, urls)
            val overlay = imageViewer
            val fromViewer = reason == PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_SINGLE ||
                    reason == PermissionReason.IMAGE_VIEWER_OPTION_SAVE_IMAGE_ALL
            // The overlay shows the result only for viewer-originated saves while its binding
            // still exists; all other cases use the shared message.
            if (fromViewer && overlay?.binding != null) overlay.showStorageWriteDone()
            else blogViewModel.setCount(R.string.write_ext_storage_done)
        }
    }
}
