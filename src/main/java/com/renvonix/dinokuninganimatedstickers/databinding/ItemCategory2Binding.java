/*
 * Binds a second category item layout, a ConstraintLayout root holding one AppCompatTextView under
 * the id tvCategory. inflate builds the tree from item_category_2 and hands it to bind. bind
 * returns a binding with the root and the text view, or throws a NullPointerException naming
 * tvCategory when that child is absent.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ItemCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCategory;

  private ItemCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the item root. A manual addView happens only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategory2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // Only one id is required, so the missing-view message can only name tvCategory.
      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after the child was found, so a wrong root type fails
      // here with ClassCastException.
      return new ItemCategory2Binding((ConstraintLayout) rootView, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
