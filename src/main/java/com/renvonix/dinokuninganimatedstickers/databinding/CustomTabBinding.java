/*
 * Binds the custom tab layout, whose root is a FrameLayout, to a background image, a container, a
 * tab icon and a tab label. inflate builds the tree and hands it to bind. bind looks up the child
 * ids in order and throws a NullPointerException naming the first one that is absent. The root is
 * exposed twice: through getRoot and through the public root field, which bind fills by casting
 * the root instead of searching for it.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Same object as rootView and getRoot(). bind never looks it up by id, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final TextView tabTextView;

  private CustomTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull FrameLayout root, @NonNull LinearLayout tabContainer, @NonNull ImageView tabImageView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.bg = bg;
    this.root = root;
    this.tabContainer = tabContainer;
    this.tabImageView = tabImageView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the tab root rather than the parent; attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Taken from rootView directly, with no id set. If the next lookup fails, id names
      // tabContainer, not the root.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabImageView;
      ImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new CustomTabBinding((FrameLayout) rootView, bg, root, tabContainer, tabImageView,
          tabTextView);
    }
    // id holds the last id assigned before the break. With bg present and tabImageView absent, for
    // example, the message names tabImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
