package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.blog.MemberBlogViewModel
import app.databinding.PagerFragmentBinding
import app.databinding.ViewPagerBindingBase
import app.fragment.BaseFragment
import app.fragment.BlogPagerFragmentArgs
import app.fragment.BlogPagerStateLambda
import app.ui.adapter.ViewerPagerAdapter
import com.normeto.nogihouse.R
import event.EventObserver

/**
 * Pages through the blog list of the graph named by navGraphId (the blog list's or a member's),
 * one BlogViewerFragment per blog, starting at startItem. The pages are rebuilt when the list
 * grows (BlogPagerStateLambda 1); nothing in the app posts the swipe switch of its case 0.
 */
class BlogPagerFragment : BaseFragment() {

    lateinit var binding: ViewPagerBindingBase

    lateinit var pagerAdapter: ViewerPagerAdapter

    private val args by NavArgsLazy(BlogPagerFragmentArgs::class) { requireArguments() }

    /** The list view model of the graph the pager was opened from. */
    private val listViewModel: MemberBlogViewModel by run {
        val backStackEntry by lazy {
            NavHostFragment.findNavController(this).getBackStackEntry(requireArguments().getInt("navGraphId"))
        }
        createViewModelLazy(
            MemberBlogViewModel::class,
            { backStackEntry.viewModelStore },
            factoryProducer = { backStackEntry.defaultViewModelProviderFactory }
        )
    }

    /** The page to open once; null after the first view, so a rebuilt view keeps the pager's page. */
    private var initialPage: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            initialPage = args.startItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = PagerFragmentBinding(inflater.inflate(R.layout.fragment_blog_pager, container, false))
        pagerAdapter = ViewerPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listViewModel)
        binding.viewPager.run {
            adapter = pagerAdapter
            initialPage?.let {
                setCurrentItem(it, false)
                initialPage = null
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        listViewModel.hasMoreLive.observe(viewLifecycleOwner, EventObserver(BlogPagerStateLambda(this, 1)))
    }

    override fun onDestroyView() {
        binding.viewPager.adapter = null
        super.onDestroyView()
    }
}
