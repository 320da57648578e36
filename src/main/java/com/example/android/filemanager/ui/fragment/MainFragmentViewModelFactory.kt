package com.example.android.filemanager.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the view model factory for MainFragment: the owner's default factory if it has one,
 * otherwise the fragment's own default factory.
 */
public class MainFragmentViewModelFactory(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  /**
   * Reading ownerDelegate.value here resolves the lazy owner on first use.
   */
  override operator fun invoke(): ViewModelProvider.Factory {
    // The owner's factory wins; the fragment's default is used only when the owner lacks
    // HasDefaultViewModelProviderFactory.
    return (ownerDelegate.value as?
        HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
        fragment.defaultViewModelProviderFactory
  }
}
