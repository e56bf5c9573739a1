/*
 * Binds the activity_main layout, exposing eleven required child views of a LinearLayout root as
 * public final fields. The inflate overloads inflate activity_main unattached, optionally add it
 * to the given parent, and pass the root to bind. bind finds each view by id in declaration order.
 * It then calls the private constructor, or throws a NullPointerException with the resource name
 * of the first id not found.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRefresh;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divCategory;

  @NonNull
  public final View divSticker;

  @NonNull
  public final LinearLayout lnOffline;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvItem;

  /**
   * Typed as SwipeRefreshLayout; a view with this id of another class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView tvCategoryTitle;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvStickerTitle;

  /**
   * Only bind calls this constructor, after all eleven lookups returned views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnRefresh,
      @NonNull View divCategory, @NonNull View divSticker, @NonNull LinearLayout lnOffline,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvItem, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppCompatTextView tvCategoryTitle, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvStickerTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.divCategory = divCategory;
    this.divSticker = divSticker;
    this.lnOffline = lnOffline;
    this.progressCircular = progressCircular;
    this.rvCategory = rvCategory;
    this.rvItem = rvItem;
    this.swipeRefresh = swipeRefresh;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvEmpty = tvEmpty;
    this.tvStickerTitle = tvStickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params only; adding is
    // left to addView below so the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks to attach; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // The first id checked, so a missing btnRefresh is reported before any other missing view.
      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.divCategory;
      View divCategory = ViewBindings.findChildViewById(rootView, id);
      if (divCategory == null) {
        break missingId;
      }

      id = R.id.divSticker;
      View divSticker = ViewBindings.findChildViewById(rootView, id);
      if (divSticker == null) {
        break missingId;
      }

      id = R.id.lnOffline;
      LinearLayout lnOffline = ViewBindings.findChildViewById(rootView, id);
      if (lnOffline == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      AppCompatTextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvStickerTitle;
      AppCompatTextView tvStickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStickerTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, btnRefresh, divCategory, divSticker,
          lnOffline, progressCircular, rvCategory, rvItem, swipeRefresh, tvCategoryTitle, tvEmpty,
          tvStickerTitle);
    }
    // getResourceName yields package:id/entry, e.g. a missing tvEmpty gives a message ending in
    // :id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
