/*
 * Binds the item_category_custom layout, whose root is a CardView holding an image view and a text
 * view. inflate parses the layout and passes the root to bind, which looks up the two children by
 * ID and exposes them, with the root, as public fields; a missing child ends in an exception
 * naming its ID.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ItemCategoryCustomBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  /**
   * The same object that getRoot returns, exposed under a second name; it is not looked up by ID.
   */
  @NonNull
  public final CardView rootClick;

  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemCategoryCustomBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivCategory, @NonNull CardView rootClick,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.rootClick = rootClick;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the parent only shapes layout parameters; when the
    // flag is true the root is added afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_category_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCategory;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      // rootClick needs no lookup or null check, so id is left alone and a later failure still
      // reports tvCategory; the cast fails with ClassCastException when the root is not a
      // CardView.
      CardView rootClick = (CardView) rootView;

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryCustomBinding((CardView) rootView, ivCategory, rootClick, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
