/*
 * Shows the agreement text read from the bundled asset agreement.txt and closes when the back view
 * is tapped. onCreate inflates the layout, binds the views, registers with the base activity and
 * then fills the text view; onDestroy unregisters it. Binding has to come before showAgreement,
 * because that method writes to ttAgreement.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AgreementActivity extends BaseAcitivty {


    /**
     * Assigned by ButterKnife.bind from R.id.tt_agreement and null until then.
     */
    @BindView(R.id.tt_agreement)
    TextView ttAgreement;

    /**
     * Line breaks stripped by readLine are added back, so the agreement keeps its lines; null if the
     * asset cannot be read.
     */
    private String readAgreement() {
        StringBuilder result = new StringBuilder();
        try {
            // No charset is passed to InputStreamReader, so the asset is decoded with the platform
            // default charset.
            BufferedReader br = new BufferedReader(new InputStreamReader(this.getAssets().open("agreement.txt")));
            String s;
            while ((s = br.readLine()) != null) {
                result.append(s).append('\n');
            }
            br.close();
            return result.toString();
        } catch (Exception e) {
            // On any failure while opening or reading, the stack trace is printed and control
            // falls through to return null, which setText then receives.
            e.printStackTrace();
        }
        return null;
    }

    private void showAgreement() {
        ttAgreement.setText(readAgreement());
    }

    @OnClick(R.id.tv_back)
    public void onClick(View view) {
        // Only tv_back is wired to this handler, so the default branch is not reached through the
        // binding.
        switch (view.getId()){
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        // Registered after binding and unregistered in onDestroy, so the base activity tracks this
        // screen for as long as it exists.
        registerActivity(this);

        showAgreement();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }
}
