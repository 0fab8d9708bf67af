// Stand-in for JVerification's one-key auth page (not served). The stand-in never gets a phone
// number, so this page is never opened.
package cn.jiguang.verifysdk;

import android.app.Activity;

public class CtLoginActivity extends Activity {
}
