/*
 * Shows bonus entries in a list. Each row's status view gets a background chosen from the entry's
 * status code. The discount and minimum-spend amounts are stored as whole hundredths and are
 * printed as two-decimal values next to the validity range.
 */
package bus.yibin.systech.com.zhigui.View.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.Model.Bean.BonusBean;
import bus.yibin.systech.com.zhigui.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class BonusAdapter extends BaseListAdapter<BonusBean> {

    public BonusAdapter(Context context, List<BonusBean> items) {
        super(context, items, 2131493076);
    }

    /**
     * Only status codes 0, 1 and 3 set a background. Any other code leaves whatever background the
     * reused row already had.
     */
    private void applyStatusBackground(int status, View statusView) {
        switch (status) {
            case 0:
                statusView.setBackgroundResource(2131230885);
                break;
            case 1:
                statusView.setBackgroundResource(2131230895);
                break;
            case 3:
                statusView.setBackgroundResource(2131230887);
                break;
        }
    }

    private String formatAmount(int amount){
        // Divides by 100, keeps two decimals and rounds down, so 1999 becomes "19.99" and 5
        // becomes "0.05". toPlainString keeps the result out of exponent notation.
        BigDecimal deal = new BigDecimal(amount).divide(new BigDecimal(100), 2, RoundingMode.FLOOR);
        return deal.toPlainString();
    }

    @Override
    public void bindView(CommonViewHolder holder, BonusBean bean, int position) {
        if (bean == null)
            return;
        View statusView = holder.findView(R.id.status_mbitem);
        applyStatusBackground(bean.status, statusView);

        TextView discount = holder.findView(R.id.discoutAmount_mbitem_tv);
        TextView useAmount = holder.findView(R.id.useAmount_mbitem_tv);
        TextView validTimeTv = holder.findView(R.id.validTime_mbitem_tv);

        discount.setText("¥" + formatAmount(bean.discountAmount));
        useAmount.setText("满" + formatAmount(bean.useAmount) + "元可用");
        // The validity text joins createDate and effectiveDate exactly as they are stored, with no
        // date formatting.
        String validTime = "有效期：" + bean.createDate + "至" + bean.effectiveDate;
        validTimeTv.setText(validTime);
    }
}
