/*
 * Collects a new invoice header, either business or personal, validates it and stores it through
 * InvoiceTitleDao. For business headers, typing in the name field schedules a search 200 ms later.
 * companySearchHandler turns the results into list rows of type "2", and picking a row fills the
 * name and requests the tax number with InvoiceBusiness.queryNameAndTax, which taxCodeHandler then
 * writes into etTax. On submit, the selected radio button decides which checks run. saveTitle then
 * rejects a name already stored, optionally moves the default mark to the new header and inserts
 * it, marking the earlier defaults again if the insert fails.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.PostspeedCode;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.fuzzyQuery;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.prefixQueryBean;
import bus.yibin.systech.com.zhigui.Model.Bean.Response.queryNameAndTaxBean;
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

/**
 * Acts as its own TextWatcher on the name field and its own item listener on the suggestion list.
 * The watcher is removed while the personal option is chosen and while fillTitle sets the name.
 */
@SuppressLint("NonConstantResourceId")
public class AddTitleMange extends BaseAcitivty implements TextWatcher, ListView.OnItemClickListener {

    @BindView(R.id.et_CompName)
    EditText etCompanyName;
    @BindView(R.id.et_tax)
    EditText etTax;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.list_company)
    ListView listCompany;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_individual)
    RadioButton rbIndividual;
    @BindView(R.id.rl_tax)
    RelativeLayout rlTax;

    private InvoiceTitleArrayAdapter adapter;

    /**
     * Rows backing the suggestion adapter. The list object is reused and refilled on each search
     * result in the same order as suggestions, so a list position maps to the matching result.
     */
    private List<MangeInvoiceTitle> companyTitles;
    private InvoiceTitleDao presenter;//数据库查询


    //联想搜索的结果
    private List<prefixQueryBean> suggestions;

    /**
     * Set when a search is scheduled and cleared when it runs, so edits within the 200 ms window
     * start no new search; the delayed task reads the name as it stands at that time.
     */
    private boolean queryPending;

    /**
     * msg.what 0 carries the result of queryNameAndTax, whose tax number goes into etTax; msg.what
     * 401 only closes the loading dialog.
     */
    @SuppressLint("HandlerLeak")
    private final Handler taxCodeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    queryNameAndTaxBean queryNameAndTaxBeans = ( queryNameAndTaxBean) msg.obj;
                    etTax.setText(queryNameAndTaxBeans.getKpCode());
                    break;
                case 401:
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler companySearchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // The result list arrives in msg.obj and replaces suggestions; companyTitles
                    // is cleared before being refilled, so old rows never mix with new ones.
                    suggestions = (List<prefixQueryBean>) msg.obj;
                    if (companyTitles != null) {
                        companyTitles.clear();
                    } else {
                        companyTitles = new ArrayList();
                    }
                    if (suggestions == null) {
                        listCompany.setVisibility(View.GONE);
                        break;
                    }

                    for (int i = 0; i < suggestions.size(); i++) {
                        MangeInvoiceTitle title = new MangeInvoiceTitle();
                        title.setCompanyName(suggestions.get(i).getName());
                        title.setDutyParagraph(suggestions.get(i).getCode());
                        // Type "2" marks a row from the search; fillTitle treats its duty
                        // paragraph as a code to look up rather than as the tax number itself.
                        title.setType("2");
                        companyTitles.add(title);
                    }
                    // showSuggestions may still hide the list, for example when the user switched
                    // to personal or emptied the name while the search was in flight.
                    showSuggestions(suggestions);

                    break;
                case 401:
                    listCompany.setVisibility(View.GONE);
                    dismissLoadingDialog();
                    break;
            }
        }
    };

    private void submitBusinessTitle() {
        //检查公司抬头名称
        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(AddTitleMange.this, "请输入公司抬头名称", Toast.LENGTH_SHORT);
            return;
        }

        String tvTax = etTax.getText().toString().trim();
        if (StringUtils.isEmpty(tvTax)) {
            ToastUtils.showToast(AddTitleMange.this, "请输入公司抬头税号", Toast.LENGTH_SHORT);
            return;
        } else {
            // Only a minimum length is checked: a 14-character tax number is rejected, while 15 or
            // more characters pass.
            if (tvTax.length() < 15) {
                ToastUtils.showToast(AddTitleMange.this, "请输入正确公司抬头税号", Toast.LENGTH_SHORT);
                return;
            }
        }
        //邮箱
        String email = etEmail.getText().toString().trim();
        // Email and phone are checked for format only when non-empty; the email is then required
        // below, while the phone may stay empty.
        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(AddTitleMange.this, getResources().getString(R.string.string_please_confirm_email), Toast.LENGTH_SHORT);
            return;
        }
        //手机号
        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(AddTitleMange.this, getResources().getString(R.string.string_please_confirm_phone), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(AddTitleMange.this, getString(R.string.string_add_title_tips), Toast.LENGTH_SHORT);
            return;
        }

        // Type "1" is stored for business headers and "0" for personal ones.
        saveTitle("1");
    }

    private void submitPersonalTitle() {
        //检查个人抬头名称
        if (StringUtils.isEmpty(etCompanyName.getText().toString().trim())) {
            ToastUtils.showToast(AddTitleMange.this, "请输入个人抬头名称", Toast.LENGTH_SHORT);
            return;
        }
        //邮箱
        String email = etEmail.getText().toString().trim();
        if (!"".equals(email) && !ValidationUtils.isEmail(email)) {
            ToastUtils.showToast(AddTitleMange.this, getResources().getString(R.string.string_please_confirm_email), Toast.LENGTH_SHORT);
            return;
        }
        //手机号
        String phone = etPhone.getText().toString().trim();
        if (!"".equals(phone) && !ValidationUtils.isValidPhone(phone)) {
            ToastUtils.showToast(AddTitleMange.this, getResources().getString(R.string.string_please_confirm_phone), Toast.LENGTH_SHORT);
            return;
        }

        if (StringUtils.isEmpty(email)) {
            ToastUtils.showToast(AddTitleMange.this, getString(R.string.string_add_title_tips), Toast.LENGTH_SHORT);
            return;
        }
        saveTitle("0");
    }

    /**
     * 判断当前title是否存在，存在返回false，不存在返回true
     *
     * @param title 抬头名称
     */
    private Boolean isTitleAvailable(String title) {
        // Compares the raw name with every stored header by exact, case-sensitive equality; with
        // no stored headers the name is always available.
        List<MangeInvoiceTitle> companyTitles = presenter.getAllTitles();
        if (companyTitles.size() > 0) {
            for (int i = 0; i < companyTitles.size(); i++) {
                if (title.equals(companyTitles.get(i).getCompanyName())) {
                    return false;
                }
            }
        }
        return true;
    }

    @OnClick({R.id.btn_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_submit:
                submitTitle();
                break;
        }
    }

    /**
     * 保存新增的抬头
     */
    private void submitTitle() {
        //如果选中企业单选按钮
        if (rbBusiness.isChecked()) {
            submitBusinessTitle();
        } else {
            submitPersonalTitle();
        }
    }

    private void setupSuggestionList() {
        // A new adapter is built each time results are shown, over the same companyTitles list.
        adapter = new InvoiceTitleArrayAdapter(this, R.layout.item_company_title, companyTitles);
        listCompany.setAdapter(adapter);
        listCompany.setOnItemClickListener(this);
    }

    private void initRadioListeners() {
        // Choosing business shows the tax row and reattaches the watcher that was removed when
        // personal was chosen.
        rbBusiness.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.VISIBLE);
                etCompanyName.addTextChangedListener(this);
            }
        });

        // Choosing personal hides the tax row and any open suggestions, and typing no longer
        // starts a search.
        rbIndividual.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                rlTax.setVisibility(View.GONE);
                listCompany.setVisibility(View.GONE);
                etCompanyName.removeTextChangedListener(this);
            }
        });
    }

    /**
     * 添加抬头
     */
    private void saveTitle(String type) {
        String title = etCompanyName.getText().toString();
        if (!isTitleAvailable(title)) {
            ToastUtils.showToast(AddTitleMange.this, "已存在发票抬头请修改后重试", Toast.LENGTH_LONG);
            return;
        }
        MangeInvoiceTitle companyTitle = new MangeInvoiceTitle();
        companyTitle.setCompanyName(etCompanyName.getText().toString());     //抬头名称
        companyTitle.setDutyParagraph(etTax.getText().toString());   //抬头税号
        companyTitle.setType(type);          //抬头类型
        companyTitle.setEmail(etEmail.getText().toString().trim());
        companyTitle.setPhone(etPhone.getText().toString().trim());
        // clearAutoApprove runs before insertTitle; when the insert fails the earlier defaults are
        // marked again.
        List<MangeInvoiceTitle> previousDefaults = new ArrayList<>();
        if (checkBox.isChecked()) {
            // Read before clearing; without this copy the failure branch would have nothing to
            // restore.
            previousDefaults = presenter.getAutoApprovedTitles();
            companyTitle.setTacitlyApprove("1");
            presenter.clearAutoApprove();
        } else {
            companyTitle.setTacitlyApprove("0");
        }
        // The boolean from insertTitle decides between closing with a success toast and restoring
        // the old defaults.
        if (presenter.insertTitle(companyTitle)) {
            ToastUtils.showToast(AddTitleMange.this, "插入成功", Toast.LENGTH_LONG);
            AddTitleMange.this.finish();
        } else {
            for (MangeInvoiceTitle t : previousDefaults) {
                // Each earlier default is written back under its own id.
                presenter.updateTitle(t, String.valueOf(t.getId()));
            }
            ToastUtils.showToast(AddTitleMange.this, "插入失败", Toast.LENGTH_LONG);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_title_mange);
        presenter = new InvoiceTitleDao(this);
        ButterKnife.bind(this);
        registerActivity(this);
        etCompanyName.addTextChangedListener(this);
        // Rejects a whole insertion if any character in it is not a letter, a digit or a
        // full-width parenthesis: returning an empty string drops the chunk, and returning null
        // keeps it. For example, pasting "AB-C" inserts nothing because '-' fails; Chinese
        // characters pass as letters.
        etCompanyName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            for (; start < end; start++) {
                //非字母、数字、汉字和全角括号的字符过滤掉
                if (!(Character.isLetterOrDigit(source.charAt(start))) && !"（".equals(Character.toString(source.charAt(start))) && !"）".equals(Character.toString(source.charAt(start)))) {
                    return "";
                }
            }
            return null;
        }});
        initRadioListeners();


    }

    private void fillTitle(MangeInvoiceTitle item) {
        if (item == null) return;

        // The watcher is removed so that setting the name does not start another search; it is
        // added back at the end.
        etCompanyName.removeTextChangedListener(this);
        // The typing filter is lifted while the name is set, so a suggested name is kept whole.
        InputFilter[] filters = etCompanyName.getFilters();
        etCompanyName.setFilters(new InputFilter[0]);
        etCompanyName.setText(item.getCompanyName());
        etCompanyName.setFilters(filters);
        // A type "1" row already holds the tax number, while a type "2" row holds a code that
        // queryNameAndTax resolves asynchronously into etTax via taxCodeHandler. Other types leave
        // the tax field unchanged.
        switch (item.getType()) {
            case "1":
                etTax.setText(item.getDutyParagraph());
                break;
            case "2":
                PostspeedCode postspeedCodeBody = new PostspeedCode();
                postspeedCodeBody.speedCode =item.getDutyParagraph();
                InvoiceBusiness.queryNameAndTax(this, postspeedCodeBody, taxCodeHandler);
                break;
        }
        etCompanyName.addTextChangedListener(this);
        listCompany.setVisibility(View.GONE);
    }

    private void showSuggestions(List<prefixQueryBean> suggestions) {
        // Guards against results that are empty or that arrive after the user cleared the name or
        // picked personal.
        if (suggestions == null
                || suggestions.size() <= 0
                || rbIndividual.isChecked()
                || etCompanyName.getText().toString().length() <= 0) {
            listCompany.setVisibility(View.GONE);
            return;
        }
        setupSuggestionList();
        listCompany.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    //TextWatcher: 1
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //TextWatcher: 2
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    //TextWatcher: 3
    @Override
    public void afterTextChanged(Editable s) {
        if (queryPending) {
            return;
        }
        queryPending = true;

        etCompanyName.postDelayed(() -> {
            queryPending = false;
            String name = etCompanyName.getText().toString().trim();
            // A name must have at least three characters after trimming: "ab" hides the list,
            // while "abc" starts a fuzzy query whose result goes to companySearchHandler.
            if (name.length() > 2) {
                fuzzyQuery data = new fuzzyQuery();
                data.companyName=name;
                InvoiceBusiness.queryFuzzy(this, data,companySearchHandler);
            } else {
                listCompany.setVisibility(View.GONE);
            }
        }, 200);
    }

    // AdapterView.OnItemClickListener
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listCompany.setVisibility(View.GONE);
        // The list is hidden first; position indexes the adapter, which wraps companyTitles.
        fillTitle(adapter.getItem(position));
    }

    @Override
    public void onBackPressed() {
        // While suggestions are open, back only closes them; a second press leaves the screen.
        if (listCompany.getVisibility() == View.VISIBLE) {
            listCompany.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }
}
