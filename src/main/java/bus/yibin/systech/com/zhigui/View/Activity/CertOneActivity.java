/*
 * First step of a certification flow. The back view closes the screen; the next view opens
 * CertTwoActivity and closes this one, so pressing Back does not return here. launch lets any
 * Context start the screen. onCreate binds clicks and registers with the base class, and onDestroy
 * unregisters.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class CertOneActivity extends BaseAcitivty {

  @OnClick({2131296330, 2131296359})
  public void onClick(View v) {
    switch (v.getId()) {
      case 2131296330:
        this.finish();
        break;

      case 2131296359:
        // The screen is finished right after starting the next step, so the two never sit together
        // on the back stack.
        Intent goNext = new Intent(this, CertTwoActivity.class);
        startActivity(goNext);
        this.finish();
        break;

      default:
        break;

    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131492904);
    ButterKnife.bind(this);
    registerActivity(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterActivity(this);
  }

  /**
   * Builds a plain Intent with no extras, because this screen reads none.
   */
  public static void launch(Context context) {
    Intent intent = new Intent(context, CertOneActivity.class);
    context.startActivity(intent);
  }
}
