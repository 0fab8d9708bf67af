/*
 * Shows the details of one invoice passed in through the launching Intent and drives the
 * red-reversal (void and reissue) flow for it. onCreate reads the invoice and an optional
 * red-ticket record, and bindInvoice fills the labels, picks the status text and button
 * visibility, and loads a PDF into the embedded WebView. Button clicks start network calls through
 * the business classes, and their replies arrive on three Handlers; createRedHandler passes its
 * result on as a status query, whose reply in queryResultHandler either updates the buttons or
 * opens the reissue screen. redInvoiceBean, pdfUrl and redPdfUrl are set during binding and read
 * later by the click handlers.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.HistoryInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedTicket;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.queryInvoiceResultBean;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.util2.FileDownloader;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.business.InvoiceBusiness;
import bus.yibin.systech.com.zhigui.business.InvoiceHistoryBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.text.DecimalFormat;

@SuppressLint({"NonConstantResourceId", "SetJavaScriptEnabled"})
public class InvoiceInfoActivity extends BaseAcitivty {

    @BindView(R.id.tt_invoice_status)
    TextView ttInvoiceStatus;
    @BindView(R.id.tt_company_name)
    TextView ttCompanyName;
    @BindView(R.id.tt_tax_info)
    TextView ttTaxInfo;
    @BindView(R.id.tt_apply_time)
    TextView ttApplyTime;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout remotePdfRoot;
    @BindView(R.id.pdfWebView)
    WebView pdfWebView;
    @BindView(R.id.btn_red_dashed)
    TextView btnRedDashed;
    @BindView(R.id.btn_load_PDF)
    TextView btnLoadPDF;
    @BindView(R.id.tt_order_number)
    TextView ttOrderNumber;
    @BindView(R.id.tt_invoice_typeconfirem)
    TextView ttInvoiceTypeconfirem;
    @BindView(R.id.tt_invoice_money)
    TextView ttInvoiceMoney;
    @BindView(R.id.btn_query)
    TextView btnQuery;
    @BindView(R.id.btnPreviewPdf)
    TextView btnPreviewPdf;


    // WebView inside the preview dialog; it is replaced each time showPdfDialog builds a new
    // dialog.
    private WebView dialogWebView;

    // Set once in onCreate before bindInvoice runs; bindInvoice reads its buyerTaxNum and the
    // download click reads its buyerName.
    private HistoryInvoiceBean historyInvoice;
    // Null when the Intent carried no red-ticket extra, which makes bindInvoice use the ordinary
    // invoice status rules instead of the red-reversal ones.
    private RedTicket redTicket;
    // Request built in bindInvoice from the invoice serial number and order number, and reused
    // unchanged by the query button.
    private RedInvoiceBean redInvoiceBean;
    private RedInvoiceBean redInvoiceResult;
    // pdfUrl is the original invoice PDF; redPdfUrl is set only when a red ticket is present.
    // Preview and download prefer redPdfUrl whenever it is non-null and non-empty.
    private String pdfUrl;
    private String redPdfUrl;

    // Receives the reply to the single-invoice query sent from bindInvoice; only code 401 is acted
    // on, by closing the loading dialog, and other replies are ignored.
    @SuppressLint("HandlerLeak")
    private final Handler unauthorizedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 401) {
                dismissLoadingDialog();
            }
        }
    };


    // Receives replies to status queries; on code 0 the reply's status string decides the next
    // step, and on 401 the loading dialog is dismissed.
    @SuppressLint("HandlerLeak")
    private final Handler queryResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 成功
                    queryInvoiceResultBean queryInvoiceResultBeann = (queryInvoiceResultBean) msg.obj;
                    switch (queryInvoiceResultBeann.status) {
                        // Both "24" and "2" take this branch: the first row's detailId and
                        // tableName plus the total amount go to the reissue screen and this screen
                        // finishes, so the reply must hold at least one row or get(0) throws.
                        case "24": // 办理成功去重开
                        case "2": // 已作废
                            ToastUtils.showToast(InvoiceInfoActivity.this, "办理成功去重开", Toast.LENGTH_LONG);
                            String detailId = queryInvoiceResultBeann.rows.get(0).detailId;
                            String tableName = queryInvoiceResultBeann.rows.get(0).tableName;
                            String tradeAmount = queryInvoiceResultBeann.amount;
                            Intent intent2 = new Intent(InvoiceInfoActivity.this, InvoiceReDashedOpenActivity.class);
                            intent2.putExtra("detailId", detailId);
                            intent2.putExtra("tableName", tableName);
                            intent2.putExtra("tradeAmount", tradeAmount);
                            startActivity(intent2);
                            finish();
                            break;
                        case "22": // 办理失败
                            ToastUtils.showToast(InvoiceInfoActivity.this, "办理失败", Toast.LENGTH_LONG);
                            // After a failure the reversal and download buttons reappear and the
                            // query button hides, so the user can start the reversal again.
                            btnRedDashed.setVisibility(View.VISIBLE);
                            btnLoadPDF.setVisibility(View.VISIBLE);
                            btnQuery.setVisibility(View.GONE);
                            break;
                        case "21": // 办理成功签章中
                            ToastUtils.showToast(InvoiceInfoActivity.this, "办理成功签章中", Toast.LENGTH_LONG);
                            break;
                        case "20": // 办理中
                            ToastUtils.showToast(InvoiceInfoActivity.this, "办理中", Toast.LENGTH_LONG);
                            break;
                        // Unlisted codes are reported the same as "20"; a null status string
                        // throws NullPointerException at the switch.
                        default:
                            ToastUtils.showToast(InvoiceInfoActivity.this, "办理中", Toast.LENGTH_LONG);
                            break;
                    }
                    break;
                case 401: // 错误
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    // Receives the reply to the reversal request from the red-dashed button. A non-null result is
    // stored and sent on at once as a status query answered in queryResultHandler, then the
    // reversal button hides and the query button shows; a null result leaves the screen unchanged.
    @SuppressLint("HandlerLeak")
    private final Handler createRedHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: // 成功
                    redInvoiceResult = (RedInvoiceBean) msg.obj;
                    if (redInvoiceResult != null) {
                        InvoiceBusiness.redInvoice(InvoiceInfoActivity.this, redInvoiceResult, queryResultHandler);
                        btnRedDashed.setVisibility(View.GONE);
                        btnQuery.setVisibility(View.VISIBLE);
                    }
                    break;
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };


    // Both loaders skip a null URL so the status mappers can call them without checking; an empty
    // string still reaches the WebView.
    protected void loadRedPdf() {
        if (redPdfUrl != null) {
            loadPdfInWebView(redPdfUrl);
        }
    }

    protected void loadPdf() {
        if (pdfUrl != null) {
            loadPdfInWebView(pdfUrl);
        }

    }


    // The red-dashed button starts the reversal (reply in createRedHandler), and the query button
    // re-sends redInvoiceBean as a status query (reply in queryResultHandler).
    @OnClick({R.id.back, R.id.btn_red_dashed, R.id.btn_query, R.id.btn_load_PDF, R.id.remote_pdf_root, R.id.btnPreviewPdf})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_red_dashed: // 去重开
                InvoiceHistoryBusiness.queryRedInvoice(this, redInvoiceBean, createRedHandler);
                break;
            case R.id.btn_query: // 去重开、重新开票
                InvoiceBusiness.redInvoice(this, redInvoiceBean, queryResultHandler);
                break;
            case R.id.btn_load_PDF: // 下载发票
                requestStoragePermission();
                // The buyer name becomes the file name; the red PDF is downloaded when its URL is
                // non-empty, otherwise the original.
                String buyerName = historyInvoice.buyerName;
                if (!"".equals(redPdfUrl) && redPdfUrl != null) { // 红冲
                    downloadPdf(buyerName, redPdfUrl);
                } else { // 正常
                    downloadPdf(buyerName, pdfUrl);
                }
                break;
            case R.id.btnPreviewPdf: // 预览发票
            // Preview button and a tap on the PDF area share this branch; when neither URL is set,
            // nothing opens.
            case R.id.remote_pdf_root:
                if (redPdfUrl != null && !"".equals(redPdfUrl)) {
                    showPdfDialog(redPdfUrl);
                } else if (pdfUrl != null && !"".equals(pdfUrl)) {
                    showPdfDialog(pdfUrl);
                }
                break;
            default:
                break;
        }
    }

    //红冲所需权限 --------------------------------红冲所需权限
    private void requestStoragePermission() {
        // Both storage permissions are requested together with request code 1, but only the write
        // permission is checked to decide whether to ask.
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        try {
            //验证是否许可权限
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//红冲所需权限 --------------------------------红冲所需权限

    /**
     * 红冲状态码转为状态文字，并设置按钮显示
     */
    private String mapRedStatus(String statusCode) {
        // Each case changes button visibility as well as returning text, so the views must already
        // be bound. Codes "2" and "24" load the red PDF and every other code loads the original;
        // "22" leaves btnQuery as it was.
        String statusText;
        switch (statusCode) {
            case "2":
                statusText = "已作废";
                btnQuery.setText("重新开票");
                btnQuery.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadRedPdf();
                break;
            case "20":
                statusText = "办理中";
                btnRedDashed.setVisibility(View.GONE);
                btnQuery.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
            case "21":
                statusText = "办理中";
                btnRedDashed.setVisibility(View.GONE);
                btnQuery.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
            case "22":
                statusText = "办理失败";
                btnRedDashed.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
            case "24":
                statusText = "办理成功签章失败";
                btnRedDashed.setVisibility(View.GONE);
                btnQuery.setText("重新开票");
                btnQuery.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadRedPdf();
                break;
            default:
                statusText = "办理中";
                btnRedDashed.setVisibility(View.GONE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
        }
        return statusText;
    }

    // Issued states "2" and "24" show the reversal and download buttons and load the original PDF;
    // "20", "22" and unknown codes hide the whole PDF area instead. Like mapRedStatus, it changes
    // views as well as returning text.
    private String mapInvoiceStatus(String statusCode) {
        String statusText;
        switch (statusCode) {
            case "2":
                statusText = "开票成功";
                btnRedDashed.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
            case "20":
                statusText = "开票中";
                remotePdfRoot.setVisibility(View.GONE);
                break;
            case "22":
                statusText = "开票失败";
                remotePdfRoot.setVisibility(View.GONE);
                break;
            case "24":
                statusText = "开票成功签章失败";
                btnRedDashed.setVisibility(View.VISIBLE);
                btnLoadPDF.setVisibility(View.VISIBLE);
                loadPdf();
                break;
            default:
                statusText = "开票中";
                remotePdfRoot.setVisibility(View.GONE);
                break;
        }
        return statusText;
    }

    // Sends a single-invoice query first, with its reply going to unauthorizedHandler, then fills
    // the fields. redTicket decides which status mapping runs and whether redPdfUrl is set. The
    // historyInvoice field must already be set, because the tax number is read from it rather than
    // from the argument.
    @SuppressLint("SetTextI18n")
    private void bindInvoice(HistoryInvoiceBean invoiceBean) {
        // 查询单张发票
        redInvoiceBean = new RedInvoiceBean();
        redInvoiceBean.invoiceSerialNum = invoiceBean.invoiceSerialNum;
        redInvoiceBean.orderNo = invoiceBean.invoiceOrder;
        InvoiceBusiness.redInvoice(this, redInvoiceBean, unauthorizedHandler);
        // 文件路径
        pdfUrl = invoiceBean.pdfUrl;

        if (redTicket != null) {
            redPdfUrl = redTicket.pdfUrl;
            ttInvoiceStatus.setText(mapRedStatus(redTicket.status));
        } else {
            ttInvoiceStatus.setText(mapInvoiceStatus(invoiceBean.status));
        }

        ttCompanyName.setText(invoiceBean.buyerName);
        // The tax number is shown only when buyerType is "1"; the same check sets the buyer type
        // label below.
        if ("1".equals(invoiceBean.buyerType)) { // 企业
            ttTaxInfo.setText(historyInvoice.buyerTaxNum);
        }

        String text2 = invoiceBean.amount + "元";
        int indextext2 = text2.indexOf(invoiceBean.amount);
        int colorPrimary = getResources().getColor(R.color.colorPrimary);
        SpannableString sbText2 = new SpannableString(text2);
        sbText2.setSpan(new ForegroundColorSpan(colorPrimary), indextext2, indextext2 + invoiceBean.amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ttInvoiceMoney.setText(sbText2);
        // amount is in hundredths: "1250" parses to 1250, divided by 100 gives 12.5, formatted as
        // "12.50" and shown as "12.50元". A non-numeric amount throws NumberFormatException here.
        DecimalFormat df = new DecimalFormat("0.00");
        String invoiceMoney = df.format(Float.parseFloat(invoiceBean.amount) / 100);

        ttInvoiceMoney.setText(invoiceMoney + "元");
        ttOrderNumber.setText(invoiceBean.invoiceOrder);
        ttInvoiceTypeconfirem.setText("1".equals(invoiceBean.buyerType) ? "企业" : "个人");

        ttApplyTime.setText(invoiceBean.createTime);

    }


    //pdf弹窗------------------------------开始
    private void showPdfDialog(String pdfUrl) {
        // Builds a new dialog on every call. Its WebView gets JavaScript, DOM storage, file access
        // and zoom enabled, then loads the bundled index.html with the PDF URL appended after the
        // '?' as its query string.
        AlertDialog.Builder dialog = new AlertDialog.Builder(InvoiceInfoActivity.this);
        AlertDialog dialog1 = dialog.create();
        View viewDialog = View.inflate(InvoiceInfoActivity.this, R.layout.pdf_webview_dialog, null);
        dialog1.setView(viewDialog);
        dialogWebView = (WebView) viewDialog.findViewById(R.id.pdfWebView);
        WebSettings settings = dialogWebView.getSettings();
        settings.setDomStorageEnabled(true); // 开启DOM特性
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。
        settings.setSupportZoom(true);//设置是否支持缩放，默认:true
        settings.setDisplayZoomControls(true);//设置是否显示缩放按钮，默认:true
        settings.setAllowUniversalAccessFromFileURLs(true);  // 访问网络资源
        settings.setUseWideViewPort(true);

        Log.e("张三呵呵", pdfUrl);
        dialogWebView.loadUrl("file:///android_asset/index.html?" + pdfUrl);
        dialog1.show();
    }


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details_new);
        ButterKnife.bind(this);
        registerActivity(this);

        // 获取页面传入参数
        HistoryInvoiceBean historyInvoice = new HistoryInvoiceBean();
        RedTicket redTicket = new RedTicket();
        if (getIntent() != null) {
            historyInvoice = getIntent().getParcelableExtra("invoice_data");
            redTicket = getIntent().getParcelableExtra("redTicket_data");
        }
        if (historyInvoice == null) {
            finish();
            return;
        }
        // Both fields must be assigned before bindInvoice, which reads them.
        InvoiceInfoActivity.this.historyInvoice = historyInvoice;
        this.redTicket = redTicket;
        if (redInvoiceBean == null) {
            redInvoiceBean = new RedInvoiceBean();
        }
        // 绑定data to view
        bindInvoice(historyInvoice);
        // 标题
        setTitleTextRes(R.string.activity_invoice_details);

        // 预览按钮置前
        btnPreviewPdf.bringToFront();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerActivity in onCreate.
        unregisterActivity(this);
    }


    /**
     * 下载pdf文件并保存
     *
     * @param buyerName 购买人姓名
     * @param downUrl   下载链接
     */
    public void downloadPdf(String buyerName, String downUrl) {
        // Slashes and backslashes in the buyer name become underscores so the name cannot add path
        // segments: "A/B" becomes "A_B.pdf", saved under the Download folder of external storage.
        String fileName = (buyerName + ".pdf").replace('/', '_').replace('\\', '_');
        FileDownloader.getInstance().download(downUrl,
                // 文件存放地址（默认存在sd卡根目录下的Download文件夹中）
                Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Download",
                // 存放的文件名
                fileName,
                new FileDownloader.DownloadListener() {
                    @Override
                    public void onSuccess(File file) {
                        // The toast goes through runOnUiThread so it shows on the main thread
                        // whichever thread the downloader calls back on.
                        runOnUiThread(() -> ToastUtils.showToast(InvoiceInfoActivity.this, "下載成功,文件已存入手机内部存储设备根目录下Download文件夾中", Toast.LENGTH_LONG));
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure(Exception e) {

                    }
                });
    }

    // Applies the JavaScript and file-access settings on every call, then loads the bundled
    // index.html with the given URL as its query string.
    public void loadPdfInWebView(String urlName) {
        WebSettings settings = pdfWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowUniversalAccessFromFileURLs(true);
        pdfWebView.loadUrl("file:///android_asset/index.html?" + urlName);
    }
}
