package app.databinding.lazy

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** The fragment's binding of this layout, inflated on first use (FragmentBindingDelegate). */
fun <T : ViewDataBinding> Fragment.dataBinding(layoutId: Int): Lazy<T> = FragmentBindingDelegate(this, layoutId)
