/*
 * Lists saved invoice titles and lets the user edit, delete or add them. onCreate and onResume
 * load every title from InvoiceTitleDao into titles and show them through an InvoiceTitleAdapter.
 * The adapter reports its two per-row buttons back through TitleActionListener, with the row index
 * stored as the button's tag. Edit opens EditMangeActivity with the title's id, delete removes the
 * title and rebuilds the list, and add opens AddTitleMange unless ten or more titles exist.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Enerty.MangeInvoiceTitle;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.View.Adapter.InvoiceTitleAdapter;
import bus.yibin.systech.com.zhigui.dao.InvoiceTitleDao;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class InvoiceTitleManger extends BaseAcitivty implements View.OnClickListener, AdapterView.OnItemClickListener, InvoiceTitleAdapter.TitleActionListener {

    /**
     * Indexed by the row tags the adapter puts on its buttons, so it must be the list the current
     * adapter was built from.
     */
    private List<MangeInvoiceTitle> titles;
    private InvoiceTitleDao titleRepository;
    private InvoiceTitleAdapter titleAdapter;
    @BindView(R.id.lv_invoice_title_manger)
    public ListView lvInvoiceTitleManger;

    private void loadTitles() {
        titles = new ArrayList<>();
        titles = titleRepository.getAllTitles();
    }

    /**
     * Builds a new adapter over the current titles on each call, with this activity passed as both
     * listener arguments.
     */
    private void bindTitleAdapter() {
        titleAdapter = new InvoiceTitleAdapter(titles, this, this);
        titleAdapter.notifyDataSetInvalidated();
        titleAdapter.notifyDataSetChanged();
        lvInvoiceTitleManger.setAdapter(titleAdapter);
    }

    @Override
    public void onSecondActionClick(View view) {
        // The button's tag is the row position and picks the title to delete. On success the list
        // is reloaded and a new adapter is set; on failure the list is left as it is.
        if (titleRepository.deleteTitle(titles.get((Integer) view.getTag()).getId())) {
            Toast.makeText(InvoiceTitleManger.this, "删除成功！", Toast.LENGTH_SHORT).show();
            prepareList();
            loadTitles();
            bindTitleAdapter();
        } else {
            Toast.makeText(InvoiceTitleManger.this, "删除失败！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFirstActionClick(View view) {
        Intent intent = new Intent(this, EditMangeActivity.class);
        // Sends the id of the tapped row's title as the "ID" extra.
        intent.putExtra("ID", titles.get((Integer) view.getTag()).getId());
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.back, R.id.add_tittle_invoice_manger})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.add_tittle_invoice_manger:
                // Counts the saved titles afresh on each tap. With 9 titles the add screen opens;
                // with 10 or more the toast shows instead.
                if (titleRepository.getAllTitles().size() >= 10) {
                    ToastUtils.showToast(this, "添加抬头不能超过十个", Toast.LENGTH_LONG);
                } else {
                    startActivity(new Intent(this, AddTitleMange.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manger);
        ButterKnife.bind(this);
        registerActivity(this);
        titleRepository = new InvoiceTitleDao(this);
        prepareList();
        loadTitles();
        bindTitleAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // titles is reloaded and a new adapter is set, so titles changed on the edit or add
        // screens appear on return; the two notify calls act on the previous adapter. On first
        // launch this runs right after onCreate, so the list is loaded twice.
        loadTitles();
        ((InvoiceTitleAdapter) lvInvoiceTitleManger.getAdapter()).notifyDataSetInvalidated();
        titleAdapter.notifyDataSetChanged();

        InvoiceTitleAdapter adapter = new InvoiceTitleAdapter(titles, this, this);
        lvInvoiceTitleManger.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void prepareList() {

    }
}
