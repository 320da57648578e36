package com.example.android.filemanager.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the creation extras for MainFragment's view model: the producer's extras if any,
 * otherwise the owner's defaults, otherwise empty extras.
 */
public class MainFragmentViewModelExtras(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * Producer first: a producer that returns null falls through to the owner, and the lazy owner is
   * resolved only when the producer is absent or yields null.
   */
  override operator fun invoke(): CreationExtras {
    // An owner that does not implement HasDefaultViewModelProviderFactory counts as having no
    // defaults, so the result is never null.
    return extrasProducer?.invoke() ?: (
      ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?:
      CreationExtras.Empty
  }
}
