/*
 * onCreateView builds the screen in fixed steps. It inflates the wrapper, sets the stub's layout
 * from getViewStubLayoutResource, and inflates the stub at once. Only then does it call the
 * subclass hook. The wrapper's root, not the inflated view, is what the fragment shows.
 */
package com.example.android.filemanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.example.android.filemanager.databinding.FragmentViewstubBinding

/**
 * A screen whose own data-binding layout is inflated into fragment_viewstub's stub; the subclass
 * gets its binding once the stub is inflated.
 */
abstract class BaseViewStubFragment<B : ViewDataBinding> : Fragment() {

    abstract fun getViewStubLayoutResource(): Int

    abstract fun onCreateViewAfterViewStubInflated(
        binding: B, inflatedView: View, savedInstanceState: Bundle?
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated unattached to the container, because onCreateView must return a view that the
        // fragment adds itself.
        val binding = FragmentViewstubBinding.inflate(inflater, container, false)
        val stub = binding.fragmentViewStub
        stub.viewStub?.layoutResource = getViewStubLayoutResource()
        val inflatedView = stub.viewStub!!.inflate()
        // The cast checks nothing: B must be the binding class of the layout that
        // getViewStubLayoutResource returns.
        @Suppress("UNCHECKED_CAST")
        onCreateViewAfterViewStubInflated(stub.binding as B, inflatedView, savedInstanceState)
        return binding.root
    }
}
