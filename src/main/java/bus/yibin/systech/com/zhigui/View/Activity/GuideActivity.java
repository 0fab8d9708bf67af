/*
 * Acts as the launch gate, choosing between a two-page image guide, a mandatory agreement dialog,
 * or going straight to WelcomeActivity. onCreate reads two stored values from AppStatePrefs. If
 * the guide flag is set, the guide pages are shown, with the dialog on top when the stored
 * agreement version is not "2". If the flag is not set, the activity either shows the dialog or
 * forwards to WelcomeActivity and finishes. Tapping the second guide image clears the flag and
 * forwards. Accepting the dialog stores the agreement version, but forwards only when the guide is
 * no longer due.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.AppStatePrefs;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;

import java.util.ArrayList;

public class GuideActivity extends BaseAcitivty {
    /**
     * Created lazily by the first showAgreementDialog call and reused afterwards; onDestroy
     * dismisses it so a showing dialog does not outlive the activity.
     */
    private Dialog guideDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerActivity(this);
        if (AppStatePrefs.isNewbieGuideAppear(this)) {
            setContentView(R.layout.activity_guide);
            initPages();
        } else {
            // The guide is no longer due here, so the agreement version alone decides. In the
            // dialog case no content view is set, and the activity stays open behind the dialog.
            if (!AppStatePrefs.getAgreementVersion().equals("2")) {
                showAgreementDialog();
            } else {
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();
            }
        }
    }

    /**
     * Builds two pages from the same item layout that differ only in their image. Only the second
     * image has a click handler, so tapping it is the way out of the guide.
     */
    private void initPages() {
        ViewPager vp = (ViewPager) findViewById(R.id.vp_guide_main);
        ArrayList<View> views = new ArrayList<>();

        View view1 = getLayoutInflater().inflate(R.layout.item_guide_viewpager, null);
        ImageView iv1 = (ImageView) view1.findViewById(R.id.iv_item);
        iv1.setImageResource(R.mipmap.jy1);
        views.add(view1);

        View view2 = getLayoutInflater().inflate(R.layout.item_guide_viewpager, null);
        ImageView iv2 = (ImageView) view2.findViewById(R.id.iv_item);
        iv2.setImageResource(R.mipmap.jy2);
        views.add(view2);
        iv2.setOnClickListener(v -> {
            AppStatePrefs.setNewbieGuideAppear(this, false);
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        });

        GuidePagerAdapter pages = new GuidePagerAdapter(views);
        vp.setAdapter(pages);
        // The agreement check runs after the pages are attached, so on first launch the dialog
        // appears over the guide.
        showAgreementIfNeeded();
    }

    private void showAgreementIfNeeded() {
        if (!AppStatePrefs.getAgreementVersion().equals("2")) {
            showAgreementDialog();
        }
    }

    /**
     * Pager adapter over a fixed list of prebuilt views in which each page key is the View itself.
     * That is why isViewFromObject compares by identity and destroyItem removes the stored view
     * for that position.
     */
    public class GuidePagerAdapter extends PagerAdapter {
        private ArrayList<View> views;

        public GuidePagerAdapter(ArrayList<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1)
        {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The container is cast to ViewPager, and the stored view is added and then returned
            // as the key for this position.
            ViewPager pViewPager = ((ViewPager) container);
            pViewPager.addView(views.get(position));
            return views.get(position);
        }
    }

    /**
     * Builds the dialog only on the first call. setCancelable(false) stops back presses and
     * outside taps from closing it, so the user must choose OK or Cancel. Later calls only show it
     * again.
     */
    private void showAgreementDialog() {
        if (guideDialog == null) {
            guideDialog = new Dialog(this, R.style.NoDimDialog);
            guideDialog.setContentView(R.layout.dialog_new_agreement);
            guideDialog.setCancelable(false);
            Window window = guideDialog.getWindow();
            TextView btnOK = window.findViewById(R.id.tt_ok);
            TextView btnCancel = window.findViewById(R.id.tt_cancel);
            TextView title = window.findViewById(R.id.tt_title);
            TextView content = window.findViewById(R.id.tt_content);
            ImageView ivCheck = window.findViewById(R.id.iv_check_01);
            bindCheckToggle(ivCheck);
            // OK only shows a toast unless the checkbox image is selected. If accepted while the
            // guide flag is still set, the dialog closes and the user stays on the guide pages,
            // leaving later through the second page's image.
            btnOK.setOnClickListener(v -> {
                if(ivCheck.isSelected()){
                    AppStatePrefs.setAgreementVersion();
                    guideDialog.dismiss();
                    if (!AppStatePrefs.isNewbieGuideAppear(this)) {
                        startActivity(new Intent(this, WelcomeActivity.class));
                        finish();
                    }
                }else{
                    ToastUtils.showToast(this,"请先同意相关政策",2000);
                }
            });
            btnCancel.setOnClickListener(v -> BaseAcitivty.finishAllActivities());
            title.setText(R.string.guid_title);
            appendAgreementLinks(content, getString(R.string.guide_content));
        }
        guideDialog.show();
    }

    /**
     * The checkbox state lives only in the image view's selected flag, which the OK handler reads
     * when tapped.
     */
    private void bindCheckToggle(ImageView ivCheck) {
        ivCheck.setOnClickListener(v -> {
            ivCheck.setSelected(!ivCheck.isSelected());
        });
    }

    /**
     * Makes the occurrences of guide_content_01 and guide_content_02 inside the content clickable,
     * each opening WebDisplayActivity with its page. Each span runs from the first occurrence of
     * the substring to its end: a substring of length 6 found at index 10 covers 10 to 16. The
     * result is appended, so any text already in the view stays in front of it.
     */
    private void appendAgreementLinks(TextView textView, String content) {
        SpannableString spannableString = new SpannableString(content);
        String w = getString(R.string.guide_content_01);
        int startIndex = content.indexOf(w);
        int endIndex = startIndex + w.length();
        String agreementUrl = "https://www.transit-portal.example:19013/files/htmlPage/user_agreement.html";
        spannableString.setSpan(createLinkSpan(v -> WebDisplayActivity.start(agreementUrl, this)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        w = getString(R.string.guide_content_02);
        startIndex = content.indexOf(w);
        endIndex = startIndex + w.length();
        String policyUrl = "https://www.transit-portal.example:19013/files/htmlPage/personal_information_protection_policy.html";
        spannableString.setSpan(createLinkSpan(v -> WebDisplayActivity.start(policyUrl, this)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the pressed-link background. LinkMovementMethod is what
        // delivers touches to the ClickableSpans; without it the links would not respond.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.append(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each span keeps its own clicked flag, so every link switches from its first color to a
     * second one after its own click. The new color shows on the next redraw, and neither color is
     * underlined.
     */
    private ClickableSpan createLinkSpan(View.OnClickListener onClickListener) {

        return new ClickableSpan() {
            private boolean hasClicked = false;

            @Override
            public void onClick(View widget) {
                hasClicked = true;
                onClickListener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                if (!hasClicked) {
                    ds.setColor(Color.parseColor("#499FF7"));
                } else {
                    ds.setColor(Color.parseColor("#771CAA"));
                }
                ds.setUnderlineText(false);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is removed while the
        // activity is still valid.
        if (guideDialog != null && guideDialog.isShowing()) {
            guideDialog.dismiss();
        }
        super.onDestroy();
        unregisterActivity(this);
    }
}
