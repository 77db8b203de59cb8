/*
 * Shows one news item, taken from the navigation arguments, as a refreshable RecyclerView list,
 * and offers menu actions to open it in a web view or share it. onCreate hands the item to
 * NewsDetailViewModel and starts a first load only when no detail rows are held yet. onCreateView
 * builds the binding and adapter, and onViewCreated subscribes the view model's streams with the
 * view lifecycle. onResume and onPause add and remove the toolbar observer on the activity-scoped
 * ProfileViewModel, and onResume also pushes the title into it.
 */
package com.normeto.sakamichihouse.interface_.fragment

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.d_2
import com.normeto.nogihouse.R
import app.databinding.RecyclerRefreshBinding2
import event.EventObserver
import app.ui.adapter.ContentListAdapter
import app.state.LoadPhase as RefreshState
import app.fragment.BaseFragment
import app.fragment.NewsViewerFragmentArgs
import app.fragment.NewsViewerLambda
import app.blog.DataViewModel
import app.blog.NewsDetailViewModel
import app.blog.PagerViewModel
import app.blog.ProfileViewModel
import widget.FragmentScrollListener

class NewsViewerFragment : BaseFragment() {

    /**
     * Read lazily from requireArguments(), so touching it before the fragment has arguments
     * throws.
     */
    private val navArgs: NewsViewerFragmentArgs by NavArgsLazy(NewsViewerFragmentArgs::class) { requireArguments() }
    val viewerViewModel by viewModels<NewsDetailViewModel>()
    val dataViewModel by viewModels<DataViewModel>()
    val menuViewModel by viewModels<PagerViewModel>()
    /**
     * Scoped to the activity, so other fragments share the same instance; the title, subtitle and
     * toolbar events set here go through it.
     */
    val sharedViewModel by activityViewModels<ProfileViewModel>()
    /**
     * Lives only between onCreateView and onDestroyView, because the fragment outlives its view;
     * the !! reads rely on that window.
     */
    private var binding: RecyclerRefreshBinding2? = null
    /**
     * Public field, null until onCreateView assigns it, and never reset here when the view is
     * destroyed.
     */
    @JvmField var adapter: ContentListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        sharedViewModel.refresh()
        // Set on every creation, including recreation with a kept view model, and before any
        // refresh is requested, so later reads in onResume and the menu see the argument item.
        viewerViewModel.item = navArgs.item
        val list = viewerViewModel.detail.value
        // Null and an empty list both count as not loaded; a view model kept across recreation
        // that still holds rows skips the reload.
        if (list == null || list.size <= 0) {
            viewerViewModel.refresh(RefreshState.INITIAL)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_news_viewer, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerRefreshBinding2.inflate(inflater, container, false)
        binding!!.apply {
            mViewModel = viewerViewModel
            lifecycleOwner = viewLifecycleOwner
            this.recyclerView.apply {
                layoutManager = object : LinearLayoutManager(context) {
                    // Don't scroll a row into view just because a TextView inside it got focus.
                    override fun requestChildRectangleOnScreen(
                        parent: RecyclerView,
                        child: View,
                        rect: Rect,
                        immediate: Boolean,
                        focusedChildVisible: Boolean
                    ): Boolean {
                        // True only when the row is a ViewGroup whose directly focused child is a
                        // TextView; a TextView deeper inside that child does not count, and every
                        // other case falls through to the normal scrolling behaviour.
                        val endsLayoutFrozen = if (child is ViewGroup) {
                            when (child.focusedChild) {
                                is TextView -> true
                                else -> false
                            }
                        } else false
                        return if (endsLayoutFrozen) false
                        else super.requestChildRectangleOnScreen(parent,
                            child,
                            rect,
                            immediate,
                            focusedChildVisible)
                    }
                }
                // One instance goes to the RecyclerView and is also kept in the fragment's field.
                adapter = ContentListAdapter(viewerViewModel).also {
                    this@NewsViewerFragment.adapter = it
                }
                addOnScrollListener(FragmentScrollListener(this@NewsViewerFragment, 2))
            }
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before the binding is dropped releases the RecyclerView's hold on
        // it, since the adapter can outlive this view.
        binding?.recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Returns false in every case, even after handling an item, so the selection is still passed
     * on to other handlers.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val item = viewerViewModel.item
        when (menuItem.itemId) {
            R.id.open_in_web_view -> {
                NavHostFragment.findNavController(this).navigate(d_2.r0(item.url.toString()))
            }
            R.id.share -> {
                Intent().apply {
                    val groupName = getString(R.string.group_name)
                    val appName = getString(R.string.app_name)
                    action = Intent.ACTION_SEND
                    // With title "A", group "G", app "N" and url u, the text is "A", then "#G #N",
                    // then u, on three lines.
                    val shareText =
                        "${item.title}\n#${groupName} #${appName}\n${item.url}"
                    putExtra(Intent.EXTRA_TEXT, shareText)
                    type = "text/plain"
                    // Chooser with no title; the analytics event below is logged right after the
                    // chooser is started, whatever the user then picks.
                    startActivity(Intent.createChooser(this, null))
                    Analytics.logger.logEvent(
                        AnalyticsEvent.SHARE,
                        Bundle().apply {
                            putString(
                                AnalyticsParam.TITLE.key,
                                item.title
                            )
                            putString(
                                AnalyticsParam.URL.key,
                                item.url.toString()
                            )
                            putString(
                                AnalyticsParam.FROM_DESTINATION.key,
                                "NewsViewerFragment"
                            )
                        }
                    )
                }
            }
        }
        return false
    }

    override fun onPause() {
        super.onPause()
        // Drops every observer registered on toolbarEvent for the view owner, balancing the one
        // added in onResume so repeated resumes do not stack them.
        sharedViewModel.toolbarEvent.apply {
            removeObservers(viewLifecycleOwner)
        }
    }

    override fun onResume() {
        // Added on each resume and removed on each pause, so toolbar events reach this fragment
        // only while it is resumed.
        sharedViewModel.toolbarEvent.observe(viewLifecycleOwner, EventObserver(NewsViewerLambda(this, 0)))
        super.onResume()
        sharedViewModel.title.value = viewerViewModel.item.title
        // Clears any subtitle left by the previous screen, since the shared view model keeps it.
        sharedViewModel.setSubtitle(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewerViewModel.apply {
            // Each stream is tied to viewLifecycleOwner, so these subscriptions end when the view
            // is destroyed and are made again for a new view; pageEvent belongs to the separate
            // menuViewModel.
            loadState.observe(viewLifecycleOwner, Observer<Any?> { NewsViewerLambda(this@NewsViewerFragment, 1).invoke(it) })
            messageEvent.observe(viewLifecycleOwner, EventObserver(NewsViewerLambda(this@NewsViewerFragment, 2)))
            openEvent.observe(viewLifecycleOwner, EventObserver(NewsViewerLambda(this@NewsViewerFragment, 3)))
            errorEvent.observe(viewLifecycleOwner, EventObserver(NewsViewerLambda(this@NewsViewerFragment, 4)))
            menuViewModel.pageEvent.observe(viewLifecycleOwner, EventObserver(NewsViewerLambda(this@NewsViewerFragment, 5)))
        }
    }
}
