/*
 * Assigns a given BlurFilter to a ShadowView's blurFilter field directly, without any provider.
 */
package com.eightbitlab.tabata.view;

import com.eightbitlab.tabata.util.BlurFilter;

public final class ShadowView_MembersInjector {

  public static void injectBlurFilter(ShadowView instance, BlurFilter blurFilter) {
    instance.blurFilter = blurFilter;
  }
}
