/*
 * Binds the fragment_main_my layout, whose root is a ScrollView. Three children come with their
 * own binding classes: bind finds each as a View and wraps it with IncludeMyCorrelationBinding,
 * IncludeMyItemBinding or IncludeMyPortraitBinding, then resolves two LinearLayouts and a
 * TextView. inflate feeds its new tree to bind, which returns the binding when all six ids
 * resolve, or throws a NullPointerException naming the first missing one.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class FragmentMainMyBinding implements ViewBinding {
  /**
   * Typed ScrollView, so getRoot returns a ScrollView and bind requires the root to be one.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Stores the nested binding for include_my_correlation; the views inside that part are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final IncludeMyCorrelationBinding includeMyCorrelation;

  @NonNull
  public final IncludeMyItemBinding includeMyItem;

  @NonNull
  public final IncludeMyPortraitBinding includeMyPortrait;

  @NonNull
  public final LinearLayout llMyHeader;

  @NonNull
  public final LinearLayout llShipclassFlag;

  @NonNull
  public final TextView tvShipclassFlag;

  private FragmentMainMyBinding(@NonNull ScrollView rootView,
      @NonNull IncludeMyCorrelationBinding includeMyCorrelation,
      @NonNull IncludeMyItemBinding includeMyItem,
      @NonNull IncludeMyPortraitBinding includeMyPortrait, @NonNull LinearLayout llMyHeader,
      @NonNull LinearLayout llShipclassFlag, @NonNull TextView tvShipclassFlag) {
    this.rootView = rootView;
    this.includeMyCorrelation = includeMyCorrelation;
    this.includeMyItem = includeMyItem;
    this.includeMyPortrait = includeMyPortrait;
    this.llMyHeader = llMyHeader;
    this.llShipclassFlag = llShipclassFlag;
    this.tvShipclassFlag = tvShipclassFlag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the inflater discards the layout params of the layout root; pass the
    // eventual container so they are kept.
    View root = inflater.inflate(R.layout.fragment_main_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is correlation, item, portrait, header, shipclass flag layout, shipclass flag text;
    // each nested bind call runs before the next id is looked up, so an earlier part is already
    // bound when a later id fails.
    missingId: {
      id = R.id.include_my_correlation;
      View includeMyCorrelation = ViewBindings.findChildViewById(rootView, id);
      if (includeMyCorrelation == null) {
        break missingId;
      }
      IncludeMyCorrelationBinding binding_includeMyCorrelation = IncludeMyCorrelationBinding.bind(includeMyCorrelation);

      id = R.id.include_my_item;
      View includeMyItem = ViewBindings.findChildViewById(rootView, id);
      if (includeMyItem == null) {
        break missingId;
      }
      IncludeMyItemBinding binding_includeMyItem = IncludeMyItemBinding.bind(includeMyItem);

      id = R.id.include_my_portrait;
      View includeMyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (includeMyPortrait == null) {
        break missingId;
      }
      IncludeMyPortraitBinding binding_includeMyPortrait = IncludeMyPortraitBinding.bind(includeMyPortrait);

      id = R.id.ll_my_header;
      LinearLayout llMyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llMyHeader == null) {
        break missingId;
      }

      id = R.id.ll_shipclass_flag;
      LinearLayout llShipclassFlag = ViewBindings.findChildViewById(rootView, id);
      if (llShipclassFlag == null) {
        break missingId;
      }

      id = R.id.tv_shipclass_flag;
      TextView tvShipclassFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvShipclassFlag == null) {
        break missingId;
      }

      // The nested bindings, not the raw views found above, go into the constructor.
      return new FragmentMainMyBinding((ScrollView) rootView, binding_includeMyCorrelation,
          binding_includeMyItem, binding_includeMyPortrait, llMyHeader, llShipclassFlag,
          tvShipclassFlag);
    }
    // Reached only through a break, so id always holds the failed lookup here; getResourceName
    // turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
