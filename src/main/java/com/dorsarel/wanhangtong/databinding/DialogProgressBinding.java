/*
 * Binds the dialog_progress layout: a LinearLayout root with a NumberProgressBar and two
 * TextViews, one for the load size and one for the dialog title. inflate builds the tree and
 * passes it to bind, which resolves number_progress_bar, tv_load_size and tv_show_dialog_title in
 * that order. All three must be present, or bind throws naming the first one absent, and no
 * binding is created.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.dorsarel.wanhangtong.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's NumberProgressBar, so the view under number_progress_bar must be that
   * class or a subclass.
   */
  @NonNull
  public final NumberProgressBar numberProgressBar;

  @NonNull
  public final TextView tvLoadSize;

  @NonNull
  public final TextView tvShowDialogTitle;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull NumberProgressBar numberProgressBar, @NonNull TextView tvLoadSize,
      @NonNull TextView tvShowDialogTitle) {
    this.rootView = rootView;
    this.numberProgressBar = numberProgressBar;
    this.tvLoadSize = tvLoadSize;
    this.tvShowDialogTitle = tvShowDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing, and the labeled block lets every failure share the single throw below.
    missingId: {
      id = R.id.number_progress_bar;
      NumberProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_load_size;
      TextView tvLoadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadSize == null) {
        break missingId;
      }

      id = R.id.tv_show_dialog_title;
      TextView tvShowDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDialogTitle == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, numberProgressBar, tvLoadSize,
          tvShowDialogTitle);
    }
    // Example: a missing tv_load_size gives "Missing required view with ID:
    // com.dorsarel.wanhangtong:id/tv_load_size".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
