/*
 * Gives typed access to the views of the fragment_main_report layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up six required children by ID in a
 * fixed order. It throws on the first one absent, or else creates the binding through the private
 * constructor. All fields are final and set once, so a binding always refers to one tree.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class FragmentMainReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLatestReportContainer;

    @NonNull
    public final ImageButton ibFullscreen;

    @NonNull
    public final LinearLayout llWebview;

    @NonNull
    public final RecyclerView rlvFunction;

    @NonNull
    public final RecyclerView rlvLatestReport;

    @NonNull
    public final TextView tvReportLatestReportImage;

    /**
     * Only bind calls this, after every lookup succeeded, so none of the arguments is null.
     */
    private FragmentMainReportBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLatestReportContainer, @NonNull ImageButton ibFullscreen,
            @NonNull LinearLayout llWebview, @NonNull RecyclerView rlvFunction,
            @NonNull RecyclerView rlvLatestReport, @NonNull TextView tvReportLatestReportImage) {
        this.rootView = rootView;
        this.clLatestReportContainer = clLatestReportContainer;
        this.ibFullscreen = ibFullscreen;
        this.llWebview = llWebview;
        this.rlvFunction = rlvFunction;
        this.rlvLatestReport = rlvLatestReport;
        this.tvReportLatestReportImage = tvReportLatestReportImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and must be
        // added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attaching is wanted, so inflate returns the
        // new root instead of the parent. The parent is still passed so the root gets layout
        // parameters suited to it.
        View root = inflater.inflate(R.layout.fragment_main_report, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each step sets id before searching, so a break leaves id naming exactly the view not
        // found, and no later view is searched. Reordering these steps changes which ID a layout
        // with several gaps reports.
        missingId: {
            id = R.id.cl_latest_report_container;
            ConstraintLayout clLatestReportContainer = ViewBindings.findChildViewById(rootView, id);
            if (clLatestReportContainer == null) {
                break missingId;
            }

            id = R.id.ib_fullscreen;
            ImageButton ibFullscreen = ViewBindings.findChildViewById(rootView, id);
            if (ibFullscreen == null) {
                break missingId;
            }

            id = R.id.ll_webview;
            LinearLayout llWebview = ViewBindings.findChildViewById(rootView, id);
            if (llWebview == null) {
                break missingId;
            }

            id = R.id.rlv_function;
            RecyclerView rlvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rlvFunction == null) {
                break missingId;
            }

            id = R.id.rlv_latest_report;
            RecyclerView rlvLatestReport = ViewBindings.findChildViewById(rootView, id);
            if (rlvLatestReport == null) {
                break missingId;
            }

            id = R.id.tv_report_latest_report_image;
            TextView tvReportLatestReportImage = ViewBindings.findChildViewById(rootView, id);
            if (tvReportLatestReportImage == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root throws
            // ClassCastException here, after all six lookups passed.
            return new FragmentMainReportBinding((LinearLayout) rootView, clLatestReportContainer,
                    ibFullscreen, llWebview, rlvFunction, rlvLatestReport, tvReportLatestReportImage);
        }
        // Example: if cl_latest_report_container is found but ib_fullscreen is not, id still
        // equals R.id.ib_fullscreen. Its full resource name, such as
        // com.dorsarel.wanhangtong:id/ib_fullscreen, ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
