/*
 * Shows the signed-in user's avatar, nickname, masked phone number and certification state, and
 * lets the user change the avatar, the nickname or the password. Views are filled from UserPrefs
 * by refreshUserInfo, which runs after the profile load reports success and again on every
 * onResume. An avatar change goes from the picture sheet through a permission check to the camera
 * or the gallery. onActivityResult then saves the image as a JPEG, and uploadAvatar replies to
 * uploadHandler, which sends the returned URL through modifyInfo to bannerHandler. A nickname
 * change goes through modifyInfo to mainHandler, which updates the label.
 */
package bus.yibin.systech.com.zhigui.View.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import bus.yibin.systech.com.zhigui.R;
import bus.yibin.systech.com.zhigui.Model.Bean.Request.ModifyInfoReq;
import bus.yibin.systech.com.zhigui.View.Custom.LoadingDialog;
import bus.yibin.systech.com.zhigui.preferences.UserPrefs;
import bus.yibin.systech.com.zhigui.util2.Logger;
import bus.yibin.systech.com.zhigui.util2.PermissionUtils;
import bus.yibin.systech.com.zhigui.util2.StringUtils;
import bus.yibin.systech.com.zhigui.util2.FileSizeUtils;
import bus.yibin.systech.com.zhigui.util2.ToastUtils;
import bus.yibin.systech.com.zhigui.util2.BannerImageLoader;
import bus.yibin.systech.com.zhigui.util2.BitmapLoader;
import bus.yibin.systech.com.zhigui.business.ProfileBusiness;
import bus.yibin.systech.com.zhigui.business.AvatarUploadBusiness;
import bus.yibin.systech.com.zhigui.business.ModifyInfoBusiness;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.youth.banner.Banner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseAcitivty {
    @BindView(R.id.tt_nick_name)
    TextView ttNickName;
    @BindView(R.id.tt_phone)
    TextView ttPhone;
    @BindView(R.id.tt_cert_state)
    TextView ttCertState;
    @BindView(R.id.banner_header)
    Banner banner_header;

    /**
     * Set to the stored phone number in refreshUserInfo and used as the key for the certification
     * lookup.
     */
    private String userId;

    /**
     * Both sheets are built once in initDialogs and reused for every tap.
     */
    private Dialog picDialog;
    private Dialog nickDialog;

    private Window picDialogWindow;
    private Window nickDialogWindow;

    private TextView btnCamera;
    private TextView btnAlbum;
    private TextView btnPicCancel;

    private TextView btnNickCancel;
    private TextView btnNickConfirm;
    private EditText nickInput;

    private Handler uploadHandler;
    private Handler bannerHandler;

    /**
     * Absolute path of the JPEG most recently written by saveBitmap. onActivityResult reads it
     * right after saving to check the file size and to upload the file.
     */
    private String imagePath;//获取图片上传服务器

    private static String TAG = "ProfileActivity";

    /**
     * Created lazily in loadUserInfo and dismissed by refreshHandler whatever the result.
     */
    private LoadingDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    Handler refreshHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            loadingDialog.dismiss();
            if (message.what == 0) {
                refreshUserInfo();
            }
            return false;
        }
    });

    /**
     * Back and cancel both close the page, with result code 999 and RESULT_CANCELED respectively.
     * Each sheet is dismissed before show, so a tap always leaves the one reused dialog open
     * exactly once.
     */
    @OnClick({R.id.btn_back, R.id.btn_cancel, R.id.btn_pic, R.id.btn_nickName, R.id.btn_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                setResult(999);
                finish();
                break;
            case R.id.btn_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.btn_pic: //更换头像
                picDialog.dismiss();
                picDialog.show();

                break;
            case R.id.btn_nickName:
                nickDialog.dismiss();
                nickDialog.show();
                break;

            case R.id.btn_password:
                openPasswordPage();
                break;
        }
    }

    // 转到设置或者重置密码界面
    private void openPasswordPage() {
        // A stored status of 0 opens the page for setting a password; any other value opens the
        // reset page.
        if (UserPrefs.getPasswordStatus(this) == 0) {
            startActivity(new Intent(this, SetPwdActivity.class));
        } else {
            startActivity(new Intent(this, ResetPwdActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife.bind must come before anything touches the bound views.
        // The handlers for nickname, upload and banner are created here before the user can tap
        // anything that sends a request to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);
        registerActivity(this);

        initDialogs();

        loadUserInfo();
        initNicknameHandler();
        initUploadHandler();
        initBannerHandler();
    }

    //initDialog
    private void initDialogs() {
        //changing pic dialog
        picDialog = new Dialog(ProfileActivity.this, R.style.ActionSheetDialogStyle);
        // The dialog's content is set before its window is fetched, so findViewById on that window
        // can see the sheet's buttons.
        picDialog.setContentView(R.layout.dialog_pic);
        picDialogWindow = picDialog.getWindow();

        btnCamera = (TextView) picDialogWindow.findViewById(R.id.btn_camera_0);
        btnPicCancel = (TextView) picDialogWindow.findViewById(R.id.btn_cancel_0);
        btnAlbum = (TextView) picDialogWindow.findViewById(R.id.btn_album_0);


        // 点击打开相机
        btnCamera.setOnClickListener(view -> checkCameraPermissions());

        // 点击打开相册
        btnAlbum.setOnClickListener(view -> checkGalleryPermission());

        //关闭对话框
        btnPicCancel.setOnClickListener(view -> picDialog.dismiss());


        //changing nickname dialog
        nickDialog = new Dialog(ProfileActivity.this, R.style.ActionSheetDialogStyle);
        nickDialog.setContentView(R.layout.dialog_nick);

        nickDialogWindow = nickDialog.getWindow();
        btnNickCancel = (TextView) nickDialogWindow.findViewById(R.id.btn_cancel_1);
        btnNickConfirm = (TextView) nickDialogWindow.findViewById(R.id.btn_confirm_1);
        nickInput = (EditText) nickDialogWindow.findViewById(R.id.et_nickname);


        btnNickCancel.setOnClickListener(view -> nickDialog.dismiss());

        // Checks run in a fixed order: empty after trimming, then any emoji, then equal to the
        // nickname already shown. For example, "  Tom " while "Tom" is displayed is rejected as
        // the same nickname. Only trimmed input that passes all three checks is sent, with an
        // empty second field, and the reply goes to mainHandler.
        btnNickConfirm.setOnClickListener(view -> {

            if (StringUtils.isEmpty(nickInput.getText().toString().trim())) {
                ToastUtils.showToast(this, "昵称不能为空", 1500);
                return;
            }
            if (containsEmoji(nickInput.getText().toString().trim())) {
                ToastUtils.showToast(this, "请勿输入表情符号", 1500);
                return;
            }
            if (ttNickName.getText().toString().equals(nickInput.getText().toString().trim())) {
                ToastUtils.showToast(this, "请勿输入相同的昵称", 1500);
                return;
            }
            ModifyInfoBusiness.modifyInfo(this, new ModifyInfoReq(nickInput.getText().toString().trim(), ""), mainHandler);

        });
    }

    //判断是否有表情字符
    public static boolean containsEmoji(String source) {
        // Scans each UTF-16 char and returns true at the first one isValidChar rejects. An empty
        // string returns false. For "a😀", the emoji is stored as two surrogate chars; the first of
        // them fails the check, so the result is true.
        int len = source.length();

        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {    //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts NUL, tab, LF, CR, 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves (0xD800–0xDFFF)
     * fall outside these ranges, so any character stored as a surrogate pair is rejected. Other
     * control chars below 0x20, and 0xFFFE and 0xFFFF, are rejected as well.
     */
    private static boolean isValidChar(char codePoint) {
        //如果不能匹配,则该字符是Emoji表情

        return (codePoint == 0x0)
                || (codePoint == 0x9)
                || (codePoint == 0xA)
                || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    // 初始化页面数据
    private void loadUserInfo() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // The request is sent before the dialog is shown; refreshHandler's dismiss closes it when
        // the reply arrives.
        ProfileBusiness.loadProfile(this, refreshHandler);

        loadingDialog.show();

    }

    // 刷新页面数据
    private void refreshUserInfo() {

        // Everything shown here is read back from UserPrefs, not from any message. This is what
        // lets onResume call it to pick up changes made on other pages.
        userId = UserPrefs.getPhoneNumber(this);

        // A stored header picture becomes a single-image banner drawn by the circular loader; with
        // none stored, the default drawable is used instead.
        if (UserPrefs.getHeaderPic(this) != null) {

            List<String> imageList = new ArrayList<>();
            imageList.add(UserPrefs.getHeaderPic(this));
            banner_header.setImageLoader(new BannerImageLoader("circular"));
            banner_header.setImages(imageList);
            banner_header.start();

        } else {
            banner_header.setBackgroundResource(R.drawable.default_image);
        }

        ttNickName.setText(UserPrefs.getNickname(this));
        ttPhone.setText(UserPrefs.getMaskedPhoneNumber());
        if (UserPrefs.isCertified(this, userId)) {
            ttCertState.setText("已认证");
        } else {
            ttCertState.setText("未认证");
        }
    }

    /**
     * From Android M onward, only the permissions still missing are collected: CAMERA and/or
     * WRITE_EXTERNAL_STORAGE. If any are missing they are requested with code 9, and
     * onRequestPermissionsResult resumes with takePhoto once all are granted. If nothing is
     * missing, or on older releases, the camera opens at once and the sheet closes.
     */
    private void checkCameraPermissions() {
        List<String> permissionList = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (permissionList == null) {
                    permissionList = new ArrayList<>();
                }

                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissionList != null) {
                String permissions[] = new String[permissionList.size()];
                permissionList.toArray(permissions);

                requestPermissions(permissions, 9);
            } else {
                // 拍照
                takePhoto();
                picDialog.dismiss();
            }
        } else {

            // 拍照
            takePhoto();
            picDialog.dismiss();
        }
    }

    /**
     * 保存获取的 Bitmap 图片到SDCard
     *
     * @param mBitmap
     */
    private Uri saveBitmap(Bitmap mBitmap, String albumName) {
        // Writes to <external storage>/<albumName>/<current millis>.jpg at JPEG quality 20, so
        // each call makes a new file. mkdir creates only the last folder level. imagePath is set
        // before the write, so on an exception it still names the attempted file while the method
        // returns null.
        File file = new File(Environment.getExternalStorageDirectory() + "/" + albumName);
        if (!file.exists()) {
            file.mkdir();
        }
        File imgFile = new File(file.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
        imagePath = imgFile.getAbsolutePath();
        try {
            FileOutputStream outputStream = new FileOutputStream(imgFile);

            mBitmap.compress(Bitmap.CompressFormat.JPEG, 20, outputStream);

            Logger.log(TAG, "getFileOrFilesSize" + String.valueOf(FileSizeUtils.getFileSize(imagePath, 2)));

            outputStream.flush();

            outputStream.close();

            return Uri.fromFile(imgFile);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The gallery needs only storage access. When it is missing the request uses code 10, which
     * onRequestPermissionsResult maps back to pickFromAlbum.
     */
    private void checkGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();

            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                String permissions[] = new String[permissionList.size()];
                permissionList.toArray(permissions);

                requestPermissions(permissions, 10);
            } else {
                // 打开相册
                pickFromAlbum();

                picDialog.dismiss();
            }
        } else {

            // 打开相册
            pickFromAlbum();

            picDialog.dismiss();
        }
    }

    //拍照
    public void takePhoto() {
        // Request code 1 tells onActivityResult to treat the reply as a camera capture. No output
        // URI is passed, so the result comes back as a bitmap in the extras.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        //activity得到返回的时候，requestCode的值，这里我设置的是1
        startActivityForResult(intent, 1);
    }

    //打开相册
    public void pickFromAlbum() {
        // Request code 0 marks a gallery pick in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {  //没有返回数据，直接退出
            Logger.log(TAG, "pic is null");

            return;
        }

        if (resultCode == RESULT_OK && requestCode == 0) {

            Uri imageUri = data.getData();

            Bitmap bitmap = null;


            // The resolved file path is only logged; the bitmap below is read through the content
            // URI instead.
            String stringExtra = BitmapLoader.getPathFromUri(this, imageUri);

            Logger.log(TAG, "pic path:" + stringExtra);

            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
                String name = "DCIM";//你想创建的文件夹名称

                Uri outputUri = saveBitmap(bitmap, name);

                if (FileSizeUtils.getFileSize(imagePath, 2) != 0) {
                    AvatarUploadBusiness.uploadAvatar(this, imagePath, uploadHandler, true);
                }

            } catch (Exception e) {
                Logger.error(TAG, e.toString());
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                //从拍照返回的data里面获取的是缩略图
                Bitmap bm = (Bitmap) data.getExtras().get("data");
                String name = "DCIM";//你想创建的文件夹名称
                saveBitmap(bm, name);
                if (FileSizeUtils.getFileSize(imagePath, 2) != 0) {
                    AvatarUploadBusiness.uploadAvatar(this, imagePath, uploadHandler, true);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (resultCode == RESULT_OK && requestCode == 9) {
            // Code 9 uploads whatever file imagePath already names, and only if that file decodes
            // as a bitmap.
            Bitmap bit = BitmapFactory.decodeFile(imagePath);
            if (bit != null) {
                AvatarUploadBusiness.uploadAvatar(this, imagePath, uploadHandler, true);
            } else {
                Logger.log(TAG, "bitmap is null");
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerActivity call in onCreate.
        unregisterActivity(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key returns the same 999 result as the on-screen back button; other
        // keys are reported as not handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(999);
            finish();
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any single denial shows the auth_hint toast and stops, so no camera or gallery opens. An
        // empty grantResults array skips the loop and goes on to the switch.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.auth_hint, Toast.LENGTH_LONG).show();
                return;
            }
        }

        switch (requestCode) {
            case 1:
                // Code 1: if storage access is still missing, warn the user and ask again through
                // PermissionUtils.
                if (!PermissionUtils.hasStoragePermission(this)) {
                    ToastUtils.showToast(this, "请开启读写存储权限，否则无法正常更换头像功能", 2000);

                    PermissionUtils.requestStoragePermission(this);
                }
                break;
            case 9:
                // 拍照
                takePhoto();
                picDialog.dismiss();
                break;
            case 10:
                pickFromAlbum();
                picDialog.dismiss();
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so changes made on the password or other pages
        // appear without a new network load.
        refreshUserInfo();
    }

    @SuppressLint("HandlerLeak")
    public void initBannerHandler() {
        // On what 0, redraws the banner from whatever header picture UserPrefs holds at that
        // moment. A null picture, or any other message, leaves the banner unchanged.
        bannerHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 0) {
                    if (UserPrefs.getHeaderPic(ProfileActivity.this) != null) {

                        List<String> imageList = new ArrayList<>();
                        imageList.add(UserPrefs.getHeaderPic(ProfileActivity.this));
                        banner_header.setImageLoader(new BannerImageLoader("circular"));
                        banner_header.setImages(imageList);
                        banner_header.start();

                    }
                }
            }
        };
    }

    @SuppressLint("HandlerLeak")
    public void initNicknameHandler() {
        // On success, shows the trimmed input as the new nickname and clears the field. On
        // failure, it only closes the sheet, which keeps the typed text for the next try.
        mainHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 0) {
                    ttNickName.setText(nickInput.getText().toString().trim());
                    nickInput.setText("");
                    nickDialog.dismiss();
                } else {
                    nickDialog.dismiss();
                }
            }
        };
    }

    @SuppressLint("HandlerLeak")
    public void initUploadHandler() {
        // On what 0 with a non-empty "fileUrl" in the message data, sends that URL as the new
        // avatar with an empty nickname. The reply goes to bannerHandler. Failures and empty URLs
        // end the avatar flow silently.
        uploadHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (message.what == 0) {
                    String fileUrl = message.getData().getString("fileUrl");

                    if (!StringUtils.isEmpty(fileUrl)) {
                        ModifyInfoReq modifyInfoReq = new ModifyInfoReq("", fileUrl);
                        ModifyInfoBusiness.modifyInfo(ProfileActivity.this, modifyInfoReq, bannerHandler);
                    }
                }
            }
        };
    }

}
