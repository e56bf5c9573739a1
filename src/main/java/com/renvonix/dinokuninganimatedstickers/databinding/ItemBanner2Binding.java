/*
 * Binds the second banner layout, a ConstraintLayout root with a LinearLayoutCompat child under
 * the id banner_ads, the same id the first banner layout uses. inflate builds the tree from
 * item_banner_2 and hands it to bind. bind returns a binding holding both views or throws a
 * NullPointerException naming banner_ads.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ItemBanner2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bannerAds;

  private ItemBanner2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bannerAds) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and returned to bind. A manual addView follows only when
   * attachToParent is true, which requires parent.
   */
  @NonNull
  public static ItemBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_banner_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBanner2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // With one lookup, id can only be banner_ads when the missing-view error is thrown.
      id = R.id.banner_ads;
      LinearLayoutCompat bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      // The root is cast only after the child was found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemBanner2Binding((ConstraintLayout) rootView, bannerAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
