// Stand-in for androidx.viewbinding.ViewBinding (that artifact is not on Maven Central): the one
// member the app's hand-kept layout bindings in databinding/ implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one inflated layout to its views. */
public interface ViewBinding {
  /** The root view of the bound layout. */
  @NonNull
  View getRoot();
}
