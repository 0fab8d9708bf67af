package bus.yibin.systech.com.zhigui.View.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import bus.yibin.systech.com.zhigui.Model.Bean.Response.OfferRules;
import bus.yibin.systech.com.zhigui.R;

/**
 * The recharge page's amount picker: tiles of fixed amounts and one field for an amount of the
 * user's own, exactly one of them selected. In the layout, a fixed tile is a TextView whose tag is
 * its amount in fen (android:tag="1000" for 10 yuan); the own-amount field is an EditText. Tiles
 * may sit in nested rows.
 */
public class RechargeBuBacManageLayer extends LinearLayout {

    /** The tiles and the field in layout order. */
    private final List<View> items = new ArrayList<>();

    private View selected;

    public RechargeBuBacManageLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Collects the tiles and the field and makes a tap (or focus, for the field) select one. Each
     * tile is marked, under the tag R.id.item_type, as no own amount.
     */
    public void bindViews() {
        items.clear();
        collect(this);
        for (final View item : items) {
            if (item instanceof EditText) {
                item.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        select(v);
                    }
                });
                item.setOnClickListener(this::select);
            } else {
                item.setTag(R.id.item_type, Boolean.FALSE);
                item.setOnClickListener(this::select);
            }
        }
    }

    private void collect(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText || (child instanceof TextView && child.getTag() instanceof String)) {
                items.add(child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child);
            }
        }
    }

    /**
     * Shows each offer's title on the tile of its recharge amount (rechargeAccount, in yuan).
     */
    public void setOffer(List<OfferRules> offers) {
        for (OfferRules offer : offers) {
            if (offer.getRechargeAccount() == null || offer.getTitle() == null) {
                continue;
            }
            long offerFen = Math.round(Double.parseDouble(offer.getRechargeAccount()) * 100);
            for (View item : items) {
                if (!(item instanceof EditText) && String.valueOf(offerFen).equals(item.getTag())) {
                    TextView tile = (TextView) item;
                    tile.setText(tile.getText() + "\n" + offer.getTitle());
                }
            }
        }
    }

    /** Selects the index-th tile or field, in layout order. */
    public void selectIndex(int index) {
        if (index >= 0 && index < items.size()) {
            select(items.get(index));
        }
    }

    /** The selected tile or field; null before anything is selected. */
    public View getSelect() {
        return selected;
    }

    private void select(View view) {
        selected = view;
        for (View item : items) {
            item.setSelected(item == view);
        }
    }
}
