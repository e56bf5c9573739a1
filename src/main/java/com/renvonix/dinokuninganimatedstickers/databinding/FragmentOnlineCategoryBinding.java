/*
 * Binds the online category fragment layout, a ConstraintLayout root, to a divider view, a
 * RecyclerView, a SwipeRefreshLayout and a title text. inflate creates the tree and passes the
 * root to bind. bind looks up the four children by id in order and returns a binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id that is
 * absent.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class FragmentOnlineCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divSticker;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id like the other children, so it lies below the ConstraintLayout root rather than
   * being the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvStickerTitle;

  private FragmentOnlineCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divSticker, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView tvStickerTitle) {
    this.rootView = rootView;
    this.divSticker = divSticker;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvStickerTitle = tvStickerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the fragment's own root. When attachToParent is true the
   * root is added to parent by hand, so parent must then be non-null.
   */
  @NonNull
  public static FragmentOnlineCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // The lookups run in field order. A tree with divSticker and recyclerView but no
      // swipeRefresh breaks with id set to R.id.swipeRefresh, and tvStickerTitle is never
      // searched.
      id = R.id.divSticker;
      View divSticker = ViewBindings.findChildViewById(rootView, id);
      if (divSticker == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvStickerTitle;
      AppCompatTextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, after all four children were found.
      return new FragmentOnlineCategoryBinding((ConstraintLayout) rootView, divSticker, recyclerView,
          swipeRefresh, tvStickerTitle);
    }
    // The resource name of the failing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
