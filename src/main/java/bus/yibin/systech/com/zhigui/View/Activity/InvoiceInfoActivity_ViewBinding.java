/*
 * Connects InvoiceInfoActivity's annotated fields and click method to the views of its layout, in
 * the form ButterKnife uses for its binding classes. The constructor finds each view in source,
 * casts it and stores it in the activity field. For the six clickable views it also installs a
 * DebouncingOnClickListener that forwards to target.onClick, and it keeps those views so unbind
 * can remove the listeners. unbind clears every field and listener and may run only once.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private InvoiceInfoActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View remotePdfRootClick;
  private View btnRedDashedClick;
  private View btnLoadPDFClick;
  private View btnQueryClick;
  private View btnPreviewPdfClick;
  private View backClick;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is missing from
    // the layout or the view has another type.
    target.ttInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tt_invoice_status, "field 'ttInvoiceStatus'", TextView.class);
    target.ttCompanyName = Utils.findRequiredViewAsType(source, R.id.tt_company_name, "field 'ttCompanyName'", TextView.class);
    target.ttTaxInfo = Utils.findRequiredViewAsType(source, R.id.tt_tax_info, "field 'ttTaxInfo'", TextView.class);
    target.ttApplyTime = Utils.findRequiredViewAsType(source, R.id.tt_apply_time, "field 'ttApplyTime'", TextView.class);
    View view;
    // Views that are both a field and a click target are looked up once and then cast, so the
    // field and the listener share the same View; the description string names both for error
    // messages.
    view = Utils.findRequiredView(source, R.id.remote_pdf_root, "field 'remotePdfRoot' and method 'onClick'");
    target.remotePdfRoot = Utils.castView(view, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    remotePdfRootClick = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not start
    // two requests from onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.pdfWebView = Utils.findRequiredViewAsType(source, R.id.pdfWebView, "field 'pdfWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_red_dashed, "field 'btnRedDashed' and method 'onClick'");
    target.btnRedDashed = Utils.castView(view, R.id.btn_red_dashed, "field 'btnRedDashed'", TextView.class);
    btnRedDashedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load_PDF, "field 'btnLoadPDF' and method 'onClick'");
    target.btnLoadPDF = Utils.castView(view, R.id.btn_load_PDF, "field 'btnLoadPDF'", TextView.class);
    btnLoadPDFClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ttOrderNumber = Utils.findRequiredViewAsType(source, R.id.tt_order_number, "field 'ttOrderNumber'", TextView.class);
    target.ttInvoiceTypeconfirem = Utils.findRequiredViewAsType(source, R.id.tt_invoice_typeconfirem, "field 'ttInvoiceTypeconfirem'", TextView.class);
    target.ttInvoiceMoney = Utils.findRequiredViewAsType(source, R.id.tt_invoice_money, "field 'ttInvoiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_query, "field 'btnQuery' and method 'onClick'");
    target.btnQuery = Utils.castView(view, R.id.btn_query, "field 'btnQuery'", TextView.class);
    btnQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPreviewPdf, "field 'btnPreviewPdf' and method 'onClick'");
    target.btnPreviewPdf = Utils.castView(view, R.id.btnPreviewPdf, "field 'btnPreviewPdf'", TextView.class);
    btnPreviewPdfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back view has no activity field; only its click is bound, and the reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing again.
    InvoiceInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ttInvoiceStatus = null;
    target.ttCompanyName = null;
    target.ttTaxInfo = null;
    target.ttApplyTime = null;
    target.remotePdfRoot = null;
    target.pdfWebView = null;
    target.btnRedDashed = null;
    target.btnLoadPDF = null;
    target.ttOrderNumber = null;
    target.ttInvoiceTypeconfirem = null;
    target.ttInvoiceMoney = null;
    target.btnQuery = null;
    target.btnPreviewPdf = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity
    // through target.
    remotePdfRootClick.setOnClickListener(null);
    remotePdfRootClick = null;
    btnRedDashedClick.setOnClickListener(null);
    btnRedDashedClick = null;
    btnLoadPDFClick.setOnClickListener(null);
    btnLoadPDFClick = null;
    btnQueryClick.setOnClickListener(null);
    btnQueryClick = null;
    btnPreviewPdfClick.setOnClickListener(null);
    btnPreviewPdfClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
