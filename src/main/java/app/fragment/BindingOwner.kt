package app.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

/**
 * The binding's lifecycle owner as a property, as the settings screens set it (the real
 * ViewDataBinding has getLifecycleOwner/setLifecycleOwner; the stand-in has only the setter).
 */
var ViewDataBinding.lifecycleOwner: LifecycleOwner?
    get() = ViewDataBinding::class.java.getDeclaredField("lifecycleOwner").let {
        it.isAccessible = true
        it.get(this) as LifecycleOwner?
    }
    set(value) = setLifecycleOwner(value)
