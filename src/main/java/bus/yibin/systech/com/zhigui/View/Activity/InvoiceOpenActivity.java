/*
 * Lets the user enter buyer details for an invoice covering the orders passed in through the
 * intent, validates them, and sends an open-invoice request whose reply comes back on a Handler as
 * message 0 (success) or 401. Typing a business name waits 200 ms and, for three or more
 * characters, asks for matching companies. The matches become titles of type "2" shown in a list,
 * and picking one fills the form and fetches the tax number by its code. Saved titles from the
 * local store, filtered by buyer type, can be shown in the same list. The field invoiceTitles is
 * shared by all these paths and is the list each newly built adapter shows.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.oderdetailBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.travelInfos;
import bus.yibin.systech.com.zhigui.View.Adapter.InvoiceTitleArrayAdapter;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.util2.ApiClient;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.InvoiceBusiness;
import bus.yibin.systech.com.zhigui.api.InvoiceApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 开具发票活动页面
 */
@SuppressLint("NonConstantResourceId")
public class InvoiceOpenActivity extends BaseAcitivty implements AdapterView.OnItemClickListener, TextWatcher {

    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;
    @BindView(R.id.et_CompanyName)
    EditText etCompanyName;
    @BindView(R.id.et_Tax)
    EditText etTax;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rl_Tax)
    RelativeLayout rlTax;
    @BindView(R.id.tt_totalAmount)
    TextView ttTotalAmount;

    @BindView(R.id.list_company)
    ListView listCompany;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.tt_Liebiao)
    TextView ttLiebiao;
    @BindView(R.id.et_remark)
    EditText etremark;

    /**
     * Created on first use inside submitInvoice.
     */
    private InvoiceApi invoiceService;

    /**
     * Set in onCreate before any title lookup runs.
     */
    private InvoiceTitleDao invoiceRepository;

    /**
     * Replaced by each store load, but cleared and refilled in place when search results arrive.
     */
    private List<MangeInvoiceTitle> invoiceTitles;

    private List<prefixQueryBean> companySuggestions;
    private InvoiceTitleArrayAdapter companyAdapter;
    /**
     * Orders to invoice, read from the "select_order" extra; onCreate closes the screen when this
     * is null or empty.
     */
    private ArrayList<oderdetailBean> selectedOrders;
    /**
     * Built once from selectedOrders and sent as the request's travel list.
     */
    private ArrayList<travelInfos> travelInfoList;
    private String totalAmount;
    /**
     * True while a delayed search check is pending, so rapid typing schedules only one.
     */
    private boolean querying;

    /**
     * Used only as the callback for the follow-up call after a successful open; on 0 or 401 it
     * just closes the loading dialog, and any other code is ignored.
     */
    @SuppressLint("HandlerLeak")
    private final Handler errorHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 401:
                case 0:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler taxHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 401:
                    dismissLoadingDialog();
                    break;
                case 0:
                    queryNameAndTaxBean mBean = (queryNameAndTaxBean) msg.obj;
                    etTax.setText(mBean.getKpCode());
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler companyListHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 401:
                    listCompany.setVisibility(View.GONE);
                    dismissLoadingDialog();
                    break;
                case 0:
                    companySuggestions = (List<prefixQueryBean>) msg.obj;
                    if (invoiceTitles != null) {
                        invoiceTitles.clear();
                    } else {
                        invoiceTitles = new ArrayList<>();
                    }
                    // A null result hides the list, but invoiceTitles has already been emptied, so
                    // earlier saved titles are gone from it.
                    if (companySuggestions == null) {
                        listCompany.setVisibility(View.GONE);
                        return;
                    }

                    for (int i = 0; i < companySuggestions.size(); i++) {
                        MangeInvoiceTitle title = new MangeInvoiceTitle();
                        title.setCompanyName(companySuggestions.get(i).getName());
                        title.setDutyParagraph(companySuggestions.get(i).getCode());
                        title.setType("2");
                        invoiceTitles.add(title);
                    }
                    // Visibility is decided there; an empty match list or an individual buyer
                    // keeps the list hidden.
                    updateCompanyList(companySuggestions);
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler openResultHandler = new Handler() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 401:
                    dismissLoadingDialog();

                    break;
                case 0:
                    RedInvoiceBean openResult = (RedInvoiceBean) msg.obj;
                    RedInvoiceBean redInvoiceBean = new RedInvoiceBean();
                    redInvoiceBean.orderNo = openResult.orderNo;
                    redInvoiceBean.invoiceSerialNum = openResult.invoiceSerialNum;
                    ToastUtils.showToast(InvoiceOpenActivity.this, "开具发票请求成功", Toast.LENGTH_SHORT);
                    dismissLoadingDialog();
                    InvoiceBusiness.redInvoice(InvoiceOpenActivity.this, redInvoiceBean, errorHandler);
                    setResult(1);
                    finish();
                    break;
            }
        }
    };

    /**
     * Shows the passed-in total and turns each selected order into a travel entry holding only its
     * table name and trade id. This relies on onCreate having created travelInfoList and checked
     * that selectedOrders is non-empty.
     */
    private void fillTravelInfos() {
        ttTotalAmount.setText(totalAmount);
        for (oderdetailBean oderdetailBean : this.selectedOrders) {
            travelInfos t = new travelInfos();
            t.tableName = oderdetailBean.tableName;
            t.tradeId = oderdetailBean.tradeId;
            travelInfoList.add(t);
        }
    }

    /**
     * Shows suggestions only when there are some, the buyer is not an individual, and the name
     * field is still non-empty when the reply arrives; a fresh adapter over invoiceTitles is built
     * each time.
     */
    private void updateCompanyList(List<prefixQueryBean> list) {
        if (list != null && list.size() > 0 && !rbIndividual.isChecked()) {
            if (etCompanyName.getText().toString().length() <= 0) {
                listCompany.setVisibility(View.GONE);
                return;
            }
            setupCompanyAdapter();
            listCompany.setVisibility(View.VISIBLE);
        } else {
            listCompany.setVisibility(View.GONE);
        }
    }

    /**
     * Checks, in order, the name, the tax number (present and at least 15 characters, so 14
     * characters is rejected), the email format, the phone format, and finally that an email is
     * present. The first failure shows a toast and stops; only full success calls submitInvoice.
     */
    private void validateBusinessInput() {

        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.company_name_is_required), Toast.LENGTH_SHORT);
            return;
        }

        String taxNum = etTax.getText().toString().trim();

        if (StringUtils.isEmpty(taxNum)) {
            ToastUtils.showToast(this, getString(R.string.tax_is_required), Toast.LENGTH_SHORT);
            return;
        }

        if (taxNum.length() < 15) {
            ToastUtils.showToast(this, getString(R.string.tax_wrong), Toast.LENGTH_SHORT);
            return;
        }

        String email = etEmail.getText().toString().trim();

        // An empty email passes this format check and is caught by the required check further
        // down, so a bad phone is reported before a missing email.
        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(this, getResources().getString(R.string.wrong_email), Toast.LENGTH_SHORT);
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.wrong_phone), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(this, getString(R.string.email_is_required), Toast.LENGTH_SHORT);
            return;
        }


        submitInvoice();
    }

    /**
     * Same order of checks as the business path, without the tax number steps.
     */
    private void validateIndividualInput() {

        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入个人抬头名称", Toast.LENGTH_SHORT);
            return;
        }

        String email = etEmail.getText().toString().trim();

        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(this, getResources().getString(R.string.wrong_email), Toast.LENGTH_SHORT);
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.wrong_phone), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(this, getString(R.string.email_is_required), Toast.LENGTH_SHORT);
            return;
        }


        submitInvoice();
    }

    /**
     * The business radio decides which rules apply; any other state is treated as an individual
     * buyer.
     */
    private void validateAndSubmit() {
        if (rbBusiness.isChecked()) {
            validateBusinessInput();
        } else {
            validateIndividualInput();
        }
    }

    /**
     * Prefills the form from the first title the store returns. This runs before
     * setupTypeListeners in onCreate, so checking a radio here fires none of those listeners. That
     * is why the business case adds the text watcher itself and the individual case hides the tax
     * row itself. A type other than "1" or "0" fills only name, email and phone.
     */
    private void restoreLastTitle() {
        List<MangeInvoiceTitle> list = invoiceRepository.getAutoApprovedTitles();

        if (list.size() > 0) {
            setNameText(list.get(0).getCompanyName());
            switch (list.get(0).getType()) {
                case "1":
                    etTax.setText(list.get(0).getDutyParagraph());
                    rbBusiness.setChecked(true);
                    etCompanyName.addTextChangedListener(this);
                    break;
                case "0":
                    rbIndividual.setChecked(true);
                    rlTax.setVisibility(View.GONE);
                    listCompany.setVisibility(View.GONE);
                    break;
            }
            etEmail.setText(list.get(0).getEmail());
            etPhone.setText(list.get(0).getPhone());
        }
    }

    /**
     * onCreate uses the size of this full list only to decide whether to show the saved-list link.
     */
    private void loadTitles() {
        invoiceTitles = new ArrayList<>();
        invoiceTitles = invoiceRepository.getAllTitles();
    }

    /**
     * Each call wraps whatever list invoiceTitles holds at that moment; onItemClick reads
     * positions from this adapter.
     */
    private void setupCompanyAdapter() {
        companyAdapter = new InvoiceTitleArrayAdapter(this, R.layout.vw_company_list_row, invoiceTitles);
        listCompany.setAdapter(companyAdapter);
        listCompany.setOnItemClickListener(this);
    }

    /**
     * Switching to business shows the tax row, loads business titles and turns on name search.
     * Switching to individual hides the tax row and loads individual titles. Both show the
     * saved-list link only when the loaded list is non-empty.
     */
    private void setupTypeListeners() {
        rbBusiness.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.VISIBLE);
                listCompany.setVisibility(View.GONE);
                loadTitlesByType(this.getString(R.string.business));
                if (invoiceTitles.size() > 0) {
                    ttLiebiao.setVisibility(View.VISIBLE);
                } else {
                    ttLiebiao.setVisibility(View.GONE);
                }

                etCompanyName.addTextChangedListener(InvoiceOpenActivity.this);
            }
        });

        // The text watcher stays attached here; updateCompanyList keeps suggestions hidden while
        // individual is checked.
        rbIndividual.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.GONE);
                listCompany.setVisibility(View.GONE);
                loadTitlesByType(this.getString(R.string.IndividualsHouTouName));
                if (invoiceTitles.size() > 0) {
                    ttLiebiao.setVisibility(View.VISIBLE);
                } else {
                    ttLiebiao.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the request from the current fields: buyer type "1" with the tax number for a
     * business, or "0" without it for an individual, plus email, phone, remark and the travel
     * list.
     */
    private void submitInvoice() {
        if (invoiceService == null) {
            invoiceService = ApiClient.createService(InvoiceApi.class);
        }

        OpenInvoiceReq req = new OpenInvoiceReq();

        req.setBuyerName(etCompanyName.getText().toString().trim());

        if (rbBusiness.isChecked()) {
            req.setBuyerType("1");
            String text = etTax.getText().toString().trim();
            req.setBuyerTaxNum(text);
        } else {
            req.setBuyerType("0");
        }

        req.setEmail(etEmail.getText().toString().trim());
        req.setTravelInfosList(travelInfoList);
        req.setPhone(etPhone.getText().toString().trim());
        String email = req.getEmail();
        String phone = req.getPhone();
        // Push mode follows which contacts are filled: both gives "2", only phone gives "1", only
        // email gives "0", and neither keeps "-1". For example, with an email and an empty phone
        // the first test fails, and in the second block only the email branch runs, giving "0".
        req.setPushMode("-1");

        if (!"".equals(email) && !"".equals(phone)) {
            req.setPushMode("2");

        }

        if ("".equals(email) || "".equals(phone)) {
            if (!"".equals(phone)) {
                req.setPushMode("1");

            }

            if (!"".equals(email)) {
                req.setPushMode("0");
            }
        }

        // 添加备注
        req.setRemark(etremark.getText().toString());
        // openResultHandler closes this dialog on either 0 or 401.
        showLoadingDialog();
        InvoiceBusiness.openInvoice(this, req, openResultHandler);
    }

    /**
     * type is a string-resource value for the selected buyer type, passed unchanged to the store's
     * query.
     */
    private void loadTitlesByType(String type) {
        invoiceTitles = new ArrayList<>();
        invoiceTitles = invoiceRepository.getTitlesByType(type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_open);
        ButterKnife.bind(this);
        registerActivity(this);

        // 创建InputFilter
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            // 遍历所有要输入的字符
            for (int i = start; i < end; i++) {
                // 如果字符不是字母、数字或中文括号，则过滤掉
                if (!(Character.isLetterOrDigit(source.charAt(i)) ||
                        "（".equals(Character.toString(source.charAt(i))) ||
                        "）".equals(Character.toString(source.charAt(i))))) {
                    // One disallowed character rejects the whole inserted chunk, so pasting "AB-C"
                    // inserts nothing; Chinese characters count as letters and pass.
                    return ""; // 返回空字符串，即不允许本次输入
                }
            }
            return null; // 允许输入所有字符
        };

        // 设置EditText的过滤器
        etCompanyName.setFilters(new InputFilter[]{filter});

        // Must exist before restoreLastTitle and loadTitles use it below.
        invoiceRepository = new InvoiceTitleDao(this);
        if (travelInfoList == null) {
            travelInfoList = new ArrayList<>();
        }
        Intent intent = getIntent();
        if (intent != null) {
            selectedOrders = intent.getParcelableArrayListExtra("select_order");
            totalAmount = intent.getStringExtra("totalAmount");
        }

        // registerActivity has already run, and onDestroy still unregisters it after this early
        // finish.
        if (selectedOrders == null || selectedOrders.size() <= 0) {
            finish();
            return;
        }
        // Prefill runs before the radio listeners are attached, so it triggers no type-based title
        // loads.
        restoreLastTitle();
        setupTypeListeners();
        fillTravelInfos();

        loadTitles();
        // The link appears when titles of any type are saved; the radio handlers later recheck it
        // per type.
        if (invoiceTitles.size() > 0) {
            ttLiebiao.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The list link shows saved titles of the selected type and removes the text watcher, so
     * typing no longer replaces them with search results; fillFromTitle adds it back after a pick.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.btn_submit, R.id.tt_Liebiao, R.id.btn_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_Back:
                finish();
                break;
            case R.id.btn_submit:
                validateAndSubmit();
                break;
            case R.id.tt_Liebiao:
                if (rbBusiness.isChecked()) {
                    loadTitlesByType(this.getString(R.string.business));
                } else {
                    loadTitlesByType(this.getString(R.string.IndividualsHouTouName));
                }
                setupCompanyAdapter();
                listCompany.setVisibility(View.VISIBLE);
                etCompanyName.removeTextChangedListener(this);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // position indexes the adapter most recently built by setupCompanyAdapter.
        listCompany.setVisibility(View.GONE);
        fillFromTitle(companyAdapter.getItem(position));
    }

    // Sets the name without the typing filter, so stored or suggested names are kept whole.
    private void setNameText(String text) {
        InputFilter[] filters = etCompanyName.getFilters();
        etCompanyName.setFilters(new InputFilter[0]);
        etCompanyName.setText(text);
        // Restoring the saved filters keeps later typing filtered; an attached text watcher still
        // sees this change.
        etCompanyName.setFilters(filters);
    }

    /**
     * Removing the watcher first stops the filled name from starting a new search. Type "1" sets
     * the tax number directly, type "2" sends its code for a lookup that taxHandler answers, and
     * other types leave the tax field unchanged.
     */
    private void fillFromTitle(MangeInvoiceTitle title) {
        if (title == null) {
            return;
        }

        etCompanyName.removeTextChangedListener(this);
        setNameText(title.getCompanyName());
        etEmail.setText(title.getEmail());
        etPhone.setText(title.getPhone());
        switch (title.getType()) {
            case "1":
                etTax.setText(title.getDutyParagraph());
                break;
            case "2":
                PostspeedCode mdata = new PostspeedCode();
                mdata.speedCode = (title.getDutyParagraph());
                InvoiceBusiness.queryNameAndTax(InvoiceOpenActivity.this, mdata, taxHandler);
                break;
        }
        // Added back even after the saved-list path removed it, so typing after a pick searches
        // again.
        etCompanyName.addTextChangedListener(this);

        listCompany.setVisibility(View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The check reads the text as it stands 200 ms later. Only a trimmed name of three or more
        // characters searches, so "ab" hides the list and "abc" sends a fuzzy query answered by
        // companyListHandler.
        if (!querying) {
            querying = true;
            // 延迟200ms后再执行搜索
            etCompanyName.postDelayed(() -> {
                querying = false;

                String kw = etCompanyName.getText().toString().trim();
                if (kw.length() > 2) {
                    fuzzyQuery mFuzzyQuery = new fuzzyQuery();
                    mFuzzyQuery.companyName = kw;
                    InvoiceBusiness.queryFuzzy(InvoiceOpenActivity.this, mFuzzyQuery, companyListHandler);
                } else {
                    listCompany.setVisibility(View.GONE);
                }
            }, 200);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerActivity in onCreate.
        unregisterActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open suggestion list; only the next press leaves the screen.
        if (listCompany.getVisibility() == View.VISIBLE) {
            listCompany.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
