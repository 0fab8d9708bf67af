/*
 * Lets the user edit one stored invoice title, picked by the "ID" intent extra, and save it back
 * through InvoiceTitleDao. onCreate puts a character filter on the name field, loads the record
 * into the form, then registers the business/individual radio listeners. While a business title is
 * being edited, typing in the name field starts a delayed fuzzy lookup whose results come back
 * through companyListHandler and fill a dropdown list. Picking an entry fills the name and tax
 * fields, sometimes with a second lookup answered through taxHandler. Submitting checks the fields
 * for the chosen type, rejects a name already used by another record, then updates the record and
 * handles the default-title flag.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.InvoiceTitleArrayAdapter;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.business.InvoiceBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class EditMangeActivity extends BaseAcitivty implements TextWatcher, AdapterView.OnItemClickListener {
    /*发票抬头名称*/
    @BindView(R.id.et_company_name)
    EditText etCompanyName;

    @BindView(R.id.rb_buiness)
    RadioButton rbBusiness;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;

    /*公司抬头税号*/
    @BindView(R.id.et_tax)
    EditText etTax;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;
    /*公司抬头邮箱*/
    @BindView(R.id.et_email)
    EditText etEmail;

    @BindView(R.id.checkbox)
    CheckBox checkBox;

    @BindView(R.id.lv_company)
    ListView listCompany;
    @BindView(R.id.et_phone)
    EditText etPhone;

    /**
     * Created in onCreate before loadInvoiceTitle runs, because loading, the duplicate-name check
     * and saving all read or write through it.
     */
    private InvoiceTitleDao invoiceTitleStore;
    private InvoiceTitleArrayAdapter companyAdapter;
    /**
     * True while a delayed lookup is waiting to run, so a burst of edits schedules only one
     * lookup.
     */
    private boolean searching;
    private List<prefixQueryBean> suggestions;
    /**
     * Backing list for the dropdown adapter; reused across lookups, cleared and refilled with type
     * "2" entries built from each result.
     */
    private List<MangeInvoiceTitle> titles;
    /**
     * Read from the "ID" extra; it picks the record to load and update, and lets that record keep
     * its own name in the duplicate check.
     */
    String invoiceId;

    @OnClick({R.id.tt_submit, R.id.ll_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tt_submit:
                submitInvoiceTitle();
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }



    //提交企业类型发票抬头
    private void submitBusinessInvoice() {
        // Checks run in this order and the first failure shows a toast and stops: name, tax
        // number, email format, phone format, then email presence; passing all saves with type
        // "1".
        String names = etCompanyName.getText().toString().trim();
        if (StringUtils.isEmpty(names)) {
            ToastUtils.showToast(this, "请输入公司抬头名称", Toast.LENGTH_SHORT);
            return;
        }

        String taxs = etTax.getText().toString().trim();
        if (StringUtils.isEmpty(taxs)) {
            ToastUtils.showToast(this, "请输入公司抬头税号", Toast.LENGTH_SHORT);
            return;
        }
        // Only the length is checked: a 14-character value is rejected, while 15 or more
        // characters pass with no upper limit.
        if (taxs.length() < 15) {
            ToastUtils.showToast(this, "请输入正确公司抬头税号", Toast.LENGTH_SHORT);
            return;
        }

        String email = etEmail.getText().toString().trim();
        // Format checks run only on non-empty input, so an empty email passes here and is refused
        // later by the presence check, while a malformed one gets the format message first.
        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(this, getResources().getString(R.string.submit_error_1), Toast.LENGTH_SHORT);
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.submit_error_2), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(this, getString(R.string.point), Toast.LENGTH_SHORT);
            return;
        }

        saveInvoiceTitle("1");
    }

    //提交个人类型发票抬头
    private void submitIndividualInvoice() {
        // Same sequence as the business path without the tax checks; passing all saves with type
        // "0".
        String names = etCompanyName.getText().toString().trim();
        if (StringUtils.isEmpty(names)) {
            ToastUtils.showToast(this, "请输入个人抬头名称", Toast.LENGTH_SHORT);
            return;
        }


        String email = etEmail.getText().toString().trim();
        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(this, getResources().getString(R.string.submit_error_1), Toast.LENGTH_SHORT);
            return;
        }

        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(this, getResources().getString(R.string.submit_error_2), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(this, getString(R.string.point), Toast.LENGTH_SHORT);
            return;
        }

        saveInvoiceTitle("0");
    }

    //判断公司名称是否存在
    private Boolean isCompanyNameAvailable(String name) {
        // Scans every stored title for the first exact name match. The name is free if nothing
        // matches, or if the match is the record being edited. Example: editing id "3" named "A"
        // and keeping "A" returns true, but "A" stored under id "5" returns false.
        boolean isContinue = true;
        List<MangeInvoiceTitle> titles = invoiceTitleStore.getAllTitles();
        if (titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                if (name.equals(titles.get(i).getCompanyName())) {
                    Log.e("LZj", invoiceId);
                    if (invoiceId.equals(titles.get(i).getId())) {
                        isContinue = true;
                    } else {
                        isContinue = false;
                    }
                    // Stops at the first match, so only one record with that name is ever
                    // compared.
                    break;
                }
            }
        }
        return isContinue;
    }

    private void submitInvoiceTitle() {
        // Anything other than the business button being checked, including neither button checked,
        // takes the individual path.
        if (rbBusiness.isChecked()) {
            submitBusinessInvoice();
        } else {
            submitIndividualInvoice();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open suggestion list and only leaves the screen when the list is
        // already hidden.
        if (listCompany.getVisibility() == View.VISIBLE) {
            listCompany.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /*加载发票抬头信息*/
    private void loadInvoiceTitle() {
        // Type "0" loads as an individual title and hides the tax row; every other type loads as a
        // business title with its tax number filled in.
        MangeInvoiceTitle title = invoiceTitleStore.getTitleById(String.valueOf(invoiceId));
        if ("0".equals(title.getType())) {
            rbIndividual.setChecked(true);
            rlTax.setVisibility(View.GONE);
            setNameText(title.getCompanyName());
        } else {
            rbBusiness.setChecked(true);
            setNameText(title.getCompanyName());
            etTax.setText(title.getDutyParagraph());
            // The watcher is attached after the name is set, so filling the form does not start a
            // lookup.
            etCompanyName.addTextChangedListener(this);
        }

        // Only the value "1" marks this title as the default; anything else leaves the box
        // unchecked.
        if ("1".equals(title.getTacitlyApprove())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        etEmail.setText(title.getEmail());
        etPhone.setText(title.getPhone());
    }

    // Sets the name without the typing filter, so stored or suggested names are kept whole.
    private void setNameText(String text) {
        InputFilter[] filters = etCompanyName.getFilters();
        // An empty array removes every filter while setText runs; the saved filters are put back
        // so later typing is filtered again.
        etCompanyName.setFilters(new InputFilter[0]);
        etCompanyName.setText(text);
        etCompanyName.setFilters(filters);
    }

    // 下拉补全的adapter
    private void setupCompanyAdapter() {
        // A new adapter is built over the shared titles list each time the dropdown is shown.
        companyAdapter = new InvoiceTitleArrayAdapter(this, R.layout.item_invoice_title_complete, titles);
        listCompany.setAdapter(companyAdapter);
        listCompany.setOnItemClickListener(this);
    }

    // 企业 / 个人 两种类型切换时的处理
    private void setupTypeListeners() {
        // Registered after loadInvoiceTitle, so checking a button while loading does not trigger
        // these handlers.
        rbBusiness.setOnCheckedChangeListener((b, checked) -> {
            if (checked) {
                rlTax.setVisibility(View.VISIBLE);
                etCompanyName.addTextChangedListener(this);
            }
        });
        rbIndividual.setOnCheckedChangeListener((b, checked) -> {
            if (checked) {
                // Hiding the list and removing the watcher means individual titles get no name
                // suggestions.
                rlTax.setVisibility(View.GONE);
                listCompany.setVisibility(View.GONE);
                etCompanyName.removeTextChangedListener(this);
            }
        });
    }

    // 补全请求处理
    @SuppressLint("HandlerLeak")
    private final Handler taxHandler = new Handler() {
        // what 0 carries a queryNameAndTaxBean whose kpCode fills the tax field; 401 only closes
        // the loading dialog.
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    queryNameAndTaxBean queryNameAndTaxBean = (queryNameAndTaxBean) message.obj;
                    etTax.setText(queryNameAndTaxBean.getKpCode());
                    break;
                case 401:
                    EditMangeActivity.this.dismissLoadingDialog();
                    break;
            }
        }
    };

    // 下拉补全列表点击
    private void fillFromSuggestion(MangeInvoiceTitle title) {
        if (title == null) return;
        // The watcher is removed while the chosen name is written, so the fill does not start
        // another lookup.
        etCompanyName.removeTextChangedListener(this);
        setNameText(title.getCompanyName());
        // Type "1" entries already hold the tax number. Type "2" entries, built from lookup
        // results, hold a code that is sent as speedCode, and the tax number arrives later through
        // taxHandler. Any other type leaves the tax field as it was.
        switch (title.getType()) {
            case "1":
                etTax.setText(title.getDutyParagraph());
                break;
            case "2":
                PostspeedCode code = new PostspeedCode();
                code.speedCode = title.getDutyParagraph();
                InvoiceBusiness.queryNameAndTax(this, code, taxHandler);
                break;
        }
        etCompanyName.addTextChangedListener(this);
        listCompany.setVisibility(View.GONE);
    }

    // 使用 handler 处理补全联想列表
    @SuppressLint("HandlerLeak")
    private final Handler companyListHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 0:
                    // titles is cleared before the null check, so a null result leaves no stale
                    // entries behind the hidden list.
                    suggestions = (List) message.obj;
                    if (titles != null) {
                        titles.clear();
                    } else {
                        titles = new ArrayList<>();
                    }
                    if (suggestions == null) {
                        listCompany.setVisibility(View.GONE);
                        return;
                    }
                    // Each result becomes a type "2" title: the name goes to companyName and the
                    // code to dutyParagraph, which fillFromSuggestion reads back.
                    for (int i = 0; i < suggestions.size(); i++) {
                        MangeInvoiceTitle title = new MangeInvoiceTitle();
                        title.setCompanyName(suggestions.get(i).getName());
                        title.setDutyParagraph(suggestions.get(i).getCode());
                        title.setType("2");
                        titles.add(title);
                    }
                    updateSuggestionVisibility(suggestions);
                    break;
                // 401 hides the list and closes the loading dialog.
                case 401:
                    listCompany.setVisibility(View.GONE);
                    EditMangeActivity.this.dismissLoadingDialog();
                    break;
                default:
                    break;
            }
        }
    };

    private void updateSuggestionVisibility(List<prefixQueryBean> list) {
        // The type and the name are checked again here because the user may have switched to
        // individual or cleared the name while the lookup was running.
        if (list != null && list.size() > 0 && !rbIndividual.isChecked() && etCompanyName.getText().toString().length() > 0) {
            setupCompanyAdapter();
            listCompany.setVisibility(View.VISIBLE);
        } else {
            listCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The first edit schedules a check 200 ms later and further edits in that window schedule
        // nothing. The delayed task reads the field when it runs, so quickly typing "abcd" sends
        // one lookup for "abcd".
        if (!searching) {
            searching = true;
            etCompanyName.postDelayed(() -> {
                searching = false;
                final String name = etCompanyName.getText().toString().trim();
                // At least 3 characters after trimming start a lookup; 1 or 2 characters, or an
                // empty field, hide the list.
                if (name.length() > 2) {
                    fuzzyQuery query = new fuzzyQuery();
                    query.companyName = name;
                    InvoiceBusiness.queryFuzzy(this, query, companyListHandler);
                } else {
                    listCompany.setVisibility(View.GONE);
                }
            }, 200);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_manage);
        registerActivity(this);
        ButterKnife.bind(this);
        // A typed or pasted chunk is dropped whole if any character is not a letter, a digit or a
        // full-width parenthesis. Returning "" drops it and null accepts it. Example: pasting "AB
        // Co" inserts nothing because of the space. Chinese characters count as letters.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && !"（".equals(Character.toString(source.charAt(i)))
                        && !"）".equals(Character.toString(source.charAt(i)))) {
                    return "";
                }
            }
            return null;
        };
        etCompanyName.setFilters(new InputFilter[]{filter});
        invoiceTitleStore = new InvoiceTitleDao(this);
        Intent intent = getIntent();
        invoiceId = intent.getStringExtra("ID");
        loadInvoiceTitle();
        setupTypeListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    // 保存
    private void saveInvoiceTitle(String type) {
        // The raw field text is compared and stored, not the trimmed value the checks used.
        String companyName = etCompanyName.getText().toString();
        if (!isCompanyNameAvailable(companyName)) {
            ToastUtils.showToast(this, "已存在发票抬头请修改后重试", Toast.LENGTH_LONG);
            return;
        }
        MangeInvoiceTitle title = new MangeInvoiceTitle();
        title.setCompanyName(companyName);
        title.setType(type);
        // Business titles store the tax field; individual titles store the fixed text "个人"
        // instead.
        if ("1".equals(type)) {
            title.setDutyParagraph(etTax.getText().toString());
        } else {
            title.setDutyParagraph("个人");
        }
        List<MangeInvoiceTitle> previousDefaults = new ArrayList<>();
        // Existing default titles are saved before the default flag is cleared on every record, so
        // the new title becomes the only default.
        if (checkBox.isChecked()) {
            previousDefaults = invoiceTitleStore.getAutoApprovedTitles();
            invoiceTitleStore.clearAutoApprove();
            title.setTacitlyApprove("1");
        } else {
            title.setTacitlyApprove("0");
        }
        title.setEmail(etEmail.getText().toString().trim());
        title.setPhone(etPhone.getText().toString().trim());
        // On success the screen closes. On failure the saved default titles are written back under
        // their own ids to restore their flags.
        if (invoiceTitleStore.updateTitle(title, String.valueOf(invoiceId))) {
            ToastUtils.showToast(this, "修改成功", Toast.LENGTH_LONG);
            finish();
        } else {
            for (MangeInvoiceTitle t : previousDefaults) {
                invoiceTitleStore.updateTitle(t, String.valueOf(t.getId()));
            }
            ToastUtils.showToast(this, "修改失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The list is hidden before the fill; fillFromSuggestion also hides it afterwards.
        listCompany.setVisibility(View.GONE);
        fillFromSuggestion(companyAdapter.getItem(i));
    }
}
