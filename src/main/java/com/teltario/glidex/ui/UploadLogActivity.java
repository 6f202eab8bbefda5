package com.teltario.glidex.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

import unnamed.AppUtils;
import unnamed.CloudStorage;
import unnamed.ContextSingleton;
import unnamed.JsonUtils;
import unnamed.Logger2;
import unnamed.StorageBucket;
import unnamed.StorageFile;
import unnamed.StreamUploadTask;
import unnamed.StringDecoder;
import unnamed.TaskExecutors;
import unnamed.UiRunnable;
import unnamed.ExportFailureListener;
import unnamed.UploadSuccessListener;

public class UploadLogActivity extends FullStatusBarActivity implements View.OnClickListener {

    static {
        StringDecoder.decode(-1101561870691517960L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.logMessage(StringDecoder.decode(-1101561565748839944L), StringDecoder.decode(-1101561643058251272L));
        setContentView(R.layout.layout_activity_upload_log);
        ConstraintLayout about_toolbar = findViewById(R.id.about_toolbar);
        about_toolbar.setPadding(0, AppUtils.getStatusBarHeight(), 0, 0);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.bt_upload).setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        Logger2.logMessage(StringDecoder.decode(-1101561681712956936L), StringDecoder.decode(-1101561759022368264L));
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.bt_upload:
                EditText editText = findViewById(R.id.ed_issue);
                if (editText == null || editText.getText().toString().isEmpty()) {
                    Toast.makeText(UploadLogActivity.this, StringDecoder.decode(-1101561801972041224L), Toast.LENGTH_SHORT).show();
                    break;
                }

                ContextSingleton singleton = ContextSingleton.getInstance(getApplicationContext());
                String problem = editText.getText().toString();
                Context context = singleton.context;

                Toast.makeText(context, StringDecoder.decode(-1102646014926308872L), Toast.LENGTH_SHORT).show();

                String bucketUrl = StringDecoder.decode(-1102646092235720200L);
                CloudStorage storage = CloudStorage.getInstance();

                StorageBucket reference;

                if (bucketUrl.toLowerCase().startsWith("gs://")) {
                    try {
                        reference = StorageBucket.create(storage, JsonUtils.parseStorageUri(bucketUrl));
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalArgumentException("The storage Uri could not be parsed.");
                    }
                } else {
                    throw new IllegalArgumentException("Please use a gs:// URL for your Firebase Storage bucket.");
                }

                ContextWrapper appContext = new ContextWrapper(context);
                File directory = appContext.getDir(context.getFilesDir().getName(), Context.MODE_PRIVATE);
                File[] files = directory.listFiles();

                StringBuilder fileNameBuilder = new StringBuilder();
                String timeStamp = StringDecoder.decode(-1101628073317418504L);
                try {
                    String template = StringDecoder.decode(-1101628077612385800L);
                    SimpleDateFormat templateFormat = new SimpleDateFormat(template);
                    timeStamp = templateFormat.format(System.currentTimeMillis());
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101628163511731720L), StringDecoder.decode(-1101628227936241160L), e);
                }
                fileNameBuilder.append(timeStamp).append(StringDecoder.decode(-1102646221084739080L)).append(problem);

                String zipName = fileNameBuilder.toString();

                if (files != null) {
                    singleton.count = files.length;
                    for (File file : files) {
                        try {
                            if (file.getName().contains(StringDecoder.decode(-1102646229674673672L))) {
                                --singleton.count;
                                if (singleton.count == 0) {
                                    Toast.makeText(appContext, StringDecoder.decode(-1102646251149510152L), Toast.LENGTH_SHORT).show();
                                }
                                continue;
                            }
                            String fileTagName = file.getName().replace(StringDecoder.decode(-1102646410063300104L), StringDecoder.decode(-1102646431538136584L)) + StringDecoder.decode(-1102646435833103880L) + AppUtils.getDeviceNameSetting() + StringDecoder.decode(-1102646444423038472L);
                            Logger2.logMessage(StringDecoder.decode(-1102646465897874952L), StringDecoder.decode(-1102646564682122760L) + AppUtils.formatFileSize(file.length()) + StringDecoder.decode(-1102646637696566792L) + fileTagName);
                            StorageFile storageReference = reference.getChild(StringDecoder.decode(-1102646693531141640L) + zipName + StringDecoder.decode(-1102646745070749192L) + fileTagName);
                            FileInputStream inputStream = new FileInputStream(file);
                            StreamUploadTask uploadTask = new StreamUploadTask(storageReference, inputStream);
                            if (uploadTask.moveToState(2)) {
                                TaskExecutors.uploadExecutor.execute(new UiRunnable(uploadTask, 19));
                            }
                            uploadTask.successListeners.addListener(null, null, new UploadSuccessListener(singleton, appContext));

                            ExportFailureListener failureCallback = new ExportFailureListener(singleton, appContext, zipName, file);
                            uploadTask.failureListeners.addListener(null, null, failureCallback);
                        } catch (Exception e) {
                            Logger2.logException(StringDecoder.decode(-1102646753660683784L), StringDecoder.decode(-1102646852444931592L), e);
                        }
                    }
                }
            default:
                // Do nothing
                break;
        }
    }
}
