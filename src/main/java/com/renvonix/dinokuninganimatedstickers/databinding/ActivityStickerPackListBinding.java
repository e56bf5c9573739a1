/*
 * Binds the sticker pack list layout, rooted in a RelativeLayout, to four typed child views: an ad
 * container, a button, an error text and a RecyclerView. inflate produces the view tree and passes
 * its root to bind. bind resolves each child id in turn and constructs the binding only when all
 * are found. A missing id aborts with a NullPointerException naming that id.
 */
package com.renvonix.dinokuninganimatedstickers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvonix.dinokuninganimatedstickers.R;

public final class ActivityStickerPackListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsCode;

  @NonNull
  public final Button buttonMoreApps;

  @NonNull
  public final TextView errorMessage;

  /**
   * Declared as a plain RecyclerView, so any RecyclerView subclass used in the layout under this
   * id fits the field.
   */
  @NonNull
  public final RecyclerView stickerPackList;

  private ActivityStickerPackListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adsCode, @NonNull Button buttonMoreApps,
      @NonNull TextView errorMessage, @NonNull RecyclerView stickerPackList) {
    this.rootView = rootView;
    this.adsCode = adsCode;
    this.buttonMoreApps = buttonMoreApps;
    this.errorMessage = errorMessage;
    this.stickerPackList = stickerPackList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the layout root. A non-null parent only supplies
   * layout params, unless attachToParent asks for a manual addView, which then requires parent.
   */
  @NonNull
  public static ActivityStickerPackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sticker_pack_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerPackListBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id and report it below.
    int id;
    missingId: {
      // adsCode is checked first, so if it and error_message are both absent, only adsCode is
      // reported.
      id = R.id.adsCode;
      LinearLayout adsCode = ViewBindings.findChildViewById(rootView, id);
      if (adsCode == null) {
        break missingId;
      }

      id = R.id.buttonMoreApps;
      Button buttonMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreApps == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.sticker_pack_list;
      RecyclerView stickerPackList = ViewBindings.findChildViewById(rootView, id);
      if (stickerPackList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child check, so a wrong root type
      // shows up only once all four children were found.
      return new ActivityStickerPackListBinding((RelativeLayout) rootView, adsCode, buttonMoreApps,
          errorMessage, stickerPackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
