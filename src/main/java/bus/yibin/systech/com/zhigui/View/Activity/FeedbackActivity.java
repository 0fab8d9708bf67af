/*
 * Feedback screen that collects a description, a name, a phone number and up to three photos, then
 * submits them as a FeedbackReq. Photos come from the gallery (request code 0), from the camera
 * (request code 1) or from a file path in the starting Intent. Each one is re-encoded to a JPEG by
 * saveBitmap, which hands it to addPicture; addPicture starts the upload and fills the next free
 * slot. uploadHandler stores each returned URL in the slot whose path matches, and submitFeedback
 * later joins those URLs. successHandler receives the submit result and shows a dialog that ends
 * the activity.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.Model.Bean.Request.FeedbackReq;
import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.FileSizeUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.ValidationUtils;
import bus.yibin.systech.com.zhigui.util2.BitmapLoader;
import bus.yibin.systech.com.zhigui.business.FeedbackBusiness;
import bus.yibin.systech.com.zhigui.business.AvatarUploadBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//意见反馈界面
public class FeedbackActivity extends BaseAcitivty implements TextWatcher {
    //Log Filter
    private static String TAG = "FeedbackActivity";

    /**
     * Both type labels show the same "type" Intent extra; when that extra is empty they keep the
     * layout's own text.
     */
    @BindView(R.id.tt_type1)
    TextView ttType1;
    @BindView(R.id.tt_type2)
    TextView ttType2;
    /**
     * Its length is shown in ttNum through the TextWatcher methods. submitFeedback requires it to
     * be non-empty after trim and free of characters that containsEmoji rejects.
     */
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tt_num)
    TextView ttNum;
    @BindView(R.id.img_pic1)
    ImageView imgPic1;
    @BindView(R.id.img_pic2)
    ImageView imgPic2;
    @BindView(R.id.img_pic3)
    ImageView imgPic3;
    @BindView(R.id.layout1)
    FrameLayout layout1;
    @BindView(R.id.layout2)
    FrameLayout layout2;
    @BindView(R.id.layout3)
    FrameLayout layout3;
    @BindView(R.id.img_choose)
    ImageView imgChoose;
    /**
     * Prefilled from the stored nickname unless the stored value is the placeholder compared
     * against in initData.
     */
    @BindView(R.id.tt_name)
    EditText ttName;
    /**
     * Prefilled with the stored number masked with '*'; submitFeedback relies on that asterisk to
     * tell an untouched number from one the user typed.
     */
    @BindView(R.id.tt_phone)
    EditText ttPhone;

    /**
     * Built once in initChoiceDialog with take-photo, pick-photo and cancel buttons, then reused
     * for every add-picture tap.
     */
    private Dialog choiceDialog;
    private TextView cancelView;
    private TextView takePhotoView;
    private TextView pickPhotoView;

    //找到dialog对应的window
    private Window dialogWindow;
    /**
     * Comes from the "num" extra. submitFeedback sends its first and second characters as the
     * first two FeedbackReq arguments, so it needs at least two characters.
     */
    private String questionNum;


    //标记图片选择次序
    private int picIndex = 3;
    /**
     * Three picture slots, each a local path plus the URL returned by the upload. picIndex names
     * the next empty slot, looked up from 3 down to 1, so slot 3 fills first and 0 means all three
     * are full.
     */
    private String pic1Path;
    private String pic2Path;
    private String pic3Path;
    private String pic1Url;
    private String pic2Url;
    private String pic3Url;
    /**
     * Absolute path of the JPEG most recently created by saveBitmap; it is set before the file is
     * written.
     */
    private String savedPath;


    /**
     * Pixel size of the feedback_img_pic drawable, read in initData by a bounds-only decode; in
     * this class it is only logged.
     */
    private int imgWidth;
    private int imgHeight;

    /**
     * Created on the first showSuccessDialog call and reused after that, so later calls keep the
     * message text from the first call.
     */
    private Dialog successDialog;

    /**
     * 提交反馈结果Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler successHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 0 shows the thanks dialog; any other code is ignored and the user
            // sees nothing.
            if(msg.what == 0) {
                showSuccessDialog("    我们已收到您的反馈信息，感谢您宝贵的意见！");
            }

        }
        ;
    };


    /**
     * 图片上传结果Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 carries "fileUrl" and "path" in the data Bundle. The path is compared with
            // each slot's stored path to decide which slot receives the URL.
            if (msg.what == 0) {
                String fileUrl = msg.getData().getString("fileUrl");
                //上传成功
                Logger.log(TAG, "上传图片成功");
                // An empty URL leaves the slot's URL null, so that photo is left out of the
                // submission.
                if (!StringUtils.isEmpty(fileUrl)) {
                    // A slot deleted before its upload answered has a null path and cannot match,
                    // so its late URL is dropped.
                    if(msg.getData().getString("path").equals(pic1Path)){
                        pic1Url = fileUrl;
                        Logger.log(TAG,"上传的图片为图片1");
                    }else if(msg.getData().getString("path").equals(pic2Path)){
                        pic2Url = fileUrl;
                        Logger.log(TAG,"上传的图片为图片2");
                    }else if(msg.getData().getString("path").equals(pic3Path)){
                        pic3Url = fileUrl;
                        Logger.log(TAG,"上传的图片为图片3");
                    }
                }
            } else {
                // The picture stays on screen, but its URL stays null, so submitFeedback skips it.
                Logger.error(TAG, "上传图片失败");
            }
            ;
        }
    };





    /**
     * Writes the bitmap as a JPEG at quality 20 of 100 into the folder picName under the external
     * storage root, named after the current time in milliseconds, such as DCIM/<millis>.jpg. It
     * then hands the file to addPicture. On an IO exception it returns null and no slot is filled.
     */
    private Uri saveBitmap(Bitmap bm, String picName) {
        try {
            File tmpDir = new File(Environment.getExternalStorageDirectory() + "/" + picName);
            if (!tmpDir.exists()) {
                tmpDir.mkdir();
            }
            File img = new File(tmpDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
            savedPath = img.getAbsolutePath();
            FileOutputStream fos = new FileOutputStream(img);
            bm.compress(Bitmap.CompressFormat.JPEG, 20, fos);
            Logger.log(TAG, "getFileOrFilesSize" + FileSizeUtils.getFileSize(savedPath, 2));
            fos.flush();
            fos.close();
            // addPicture runs only after the stream is closed, so the upload and the preview read
            // a complete file.
            addPicture(Uri.fromFile(img), savedPath);
            return Uri.fromFile(img);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the file at path and re-saves it like a gallery or camera picture, so it also takes
     * the next slot and is uploaded.
     */
    private void savePicFromPath(String path){
        Bitmap bitmap = BitmapLoader.decodeBitmap(path);
        saveBitmap(bitmap, "DCIM");
    }


    /**
     * Touches outside the dialog are ignored. Both the back key and the dialog's button dismiss it
     * and finish the activity.
     */
    private void showSuccessDialog(String info){
        if (successDialog == null) {
            //通过style调节dialog的宽度
            successDialog = new Dialog(this, R.style.CustomDialogStyle);
            successDialog.setContentView(R.layout.dialog_success);
            successDialog.setCanceledOnTouchOutside(false);

            final Window window = successDialog.getWindow();

            WindowManager.LayoutParams lay = window.getAttributes();

            // The side padding on the decor view insets the full-width dialog from the screen
            // edges.
            window.getDecorView().setPadding(120, 0, 120, 0);

            lay.width = WindowManager.LayoutParams.FILL_PARENT;
            lay.gravity = Gravity.CENTER;
            window.setAttributes(lay);
            window.getDecorView().setMinimumWidth(getResources().getDisplayMetrics().widthPixels);

            TextView ttInfo = window.findViewById(R.id.tt_info);
            TextView ttBtnCancel = window.findViewById(R.id.tt_success);

            ttInfo.setText(info);

            successDialog.setOnKeyListener((dialog, keyCode, event) -> {
                //按返回键
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                }
                // Returning false lets the back key keep its default handling after finish has
                // been called.
                return false;
            });

            ttBtnCancel.setOnClickListener(v -> {
                finish();
                successDialog.dismiss();
            });
        }

        // Dismissing before showing makes a repeated call redisplay the same instance without
        // updating its text.
        successDialog.dismiss();
        successDialog.show();
    }



    @OnClick({R.id.img_back, R.id.img_choose, R.id.img_delete1, R.id.img_delete2, R.id.img_delete3, R.id.tt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Result code 999 goes back to the caller only from this back button; no other
                // path in this class sets a result.
                setResult(999);
                finish();
                break;
            // A delete clears the slot's path and URL and points picIndex at that slot, even if a
            // higher slot is also free. For example, deleting 3 and then 1 leaves picIndex at 1;
            // the next picture fills slot 1, and nextFreeSlot then returns 3.
            case R.id.img_delete1:
                layout1.setVisibility(View.GONE);
                imgPic1.setImageBitmap(null);
                picIndex = 1;
                pic1Path = null;
                pic1Url = null;
                break;
            case R.id.img_delete2:
                layout2.setVisibility(View.GONE);
                imgPic2.setImageBitmap(null);
                picIndex = 2;
                pic2Path = null;
                pic2Url = null;
                break;
            case R.id.img_delete3:
                layout3.setVisibility(View.GONE);
                imgPic3.setImageBitmap(null);
                picIndex = 3;
                pic3Path = null;
                pic3Url = null;
                break;
            case R.id.img_choose:
                // A picIndex of 0 means all three slots hold a path, so only a toast is shown.
                if (picIndex != 0) {
                    choiceDialog.dismiss();
                    choiceDialog.show();
                } else {
                    ToastUtils.showToast(FeedbackActivity.this,
                            this.getString(R.string.feedback_pic_maxsize), 1500);
                }
                break;
            case R.id.tt_submit:
                submitFeedback();
                break;
        }
    }

    /**
     * Checks run in this order: description present, phone valid, name present, no rejected
     * characters. The first failure shows a toast and returns before anything is sent.
     */
    private void submitFeedback() {
        if(StringUtils.isEmpty(etDescribe.getText().toString().trim())){
            ToastUtils.showToast(FeedbackActivity.this, "请填写反馈信息", 1500);
            return;
        }

        String phone="";

        boolean result = false;
        // A '*' means the masked prefill is untouched, so the stored number is sent without
        // running the validator.
        if(ttPhone.getText().toString().trim().contains("*")){
            phone= UserPrefs.getPhoneNumber(FeedbackActivity.this);
            result = true;
        }else {
            phone=ttPhone.getText().toString().trim();
            // The number counts as valid only when getPhoneError returns exactly the string '正确'.
            result = "正确".equals(ValidationUtils.getPhoneError(FeedbackActivity.this,phone));

        }


        if(!result){
            ToastUtils.showToast(FeedbackActivity.this, "手机号码不正确", 1500);
            return;
        }



        if(StringUtils.isEmpty(ttName.getText().toString().trim())){
            ToastUtils.showToast(FeedbackActivity.this, "姓名不能为空", 1500);
            return;
        }

        if(containsEmoji(etDescribe.getText().toString().trim())){
            ToastUtils.showToast(FeedbackActivity.this, "请勿输入表情符号", 1500);
            return;
        }

        // Joins the uploaded URLs of slots 1, 2 and 3 in that order, separated by commas with no
        // trailing comma. For example, only slots 1 and 3 uploaded gives "url1,url3", and no
        // uploads gives an empty string.
        StringBuffer buffer =new StringBuffer();

        if(!StringUtils.isEmpty(pic1Url)){
            buffer.append(pic1Url);
            Logger.log(TAG,"追加图片1的URL");
        }
        if (!StringUtils.isEmpty(pic2Url)){
            if(buffer.length()!=0){
                buffer.append(",");
                buffer.append(pic2Url);
            }else {
                buffer.append(pic2Url);
            }
            Logger.log(TAG,"追加图片2的URL");
        }
        if (!StringUtils.isEmpty(pic3Url)){
            if(buffer.length()!=0){
                buffer.append(",");
                buffer.append(pic3Url);
            }else {
                buffer.append(pic3Url);
            }
            Logger.log(TAG,"追加图片3的URL");
        }

        Logger.log(TAG,"图片的URL："+buffer.toString());

        // The first and second characters of questionNum become the first two request fields.
        FeedbackReq req = new FeedbackReq(questionNum.substring(0,1),questionNum.substring(1,2),
                etDescribe.getText().toString().trim(),phone, buffer.toString(),
                ttName.getText().toString().trim());

        // The outcome arrives later on successHandler.
        FeedbackBusiness.submitFeedback(this,req,successHandler);
    }


    /**
     * Starts the upload first, then fills the slot named by picIndex; 3 and 2 pick those slots and
     * any other value goes to slot 1. picIndex is then recomputed from the paths still null. For
     * example, three pictures in a row fill slots 3, 2 and 1, and picIndex goes 2, 1, 0.
     */
    private void addPicture(Uri picUri, String path) {
        AvatarUploadBusiness.uploadAvatar(FeedbackActivity.this, path, uploadHandler, false);
        //当索引是3，是第一张图片
        if (picIndex == 3) {
            layout3.setVisibility(View.VISIBLE);
            imgPic3.setImageURI(picUri);
            Glide.with(this).load(picUri).into(imgPic3);

            pic3Path = path;
            picIndex = nextFreeSlot();
        } else if (picIndex == 2) {
            layout2.setVisibility(View.VISIBLE);
            Glide.with(this).load(picUri).into(imgPic2);
            pic2Path = path;
            picIndex = nextFreeSlot();
        } else {
            layout1.setVisibility(View.VISIBLE);
            Glide.with(this).load(picUri).into(imgPic1);
            pic1Path = path;
            picIndex = nextFreeSlot();
        }
    }

    //返回下一个空的图片位置，0表示已满
    private int nextFreeSlot() {
        // Only the path fields are checked, so a slot counts as taken once it has a path, even
        // while its upload is pending or after the upload failed.
        if (pic3Path == null) {
            return 3;
        }
        if (pic2Path == null) {
            return 2;
        }
        if (pic1Path == null) {
            return 1;
        }
        return 0;
    }

    /**
     * On API 23 and above it collects whichever of CAMERA and WRITE_EXTERNAL_STORAGE are not yet
     * granted and requests them together with code 8 + 1. The dialog stays open until
     * handlePermissionResult. Below API 23, or when both are already granted, the camera opens at
     * once.
     */
    private void requestCameraPermission() {
        List<String> permissions = null;
        //动态获取权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // 没有获取 到权限，从新请求，且随后需添加一个callback用来处理请求结果
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
            }
            //申请存储空间的权限
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // 没有获取 到权限，从新请求，且随后需添加一个callback用来处理请求结果
                if (permissions == null) {
                    permissions = new ArrayList<>();
                }
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissions != null) {
                String[] arr = new String[permissions.size()];
                permissions.toArray(arr);
                requestPermissions(arr, 8 + 1);
            } else {
                openCamera();
                choiceDialog.dismiss();
            }
        } else {
            openCamera();
            choiceDialog.dismiss();
        }
    }

    /**
     * Scans UTF-16 chars one at a time and returns true at the first char isValidChar rejects; an
     * empty string returns false. Any character outside the Basic Multilingual Plane, emoji or
     * not, is stored as a surrogate pair, so its first half is flagged.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                //判断到了这里表明，确认有表情字符
                return true;
            }
        }
        return false;
    }



    /**
     * Anything outside these ranges is rejected, including control chars below 0x20 other than
     * tab, LF and CR, the surrogates 0xD800 to 0xDFFF, and 0xFFFE and 0xFFFF.
     */
    private static boolean isValidChar(char codePoint) {
        /**
         * 不是emoji中的表情，就返回true。
         */
        return codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA
                || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF)
                || (codePoint >= 0xE000 && codePoint <= 0xFFFD)
                || (codePoint >= 0x10000 && codePoint <= 0x10FFFF);

    }

    /**
     * 处理权限申请的回调。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
        // Only the code used by requestCameraPermission is handled; other codes go straight to the
        // superclass.
        if (requestCode == 8 + 1) {
            handlePermissionResult(requestCode, results);
        }
        super.onRequestPermissionsResult(requestCode, permissions, results);
    }

    /**
     * Any denied permission shows a long toast and leaves the choice dialog open. The camera opens
     * only when no entry is denied; an empty results array passes the loop and also opens it.
     */
    private void handlePermissionResult(int requestCode, int[] results) {
        for (int result : results) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(FeedbackActivity.this, R.string.permission_tips, Toast.LENGTH_LONG).show();
                return;
            }
        }
        openCamera();
        choiceDialog.dismiss();
    }

    //处理Intent传进来的数据
    private void readIntentExtras() {
        // A non-null filePath is saved and uploaded immediately; picIndex still starts at 3, so it
        // becomes the first picture in slot 3.
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        questionNum = intent.getStringExtra("num");
        String filePath = intent.getStringExtra("filePath");
        if(!StringUtils.isEmpty(type)){
            ttType1.setText(type);
            ttType2.setText(type);
        }
        if(filePath!=null){
            savePicFromPath(filePath);
        }

    }

    //初始化界面数据
    private void initData() {
        // Any exception while setting the nickname leaves the name field empty and is logged.
        if(!"未设置昵称".equals(UserPrefs.getNickname(this))){
            try{
                ttName.setText(UserPrefs.getNickname(this));
            }catch (Exception e){
                ttName.setText("");
                Logger.error(TAG, "设置名字时出错 " + e.toString());
            }
        }
        // The masked value shown here is what submitFeedback detects by its '*'.
        ttPhone.setText(StringUtils.mask("*",UserPrefs.getPhoneNumber(this), 3, 2));

        //添加文本监听
        etDescribe.addTextChangedListener(this);

        // With inJustDecodeBounds set, decodeResource fills only outWidth and outHeight and
        // allocates no pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), R.drawable.feedback_img_pic, options);
        imgWidth = options.outWidth;
        imgHeight = options.outHeight;
        Logger.log(TAG,"width:"+imgWidth+"  height:"+imgHeight);
    }

    //初始化选择图片对话框
    private void initChoiceDialog() {
        //通过style调节dialog的宽度
        choiceDialog = new Dialog(this, R.style.CustomDialogStyle);
        choiceDialog.setContentView(R.layout.view_dialog_choice);
        //找到dialog对应的window
        dialogWindow = choiceDialog.getWindow();

        takePhotoView = dialogWindow.findViewById(R.id.tt_btn_takephoto);
        cancelView = dialogWindow.findViewById(R.id.tt_btn_cancel);
        pickPhotoView = dialogWindow.findViewById(R.id.tt_btn_pickphoto);

        // Take-photo goes through the permission check, which dismisses the dialog only when the
        // camera opens; pick-photo dismisses at once.
        takePhotoView.setOnClickListener(v -> requestCameraPermission());
        pickPhotoView.setOnClickListener(v -> {
            openGallery();
            choiceDialog.dismiss();
        });
        cancelView.setOnClickListener(v -> choiceDialog.dismiss());
    }

    public void openCamera() {
        // 激活相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Request code 1 is the camera branch in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example from a cancelled gallery pick or capture, returns before
        // either branch.
        if (data == null) {
            Logger.log(TAG, "pic is null");
            return;
        }

        // 选择照片的返回
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // The gallery branch loads the full image through the content resolver; picturePath is
            // only logged.
            Uri uri;
            try {
                uri = data.getData();
                String picturePath = BitmapLoader.getPathFromUri(FeedbackActivity.this, uri);
                Bitmap imgMap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                saveBitmap(imgMap, "DCIM");
                Logger.log(TAG, "picture path->" + picturePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 相机的返回
        else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Because openCamera passes no output file, the camera returns a small bitmap in the
            // "data" extra, and that bitmap is what gets saved.
            try {
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                saveBitmap(bm, "DCIM");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Views must be bound before readIntentExtras, because a passed file path fills an ImageView
     * immediately. choiceDialog exists only after initChoiceDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(FeedbackActivity.this);
        registerActivity(this);

        readIntentExtras();
        initData();
        initChoiceDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterActivity(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the edit, so typing one character into 11 shows 12/500字. The
        // count is only shown here, not limited.
        ttNum.setText(s.length() + "/500字");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    //打开本地相册，获取相片
    public void openGallery() {
        // Request code 0 selects the gallery branch in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

}
