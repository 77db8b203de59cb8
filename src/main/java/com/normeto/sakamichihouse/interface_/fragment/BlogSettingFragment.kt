/*
 * Shows a switch-style settings layout bound through data binding to a fragment-scoped
 * AppSettingsViewModel. It raises the activity's shared loading indicator on creation. It keeps
 * the binding only between onCreateView and onDestroyView.
 */
package com.normeto.sakamichihouse.interface_.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.SwitchItemBinding
import app.fragment.BaseFragment
import app.fragment.lifecycleOwner
import app.blog.AppSettingsViewModel
import app.blog.ProfileViewModel

class BlogSettingFragment : BaseFragment() {

    private var binding: SwitchItemBinding? = null

    private val settingViewModel: AppSettingsViewModel by viewModels()
    private val blogViewModel: ProfileViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        blogViewModel.showLoading()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SwitchItemBinding.inflate(inflater, container, false)

        binding!!.run {
            // With a lifecycle owner, the layout's expressions observe settingViewModel's LiveData
            // and stop with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            viewModel = settingViewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps no destroyed view alive until the next onCreateView.
        binding = null

        super.onDestroyView()
    }
}
