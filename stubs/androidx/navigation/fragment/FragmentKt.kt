// Stands in for navigation-fragment-ktx (not served at 2.3.5 here): its Fragment.findNavController()
// extension, which only calls NavHostFragment.findNavController(fragment).
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
