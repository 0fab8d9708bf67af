/*
 * Lets the user enter buyer details for one trip's invoice and submit it, with name suggestions
 * from saved titles and from a remote fuzzy search. onCreate reads detailId, tableName and
 * tradeAmount from the Intent into selectedTravelInfos, then prefills the form from the first
 * title returned by getAutoApprovedTitles. Typing in etCompanyName starts a delayed fuzzy query.
 * Its results and the saved titles share the titles list behind suggestAdapter, and picking an
 * entry fills the form through fillFromTitle. Submitting validates by buyer type and builds an
 * OpenInvoiceReq in requestOpenInvoice, and server replies come back to the Handler fields.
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

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.OpenInvoiceReq;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.RedInvoiceBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.travelInfos;
import bus.yibin.systech.com.zhigui.R;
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

@SuppressLint("NonConstantResourceId")
public class InvoiceReDashedOpenActivity extends BaseAcitivty implements AdapterView.OnItemClickListener, TextWatcher {

    /**
     * Read from the Intent extras of the same names and copied into the travelInfos entry that is
     * sent with the request.
     */
    private String detailId;
    private String tableName;
    private InvoiceApi invoiceService;
    /**
     * Holds the travelInfos built in onCreate from the Intent and is passed as the request's
     * travel list.
     */
    private ArrayList<travelInfos> selectedTravelInfos;
    /**
     * Set from the "tradeAmount" extra in onCreate and shown divided by 100 in updateTotalAmount.
     */
    private double tradeAmount = 0.0f;
    /**
     * Backs suggestAdapter. loadTitles and loadTitlesByType replace it with saved titles, and
     * suggestHandler clears it and refills it with type "2" entries, so whichever ran last decides
     * what the list shows.
     */
    private List<MangeInvoiceTitle> titles;
    @BindView(R.id.listCompany)
    ListView listCompany;
    @BindView(R.id.tt_liebiao)
    TextView ttLiebiao;
    private InvoiceTitleArrayAdapter suggestAdapter;
    @BindView(R.id.et_companyName)
    EditText etCompanyName;
    @BindView(R.id.et_tax)
    EditText etTax;
    /**
     * Stays true while a delayed search is scheduled, so further edits inside that 200 ms window
     * do not schedule another one.
     */
    private boolean searchPending;
    /**
     * True while a saved or suggested name is being put into etCompanyName, so the input filter
     * keeps it whole.
     */
    private boolean fillingName;
    /**
     * The last raw fuzzy-search reply; showSuggestions reads only its size.
     */
    private List<prefixQueryBean> suggestions;
    private InvoiceTitleDao titleRepository;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;
    @BindView(R.id.tt_total_amount)
    TextView ttTotalAmount;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etremark;

    public InvoiceReDashedOpenActivity() {
    }

    /**
     * Divides as a double, so an extra of "1250" shows "12.5" and "100" shows "1.0".
     */
    private void updateTotalAmount() {
        ttTotalAmount.setText(String.valueOf(tradeAmount / 100));
    }

    private void showSuggestions(List<prefixQueryBean> suggestions) {
        // The list shows only when there is at least one suggestion, the individual button is
        // unchecked and the name field is non-empty; otherwise it is hidden. The adapter is
        // rebuilt from titles, not from the argument, so titles must already hold the entries to
        // show.
        if (null != suggestions && suggestions.size() > 0 && !rbIndividual.isChecked() && etCompanyName.getText().toString().length() > 0) {
            setupSuggestAdapter();
            listCompany.setVisibility(View.VISIBLE);
        } else {
            listCompany.setVisibility(View.GONE);
        }

    }



    /**
     * 处理信息确认
     */
    private void submitCompanyInvoice() {
        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入公司抬头名称", Toast.LENGTH_SHORT);
            return;
        }
        String tax = etTax.getText().toString().trim();
        if (StringUtils.isEmpty(tax)) {
            ToastUtils.showToast(this, "请输入公司抬头税号", Toast.LENGTH_SHORT);
            return;
        }
        // Only the length is checked. Any tax number of 15 or more characters passes, and one of
        // 14 characters is rejected.
        if (tax.length() < 15) {
            ToastUtils.showToast(this, "请输入正确公司抬头税号", Toast.LENGTH_SHORT);
            return;
        }
        String email = etEmail.getText().toString().trim();
        // The email and phone formats are checked only when those fields are non-empty.
        if(!("").equals(email)){
            if (!ValidationUtils.isEmail(email)) {
                ToastUtils.showToast(this, getResources().getString(R.string.toast_emial), Toast.LENGTH_SHORT);
                return;
            }
        }

        String phone = etPhone.getText().toString().trim();
        if(!("").equals(phone)){
            if (!ValidationUtils.isValidPhone(phone)) {
                ToastUtils.showToast(this, getResources().getString(R.string.toast_phone), Toast.LENGTH_SHORT);
                return;
            }
        }

        // An empty email is rejected here even though the format check above skipped it, so email
        // is required and phone stays optional.
        if(StringUtils.isEmpty(email)){
            ToastUtils.showToast(this, getString(R.string.number0), Toast.LENGTH_SHORT);
            return;
        }

        requestOpenInvoice();
    }

    /**
     * 个人信息确认
     */
    private void submitPersonalInvoice() {
        // Same checks and order as the company path, but with no tax number.
        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(this, "请输入个人抬头名称", Toast.LENGTH_SHORT);
            return;
        }

        String email = etEmail.getText().toString().trim();
        if(!("").equals(email)){
            if (!ValidationUtils.isEmail(email)) {
                ToastUtils.showToast(this, getResources().getString(R.string.toast_emial), Toast.LENGTH_SHORT);
                return;
            }
        }


        String phone = etPhone.getText().toString().trim();
        if(!("").equals(phone)){
            if (!ValidationUtils.isValidPhone(phone)) {
                ToastUtils.showToast(this, getResources().getString(R.string.toast_phone), Toast.LENGTH_SHORT);
                return;
            }
        }

        if(StringUtils.isEmpty(email)){
            ToastUtils.showToast(this, getString(R.string.number0), Toast.LENGTH_SHORT);
            return;
        }

        requestOpenInvoice();
    }

    private void submitInvoice() {
        // Anything other than a checked business button, including neither button checked, goes
        // through the personal checks.
        if (rbBusiness.isChecked()) {
            submitCompanyInvoice();
        } else {
            submitPersonalInvoice();
        }
    }

    /**
     * 加载历史信息记录
     */
    private void loadLastTitle() {
        // The watcher is attached before setText, so filling a saved name also fires
        // afterTextChanged and can schedule a fuzzy search. fillingName only stops the input
        // filter from cutting the name.
        etCompanyName.addTextChangedListener(this);
        List<MangeInvoiceTitle> title = titleRepository.getAutoApprovedTitles();
        // Only the first returned title is used, and an empty result leaves the form blank.
        if (title.size() > 0) {
            fillingName = true;
            etCompanyName.setText(title.get(0).getCompanyName());
            fillingName = false;
            // Tax is filled only for type "1" titles; other types leave etTax unchanged.
            if ("1".equals(title.get(0).getType())) {
                etTax.setText(title.get(0).getDutyParagraph());
            }
            etEmail.setText(title.get(0).getEmail());
            etPhone.setText(title.get(0).getPhone());
        }
    }

    /**
     * 加载全部抬头
     */
    private void loadTitles() {
        // titles becomes whatever getAllTitles returns; onCreate uses its size to decide whether
        // ttLiebiao shows.
        titles = new ArrayList<>();
        titles = titleRepository.getAllTitles();
    }

    /**
     * 加载适配器
     */
    private void setupSuggestAdapter() {
        // A fresh adapter over the current titles is set on each call, and item taps come back to
        // onItemClick.
        suggestAdapter = new InvoiceTitleArrayAdapter(this, R.layout.item_suggestions_layout, titles);
        listCompany.setAdapter(suggestAdapter);
        listCompany.setOnItemClickListener(this);
    }


    private void setupInvoiceTypeListeners() {
        // Checking a type hides any open suggestion list, reloads titles for that type and shows
        // ttLiebiao only if that type has saved titles. The tax row is visible only for business,
        // and unchecking does nothing because the other button's listener handles the switch.
        rbBusiness.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.VISIBLE);
                listCompany.setVisibility(View.GONE);
                loadTitlesByType(getString(R.string.t_company));
                if (titles.size() > 0) {
                    ttLiebiao.setVisibility(View.VISIBLE);
                } else {
                    ttLiebiao.setVisibility(View.GONE);
                }

            }
        });
        rbIndividual.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.GONE);
                listCompany.setVisibility(View.GONE);
                loadTitlesByType(getString(R.string.t_personal));
                if (titles.size() > 0) {
                    ttLiebiao.setVisibility(View.VISIBLE);
                } else {
                    ttLiebiao.setVisibility(View.GONE);
                }
            }
        });
    }

    private void requestOpenInvoice() {
        // The service is created on the first submit and kept for later submits.
        if (null == invoiceService) {
            invoiceService = ApiClient.createService(InvoiceApi.class);
        }

        OpenInvoiceReq req = new OpenInvoiceReq();
        req.setBuyerName(etCompanyName.getText().toString().trim());
        // Business sends buyer type "1" with the tax number. Any other choice sends "0" with no
        // tax number.
        if (rbBusiness.isChecked()) {
            req.setBuyerType("1");
            req.setBuyerTaxNum(etTax.getText().toString().trim());
        } else {
            req.setBuyerType("0");
        }
        req.setEmail(etEmail.getText().toString().trim());
        req.setTravelInfosList(selectedTravelInfos);
        req.setPhone(etPhone.getText().toString().trim());
        String email = req.getEmail();
        String phone = req.getPhone();
        // pushMode starts at "-1" and follows which contacts are filled: both gives "2", phone
        // only gives "1", email only gives "0", and neither keeps "-1". For example, an email with
        // an empty phone fails the first test, enters the second block and gets "0".
        req.setPushMode("-1");
        if(!("").equals(email) && !("").equals(phone)){//两个都不为空就是2
            req.setPushMode("2");//邮箱+电话
        }
        if(("").equals(email) || ("").equals(phone)){
            if(!("").equals(phone)){
                req.setPushMode("1");//电话
            }
            if(!("").equals(email)){
                req.setPushMode("0");//邮箱
            }
        }
        // The remark is sent untrimmed, unlike the other fields.
        req.setRemark(etremark.getText().toString());
        // Replies arrive on submitHandler.
        InvoiceBusiness.openInvoice(this, req, submitHandler);

    }

    /**
     * what 0 with a RedInvoiceBean means the invoice was opened. The bean is then passed on to
     * redInvoice, whose replies go to creatHandler. A null obj keeps the form open.
     */
    @SuppressLint("HandlerLeak")
    private Handler submitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (msg.obj != null) {
                        ToastUtils.showToast(InvoiceReDashedOpenActivity.this, "开票成功", Toast.LENGTH_SHORT);
                        RedInvoiceBean correctInvoiceRsp = (RedInvoiceBean)msg.obj;
                        InvoiceBusiness.redInvoice(InvoiceReDashedOpenActivity.this,correctInvoiceRsp,creatHandler);
                        finish();
                    }else {
                        ToastUtils.showToast(InvoiceReDashedOpenActivity.this, "相关行程异常", Toast.LENGTH_SHORT);
                    }
                    break;
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };
    /**
     * Receives replies to the queryNameAndTax lookup that fillFromTitle starts for type "2"
     * titles. what 0 writes the returned kpCode into etTax, and 401 only closes the loading
     * dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler taxLookupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // msg.obj is cast without a null check, so a what 0 reply must carry a
                    // queryNameAndTaxBean.
                    queryNameAndTaxBean taxResult = (queryNameAndTaxBean) msg.obj;
                    etTax.setText(taxResult.getKpCode());
                    break;
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    /**
     * 按类型加载抬头
     *
     * @param type : 抬头类型
     */
    private void loadTitlesByType(String type) {
        // type is the text of the company or personal string resource, passed unchanged to
        // getTitlesByType. The result replaces titles, which the type listeners and the ttLiebiao
        // tap then read.
        titles = new ArrayList<>();
        titles = titleRepository.getTitlesByType(type);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listCompany.setVisibility(View.GONE);
        // The item comes from suggestAdapter at the tapped position, so it is taken from titles as
        // they were when that adapter was built.
        MangeInvoiceTitle item = suggestAdapter.getItem(position);
        fillFromTitle(item);
    }

    /**
     * 用所选抬头填充表单
     *
     * @param item : 所选抬头
     */
    private void fillFromTitle(MangeInvoiceTitle item) {
        if (item == null)
            return;
        // The watcher is removed while the fields are filled, so setting the chosen name does not
        // start another fuzzy search; it is attached again at the end.
        etCompanyName.removeTextChangedListener(this);
        fillingName = true;
        etCompanyName.setText(item.getCompanyName());
        fillingName = false;
        etEmail.setText(item.getEmail());
        etPhone.setText(item.getPhone());
        // Type "1" carries the tax number itself. Type "2", which suggestHandler gives to
        // fuzzy-search hits, carries a code that is sent to queryNameAndTax, and the tax arrives
        // later in taxLookupHandler. Other types leave etTax unchanged.
        switch (item.getType()) {
            case "1":
                etTax.setText(item.getDutyParagraph());
                break;
            case "2":
                //获取公司税号
                PostspeedCode TaxPlay = new PostspeedCode();
                TaxPlay.speedCode = item.getDutyParagraph();
                InvoiceBusiness.queryNameAndTax(this, TaxPlay, taxLookupHandler);
                break;
            default:
                break;
        }
        etCompanyName.addTextChangedListener(this);
        listCompany.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 模糊搜索
     */
    @Override
    public void afterTextChanged(Editable s) {

        // Only the first edit in a 200 ms window schedules a run, and that run reads the field as
        // it is then. For example, typing "ABCDE" within 200 ms sends one query for "ABCDE", while
        // a trimmed name of 3 characters or fewer hides the list and sends nothing.
        if (!searchPending) {
            searchPending = true;
            etCompanyName.postDelayed(() -> {
                searchPending = false;
                String qiName = etCompanyName.getText().toString().trim();

                if (qiName.length() > 3) {

                    fuzzyQuery req = new fuzzyQuery();
                    req.companyName = qiName;
                    // Replies go to suggestHandler.
                    InvoiceBusiness.queryFuzzy(this, req, suggestHandler);
                } else {
                    listCompany.setVisibility(View.GONE);
                }

            }, 200);
        }

    }

    /**
     * Turns each fuzzy-search hit into a type "2" title whose dutyParagraph holds the hit's code.
     * These replace the contents of titles, and showSuggestions then decides whether the list is
     * shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler suggestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // For what 0, msg.obj must be a non-null list, because its size is read in the
                    // loop below.
                    suggestions = (List<prefixQueryBean>) msg.obj;
                    if (null != titles) {
                        // The existing list object is emptied in place, not swapped for a new one.
                        titles.clear();
                    } else {
                        titles = new ArrayList<>();
                    }
                    for (int i = 0; i < suggestions.size(); i++) {
                        MangeInvoiceTitle title = new MangeInvoiceTitle();
                        title.setCompanyName(suggestions.get(i).getName());
                        title.setDutyParagraph(suggestions.get(i).getCode());
                        title.setType("2");
                        titles.add(title);
                    }
                    showSuggestions(suggestions);
                    break;
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    /**
     * Receives replies to the redInvoice call made in submitHandler. Only 401 is acted on, and it
     * closes the loading dialog.
     */
    @SuppressLint("HandlerLeak")
    private Handler creatHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open suggestion list, and only a second press leaves the screen.
        if (listCompany.getVisibility() == View.VISIBLE) {
            listCompany.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @OnClick({R.id.tv_sure, R.id.tt_liebiao, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                submitInvoice();
                break;
            case R.id.back:
                finish();
                break;

            case R.id.tt_liebiao:
                // The list button reloads saved titles of the current type, replacing any fuzzy
                // results. It then opens the list even if that list is empty.
                if (rbBusiness.isChecked()) {
                    loadTitlesByType(getString(R.string.t_company));
                } else {
                    loadTitlesByType(getString(R.string.t_personal));
                }
                setupSuggestAdapter();
                listCompany.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_re_dashed_open);
        ButterKnife.bind(this);
        registerActivity(this);

        // If any inserted character is not a letter, digit, "_" or "-", the whole inserted chunk
        // is dropped. Returning "" drops it; returning null keeps it. For example, pasting "AB C"
        // inserts nothing because of the space. Names filled from a saved title or a suggestion
        // are kept as they are.
        etCompanyName.setFilters(new InputFilter[]{
                (source, start, end, dest, dstart, dend) -> {
                    if (fillingName) {
                        return null;
                    }
                    for (int i = start; i < end; i++) {
                        if (!Character.isLetterOrDigit(source.charAt(i))
                                && !"_".equals(Character.toString(source.charAt(i)))
                                && !"-".equals(Character.toString(source.charAt(i)))) {
                            return "";
                        }
                    }
                    return null;
                }
        });
        // Must exist before loadLastTitle and loadTitles below read from it.
        titleRepository = new InvoiceTitleDao(this);

        if (selectedTravelInfos == null) {
            selectedTravelInfos = new ArrayList<>();
        }
        if (null != getIntent()) {
            detailId = getIntent().getStringExtra("detailId");
            tableName = getIntent().getStringExtra("tableName");
            // parseDouble gets the extra unchanged, so a missing extra throws a
            // NullPointerException and a non-numeric one throws a NumberFormatException; "1250"
            // gives 1250.0.
            tradeAmount = Double.parseDouble(getIntent().getStringExtra("tradeAmount"));
            travelInfos travelObj = new travelInfos();
            travelObj.tradeId = detailId;
            travelObj.tableName = tableName;
            selectedTravelInfos.add(travelObj);
        }
        // Listeners are set before loadLastTitle, which also attaches the text watcher. loadTitles
        // then sets titles, whose size decides whether ttLiebiao is shown; a non-empty result only
        // makes it visible and never hides it.
        setupInvoiceTypeListeners();
        loadLastTitle();
        updateTotalAmount();
        loadTitles();
        if (titles.size() > 0) {
            ttLiebiao.setVisibility(View.VISIBLE);
        }

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
