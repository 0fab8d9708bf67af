/*
 * Shows the agreement text read line by line from the asset "face_agreement.text" in a text view;
 * the back button closes the screen.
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

public class FaceAgreementActivity extends BaseAcitivty {
    @BindView(R.id.tt_agreement)
    TextView ttAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_agreement);

        ButterKnife.bind(this);
        registerActivity(this);
        ttAgreement.setText(readAgreementText());
    }

    /**
     * Any exception while opening or reading returns null, and setText then shows an empty view.
     */
    private String readAgreementText() {
        StringBuilder text = new StringBuilder();
        try {
            final BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("face_agreement.text")));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // readLine strips the line break, so it is added back to keep the asset's lines.
                text.append(line).append('\n');
            }
            reader.close();
            return text.toString();
        } catch (Exception textException) {
            textException.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @OnClick({R.id.ll_back})
    public void onClick(View view) {
        // Only the back view is bound to this handler; other ids do nothing.
        int i = view.getId();
        if (i==R.id.ll_back) {
            finish();
        }
    }
}
