/*
 * Holds typed references to the thirteen child views of the item_invoice_list layout under a
 * LinearLayout root. The inflate overloads load the layout and give its root to bind, which looks
 * up each child by id in the order of the fields. The constructor runs only when all thirteen are
 * found. The first missing id ends the lookups and is reported by resource name in a
 * NullPointerException, so later ids are not checked in that call. Because the constructor is
 * private, every instance comes from bind and holds no null view.
 */
package com.dorsarel.wanhangtong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorsarel.wanhangtong.R;

public final class ItemInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInvoiceDownload;

  @NonNull
  public final ConstraintLayout clInvoiceDetail;

  @NonNull
  public final ConstraintLayout itemHead;

  @NonNull
  public final TextView tvInvoiceContent;

  /**
   * Content, issue time, name and number each have a value field and a Label field, and bind
   * requires both of each pair.
   */
  @NonNull
  public final TextView tvInvoiceContentLabel;

  @NonNull
  public final TextView tvInvoiceIssueTime;

  @NonNull
  public final TextView tvInvoiceIssueTimeLabel;

  @NonNull
  public final TextView tvInvoiceName;

  @NonNull
  public final TextView tvInvoiceNameLabel;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvInvoiceNumberLabel;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Only stores the references; all checks happen in bind before this runs.
   */
  private ItemInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInvoiceDownload, @NonNull ConstraintLayout clInvoiceDetail,
      @NonNull ConstraintLayout itemHead, @NonNull TextView tvInvoiceContent,
      @NonNull TextView tvInvoiceContentLabel, @NonNull TextView tvInvoiceIssueTime,
      @NonNull TextView tvInvoiceIssueTimeLabel, @NonNull TextView tvInvoiceName,
      @NonNull TextView tvInvoiceNameLabel, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvInvoiceNumberLabel, @NonNull TextView tvInvoiceStatus,
      @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.btnInvoiceDownload = btnInvoiceDownload;
    this.clInvoiceDetail = clInvoiceDetail;
    this.itemHead = itemHead;
    this.tvInvoiceContent = tvInvoiceContent;
    this.tvInvoiceContentLabel = tvInvoiceContentLabel;
    this.tvInvoiceIssueTime = tvInvoiceIssueTime;
    this.tvInvoiceIssueTimeLabel = tvInvoiceIssueTimeLabel;
    this.tvInvoiceName = tvInvoiceName;
    this.tvInvoiceNameLabel = tvInvoiceNameLabel;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvInvoiceNumberLabel = tvInvoiceNumberLabel;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceType = tvInvoiceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed more narrowly than the View that the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent supply layout params while addView
    // below does the attaching; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // A labeled block: every failed check breaks to the code after it, skipping the constructor
    // call, with id left at the failing view's id. For example, if tv_invoice_name is missing, the
    // seven lookups before it succeed, id is set to R.id.tv_invoice_name, the break fires, and the
    // exception names that id.
    missingId: {
      id = R.id.btn_invoice_download;
      Button btnInvoiceDownload = ViewBindings.findChildViewById(rootView, R.id.btn_invoice_download);
      if (btnInvoiceDownload == null) {
        break missingId;
      }

      id = R.id.cl_invoice_detail;
      ConstraintLayout clInvoiceDetail = ViewBindings.findChildViewById(rootView, R.id.cl_invoice_detail);
      if (clInvoiceDetail == null) {
        break missingId;
      }

      id = R.id.item_head;
      ConstraintLayout itemHead = ViewBindings.findChildViewById(rootView, R.id.item_head);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content;
      TextView tvInvoiceContent = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_content);
      if (tvInvoiceContent == null) {
        break missingId;
      }

      id = R.id.tv_invoice_content_label;
      TextView tvInvoiceContentLabel = ViewBindings.findChildViewById(rootView,
          R.id.tv_invoice_content_label);
      if (tvInvoiceContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issue_time;
      TextView tvInvoiceIssueTime = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_issue_time);
      if (tvInvoiceIssueTime == null) {
        break missingId;
      }

      id = R.id.tv_invoice_issue_time_label;
      TextView tvInvoiceIssueTimeLabel = ViewBindings.findChildViewById(rootView,
          R.id.tv_invoice_issue_time_label);
      if (tvInvoiceIssueTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name;
      TextView tvInvoiceName = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_name);
      if (tvInvoiceName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_name_label;
      TextView tvInvoiceNameLabel = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_name_label);
      if (tvInvoiceNameLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_number);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number_label;
      TextView tvInvoiceNumberLabel = ViewBindings.findChildViewById(rootView,
          R.id.tv_invoice_number_label);
      if (tvInvoiceNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_invoice_status;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_status);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tv_invoice_type;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_type);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // The root is only cast here, after all thirteen lookups; a root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ItemInvoiceListBinding((LinearLayout) rootView, btnInvoiceDownload, clInvoiceDetail,
          itemHead, tvInvoiceContent, tvInvoiceContentLabel, tvInvoiceIssueTime,
          tvInvoiceIssueTimeLabel, tvInvoiceName, tvInvoiceNameLabel, tvInvoiceNumber,
          tvInvoiceNumberLabel, tvInvoiceStatus, tvInvoiceType);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
